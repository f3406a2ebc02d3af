/*
 * Holds the nine child views of the receive_dialog_success layout, some of them
 * GradientConstraintLayout and GradientButton widgets, under a ConstraintLayout root. Code reaches
 * the views through inflate, which inflates and may attach the layout and then calls bind, or
 * through bind alone on an existing view. bind looks up the children in field order and builds the
 * binding only when all nine exist. Otherwise it stops at the first gap and throws with that
 * view's resource name. The fields are final and set once by the private constructor.
 */
package com.utils.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.utils.library.R;
import com.utils.library.widget.GradientButton;
import com.utils.library.widget.GradientConstraintLayout;

public final class ReceiveDialogSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bigNum;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final GradientConstraintLayout content;

  @NonNull
  public final GradientButton continueVideo;

  @NonNull
  public final GradientConstraintLayout extraContainer;

  @NonNull
  public final AppCompatTextView receiveTip;

  @NonNull
  public final AppCompatImageView tipRightBg;

  @NonNull
  public final AppCompatTextView tipTitle;

  @NonNull
  public final AppCompatImageView wetchatIcon;

  /**
   * Only bind calls this, and only after checking every argument for null, so each public field is
   * non-null for the life of the binding.
   */
  private ReceiveDialogSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bigNum, @NonNull AppCompatImageView close,
      @NonNull GradientConstraintLayout content, @NonNull GradientButton continueVideo,
      @NonNull GradientConstraintLayout extraContainer, @NonNull AppCompatTextView receiveTip,
      @NonNull AppCompatImageView tipRightBg, @NonNull AppCompatTextView tipTitle,
      @NonNull AppCompatImageView wetchatIcon) {
    this.rootView = rootView;
    this.bigNum = bigNum;
    this.close = close;
    this.content = content;
    this.continueVideo = continueVideo;
    this.extraContainer = extraContainer;
    this.receiveTip = receiveTip;
    this.tipRightBg = tipRightBg;
    this.tipTitle = tipTitle;
    this.wetchatIcon = wetchatIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveDialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent. The root then has no parent-derived layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveDialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. false defers
    // attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.receive_dialog_success, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so a null parent is accepted only when
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveDialogSuccessBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // This is the longest chain of checks in these bindings. With nine lookups in order from
    // big_num to wetchat_icon, a layout missing content and tip_title reports only content,
    // because the third check breaks out first.
    missingId: {
      id = R.id.big_num;
      AppCompatTextView bigNum = ViewBindings.findChildViewById(rootView, id);
      if (bigNum == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      GradientConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.continue_video;
      GradientButton continueVideo = ViewBindings.findChildViewById(rootView, id);
      if (continueVideo == null) {
        break missingId;
      }

      id = R.id.extra_container;
      GradientConstraintLayout extraContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraContainer == null) {
        break missingId;
      }

      id = R.id.receive_tip;
      AppCompatTextView receiveTip = ViewBindings.findChildViewById(rootView, id);
      if (receiveTip == null) {
        break missingId;
      }

      id = R.id.tip_right_bg;
      AppCompatImageView tipRightBg = ViewBindings.findChildViewById(rootView, id);
      if (tipRightBg == null) {
        break missingId;
      }

      id = R.id.tip_title;
      AppCompatTextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.wetchat_icon;
      AppCompatImageView wetchatIcon = ViewBindings.findChildViewById(rootView, id);
      if (wetchatIcon == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, even after all nine children were found.
      return new ReceiveDialogSuccessBinding((ConstraintLayout) rootView, bigNum, close, content,
          continueVideo, extraContainer, receiveTip, tipRightBg, tipTitle, wetchatIcon);
    }
    // id still holds the value set just before the failing lookup. That gives the exact resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
