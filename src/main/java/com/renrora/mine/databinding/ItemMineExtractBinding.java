/*
 * Holds direct references to the root ConstraintLayout and the three TextViews of the
 * item_mine_extract layout. inflate builds the view tree and passes it to bind. bind looks up each
 * child by ID and throws if any is absent, so a returned binding never holds a null view.
 */
package com.renrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrora.mine.R;

public final class ItemMineExtractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  private ItemMineExtractBinding(@NonNull ConstraintLayout rootView, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView total) {
    this.rootView = rootView;
    this.time = time;
    this.title = title;
    this.total = total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that its layout params come from parent,
    // then attached by hand. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_mine_extract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineExtractBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup. When a lookup fails, the code after the labeled block names
      // that view by its resource name.
      id = R.id.txt_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A different root type throws
      // ClassCastException.
      return new ItemMineExtractBinding((ConstraintLayout) rootView, time, title, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
