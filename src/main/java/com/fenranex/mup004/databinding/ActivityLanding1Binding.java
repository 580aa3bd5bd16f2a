/*
 * View binding for activity_landing1. bind looks up each required child view by ID and either
 * returns a binding that holds them all or throws a NullPointerException naming the first ID it
 * could not find. The inflate overloads inflate the layout detached, add it to the parent only
 * when asked, and then go through bind, so every path builds the object the same way. The root is
 * a LinearLayout and is exposed twice, as getRoot() and as layoutActivityLogin. The class holds
 * view references only; it keeps no other state and sets no listeners.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class ActivityLanding1Binding implements ViewBinding {
  /**
   * Same object as layoutActivityLogin; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and non-null once construction succeeds, because bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final ImageView btnAgreenment;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnBug;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView btnLoginQq;

  @NonNull
  public final ImageView btnLoginWx;

  @NonNull
  public final TextView btnShowAgreenment;

  @NonNull
  public final TextView btnShowProtocol;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final EditText editTextUsername;

  @NonNull
  public final TextView emptybt;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final LinearLayout layoutActivityLogin;

  @NonNull
  public final LinearLayout layoutAgreenment;

  @NonNull
  public final LinearLayout layoutRegister;

  @NonNull
  public final RelativeLayout layoutThird;

  @NonNull
  public final LinearLayout linearlayoutHideErrorPass;

  @NonNull
  public final LinearLayout linearlayoutHideErrornName;

  @NonNull
  public final LinearLayout llPAgreenment;

  /**
   * This Space comes from androidx.legacy.widget, so the layout must declare that class for this
   * ID, not android.widget.Space, or the lookup's cast fails.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView textPrompt1;

  @NonNull
  public final TextView textPrompt2;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textViewErrorName;

  @NonNull
  public final TextView textviewErrorPass;

  @NonNull
  public final ImageView userNameDel;

  @NonNull
  public final ImageView wbActivityLogin;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityLanding1Binding(@NonNull LinearLayout rootView, @NonNull ImageView btnAgreenment,
      @NonNull ImageView btnBack, @NonNull Button btnBug, @NonNull Button btnLogin,
      @NonNull ImageView btnLoginQq, @NonNull ImageView btnLoginWx,
      @NonNull TextView btnShowAgreenment, @NonNull TextView btnShowProtocol,
      @NonNull EditText editTextPassword, @NonNull EditText editTextUsername,
      @NonNull TextView emptybt, @NonNull TextView getCode,
      @NonNull LinearLayout layoutActivityLogin, @NonNull LinearLayout layoutAgreenment,
      @NonNull LinearLayout layoutRegister, @NonNull RelativeLayout layoutThird,
      @NonNull LinearLayout linearlayoutHideErrorPass,
      @NonNull LinearLayout linearlayoutHideErrornName, @NonNull LinearLayout llPAgreenment,
      @NonNull Space space, @NonNull TextView textPrompt1, @NonNull TextView textPrompt2,
      @NonNull TextView textThird, @NonNull TextView textViewErrorName,
      @NonNull TextView textviewErrorPass, @NonNull ImageView userNameDel,
      @NonNull ImageView wbActivityLogin) {
    this.rootView = rootView;
    this.btnAgreenment = btnAgreenment;
    this.btnBack = btnBack;
    this.btnBug = btnBug;
    this.btnLogin = btnLogin;
    this.btnLoginQq = btnLoginQq;
    this.btnLoginWx = btnLoginWx;
    this.btnShowAgreenment = btnShowAgreenment;
    this.btnShowProtocol = btnShowProtocol;
    this.editTextPassword = editTextPassword;
    this.editTextUsername = editTextUsername;
    this.emptybt = emptybt;
    this.getCode = getCode;
    this.layoutActivityLogin = layoutActivityLogin;
    this.layoutAgreenment = layoutAgreenment;
    this.layoutRegister = layoutRegister;
    this.layoutThird = layoutThird;
    this.linearlayoutHideErrorPass = linearlayoutHideErrorPass;
    this.linearlayoutHideErrornName = linearlayoutHideErrornName;
    this.llPAgreenment = llPAgreenment;
    this.space = space;
    this.textPrompt1 = textPrompt1;
    this.textPrompt2 = textPrompt2;
    this.textThird = textThird;
    this.textViewErrorName = textViewErrorName;
    this.textviewErrorPass = textviewErrorPass;
    this.userNameDel = userNameDel;
    this.wbActivityLogin = wbActivityLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityLanding1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the view comes back detached and with no layout parameters taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies layout
    // parameters for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_landing1, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Expects a view inflated from activity_landing1, or any tree with the same IDs and view types,
   * whose root is a LinearLayout.
   */
  @NonNull
  public static ActivityLanding1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return. Control then
    // falls through to the throw with id still holding the ID that failed.
    missingId: {
      // id is set before each lookup so a failure reports this view. The checks run in field
      // order, so if btn_agreenment and btn_back are both missing, the error names btn_agreenment.
      id = R.id.btn_agreenment;
      // findChildViewById searches below rootView and returns null when no view has the ID. A view
      // of the wrong class under the ID throws ClassCastException at this assignment instead.
      ImageView btnAgreenment = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreenment == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_bug;
      Button btnBug = ViewBindings.findChildViewById(rootView, id);
      if (btnBug == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_qq;
      ImageView btnLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginQq == null) {
        break missingId;
      }

      id = R.id.btn_login_wx;
      ImageView btnLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWx == null) {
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

      id = R.id.editText_password;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.editText_username;
      EditText editTextUsername = ViewBindings.findChildViewById(rootView, id);
      if (editTextUsername == null) {
        break missingId;
      }

      id = R.id.emptybt;
      TextView emptybt = ViewBindings.findChildViewById(rootView, id);
      if (emptybt == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      // The root is not among the searched children, so this field is the root cast directly; a
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout layoutActivityLogin = (LinearLayout) rootView;

      id = R.id.layout_agreenment;
      LinearLayout layoutAgreenment = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreenment == null) {
        break missingId;
      }

      id = R.id.layout_register;
      LinearLayout layoutRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegister == null) {
        break missingId;
      }

      id = R.id.layout_third;
      RelativeLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.linearlayout_hide_error_pass;
      LinearLayout linearlayoutHideErrorPass = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutHideErrorPass == null) {
        break missingId;
      }

      id = R.id.linearlayout_hide_errorn_name;
      LinearLayout linearlayoutHideErrornName = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutHideErrornName == null) {
        break missingId;
      }

      id = R.id.ll_p_agreenment;
      LinearLayout llPAgreenment = ViewBindings.findChildViewById(rootView, id);
      if (llPAgreenment == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_prompt1;
      TextView textPrompt1 = ViewBindings.findChildViewById(rootView, id);
      if (textPrompt1 == null) {
        break missingId;
      }

      id = R.id.text_prompt2;
      TextView textPrompt2 = ViewBindings.findChildViewById(rootView, id);
      if (textPrompt2 == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.textView_error_name;
      TextView textViewErrorName = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorName == null) {
        break missingId;
      }

      id = R.id.textview_error_pass;
      TextView textviewErrorPass = ViewBindings.findChildViewById(rootView, id);
      if (textviewErrorPass == null) {
        break missingId;
      }

      id = R.id.user_name_del;
      ImageView userNameDel = ViewBindings.findChildViewById(rootView, id);
      if (userNameDel == null) {
        break missingId;
      }

      id = R.id.wb_activity_login;
      ImageView wbActivityLogin = ViewBindings.findChildViewById(rootView, id);
      if (wbActivityLogin == null) {
        break missingId;
      }

      // Reached only when all 26 lookups found a view. rootView is cast again for the rootView
      // field, so that field and layoutActivityLogin are the same object.
      return new ActivityLanding1Binding((LinearLayout) rootView, btnAgreenment, btnBack, btnBug,
          btnLogin, btnLoginQq, btnLoginWx, btnShowAgreenment, btnShowProtocol, editTextPassword,
          editTextUsername, emptybt, getCode, layoutActivityLogin, layoutAgreenment, layoutRegister,
          layoutThird, linearlayoutHideErrorPass, linearlayoutHideErrornName, llPAgreenment, space,
          textPrompt1, textPrompt2, textThird, textViewErrorName, textviewErrorPass, userNameDel,
          wbActivityLogin);
    }
    // getResourceName gives the full resource name of the failing ID; for example, a missing
    // btn_back yields a name ending in id/btn_back. If the ID is not a known resource, this call
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException when the layout lacks a required view, not a null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
