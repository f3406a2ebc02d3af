/*
 * Binds the receive_gold_dialog layout's views to typed, non-null fields. inflate creates the view
 * tree and can attach it to a parent, then hands it to bind. bind looks up each required child in
 * a fixed order and builds the binding only when all are present; otherwise it throws with the
 * name of the first missing ID.
 */
package com.module.jibumain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.module.jibumain.R;
import com.utils.library.widget.GradientButton;
import com.utils.library.widget.GradientConstraintLayout;

/**
 * Each field is final and set only by the private constructor, which bind calls once every lookup
 * has succeeded.
 */
public final class ReceiveGoldDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final GradientButton btnGetGold;

  @NonNull
  public final GradientConstraintLayout centerContainer;

  @NonNull
  public final RelativeLayout fadsLayout;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ConstraintLayout receiveState;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvTotalGold;

  private ReceiveGoldDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull GradientButton btnGetGold,
      @NonNull GradientConstraintLayout centerContainer, @NonNull RelativeLayout fadsLayout,
      @NonNull AppCompatImageView imgBg, @NonNull AppCompatImageView imgClose,
      @NonNull ConstraintLayout receiveState, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvTotalGold) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnGetGold = btnGetGold;
    this.centerContainer = centerContainer;
    this.fadsLayout = fadsLayout;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.receiveState = receiveState;
    this.tvNum = tvNum;
    this.tvTotalGold = tvTotalGold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for content such as a dialog that is not yet placed in a parent: no parent
   * means the inflater builds no parent-specific layout params, and nothing is attached.
   */
  @NonNull
  public static ReceiveGoldDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveGoldDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachment, if asked for, is done below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.receive_gold_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveGoldDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still set to the ID that was not found,
    // skipping construction.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_get_gold;
      GradientButton btnGetGold = ViewBindings.findChildViewById(rootView, id);
      if (btnGetGold == null) {
        break missingId;
      }

      id = R.id.center_container;
      GradientConstraintLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      // The ID name is used exactly as the layout declares it; renaming it in the layout would
      // make this lookup fail at runtime.
      id = R.id.fadsLayout;
      RelativeLayout fadsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fadsLayout == null) {
        break missingId;
      }

      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.receive_state;
      ConstraintLayout receiveState = ViewBindings.findChildViewById(rootView, id);
      if (receiveState == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_total_gold;
      AppCompatTextView tvTotalGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGold == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind only accepts views whose root has that type.
      return new ReceiveGoldDialogBinding((ConstraintLayout) rootView, animationView, btnGetGold,
          centerContainer, fadsLayout, imgBg, imgClose, receiveState, tvNum, tvTotalGold);
    }
    // Only reached after a break; the resource name of the last-assigned id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
