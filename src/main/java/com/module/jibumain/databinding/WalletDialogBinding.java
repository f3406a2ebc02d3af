/*
 * Binds the wallet_dialog layout's views to typed, non-null fields so callers can reach them
 * directly. inflate produces the view tree and optionally adds it to a parent before passing it to
 * bind. bind resolves each required child by ID in a fixed order, constructing the binding only if
 * every one is found and otherwise throwing with the first missing ID's resource name.
 */
package com.module.jibumain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.jibumain.R;
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout;
import com.calnotra.jibuplanb.ui.widget.GradientTextView;

/**
 * A read-only set of view references; it keeps no state besides them and never changes them after
 * construction.
 */
public final class WalletDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientTextView btnAction;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgGoldBag;

  @NonNull
  public final CRecyclerViewLayout recyclerviewWallet;

  /**
   * Looked up and required like the other views even though it is a Space, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Space titleLine;

  @NonNull
  public final TextView txtExtractList;

  @NonNull
  public final TextView txtGold;

  @NonNull
  public final TextView txtGoldSubcontent;

  @NonNull
  public final TextView txtQuest;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private WalletDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientTextView btnAction, @NonNull ImageView imgClose,
      @NonNull ImageView imgGoldBag, @NonNull CRecyclerViewLayout recyclerviewWallet,
      @NonNull Space titleLine, @NonNull TextView txtExtractList, @NonNull TextView txtGold,
      @NonNull TextView txtGoldSubcontent, @NonNull TextView txtQuest, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.imgClose = imgClose;
    this.imgGoldBag = imgGoldBag;
    this.recyclerviewWallet = recyclerviewWallet;
    this.titleLine = titleLine;
    this.txtExtractList = txtExtractList;
    this.txtGold = txtGold;
    this.txtGoldSubcontent = txtGoldSubcontent;
    this.txtQuest = txtQuest;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that passes no parent and no attach, returning a detached root that callers place
   * themselves.
   */
  @NonNull
  public static WalletDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wallet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on the break after a null result, it names the
    // view that was not found.
    missingId: {
      id = R.id.btn_action;
      GradientTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_gold_bag;
      ImageView imgGoldBag = ViewBindings.findChildViewById(rootView, id);
      if (imgGoldBag == null) {
        break missingId;
      }

      // The lookup result is assigned to CRecyclerViewLayout, so the view under this ID in the
      // layout must be of that type.
      id = R.id.recyclerview_wallet;
      CRecyclerViewLayout recyclerviewWallet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewWallet == null) {
        break missingId;
      }

      id = R.id.title_line;
      Space titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.txt_extract_list;
      TextView txtExtractList = ViewBindings.findChildViewById(rootView, id);
      if (txtExtractList == null) {
        break missingId;
      }

      id = R.id.txt_gold;
      TextView txtGold = ViewBindings.findChildViewById(rootView, id);
      if (txtGold == null) {
        break missingId;
      }

      id = R.id.txt_gold_subcontent;
      TextView txtGoldSubcontent = ViewBindings.findChildViewById(rootView, id);
      if (txtGoldSubcontent == null) {
        break missingId;
      }

      id = R.id.txt_quest;
      TextView txtQuest = ViewBindings.findChildViewById(rootView, id);
      if (txtQuest == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is cast to
      // ConstraintLayout to match getRoot's return type.
      return new WalletDialogBinding((ConstraintLayout) rootView, btnAction, imgClose, imgGoldBag,
          recyclerviewWallet, titleLine, txtExtractList, txtGold, txtGoldSubcontent, txtQuest,
          txtTitle);
    }
    // Turns the failing numeric ID into a readable resource name; for example, a layout lacking
    // txt_quest makes id equal R.id.txt_quest and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
