/*
 * Binds the dialog_guide layout, a ConstraintLayout root holding two PAGView animation views.
 * inflate creates the tree detached, adds it to the parent only when attachToParent is true, and
 * passes it to bind. bind requires both views and throws with the resource name of the first one
 * it cannot find. The dialog code then reaches the two views through the public fields.
 */
package com.renrora.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrora.guide.R;

import org.libpag.PAGView;

public final class DialogGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final PAGView centerReward;

  @NonNull
  public final PAGView centerRewardStep2;

  private DialogGuideBinding(@NonNull ConstraintLayout root, @NonNull PAGView centerReward,
      @NonNull PAGView centerRewardStep2) {
    this.root = root;
    this.centerReward = centerReward;
    this.centerRewardStep2 = centerRewardStep2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a detached root to place, for example, as dialog
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guide, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Both lookups share id, so when the block is left early it names whichever view failed, for
    // example center_reward_step_2 when only the second is missing.
    missingId: {
      id = R.id.center_reward;
      PAGView centerReward = ViewBindings.findChildViewById(rootView, id);
      if (centerReward == null) {
        break missingId;
      }

      id = R.id.center_reward_step_2;
      PAGView centerRewardStep2 = ViewBindings.findChildViewById(rootView, id);
      if (centerRewardStep2 == null) {
        break missingId;
      }

      // Succeeds only if both views were found; the cast throws if the root is not a
      // ConstraintLayout.
      return new DialogGuideBinding((ConstraintLayout) rootView, centerReward, centerRewardStep2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying its resource name, not as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
