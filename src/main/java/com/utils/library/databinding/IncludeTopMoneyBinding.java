/*
 * Binds the include_top_money layout, whose root is a LinearLayout, to typed references for two
 * parallel groups of views: a gold group and a red group, each with a GradientConstraintLayout
 * container, an icon, a withdraw image button and a DancingNumberView amount. inflate builds the
 * tree from the layout resource and passes its root to bind. bind checks eight required children
 * one by one and returns a binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.utils.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.utils.library.R;
import com.utils.library.widget.DancingNumberView;
import com.utils.library.widget.GradientConstraintLayout;

public final class IncludeTopMoneyBinding implements ViewBinding {
  /**
   * Unlike most of the bindings here, the root is a LinearLayout, so getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView baseTopGoldIcon;

  @NonNull
  public final AppCompatImageView baseTopRedIcon;

  @NonNull
  public final GradientConstraintLayout goldContainer;

  @NonNull
  public final AppCompatImageView ivBtnGoldWithdraw;

  @NonNull
  public final AppCompatImageView ivBtnRedWithdraw;

  @NonNull
  public final GradientConstraintLayout redContainer;

  /**
   * tvGoldMoney and tvRedMoney are the custom DancingNumberView type, not plain text views;
   * callers set amounts through that type's own methods.
   */
  @NonNull
  public final DancingNumberView tvGoldMoney;

  @NonNull
  public final DancingNumberView tvRedMoney;

  private IncludeTopMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView baseTopGoldIcon, @NonNull AppCompatImageView baseTopRedIcon,
      @NonNull GradientConstraintLayout goldContainer,
      @NonNull AppCompatImageView ivBtnGoldWithdraw, @NonNull AppCompatImageView ivBtnRedWithdraw,
      @NonNull GradientConstraintLayout redContainer, @NonNull DancingNumberView tvGoldMoney,
      @NonNull DancingNumberView tvRedMoney) {
    this.rootView = rootView;
    this.baseTopGoldIcon = baseTopGoldIcon;
    this.baseTopRedIcon = baseTopRedIcon;
    this.goldContainer = goldContainer;
    this.ivBtnGoldWithdraw = ivBtnGoldWithdraw;
    this.ivBtnRedWithdraw = ivBtnRedWithdraw;
    this.redContainer = redContainer;
    this.tvGoldMoney = tvGoldMoney;
    this.tvRedMoney = tvRedMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params; the caller is responsible for adding
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so root is this layout's own LinearLayout, not parent; passing parent still
    // gives the root matching layout params before the optional addView.
    View root = inflater.inflate(R.layout.include_top_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopMoneyBinding bind(@NonNull View rootView) {
    int id;
    // The order is base_top_gold_icon, base_top_red_icon, gold_container, iv_btn_gold_withdraw,
    // iv_btn_red_withdraw, red_container, tv_gold_money, tv_red_money; if gold_container and
    // tv_red_money are both missing, the break at gold_container means only that name is reported.
    missingId: {
      id = R.id.base_top_gold_icon;
      AppCompatImageView baseTopGoldIcon = ViewBindings.findChildViewById(rootView, id);
      if (baseTopGoldIcon == null) {
        break missingId;
      }

      id = R.id.base_top_red_icon;
      AppCompatImageView baseTopRedIcon = ViewBindings.findChildViewById(rootView, id);
      if (baseTopRedIcon == null) {
        break missingId;
      }

      id = R.id.gold_container;
      // A child found under this id but of another class fails on the typed assignment with
      // ClassCastException, before the null check runs.
      GradientConstraintLayout goldContainer = ViewBindings.findChildViewById(rootView, id);
      if (goldContainer == null) {
        break missingId;
      }

      id = R.id.iv_btn_gold_withdraw;
      AppCompatImageView ivBtnGoldWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnGoldWithdraw == null) {
        break missingId;
      }

      id = R.id.iv_btn_red_withdraw;
      AppCompatImageView ivBtnRedWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnRedWithdraw == null) {
        break missingId;
      }

      id = R.id.red_container;
      GradientConstraintLayout redContainer = ViewBindings.findChildViewById(rootView, id);
      if (redContainer == null) {
        break missingId;
      }

      id = R.id.tv_gold_money;
      DancingNumberView tvGoldMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldMoney == null) {
        break missingId;
      }

      id = R.id.tv_red_money;
      DancingNumberView tvRedMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRedMoney == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; a ConstraintLayout root, as in
      // the other bindings, would throw here.
      return new IncludeTopMoneyBinding((LinearLayout) rootView, baseTopGoldIcon, baseTopRedIcon,
          goldContainer, ivBtnGoldWithdraw, ivBtnRedWithdraw, redContainer, tvGoldMoney, tvRedMoney);
    }
    // id still holds the value set just before the failed lookup, so the resource name matches the
    // absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
