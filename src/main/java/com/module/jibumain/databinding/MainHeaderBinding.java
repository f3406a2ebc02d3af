/*
 * Binds the views of the main_header layout to typed, non-null fields so callers can reach them
 * without calling findViewById themselves. The path runs from inflate, which inflates the layout
 * and can attach it to a parent, to bind, which looks up each required child by ID and passes them
 * all to the private constructor. bind also works alone on a view that was inflated elsewhere,
 * provided its root is a ConstraintLayout. If any required child is absent, no binding is built
 * and bind throws naming the first missing ID.
 */
package com.module.jibumain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.jibumain.R;
import com.utils.library.widget.GradientButton;
import com.utils.library.widget.GradientConstraintLayout;
import com.utils.library.widget.GradientLinearLayout;
import com.utils.library.widget.TextImageView;
import com.utils.library.widget.TextViewMarquee;
import com.utils.library.widget.TranslationYFrameLayout;

import org.libpag.PAGView;

/**
 * Holds references only, with no state of its own beyond them; each field is set once in the
 * constructor and never changes.
 */
public final class MainHeaderBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, the method the ViewBinding interface defines for
   * reaching the top-level view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGold;

  @NonNull
  public final GradientConstraintLayout cardItem1;

  @NonNull
  public final GradientConstraintLayout cardItem2;

  @NonNull
  public final GradientConstraintLayout cardItem3;

  @NonNull
  public final ImageView imgBattery;

  @NonNull
  public final ImageView imgCard1;

  @NonNull
  public final ImageView imgCard2;

  @NonNull
  public final ImageView imgCard3;

  /**
   * Declared as a PAGView rather than an ImageView, so the lookup in bind is cast to that type and
   * the layout must declare this ID with a compatible view class.
   */
  @NonNull
  public final PAGView imgPiggy;

  @NonNull
  public final ImageView imgTask;

  @NonNull
  public final ImageView imgTran;

  @NonNull
  public final TextView layoutCash1;

  @NonNull
  public final TextView layoutCash2;

  @NonNull
  public final ConstraintLayout layoutCashBank;

  @NonNull
  public final TextView layoutGold1;

  @NonNull
  public final TextView layoutGold2;

  @NonNull
  public final TextView layoutGold3;

  @NonNull
  public final GradientLinearLayout layoutMarquee;

  @NonNull
  public final ConstraintLayout layoutPoster;

  @NonNull
  public final FrameLayout layoutQq;

  @NonNull
  public final LinearLayoutCompat layoutTaskIng;

  @NonNull
  public final TranslationYFrameLayout layoutTranslation;

  @NonNull
  public final LinearLayoutCompat layoutWaitTask;

  @NonNull
  public final GradientConstraintLayout taskLayout;

  @NonNull
  public final TextImageView textCashBank;

  @NonNull
  public final TextView txtBatteryTitle;

  @NonNull
  public final TextView txtCollectTitle;

  @NonNull
  public final TextView txtItem1;

  @NonNull
  public final TextView txtItem2;

  @NonNull
  public final TextView txtItem3;

  @NonNull
  public final TextViewMarquee txtMarquee;

  @NonNull
  public final TextView txtStep;

  @NonNull
  public final GradientButton txtTaskIng;

  @NonNull
  public final TextView txtTaskRandomPacket;

  @NonNull
  public final GradientButton txtTaskWait;

  @NonNull
  public final TextView txtUpRedTitle;

  private MainHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGold,
      @NonNull GradientConstraintLayout cardItem1, @NonNull GradientConstraintLayout cardItem2,
      @NonNull GradientConstraintLayout cardItem3, @NonNull ImageView imgBattery,
      @NonNull ImageView imgCard1, @NonNull ImageView imgCard2, @NonNull ImageView imgCard3,
      @NonNull PAGView imgPiggy, @NonNull ImageView imgTask, @NonNull ImageView imgTran,
      @NonNull TextView layoutCash1, @NonNull TextView layoutCash2,
      @NonNull ConstraintLayout layoutCashBank, @NonNull TextView layoutGold1,
      @NonNull TextView layoutGold2, @NonNull TextView layoutGold3,
      @NonNull GradientLinearLayout layoutMarquee, @NonNull ConstraintLayout layoutPoster,
      @NonNull FrameLayout layoutQq, @NonNull LinearLayoutCompat layoutTaskIng,
      @NonNull TranslationYFrameLayout layoutTranslation,
      @NonNull LinearLayoutCompat layoutWaitTask, @NonNull GradientConstraintLayout taskLayout,
      @NonNull TextImageView textCashBank, @NonNull TextView txtBatteryTitle,
      @NonNull TextView txtCollectTitle, @NonNull TextView txtItem1, @NonNull TextView txtItem2,
      @NonNull TextView txtItem3, @NonNull TextViewMarquee txtMarquee, @NonNull TextView txtStep,
      @NonNull GradientButton txtTaskIng, @NonNull TextView txtTaskRandomPacket,
      @NonNull GradientButton txtTaskWait, @NonNull TextView txtUpRedTitle) {
    // Plain field copies with no checks; the non-null guarantee comes entirely from bind having
    // validated each argument first.
    this.rootView = rootView;
    this.btnGold = btnGold;
    this.cardItem1 = cardItem1;
    this.cardItem2 = cardItem2;
    this.cardItem3 = cardItem3;
    this.imgBattery = imgBattery;
    this.imgCard1 = imgCard1;
    this.imgCard2 = imgCard2;
    this.imgCard3 = imgCard3;
    this.imgPiggy = imgPiggy;
    this.imgTask = imgTask;
    this.imgTran = imgTran;
    this.layoutCash1 = layoutCash1;
    this.layoutCash2 = layoutCash2;
    this.layoutCashBank = layoutCashBank;
    this.layoutGold1 = layoutGold1;
    this.layoutGold2 = layoutGold2;
    this.layoutGold3 = layoutGold3;
    this.layoutMarquee = layoutMarquee;
    this.layoutPoster = layoutPoster;
    this.layoutQq = layoutQq;
    this.layoutTaskIng = layoutTaskIng;
    this.layoutTranslation = layoutTranslation;
    this.layoutWaitTask = layoutWaitTask;
    this.taskLayout = taskLayout;
    this.textCashBank = textCashBank;
    this.txtBatteryTitle = txtBatteryTitle;
    this.txtCollectTitle = txtCollectTitle;
    this.txtItem1 = txtItem1;
    this.txtItem2 = txtItem2;
    this.txtItem3 = txtItem3;
    this.txtMarquee = txtMarquee;
    this.txtStep = txtStep;
    this.txtTaskIng = txtTaskIng;
    this.txtTaskRandomPacket = txtTaskRandomPacket;
    this.txtTaskWait = txtTaskWait;
    this.txtUpRedTitle = txtUpRedTitle;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, matching the cast bind applies
   * to the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Offers only the three-argument form, so callers must always pass a parent (or null) and an
   * attach flag; when attachToParent is true, parent must be non-null because addView is called on
   * it.
   */
  @NonNull
  public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so it never attaches on its own; with a non-null parent the
    // inflater still uses it to build suitable layout params for the root, and attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.main_header, parent, false);
    // Attaching happens before bind, so a missing child makes bind throw while the root is already
    // in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Reuses the same lookup path as callers that inflate the layout themselves, so both routes
    // apply the same required-view checks.
    return bind(root);
  }

  /**
   * Walks the expected child IDs in a fixed order and stops at the first one that is not found, so
   * at most one missing ID is ever reported.
   */
  @NonNull
  public static MainHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed.
    int id;
    // Labeled block: each failed lookup breaks out here, skipping construction and falling through
    // to the error path after the block.
    missingId: {
      // Assigned before the lookup on purpose, so a break on the next check reports this exact ID;
      // the same pattern repeats for every field.
      id = R.id.btn_gold;
      // ViewBindings.findChildViewById searches within rootView's children and returns null when
      // the ID is absent; the result is assigned straight to the declared type, so a view of the
      // wrong class would fail with a cast error rather than a null.
      TextView btnGold = ViewBindings.findChildViewById(rootView, id);
      // A null here means the layout in use lacks this view, for example a variant that omits it;
      // the check turns that into the error below instead of leaving a null field.
      if (btnGold == null) {
        break missingId;
      }

      id = R.id.card_item1;
      GradientConstraintLayout cardItem1 = ViewBindings.findChildViewById(rootView, id);
      if (cardItem1 == null) {
        break missingId;
      }

      id = R.id.card_item2;
      GradientConstraintLayout cardItem2 = ViewBindings.findChildViewById(rootView, id);
      if (cardItem2 == null) {
        break missingId;
      }

      id = R.id.card_item3;
      GradientConstraintLayout cardItem3 = ViewBindings.findChildViewById(rootView, id);
      if (cardItem3 == null) {
        break missingId;
      }

      id = R.id.img_battery;
      ImageView imgBattery = ViewBindings.findChildViewById(rootView, id);
      if (imgBattery == null) {
        break missingId;
      }

      id = R.id.img_card1;
      ImageView imgCard1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCard1 == null) {
        break missingId;
      }

      id = R.id.img_card2;
      ImageView imgCard2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCard2 == null) {
        break missingId;
      }

      id = R.id.img_card3;
      ImageView imgCard3 = ViewBindings.findChildViewById(rootView, id);
      if (imgCard3 == null) {
        break missingId;
      }

      id = R.id.img_piggy;
      PAGView imgPiggy = ViewBindings.findChildViewById(rootView, id);
      if (imgPiggy == null) {
        break missingId;
      }

      id = R.id.img_task;
      ImageView imgTask = ViewBindings.findChildViewById(rootView, id);
      if (imgTask == null) {
        break missingId;
      }

      id = R.id.img_tran;
      ImageView imgTran = ViewBindings.findChildViewById(rootView, id);
      if (imgTran == null) {
        break missingId;
      }

      id = R.id.layout_cash_1;
      TextView layoutCash1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCash1 == null) {
        break missingId;
      }

      id = R.id.layout_cash_2;
      TextView layoutCash2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCash2 == null) {
        break missingId;
      }

      id = R.id.layout_cash_bank;
      ConstraintLayout layoutCashBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashBank == null) {
        break missingId;
      }

      id = R.id.layout_gold1;
      TextView layoutGold1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGold1 == null) {
        break missingId;
      }

      id = R.id.layout_gold2;
      TextView layoutGold2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGold2 == null) {
        break missingId;
      }

      id = R.id.layout_gold3;
      TextView layoutGold3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGold3 == null) {
        break missingId;
      }

      id = R.id.layout_marquee;
      GradientLinearLayout layoutMarquee = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarquee == null) {
        break missingId;
      }

      id = R.id.layout_poster;
      ConstraintLayout layoutPoster = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoster == null) {
        break missingId;
      }

      id = R.id.layout_qq;
      FrameLayout layoutQq = ViewBindings.findChildViewById(rootView, id);
      if (layoutQq == null) {
        break missingId;
      }

      id = R.id.layout_task_ing;
      LinearLayoutCompat layoutTaskIng = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskIng == null) {
        break missingId;
      }

      id = R.id.layout_translation;
      TranslationYFrameLayout layoutTranslation = ViewBindings.findChildViewById(rootView, id);
      if (layoutTranslation == null) {
        break missingId;
      }

      id = R.id.layout_wait_task;
      LinearLayoutCompat layoutWaitTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaitTask == null) {
        break missingId;
      }

      id = R.id.task_layout;
      GradientConstraintLayout taskLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskLayout == null) {
        break missingId;
      }

      id = R.id.text_cash_bank;
      TextImageView textCashBank = ViewBindings.findChildViewById(rootView, id);
      if (textCashBank == null) {
        break missingId;
      }

      id = R.id.txt_battery_title;
      TextView txtBatteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBatteryTitle == null) {
        break missingId;
      }

      id = R.id.txt_collect_title;
      TextView txtCollectTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectTitle == null) {
        break missingId;
      }

      id = R.id.txt_item1;
      TextView txtItem1 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem1 == null) {
        break missingId;
      }

      id = R.id.txt_item2;
      TextView txtItem2 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem2 == null) {
        break missingId;
      }

      id = R.id.txt_item3;
      TextView txtItem3 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem3 == null) {
        break missingId;
      }

      id = R.id.txt_marquee;
      TextViewMarquee txtMarquee = ViewBindings.findChildViewById(rootView, id);
      if (txtMarquee == null) {
        break missingId;
      }

      id = R.id.txt_step;
      TextView txtStep = ViewBindings.findChildViewById(rootView, id);
      if (txtStep == null) {
        break missingId;
      }

      id = R.id.txt_task_ing;
      GradientButton txtTaskIng = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskIng == null) {
        break missingId;
      }

      id = R.id.txt_task_random_packet;
      TextView txtTaskRandomPacket = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskRandomPacket == null) {
        break missingId;
      }

      id = R.id.txt_task_wait;
      GradientButton txtTaskWait = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskWait == null) {
        break missingId;
      }

      // Last lookup in the chain; reaching the return below means every required view was found.
      id = R.id.txt_up_red_title;
      TextView txtUpRedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUpRedTitle == null) {
        break missingId;
      }

      // The cast assumes the root of the bound view is a ConstraintLayout; a view with a different
      // root type would throw ClassCastException here even when all children are present.
      return new MainHeaderBinding((ConstraintLayout) rootView, btnGold, cardItem1, cardItem2,
          cardItem3, imgBattery, imgCard1, imgCard2, imgCard3, imgPiggy, imgTask, imgTran,
          layoutCash1, layoutCash2, layoutCashBank, layoutGold1, layoutGold2, layoutGold3,
          layoutMarquee, layoutPoster, layoutQq, layoutTaskIng, layoutTranslation, layoutWaitTask,
          taskLayout, textCashBank, txtBatteryTitle, txtCollectTitle, txtItem1, txtItem2, txtItem3,
          txtMarquee, txtStep, txtTaskIng, txtTaskRandomPacket, txtTaskWait, txtUpRedTitle);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package:type/entry
    // name. For example, if btn_gold is found but card_item1 is not, id still equals
    // R.id.card_item1 and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails as a NullPointerException with the resource name appended, so the crash points at the
    // exact view the layout is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
