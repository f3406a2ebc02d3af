/*
 * Gives typed access to the seven views of the receive_red_packet_receive_new_user layout, under a
 * ConstraintLayout root. Calling inflate creates the hierarchy and then runs bind. bind can also
 * wrap a view built elsewhere, as long as that view contains every required id. Each lookup is
 * checked in turn, and the first missing one ends binding with a NullPointerException that names
 * it. The finished binding is immutable.
 */
package com.utils.library.databinding;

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

import com.utils.library.R;
import com.utils.library.widget.GradientButton;

public final class ReceiveRedPacketReceiveNewUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientButton btnGet;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvTotalRed;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Each argument was already checked by bind, so this constructor only stores the references.
   */
  private ReceiveRedPacketReceiveNewUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientButton btnGet, @NonNull AppCompatImageView ivClose,
      @NonNull ConstraintLayout mainContent, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvTotalRed, @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.ivClose = ivClose;
    this.mainContent = mainContent;
    this.tvMoney = tvMoney;
    this.tvTotalRed = tvTotalRed;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveRedPacketReceiveNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot create layout parameters for the root, so its layout_
    // attributes take effect only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveRedPacketReceiveNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root the parent's layout parameters.
    // Whether it is added is decided by the flag that follows.
    View root = inflater.inflate(R.layout.receive_red_packet_receive_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveRedPacketReceiveNewUserBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // Before each lookup, the id is stored so a break knows which view was absent. For example, if
    // tv_total_red is the only child missing, the first four checks pass and the fifth breaks with
    // id set to tv_total_red.
    missingId: {
      id = R.id.btn_get;
      GradientButton btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.main_content;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_red;
      AppCompatTextView tvTotalRed = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRed == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reaching here means all six children exist. The root still has to be a ConstraintLayout
      // for the cast to hold.
      return new ReceiveRedPacketReceiveNewUserBinding((ConstraintLayout) rootView, btnGet, ivClose,
          mainContent, tvMoney, tvTotalRed, tvUnit);
    }
    // Resolving the id into its resource name makes the exception message point to the specific
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
