/*
 * Gives typed references to seven child views of activity_splash under a FrameLayout root. Both
 * inflate overloads end in bind, which looks the views up by ID in field order and throws a
 * NullPointerException naming the first one not found. The three-argument inflate uses the parent
 * only for layout params and attaches the root itself, which needs a non-null parent whenever
 * attachToParent is true.
 */
package com.dranevio.jb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranevio.jb.R;

import org.libpag.PAGView;

/**
 * Binding for activity_splash: the splash ad container, the progress animation and the WeChat
 * login panel.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox agreeCheckBox;

  /**
   * btnWxLogin is a TextView, not a Button.
   */
  @NonNull
  public final TextView btnWxLogin;

  /**
   * layoutProgress is a libpag PAGView, not a layout, despite its name.
   */
  @NonNull
  public final PAGView layoutProgress;

  @NonNull
  public final LinearLayout layoutWxLogin;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final TextView userAgreement;

  /**
   * Private: only bind constructs it, after every lookup has succeeded.
   */
  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull CheckBox agreeCheckBox,
      @NonNull TextView btnWxLogin, @NonNull PAGView layoutProgress,
      @NonNull LinearLayout layoutWxLogin, @NonNull TextView privacyPolicy,
      @NonNull FrameLayout splashContainer, @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.agreeCheckBox = agreeCheckBox;
    this.btnWxLogin = btnWxLogin;
    this.layoutProgress = layoutProgress;
    this.layoutWxLogin = layoutWxLogin;
    this.privacyPolicy = privacyPolicy;
    this.splashContainer = splashContainer;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the parent build the root's layout
    // params while leaving the attaching to the step below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id holds the ID under lookup, so after a break it names the missing view.
    int id;
    // Any failed lookup breaks here, skipping the constructor call and falling through to the
    // error.
    missingId: {
      id = R.id.agree_check_box;
      CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.btn_wx_login;
      TextView btnWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWxLogin == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      PAGView layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layout_wx_login;
      LinearLayout layoutWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutWxLogin == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // A layout whose root is not a FrameLayout throws ClassCastException at this cast.
      return new ActivitySplashBinding((FrameLayout) rootView, agreeCheckBox, btnWxLogin,
          layoutProgress, layoutWxLogin, privacyPolicy, splashContainer, userAgreement);
    }
    // getResourceName gives the package:type/entry form, e.g. ending in id/splash_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
