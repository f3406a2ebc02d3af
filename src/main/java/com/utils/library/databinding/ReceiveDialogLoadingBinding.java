/*
 * Exposes the views of the receive_dialog_loading layout as typed, non-null fields. Callers get an
 * instance from inflate, which builds the layout and passes its root to bind, or by calling bind
 * on a view they already have. bind finds each required child before it creates anything, so an
 * instance never exists with a missing view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.utils.library.R;

public final class ReceiveDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout loadingCenter;

  @NonNull
  public final AppCompatTextView loadingTop;

  @NonNull
  public final AppCompatImageView wetchatIcon;

  private ReceiveDialogLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout loadingCenter,
      @NonNull AppCompatTextView loadingTop, @NonNull AppCompatImageView wetchatIcon) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.loadingCenter = loadingCenter;
    this.loadingTop = loadingTop;
    this.wetchatIcon = wetchatIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters to the inflater, and false stops the inflater from
    // attaching the view here. Attachment happens in the next step only when the caller asks for
    // it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.receive_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveDialogLoadingBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // Each failed lookup leaves this block with id still set to the id that failed. Lookups run in
    // field order, so if loading_top and wetchat_icon were both absent, only loading_top would be
    // reported.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.loading_center;
      ConstraintLayout loadingCenter = ViewBindings.findChildViewById(rootView, id);
      if (loadingCenter == null) {
        break missingId;
      }

      id = R.id.loading_top;
      AppCompatTextView loadingTop = ViewBindings.findChildViewById(rootView, id);
      if (loadingTop == null) {
        break missingId;
      }

      id = R.id.wetchat_icon;
      AppCompatImageView wetchatIcon = ViewBindings.findChildViewById(rootView, id);
      if (wetchatIcon == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ReceiveDialogLoadingBinding((ConstraintLayout) rootView, animationView,
          loadingCenter, loadingTop, wetchatIcon);
    }
    // This runs only after a break. It turns the numeric id into its resource name, so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
