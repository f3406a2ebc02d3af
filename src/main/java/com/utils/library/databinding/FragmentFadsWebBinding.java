/*
 * Binds the fragment_fads_web layout, whose only required child is a WebView, to a typed field
 * next to its ConstraintLayout root. inflate and bind share one path: every inflated tree is
 * checked by bind, which either wraps the WebView or throws naming the missing id.
 */
package com.utils.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.utils.library.R;

public final class FragmentFadsWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView fadsWeb;

  private FragmentFadsWebBinding(@NonNull ConstraintLayout rootView, @NonNull WebView fadsWeb) {
    this.rootView = rootView;
    this.fadsWeb = fadsWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFadsWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFadsWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fads_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFadsWebBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean fads_web was not found, so the message always
    // names that id.
    missingId: {
      id = R.id.fads_web;
      WebView fadsWeb = ViewBindings.findChildViewById(rootView, id);
      if (fadsWeb == null) {
        break missingId;
      }

      // The WebView is handed over as found; any setup such as settings or loading is left to
      // whoever holds the binding.
      return new FragmentFadsWebBinding((ConstraintLayout) rootView, fadsWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
