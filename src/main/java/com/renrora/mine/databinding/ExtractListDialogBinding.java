/*
 * Binds the extract_list_dialog layout to typed references for its ConstraintLayout root and six
 * required children, among them a CRecyclerViewLayout, an AVLoadingIndicatorView and a plain View.
 * inflate builds the tree and hands it to bind. bind resolves every child by id and either returns
 * a complete instance or throws naming the first absent id.
 */
package com.renrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrora.mine.R;
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout;
import com.wang.avi.AVLoadingIndicatorView;

public final class ExtractListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Typed only as View, so any widget class carrying the line id satisfies the lookup, and callers
   * get just the base View API.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final CRecyclerViewLayout recyclerview;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView txtTitle;

  private ExtractListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull View line, @NonNull AVLoadingIndicatorView progress,
      @NonNull CRecyclerViewLayout recyclerview, @NonNull TextView tvNoRecord,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.line = line;
    this.progress = progress;
    this.recyclerview = recyclerview;
    this.tvNoRecord = tvNoRecord;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtractListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtractListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it lets the inflater make matching layout params; the manual addView
    // means parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.extract_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtractListDialogBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.img_close;
      // findChildViewById searches the descendants of rootView but never the root itself, so none
      // of these ids can be satisfied by the root.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progress;
      AVLoadingIndicatorView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      CRecyclerViewLayout recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_no_record;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a root of the wrong class
      // would raise ClassCastException.
      return new ExtractListDialogBinding((ConstraintLayout) rootView, imgClose, line, progress,
          recyclerview, tvNoRecord, txtTitle);
    }
    // Lookups run in the order written: with both progress and txt_title absent, the break happens
    // at progress and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
