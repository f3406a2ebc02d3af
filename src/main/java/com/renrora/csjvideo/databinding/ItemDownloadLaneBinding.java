/*
 * Inflates the item_download_lane layout and binds its icon and text views under a
 * GradientLinearLayout root. inflate builds the tree detached, attaches it when asked, and then
 * defers to bind. bind finds both views by id and throws, naming the first one it cannot find.
 * Only the three-argument inflate exists, so every caller must pass a parent, which may be null,
 * and an attach flag.
 */
package com.renrora.csjvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrora.csjvideo.R;
import com.utils.library.widget.GradientLinearLayout;

public final class ItemDownloadLaneBinding implements ViewBinding {
  @NonNull
  private final GradientLinearLayout root;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvContent;

  private ItemDownloadLaneBinding(@NonNull GradientLinearLayout root,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvContent) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public GradientLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDownloadLaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the row root itself, which bind casts; attaching
    // happens just below when asked.
    View root = inflater.inflate(R.layout.item_download_lane, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadLaneBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Ids are checked in order: if iv_icon is missing, tv_content is never looked up, and only
    // iv_icon appears in the message.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a GradientLinearLayout.
      return new ItemDownloadLaneBinding((GradientLinearLayout) rootView, ivIcon, tvContent);
    }
    // The id is converted to its resource name so the exception names the view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
