/*
 * Binds the receive_dialog_fail layout to its animation view, GradientButton, inner
 * ConstraintLayout and money text view. inflate builds the tree from the layout resource and
 * passes its root to bind, and ReceiveDialogBinding calls bind directly on its included state_fail
 * view. bind looks up the four required children in order and either returns a binding or throws
 * naming the first missing id, so a fault in this layout also breaks binding of the enclosing
 * receive dialog.
 */
package com.utils.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.utils.library.R;
import com.utils.library.widget.GradientButton;

public final class ReceiveDialogFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final GradientButton btnGet;

  /**
   * receiveState is a ConstraintLayout found by id beneath the root, separate from rootView
   * itself.
   */
  @NonNull
  public final ConstraintLayout receiveState;

  @NonNull
  public final AppCompatTextView tvMoney;

  private ReceiveDialogFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull GradientButton btnGet,
      @NonNull ConstraintLayout receiveState, @NonNull AppCompatTextView tvMoney) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnGet = btnGet;
    this.receiveState = receiveState;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveDialogFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent layout params; within the receive dialog this layout
    // arrives through bind on the included view instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveDialogFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as this layout's own ConstraintLayout for bind; parent only
    // supplies layout params unless attachToParent adds it.
    View root = inflater.inflate(R.layout.receive_dialog_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveDialogFailBinding bind(@NonNull View rootView) {
    int id;
    // Order is animation_view, btn_get, receive_state, tv_money; with btn_get and tv_money both
    // absent, only btn_get is named.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_get;
      // A view with id btn_get that is not a GradientButton throws ClassCastException here rather
      // than reaching the null check.
      GradientButton btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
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

      // The cast requires the root to be a ConstraintLayout, so when bound from
      // ReceiveDialogBinding the included state_fail view must be one too.
      return new ReceiveDialogFailBinding((ConstraintLayout) rootView, animationView, btnGet,
          receiveState, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
