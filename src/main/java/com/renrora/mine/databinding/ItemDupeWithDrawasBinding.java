/*
 * Binds the item_dupe_with_drawas layout, whose root is a GradientConstraintLayout, to typed
 * references for four required children plus the root itself. inflate takes a parent and an attach
 * flag, then hands the tree to bind. bind checks each id and throws naming the first one absent.
 */
package com.renrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrora.mine.R;
import com.utils.library.widget.GradientConstraintLayout;
import com.calnotra.jibuplanb.ui.widget.GradientTextView;

public final class ItemDupeWithDrawasBinding implements ViewBinding {
  @NonNull
  private final GradientConstraintLayout rootView;

  @NonNull
  public final GradientTextView circleTip;

  /**
   * Refers to the same object as rootView, set in bind by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final GradientConstraintLayout container;

  @NonNull
  public final AppCompatImageView iconHot;

  @NonNull
  public final GradientTextView tvCountDown;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final GradientTextView tvTopTip;

  private ItemDupeWithDrawasBinding(@NonNull GradientConstraintLayout rootView,
      @NonNull GradientTextView circleTip, @NonNull GradientConstraintLayout container,
      @NonNull AppCompatImageView iconHot, @NonNull GradientTextView tvCountDown,
      @NonNull AppCompatTextView tvMoney, @NonNull GradientTextView tvTopTip) {
    this.rootView = rootView;
    this.circleTip = circleTip;
    this.container = container;
    this.iconHot = iconHot;
    this.tvCountDown = tvCountDown;
    this.tvMoney = tvMoney;
    this.tvTopTip = tvTopTip;
  }

  @Override
  @NonNull
  public GradientConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDupeWithDrawasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the item root is returned; parent only supplies
    // layout params, and addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dupe_with_drawas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDupeWithDrawasBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.circle_tip;
      GradientTextView circleTip = ViewBindings.findChildViewById(rootView, id);
      if (circleTip == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so container is taken from the root by a
      // cast. This cast runs before the remaining lookups, so a root of the wrong class throws
      // ClassCastException even if icon_hot or later ids are absent.
      GradientConstraintLayout container = (GradientConstraintLayout) rootView;

      id = R.id.icon_hot;
      AppCompatImageView iconHot = ViewBindings.findChildViewById(rootView, id);
      if (iconHot == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      GradientTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      GradientTextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container, so getRoot() and container return
      // the same view.
      return new ItemDupeWithDrawasBinding((GradientConstraintLayout) rootView, circleTip,
          container, iconHot, tvCountDown, tvMoney, tvTopTip);
    }
    // With circle_tip present but tv_money absent, the break comes at tv_money, skips tv_top_tip,
    // and the message names tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
