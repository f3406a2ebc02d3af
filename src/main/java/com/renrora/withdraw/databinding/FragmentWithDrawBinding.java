/*
 * Gives typed access to the thirteen child views of the fragment_with_draw layout plus its
 * ConstraintLayout root. Callers either inflate the layout here or pass an inflated root to bind.
 * bind resolves every child in a fixed order and either builds the binding with all of them or
 * throws for the first one missing. The fields are final and set only in the private constructor,
 * so one binding always refers to one view tree.
 */
package com.renrora.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrora.withdraw.R;
import com.utils.library.widget.LineProgress;

public final class FragmentWithDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView leftTabBg;

  @NonNull
  public final AppCompatImageView rightTabBg;

  /**
   * Progress view type from the shared widget library. The binding only stores the reference, and
   * all drawing and state stay with the view.
   */
  @NonNull
  public final LineProgress linePercent;

  @NonNull
  public final AppCompatTextView lookVideo;

  @NonNull
  public final AppCompatTextView percent;

  @NonNull
  public final AppCompatTextView tip;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView totalCash;

  @NonNull
  public final AppCompatTextView totalMoney;

  @NonNull
  public final AppCompatTextView withDraw;

  @NonNull
  public final AppCompatTextView withDrawLimit;

  @NonNull
  public final AppCompatTextView withDrawTip;

  /**
   * Only the reference to the list is held here. Adapter and layout manager setup happen
   * elsewhere.
   */
  @NonNull
  public final RecyclerView withDrawList;

  private FragmentWithDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView leftTabBg, @NonNull AppCompatImageView rightTabBg,
      @NonNull LineProgress linePercent, @NonNull AppCompatTextView lookVideo,
      @NonNull AppCompatTextView percent, @NonNull AppCompatTextView tip,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView totalCash,
      @NonNull AppCompatTextView totalMoney, @NonNull AppCompatTextView withDraw,
      @NonNull AppCompatTextView withDrawLimit, @NonNull AppCompatTextView withDrawTip,
      @NonNull RecyclerView withDrawList) {
    this.rootView = rootView;
    this.leftTabBg = leftTabBg;
    this.rightTabBg = rightTabBg;
    this.linePercent = linePercent;
    this.lookVideo = lookVideo;
    this.percent = percent;
    this.tip = tip;
    this.title = title;
    this.totalCash = totalCash;
    this.totalMoney = totalMoney;
    this.withDraw = withDraw;
    this.withDrawLimit = withDrawLimit;
    this.withDrawTip = withDrawTip;
    this.withDrawList = withDrawList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For a root with no parent, such as a fragment's content view. With a null parent the root gets
   * no parent-derived layout params and is never attached.
   */
  @NonNull
  public static FragmentWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens in the step below only when asked, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_with_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithDrawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the order below and stop at the first miss. With both tv_tip and tv_title
      // absent, only tv_tip is named in the exception.
      id = R.id.iv_left_tab_bg;
      AppCompatImageView leftTabBg = ViewBindings.findChildViewById(rootView, id);
      if (leftTabBg == null) {
        break missingId;
      }

      id = R.id.iv_right_tab_bg;
      AppCompatImageView rightTabBg = ViewBindings.findChildViewById(rootView, id);
      if (rightTabBg == null) {
        break missingId;
      }

      id = R.id.line_percent;
      LineProgress linePercent = ViewBindings.findChildViewById(rootView, id);
      if (linePercent == null) {
        break missingId;
      }

      id = R.id.tv_look_video;
      AppCompatTextView lookVideo = ViewBindings.findChildViewById(rootView, id);
      if (lookVideo == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      AppCompatTextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_total_cash;
      AppCompatTextView totalCash = ViewBindings.findChildViewById(rootView, id);
      if (totalCash == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      AppCompatTextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.tv_with_draw;
      AppCompatTextView withDraw = ViewBindings.findChildViewById(rootView, id);
      if (withDraw == null) {
        break missingId;
      }

      id = R.id.tv_with_draw_limit;
      AppCompatTextView withDrawLimit = ViewBindings.findChildViewById(rootView, id);
      if (withDrawLimit == null) {
        break missingId;
      }

      id = R.id.tv_with_draw_tip;
      AppCompatTextView withDrawTip = ViewBindings.findChildViewById(rootView, id);
      if (withDrawTip == null) {
        break missingId;
      }

      id = R.id.with_draw_list;
      RecyclerView withDrawList = ViewBindings.findChildViewById(rootView, id);
      if (withDrawList == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast requires the layout's root
      // to be a ConstraintLayout, or it throws ClassCastException.
      return new FragmentWithDrawBinding((ConstraintLayout) rootView, leftTabBg, rightTabBg,
          linePercent, lookVideo, percent, tip, title, totalCash, totalMoney, withDraw,
          withDrawLimit, withDrawTip, withDrawList);
    }
    // id holds the ID that failed, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
