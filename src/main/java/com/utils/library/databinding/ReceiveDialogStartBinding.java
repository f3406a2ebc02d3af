/*
 * Exposes the children of the receive_dialog_start layout as final typed fields, including a
 * GradientButton and a ConstraintLayout section. Both inflate overloads end in bind. bind looks up
 * the five required children in a fixed order and throws instead of returning a partly filled
 * object. The binding keeps no other state; getRoot returns the layout's top view.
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

public final class ReceiveDialogStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientButton btnGet;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ConstraintLayout receiveState;

  @NonNull
  public final AppCompatTextView tvMoney;

  private ReceiveDialogStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientButton btnGet, @NonNull AppCompatImageView imgBg,
      @NonNull AppCompatImageView imgClose, @NonNull ConstraintLayout receiveState,
      @NonNull AppCompatTextView tvMoney) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.receiveState = receiveState;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveDialogStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for, so the root's
    // own layout attributes are not applied until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveDialogStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps layout parameters correct. Adding the
    // view separately makes attachment optional.
    View root = inflater.inflate(R.layout.receive_dialog_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveDialogStartBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // id is updated before each lookup, so a break always carries the id that failed. With btn_get
    // present and img_bg missing, the loop exits at the second check, and the message names img_bg
    // even if tv_money is also gone.
    missingId: {
      id = R.id.btn_get;
      GradientButton btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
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

      id = R.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // All five children were found, so the constructor gets only non-null views. The root itself
      // must be a ConstraintLayout for the cast to succeed.
      return new ReceiveDialogStartBinding((ConstraintLayout) rootView, btnGet, imgBg, imgClose,
          receiveState, tvMoney);
    }
    // getResourceName turns the stored id into a readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
