/*
 * Maps the fragment_mine layout onto typed fields for its ConstraintLayout root and 36 required
 * descendants. Among them are two RecyclerViews, a LottieAnimationView, a
 * ControlMoveNestedScrollView and several gradient widgets. Inflation always ends in bind, which
 * looks up the ids in alphabetical order, stops at the first one it cannot find and throws with
 * that id's resource name, so a returned binding has every field non-null. The fields only expose
 * the views; no listeners, adapters, text or animation are set up here, and all of that falls to
 * whoever holds the binding.
 */
package com.renrora.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.renrora.mine.R;
import com.renrora.mine.view.ControlMoveNestedScrollView;
import com.utils.library.widget.CircleImageView;
import com.utils.library.widget.GradientConstraintLayout;
import com.utils.library.widget.GradientLinearLayout;
import com.calnotra.jibuplanb.ui.widget.GradientTextView;
import com.utils.library.widget.LineProgress;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatTextView, so callers get text view methods on it, not those of a Button.
   */
  @NonNull
  public final AppCompatTextView btnDupeWithDraw;

  @NonNull
  public final GradientTextView btnWxLogin;

  @NonNull
  public final GradientConstraintLayout centerInfo;

  /**
   * Neither this RecyclerView nor realWithdrawalsList gets an adapter or layout manager here, and
   * a RecyclerView lays out no items until a layout manager is set.
   */
  @NonNull
  public final RecyclerView dupeWithdrawList;

  @NonNull
  public final AppCompatImageView flImg;

  /**
   * A plain ConstraintLayout like the root, but a separate descendant found under go_container,
   * not the root itself.
   */
  @NonNull
  public final ConstraintLayout goContainer;

  @NonNull
  public final AppCompatImageView iconWechat;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivGo;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final CircleImageView ivUserIcon;

  @NonNull
  public final LineProgress linePercent;

  @NonNull
  public final LinearLayout llDupeInfo;

  @NonNull
  public final GradientConstraintLayout mainContainer;

  /**
   * Comes from this module's own view package, while the gradient layouts come from the shared
   * utils library.
   */
  @NonNull
  public final ControlMoveNestedScrollView mineScroll;

  @NonNull
  public final GradientConstraintLayout realWithDrawTip;

  /**
   * This GradientTextView type is imported from a different package than the Gradient layouts, so
   * both packages must be on the classpath.
   */
  @NonNull
  public final GradientTextView realWithdrawTitle;

  @NonNull
  public final RecyclerView realWithdrawalsList;

  /**
   * Only referenced here; the binding loads, starts and stops no animation.
   */
  @NonNull
  public final LottieAnimationView redAnimationView;

  @NonNull
  public final AppCompatTextView rewardTipContent;

  @NonNull
  public final AppCompatTextView rewardTipTitle;

  @NonNull
  public final GradientLinearLayout tipContainer;

  @NonNull
  public final GradientConstraintLayout topContainer;

  @NonNull
  public final AppCompatTextView tvDupeMoney;

  @NonNull
  public final GradientTextView tvDupeTitle;

  /**
   * Despite its tv prefix this is a LinearLayout, so it has no setText, and casting it to a
   * TextView would fail at run time; the same goes for tvRealVideo.
   */
  @NonNull
  public final LinearLayout tvDupeVideo;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final AppCompatTextView tvRealMoney;

  @NonNull
  public final LinearLayout tvRealVideo;

  @NonNull
  public final GradientTextView tvUserLeve;

  @NonNull
  public final AppCompatTextView tvWithDraw;

  @NonNull
  public final AppCompatTextView tvWithDrawLimit;

  @NonNull
  public final AppCompatTextView userNickName;

  @NonNull
  public final GradientLinearLayout wxLoginContainer;

  /**
   * Another LinearLayout; like every field here it is found once and cannot be replaced, since it
   * is final.
   */
  @NonNull
  public final LinearLayout ybExchangeTip;

  /**
   * Private, so bind is the only caller, and the argument order must match the call at the end of
   * bind. Many neighbours share a type (tvDupeMoney and tvPercent are both AppCompatTextView), so
   * swapping two of them still compiles but wires each field to the wrong view.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDupeWithDraw, @NonNull GradientTextView btnWxLogin,
      @NonNull GradientConstraintLayout centerInfo, @NonNull RecyclerView dupeWithdrawList,
      @NonNull AppCompatImageView flImg, @NonNull ConstraintLayout goContainer,
      @NonNull AppCompatImageView iconWechat, @NonNull AppCompatImageView ivCopy,
      @NonNull AppCompatImageView ivGo, @NonNull AppCompatImageView ivRecord,
      @NonNull AppCompatImageView ivSetting, @NonNull CircleImageView ivUserIcon,
      @NonNull LineProgress linePercent, @NonNull LinearLayout llDupeInfo,
      @NonNull GradientConstraintLayout mainContainer,
      @NonNull ControlMoveNestedScrollView mineScroll,
      @NonNull GradientConstraintLayout realWithDrawTip,
      @NonNull GradientTextView realWithdrawTitle, @NonNull RecyclerView realWithdrawalsList,
      @NonNull LottieAnimationView redAnimationView, @NonNull AppCompatTextView rewardTipContent,
      @NonNull AppCompatTextView rewardTipTitle, @NonNull GradientLinearLayout tipContainer,
      @NonNull GradientConstraintLayout topContainer, @NonNull AppCompatTextView tvDupeMoney,
      @NonNull GradientTextView tvDupeTitle, @NonNull LinearLayout tvDupeVideo,
      @NonNull AppCompatTextView tvPercent, @NonNull AppCompatTextView tvRealMoney,
      @NonNull LinearLayout tvRealVideo, @NonNull GradientTextView tvUserLeve,
      @NonNull AppCompatTextView tvWithDraw, @NonNull AppCompatTextView tvWithDrawLimit,
      @NonNull AppCompatTextView userNickName, @NonNull GradientLinearLayout wxLoginContainer,
      @NonNull LinearLayout ybExchangeTip) {
    this.rootView = rootView;
    this.btnDupeWithDraw = btnDupeWithDraw;
    this.btnWxLogin = btnWxLogin;
    this.centerInfo = centerInfo;
    this.dupeWithdrawList = dupeWithdrawList;
    this.flImg = flImg;
    this.goContainer = goContainer;
    this.iconWechat = iconWechat;
    this.ivCopy = ivCopy;
    this.ivGo = ivGo;
    this.ivRecord = ivRecord;
    this.ivSetting = ivSetting;
    this.ivUserIcon = ivUserIcon;
    this.linePercent = linePercent;
    this.llDupeInfo = llDupeInfo;
    this.mainContainer = mainContainer;
    this.mineScroll = mineScroll;
    this.realWithDrawTip = realWithDrawTip;
    this.realWithdrawTitle = realWithdrawTitle;
    this.realWithdrawalsList = realWithdrawalsList;
    this.redAnimationView = redAnimationView;
    this.rewardTipContent = rewardTipContent;
    this.rewardTipTitle = rewardTipTitle;
    this.tipContainer = tipContainer;
    this.topContainer = topContainer;
    this.tvDupeMoney = tvDupeMoney;
    this.tvDupeTitle = tvDupeTitle;
    this.tvDupeVideo = tvDupeVideo;
    this.tvPercent = tvPercent;
    this.tvRealMoney = tvRealMoney;
    this.tvRealVideo = tvRealVideo;
    this.tvUserLeve = tvUserLeve;
    this.tvWithDraw = tvWithDraw;
    this.tvWithDrawLimit = tvWithDrawLimit;
    this.userNickName = userNickName;
    this.wxLoginContainer = wxLoginContainer;
    this.ybExchangeTip = ybExchangeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no layout params until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root; parent, if any, only
    // supplies layout params, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed check jump past the remaining lookups and the constructor
    // to the error code below; the label and the later String share the name missingId but live in
    // separate namespaces.
    missingId: {
      // id is set before each lookup so that, after a break, it still names the id that failed.
      id = R.id.btn_dupe_with_draw;
      AppCompatTextView btnDupeWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnDupeWithDraw == null) {
        break missingId;
      }

      id = R.id.btn_wx_login;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of another class under btn_wx_login throws ClassCastException instead of being
      // reported missing.
      GradientTextView btnWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWxLogin == null) {
        break missingId;
      }

      id = R.id.center_info;
      GradientConstraintLayout centerInfo = ViewBindings.findChildViewById(rootView, id);
      if (centerInfo == null) {
        break missingId;
      }

      id = R.id.dupe_withdraw_list;
      RecyclerView dupeWithdrawList = ViewBindings.findChildViewById(rootView, id);
      if (dupeWithdrawList == null) {
        break missingId;
      }

      id = R.id.fl_img;
      AppCompatImageView flImg = ViewBindings.findChildViewById(rootView, id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.go_container;
      ConstraintLayout goContainer = ViewBindings.findChildViewById(rootView, id);
      if (goContainer == null) {
        break missingId;
      }

      id = R.id.icon_wechat;
      AppCompatImageView iconWechat = ViewBindings.findChildViewById(rootView, id);
      if (iconWechat == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_go;
      AppCompatImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_record;
      AppCompatImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.line_percent;
      // LineProgress comes from the shared utils library; the binding only finds it and sets no
      // progress value.
      LineProgress linePercent = ViewBindings.findChildViewById(rootView, id);
      if (linePercent == null) {
        break missingId;
      }

      id = R.id.ll_dupe_info;
      LinearLayout llDupeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDupeInfo == null) {
        break missingId;
      }

      id = R.id.main_container;
      GradientConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mine_scroll;
      // The search covers every descendant below the root at any depth, so a view nested inside
      // the scroll view or another container is still found; only the root itself is never
      // matched.
      ControlMoveNestedScrollView mineScroll = ViewBindings.findChildViewById(rootView, id);
      if (mineScroll == null) {
        break missingId;
      }

      id = R.id.real_with_draw_tip;
      GradientConstraintLayout realWithDrawTip = ViewBindings.findChildViewById(rootView, id);
      if (realWithDrawTip == null) {
        break missingId;
      }

      id = R.id.real_withdraw_title;
      GradientTextView realWithdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (realWithdrawTitle == null) {
        break missingId;
      }

      // Ids are checked in alphabetical order, and '_' sorts before 'd', so real_with_draw_tip is
      // checked before real_withdraw_title and real_withdrawals_list and names the error if all
      // three are absent.
      id = R.id.real_withdrawals_list;
      RecyclerView realWithdrawalsList = ViewBindings.findChildViewById(rootView, id);
      if (realWithdrawalsList == null) {
        break missingId;
      }

      // The Lottie view is required like any other, so a layout without red_animation_view aborts
      // the whole bind.
      id = R.id.red_animation_view;
      LottieAnimationView redAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (redAnimationView == null) {
        break missingId;
      }

      id = R.id.reward_tip_content;
      AppCompatTextView rewardTipContent = ViewBindings.findChildViewById(rootView, id);
      if (rewardTipContent == null) {
        break missingId;
      }

      id = R.id.reward_tip_title;
      AppCompatTextView rewardTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTipTitle == null) {
        break missingId;
      }

      id = R.id.tip_container;
      GradientLinearLayout tipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipContainer == null) {
        break missingId;
      }

      id = R.id.top_container;
      GradientConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_dupe_money;
      AppCompatTextView tvDupeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDupeMoney == null) {
        break missingId;
      }

      id = R.id.tv_dupe_title;
      GradientTextView tvDupeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDupeTitle == null) {
        break missingId;
      }

      id = R.id.tv_dupe_video;
      LinearLayout tvDupeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvDupeVideo == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      AppCompatTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_real_money;
      AppCompatTextView tvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tv_real_video;
      LinearLayout tvRealVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvRealVideo == null) {
        break missingId;
      }

      id = R.id.tv_user_leve;
      GradientTextView tvUserLeve = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLeve == null) {
        break missingId;
      }

      id = R.id.tv_with_draw;
      AppCompatTextView tvWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDraw == null) {
        break missingId;
      }

      // Ids match exactly, so tv_with_draw and tv_with_draw_limit are separate lookups and neither
      // can satisfy the other.
      id = R.id.tv_with_draw_limit;
      AppCompatTextView tvWithDrawLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawLimit == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      AppCompatTextView userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      id = R.id.wx_login_container;
      GradientLinearLayout wxLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginContainer == null) {
        break missingId;
      }

      // The last lookup: reaching the return below means all 36 checks passed.
      id = R.id.yb_exchange_tip;
      LinearLayout ybExchangeTip = ViewBindings.findChildViewById(rootView, id);
      if (ybExchangeTip == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentMineBinding((ConstraintLayout) rootView, btnDupeWithDraw, btnWxLogin,
          centerInfo, dupeWithdrawList, flImg, goContainer, iconWechat, ivCopy, ivGo, ivRecord,
          ivSetting, ivUserIcon, linePercent, llDupeInfo, mainContainer, mineScroll, realWithDrawTip,
          realWithdrawTitle, realWithdrawalsList, redAnimationView, rewardTipContent,
          rewardTipTitle, tipContainer, topContainer, tvDupeMoney, tvDupeTitle, tvDupeVideo,
          tvPercent, tvRealMoney, tvRealVideo, tvUserLeve, tvWithDraw, tvWithDrawLimit, userNickName,
          wxLoginContainer, ybExchangeTip);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_percent yields a
    // message ending in id/tv_percent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, never returned as null, so a layout variant lacking any of
    // these ids cannot be bound through this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
