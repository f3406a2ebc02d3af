/*
 * Binds the include_suprise_close layout to typed references for a Space and two
 * LottieAnimationView children under a ConstraintLayout root. The two inflate overloads create the
 * tree from the layout resource and always route its root through bind. bind resolves the children
 * in a fixed order and either builds the binding or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.utils.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.utils.library.R;

public final class IncludeSupriseCloseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space centerLine;

  @NonNull
  public final LottieAnimationView lottieCash;

  @NonNull
  public final LottieAnimationView lottieGold;

  private IncludeSupriseCloseBinding(@NonNull ConstraintLayout rootView, @NonNull Space centerLine,
      @NonNull LottieAnimationView lottieCash, @NonNull LottieAnimationView lottieGold) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.lottieCash = lottieCash;
    this.lottieGold = lottieGold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSupriseCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no parent layout params; it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSupriseCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view for bind; attaching to
    // parent, when asked, is done by the addView below.
    View root = inflater.inflate(R.layout.include_suprise_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSupriseCloseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run center_line, lottie_cash, lottie_gold; with both animation views absent, id
    // still holds lottie_cash at the break, so only that name reaches the message.
    missingId: {
      id = R.id.center_line;
      Space centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.lottie_cash;
      LottieAnimationView lottieCash = ViewBindings.findChildViewById(rootView, id);
      if (lottieCash == null) {
        break missingId;
      }

      id = R.id.lottie_gold;
      LottieAnimationView lottieGold = ViewBindings.findChildViewById(rootView, id);
      if (lottieGold == null) {
        break missingId;
      }

      // All three children are non-null at this point; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new IncludeSupriseCloseBinding((ConstraintLayout) rootView, centerLine, lottieCash,
          lottieGold);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
