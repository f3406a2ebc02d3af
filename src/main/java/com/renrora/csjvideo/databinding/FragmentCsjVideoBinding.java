/*
 * Inflates the fragment_csj_video layout and keeps typed references to its eight required child
 * views. The top_container view is wrapped in its own IncludeTopMoneyBinding. inflate builds the
 * view tree without attaching it, adds it to the parent if asked, and then calls bind. bind looks
 * up each id in turn and builds the binding only when every view is found. Otherwise it throws,
 * naming the first missing id. The root must be a FrameLayout, because bind casts it.
 */
package com.renrora.csjvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrora.csjvideo.R;
import com.utils.library.databinding.IncludeTopMoneyBinding;
import com.utils.library.widget.CircleCountDownView;
import com.calnotra.jibuplanb.ui.widget.GradientTextView;
import com.utils.library.widget.TextImageView;

public final class FragmentCsjVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the layout's root FrameLayout.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final CircleCountDownView countDownView;

  @NonNull
  public final RelativeLayout fadsLayout;

  @NonNull
  public final ImageView imgPiggy;

  @NonNull
  public final AppCompatImageView ivFu;

  @NonNull
  public final ConstraintLayout layoutCashBank;

  @NonNull
  public final TextImageView textCashBank;

  /**
   * A binding for the included layout, not a plain View, so its own children can be reached
   * through it.
   */
  @NonNull
  public final IncludeTopMoneyBinding topContainer;

  @NonNull
  public final GradientTextView txtCash3;

  private FragmentCsjVideoBinding(@NonNull FrameLayout root, @NonNull CircleCountDownView countDownView,
      @NonNull RelativeLayout fadsLayout, @NonNull ImageView imgPiggy, @NonNull AppCompatImageView ivFu,
      @NonNull ConstraintLayout layoutCashBank, @NonNull TextImageView textCashBank,
      @NonNull IncludeTopMoneyBinding topContainer, @NonNull GradientTextView txtCash3) {
    this.root = root;
    this.countDownView = countDownView;
    this.fadsLayout = fadsLayout;
    this.imgPiggy = imgPiggy;
    this.ivFu = ivFu;
    this.layoutCashBank = layoutCashBank;
    this.textCashBank = textCashBank;
    this.topContainer = topContainer;
    this.txtCash3 = txtCash3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCsjVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent; the caller must add the root to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCsjVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root itself, which bind expects; with
    // true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_csj_video, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCsjVideoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A break jumps past the block with id still holding the failed lookup: if img_piggy is
    // missing, id is R.id.img_piggy and the exception names it.
    missingId: {
      id = R.id.count_down_view;
      CircleCountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.fads_layout;
      RelativeLayout fadsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fadsLayout == null) {
        break missingId;
      }

      id = R.id.img_piggy;
      ImageView imgPiggy = ViewBindings.findChildViewById(rootView, id);
      if (imgPiggy == null) {
        break missingId;
      }

      id = R.id.iv_fu;
      AppCompatImageView ivFu = ViewBindings.findChildViewById(rootView, id);
      if (ivFu == null) {
        break missingId;
      }

      id = R.id.layout_cash_bank;
      ConstraintLayout layoutCashBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashBank == null) {
        break missingId;
      }

      id = R.id.text_cash_bank;
      TextImageView textCashBank = ViewBindings.findChildViewById(rootView, id);
      if (textCashBank == null) {
        break missingId;
      }

      id = R.id.top_container;
      // Looked up as a plain View because it is the root of an included layout, then wrapped by
      // that layout's binding.
      View topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }
      IncludeTopMoneyBinding binding_topContainer = IncludeTopMoneyBinding.bind(topContainer);

      id = R.id.txt_cash_3;
      GradientTextView txtCash3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCash3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new FragmentCsjVideoBinding((FrameLayout) rootView, countDownView, fadsLayout,
          imgPiggy, ivFu, layoutCashBank, textCashBank, binding_topContainer, txtCash3);
    }
    // Turns the numeric id into its full resource name, for example package:id/img_piggy, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
