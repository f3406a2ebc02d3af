/*
 * Wraps the fragment_poster layout with typed fields for the sign-in button and the two
 * LinearLayouts the fragment fills with views. inflate returns through bind, which finds
 * btn_sign_in, poster_items and sign_days in that order.
 */
package com.module.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.poster.R;

/**
 * Binding for fragment_poster: the seven sign-in days, the sign-in button and the poster items.
 */
public final class FragmentPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final LinearLayout posterItems;

  @NonNull
  public final LinearLayout signDays;

  private FragmentPosterBinding(@NonNull LinearLayout rootView, @NonNull Button btnSignIn,
      @NonNull LinearLayout posterItems, @NonNull LinearLayout signDays) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.posterItems = posterItems;
    this.signDays = signDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params. The root is attached only on the
    // next line, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPosterBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, break leaves the block with id still pointing at that view, and
    // the exception names it. For example, a layout without sign_days reports sign_days.
    missingId: {
      id = R.id.btn_sign_in;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.poster_items;
      LinearLayout posterItems = ViewBindings.findChildViewById(rootView, id);
      if (posterItems == null) {
        break missingId;
      }

      id = R.id.sign_days;
      LinearLayout signDays = ViewBindings.findChildViewById(rootView, id);
      if (signDays == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout.
      return new FragmentPosterBinding((LinearLayout) rootView, btnSignIn, posterItems, signDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
