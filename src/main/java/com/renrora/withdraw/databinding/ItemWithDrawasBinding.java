/*
 * Typed view holder for the item_with_drawas layout: a gradient root layout with two gradient text
 * views for the money amount and the top tip. inflate and bind follow the same inflate, look up,
 * then build-or-throw flow as the other item bindings.
 */
package com.renrora.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrora.withdraw.R;
import com.utils.library.widget.GradientConstraintLayout;
import com.calnotra.jibuplanb.ui.widget.GradientTextView;

public final class ItemWithDrawasBinding implements ViewBinding {
  @NonNull
  private final GradientConstraintLayout rootView;

  @NonNull
  public final GradientTextView money;

  @NonNull
  public final GradientTextView topTip;

  private ItemWithDrawasBinding(@NonNull GradientConstraintLayout rootView,
      @NonNull GradientTextView money, @NonNull GradientTextView topTip) {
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
  public static ItemWithDrawasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. It is attached explicitly below
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_with_drawas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithDrawasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The same tv_money and tv_top_tip IDs as in the mine module's binding, but here both
      // resolve to GradientTextView.
      id = R.id.tv_money;
      GradientTextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      GradientTextView topTip = ViewBindings.findChildViewById(rootView, id);
      if (topTip == null) {
        break missingId;
      }

      // Both children were found. The root must be a GradientConstraintLayout for this cast to
      // succeed.
      return new ItemWithDrawasBinding((GradientConstraintLayout) rootView, money, topTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
