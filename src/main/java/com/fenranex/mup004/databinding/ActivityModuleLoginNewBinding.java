/*
 * Binds the login screen layout by inflating it and finding twelve child views by id, which it
 * keeps as final fields next to the root RelativeLayout. Both inflate overloads end in bind, and
 * bind is the only path to the private constructor. It looks the views up one at a time in a fixed
 * order and stops at the first one that is absent. It then throws a NullPointerException that
 * names that view's resource, so a returned binding never holds a null view.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

public final class ActivityModuleLoginNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAgreenment;

  @NonNull
  public final ImageView btnLoginNewWx;

  @NonNull
  public final ImageView btnLoginQq;

  @NonNull
  public final ImageView btnLoginWb;

  @NonNull
  public final TextView btnShowAgreenment;

  @NonNull
  public final TextView btnShowProtocol;

  @NonNull
  public final RoundImageView imgLoad;

  @NonNull
  public final LinearLayout layoutAgreenment;

  @NonNull
  public final LinearLayout layoutOtherSdk;

  @NonNull
  public final LinearLayout llAgreenment;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llPhoneLogin;

  private ActivityModuleLoginNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnAgreenment, @NonNull ImageView btnLoginNewWx,
      @NonNull ImageView btnLoginQq, @NonNull ImageView btnLoginWb,
      @NonNull TextView btnShowAgreenment, @NonNull TextView btnShowProtocol,
      @NonNull RoundImageView imgLoad, @NonNull LinearLayout layoutAgreenment,
      @NonNull LinearLayout layoutOtherSdk, @NonNull LinearLayout llAgreenment,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llPhoneLogin) {
    this.rootView = rootView;
    this.btnAgreenment = btnAgreenment;
    this.btnLoginNewWx = btnLoginNewWx;
    this.btnLoginQq = btnLoginQq;
    this.btnLoginWb = btnLoginWb;
    this.btnShowAgreenment = btnShowAgreenment;
    this.btnShowProtocol = btnShowProtocol;
    this.imgLoad = imgLoad;
    this.layoutAgreenment = layoutAgreenment;
    this.layoutOtherSdk = layoutOtherSdk;
    this.llAgreenment = llAgreenment;
    this.llLoading = llLoading;
    this.llPhoneLogin = llPhoneLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModuleLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root view is detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModuleLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. A true
    // attachToParent therefore needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_module_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModuleLoginNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this labelled block and skips the return, so control falls to the error
    // path with id still holding the last id looked up. If btn_login_qq is absent, the first two
    // lookups succeed, id is R.id.btn_login_qq at the break, and the message names that resource.
    missingId: {
      id = R.id.btn_agreenment;
      // findChildViewById searches the views under rootView for the id and returns null when it
      // finds none; the null check after each lookup is what sends control to the error path.
      ImageView btnAgreenment = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreenment == null) {
        break missingId;
      }

      id = R.id.btn_login_new_wx;
      ImageView btnLoginNewWx = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginNewWx == null) {
        break missingId;
      }

      id = R.id.btn_login_qq;
      ImageView btnLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginQq == null) {
        break missingId;
      }

      id = R.id.btn_login_wb;
      ImageView btnLoginWb = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWb == null) {
        break missingId;
      }

      id = R.id.btn_show_agreenment;
      TextView btnShowAgreenment = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAgreenment == null) {
        break missingId;
      }

      id = R.id.btn_show_protocol;
      TextView btnShowProtocol = ViewBindings.findChildViewById(rootView, id);
      if (btnShowProtocol == null) {
        break missingId;
      }

      id = R.id.img_load;
      RoundImageView imgLoad = ViewBindings.findChildViewById(rootView, id);
      if (imgLoad == null) {
        break missingId;
      }

      id = R.id.layout_agreenment;
      LinearLayout layoutAgreenment = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreenment == null) {
        break missingId;
      }

      id = R.id.layout_other_sdk;
      LinearLayout layoutOtherSdk = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherSdk == null) {
        break missingId;
      }

      id = R.id.ll_agreenment;
      LinearLayout llAgreenment = ViewBindings.findChildViewById(rootView, id);
      if (llAgreenment == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_phone_login;
      LinearLayout llPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneLogin == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivityModuleLoginNewBinding((RelativeLayout) rootView, btnAgreenment,
          btnLoginNewWx, btnLoginQq, btnLoginWb, btnShowAgreenment, btnShowProtocol, imgLoad,
          layoutAgreenment, layoutOtherSdk, llAgreenment, llLoading, llPhoneLogin);
    }
    // getResourceName turns the numeric id back into its resource name, so the exception message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
