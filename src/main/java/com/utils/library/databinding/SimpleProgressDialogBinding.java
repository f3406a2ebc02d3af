/*
 * Binds the children of the simple_progress_dialog layout, whose root is a
 * GradientConstraintLayout rather than a plain ConstraintLayout. inflate builds the layout and
 * delegates to bind. bind finds five required children in order and either returns a complete
 * binding or throws with the name of the first one missing. getRoot returns the narrower root
 * type, so callers can use GradientConstraintLayout methods without casting.
 */
package com.utils.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.utils.library.R;
import com.utils.library.widget.GradientButton;
import com.utils.library.widget.GradientConstraintLayout;

public final class SimpleProgressDialogBinding implements ViewBinding {
  @NonNull
  private final GradientConstraintLayout rootView;

  @NonNull
  public final GradientButton btnRetry;

  @NonNull
  public final ImageView imgCsjLogo;

  /**
   * mainContent is found through its own id, separate from rootView. The root and this field are
   * two lookups and need not be the same view.
   */
  @NonNull
  public final GradientConstraintLayout mainContent;

  @NonNull
  public final AppCompatSeekBar progress;

  @NonNull
  public final AppCompatTextView title;

  private SimpleProgressDialogBinding(@NonNull GradientConstraintLayout rootView,
      @NonNull GradientButton btnRetry, @NonNull ImageView imgCsjLogo,
      @NonNull GradientConstraintLayout mainContent, @NonNull AppCompatSeekBar progress,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.imgCsjLogo = imgCsjLogo;
    this.mainContent = mainContent;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public GradientConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout parameters until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent for layout parameters but never attaches the view itself.
    // Attachment happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleProgressDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // The checks run from btn_retry to title. If progress and title are both missing, only
    // progress is reported, because the fourth check breaks first.
    missingId: {
      id = R.id.btn_retry;
      GradientButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.img_csj_logo;
      ImageView imgCsjLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCsjLogo == null) {
        break missingId;
      }

      id = R.id.main_content;
      GradientConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progress;
      AppCompatSeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast differs from the sibling bindings. It needs a GradientConstraintLayout root, and
      // a plain ConstraintLayout root throws ClassCastException.
      return new SimpleProgressDialogBinding((GradientConstraintLayout) rootView, btnRetry,
          imgCsjLogo, mainContent, progress, title);
    }
    // The stored id turns into its resource name, so the failure names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
