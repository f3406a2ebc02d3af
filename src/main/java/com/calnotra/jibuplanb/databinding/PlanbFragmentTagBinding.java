/*
 * Gives typed references to the fourteen named child views of planb_fragment_tag under a
 * LinearLayout root. inflate creates the layout without a parent and passes it to bind. bind looks
 * up each view in field order, stops at the first one not found and throws a NullPointerException
 * carrying that view's resource name. The binding only holds references and creates no views
 * beyond that inflation.
 */
package com.calnotra.jibuplanb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnotra.jibuplanb.R;
import com.calnotra.jibuplanb.ui.widget.GradientTextView;

/**
 * Binding for planb_fragment_tag: five check-in cards (count text and button) and four step
 * buttons.
 */
public final class PlanbFragmentTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The check…Img fields are GradientTextView, not ImageView, despite their names; each pairs with
   * the check…Txt TextView declared after it.
   */
  @NonNull
  public final GradientTextView checkDinnerImg;

  @NonNull
  public final TextView checkDinnerTxt;

  @NonNull
  public final GradientTextView checkMorningImg;

  @NonNull
  public final TextView checkMorningTxt;

  @NonNull
  public final GradientTextView checkNonningImg;

  @NonNull
  public final TextView checkNonningTxt;

  @NonNull
  public final GradientTextView checkPinkImg;

  @NonNull
  public final TextView checkPinkTxt;

  @NonNull
  public final GradientTextView checkSleepImg;

  @NonNull
  public final TextView checkSleepTxt;

  /**
   * step1 to step4 are separate fields, not a list; adding a step means a new field, constructor
   * parameter and lookup in bind.
   */
  @NonNull
  public final GradientTextView step1;

  @NonNull
  public final GradientTextView step2;

  @NonNull
  public final GradientTextView step3;

  @NonNull
  public final GradientTextView step4;

  /**
   * Private: instances come only from bind, which passes every argument non-null.
   */
  private PlanbFragmentTagBinding(@NonNull LinearLayout rootView,
      @NonNull GradientTextView checkDinnerImg, @NonNull TextView checkDinnerTxt,
      @NonNull GradientTextView checkMorningImg, @NonNull TextView checkMorningTxt,
      @NonNull GradientTextView checkNonningImg, @NonNull TextView checkNonningTxt,
      @NonNull GradientTextView checkPinkImg, @NonNull TextView checkPinkTxt,
      @NonNull GradientTextView checkSleepImg, @NonNull TextView checkSleepTxt,
      @NonNull GradientTextView step1, @NonNull GradientTextView step2,
      @NonNull GradientTextView step3, @NonNull GradientTextView step4) {
    this.rootView = rootView;
    this.checkDinnerImg = checkDinnerImg;
    this.checkDinnerTxt = checkDinnerTxt;
    this.checkMorningImg = checkMorningImg;
    this.checkMorningTxt = checkMorningTxt;
    this.checkNonningImg = checkNonningImg;
    this.checkNonningTxt = checkNonningTxt;
    this.checkPinkImg = checkPinkImg;
    this.checkPinkTxt = checkPinkTxt;
    this.checkSleepImg = checkSleepImg;
    this.checkSleepTxt = checkSleepTxt;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
  }

  /**
   * Narrows ViewBinding's View return type to the LinearLayout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanbFragmentTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null parent and false means the root's layout_ attributes get no parent to apply to,
    // and the view is left unattached.
    return bind(inflater.inflate(R.layout.planb_fragment_tag, null, false));
  }

  @NonNull
  public static PlanbFragmentTagBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up, so after a break it names the view that was missing.
    int id;
    // The labeled block lets every failed lookup jump straight to the error below without nesting
    // fourteen ifs.
    missingId: {
      // A view with this ID but another type throws ClassCastException at this assignment instead
      // of reaching the missing-ID error.
      id = R.id.check_dinner_img;
      GradientTextView checkDinnerImg = ViewBindings.findChildViewById(rootView, id);
      if (checkDinnerImg == null) {
        break missingId;
      }

      id = R.id.check_dinner_txt;
      TextView checkDinnerTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkDinnerTxt == null) {
        break missingId;
      }

      id = R.id.check_morning_img;
      GradientTextView checkMorningImg = ViewBindings.findChildViewById(rootView, id);
      if (checkMorningImg == null) {
        break missingId;
      }

      id = R.id.check_morning_txt;
      TextView checkMorningTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkMorningTxt == null) {
        break missingId;
      }

      id = R.id.check_nonning_img;
      GradientTextView checkNonningImg = ViewBindings.findChildViewById(rootView, id);
      if (checkNonningImg == null) {
        break missingId;
      }

      id = R.id.check_nonning_txt;
      TextView checkNonningTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkNonningTxt == null) {
        break missingId;
      }

      id = R.id.check_pink_img;
      GradientTextView checkPinkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkPinkImg == null) {
        break missingId;
      }

      id = R.id.check_pink_txt;
      TextView checkPinkTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkPinkTxt == null) {
        break missingId;
      }

      id = R.id.check_sleep_img;
      GradientTextView checkSleepImg = ViewBindings.findChildViewById(rootView, id);
      if (checkSleepImg == null) {
        break missingId;
      }

      id = R.id.check_sleep_txt;
      TextView checkSleepTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkSleepTxt == null) {
        break missingId;
      }

      // The step buttons are looked up last, so a layout missing both a check view and a step
      // reports the check view.
      id = R.id.step1;
      GradientTextView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      GradientTextView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      GradientTextView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step4;
      GradientTextView step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new PlanbFragmentTagBinding((LinearLayout) rootView, checkDinnerImg, checkDinnerTxt,
          checkMorningImg, checkMorningTxt, checkNonningImg, checkNonningTxt, checkPinkImg,
          checkPinkTxt, checkSleepImg, checkSleepTxt, step1, step2, step3, step4);
    }
    // getResourceName gives the missing ID in package:type/entry form, e.g. ending in
    // id/check_pink_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
