/*
 * Binds the receive_dialog layout, whose five required children are included sub-layouts, to one
 * typed object per state: fail, get red packet, loading, start and success. inflate builds the
 * tree from the layout resource and passes its root to bind. For each child, bind finds the
 * included root view by id and then calls that sub-layout binding's own bind on it, so each field
 * holds a complete nested binding rather than a bare view. Any missing view, outer or inner, ends
 * in a NullPointerException instead of a returned binding.
 */
package com.utils.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.utils.library.R;

public final class ReceiveDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each state field is a binding over the included view, so its inner views are reached as, for
   * example, stateFail.btnGet.
   */
  @NonNull
  public final ReceiveDialogFailBinding stateFail;

  @NonNull
  public final ReceiveRedPacketReceiveNewUserBinding stateGetRedPacket;

  @NonNull
  public final ReceiveDialogLoadingBinding stateLoading;

  @NonNull
  public final ReceiveDialogStartBinding stateStart;

  @NonNull
  public final ReceiveDialogSuccessBinding stateSuccess;

  private ReceiveDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReceiveDialogFailBinding stateFail,
      @NonNull ReceiveRedPacketReceiveNewUserBinding stateGetRedPacket,
      @NonNull ReceiveDialogLoadingBinding stateLoading,
      @NonNull ReceiveDialogStartBinding stateStart,
      @NonNull ReceiveDialogSuccessBinding stateSuccess) {
    this.rootView = rootView;
    this.stateFail = stateFail;
    this.stateGetRedPacket = stateGetRedPacket;
    this.stateLoading = stateLoading;
    this.stateStart = stateStart;
    this.stateSuccess = stateSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps root as the dialog's own ConstraintLayout for bind; addView attaches it
    // only when requested.
    View root = inflater.inflate(R.layout.receive_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveDialogBinding bind(@NonNull View rootView) {
    int id;
    // Outer ids are checked in the order state_fail, state_get_red_packet, state_loading,
    // state_start, state_success, and each one is bound before the next is even looked up.
    missingId: {
      id = R.id.state_fail;
      View stateFail = ViewBindings.findChildViewById(rootView, id);
      if (stateFail == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException naming an inner id; for example, a
      // state_fail view without btn_get fails here before state_get_red_packet is checked.
      ReceiveDialogFailBinding binding_stateFail = ReceiveDialogFailBinding.bind(stateFail);

      id = R.id.state_get_red_packet;
      View stateGetRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (stateGetRedPacket == null) {
        break missingId;
      }
      ReceiveRedPacketReceiveNewUserBinding binding_stateGetRedPacket = ReceiveRedPacketReceiveNewUserBinding.bind(stateGetRedPacket);

      id = R.id.state_loading;
      View stateLoading = ViewBindings.findChildViewById(rootView, id);
      if (stateLoading == null) {
        break missingId;
      }
      ReceiveDialogLoadingBinding binding_stateLoading = ReceiveDialogLoadingBinding.bind(stateLoading);

      id = R.id.state_start;
      View stateStart = ViewBindings.findChildViewById(rootView, id);
      if (stateStart == null) {
        break missingId;
      }
      ReceiveDialogStartBinding binding_stateStart = ReceiveDialogStartBinding.bind(stateStart);

      id = R.id.state_success;
      View stateSuccess = ViewBindings.findChildViewById(rootView, id);
      if (stateSuccess == null) {
        break missingId;
      }
      ReceiveDialogSuccessBinding binding_stateSuccess = ReceiveDialogSuccessBinding.bind(stateSuccess);

      // The root cast needs a ConstraintLayout; the nested bindings were already built, so only
      // this cast can still fail.
      return new ReceiveDialogBinding((ConstraintLayout) rootView, binding_stateFail,
          binding_stateGetRedPacket, binding_stateLoading, binding_stateStart, binding_stateSuccess);
    }
    // Only outer ids reach this line; failures inside nested bindings throw from those binders
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
