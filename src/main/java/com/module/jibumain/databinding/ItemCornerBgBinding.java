/*
 * Wraps the item_corner_bg layout, whose root is the only view held: inflate creates the view and
 * bind wraps it.
 */
package com.module.jibumain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.jibumain.R;

/**
 * Binding for item_corner_bg: one program card with no child views.
 */
public final class ItemCornerBgBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemCornerBgBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCornerBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCornerBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_corner_bg, parent, false);
    // Passing true needs a non-null parent, since the view is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCornerBgBinding bind(@NonNull View rootView) {
    // With no child views to look up, bind's only check is that a root was given; a null root
    // fails here with rootView in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCornerBgBinding(rootView);
  }
}
