/*
 * Turns the dialog_with_draw_success layout into one object holding typed references to its
 * ConstraintLayout root and three required child views. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each child by id and throws naming the first id it cannot
 * find; otherwise it returns an instance whose fields never change.
 */
package com.renrora.mine.databinding;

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

import com.renrora.mine.R;
import com.utils.library.widget.GradientLinearLayout;

public final class DialogWithDrawSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientLinearLayout btnContinue;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvWithDrawNum;

  private DialogWithDrawSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientLinearLayout btnContinue, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvWithDrawNum) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivClose = ivClose;
    this.tvWithDrawNum = tvWithDrawNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithDrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes take effect only once a caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithDrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params and the layout root is
    // returned rather than the parent; the manual addView then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_with_draw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithDrawSuccessBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_continue;
      GradientLinearLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_with_draw_num;
      AppCompatTextView tvWithDrawNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawNum == null) {
        break missingId;
      }

      return new DialogWithDrawSuccessBinding((ConstraintLayout) rootView, btnContinue, ivClose,
          tvWithDrawNum);
    }
    // id still holds the lookup that failed: if iv_close is absent the break skips
    // tv_with_draw_num, and the message ends with id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
