/*
 * Binds the item_real_with_drawas layout: a gradient root layout holding a money text view and a
 * top tip text view. inflate creates the tree and passes it to bind, which either returns a
 * binding with both children found or throws naming the first ID it could not find.
 */
package com.renrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrora.mine.R;
import com.utils.library.widget.GradientConstraintLayout;
import com.calnotra.jibuplanb.ui.widget.GradientTextView;

public final class ItemRealWithDrawasBinding implements ViewBinding {
  @NonNull
  private final GradientConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView money;

  @NonNull
  public final GradientTextView topTip;

  private ItemRealWithDrawasBinding(@NonNull GradientConstraintLayout rootView,
      @NonNull AppCompatTextView money, @NonNull GradientTextView topTip) {
    this.rootView = rootView;
    this.money = money;
    this.topTip = topTip;
  }

  @Override
  @NonNull
  public GradientConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealWithDrawasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params. Attaching is
    // then done separately, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_real_with_drawas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealWithDrawasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // tv_money is resolved first. If both children were absent, only tv_money would be reported.
      id = R.id.tv_money;
      AppCompatTextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      GradientTextView topTip = ViewBindings.findChildViewById(rootView, id);
      if (topTip == null) {
        break missingId;
      }

      // The root is cast to GradientConstraintLayout, so a layout with any other root type fails
      // here with ClassCastException.
      return new ItemRealWithDrawasBinding((GradientConstraintLayout) rootView, money, topTip);
    }
    // This is reached only by breaking out of the block. id then still holds the ID whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
