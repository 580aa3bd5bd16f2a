/*
 * Binds the activity_home_bottom layout to typed fields. inflate turns the layout resource into a
 * view tree and hands its root to bind. bind looks up each required child by id, stops at the
 * first one that is absent, and otherwise passes every view to the private constructor. The root
 * must be a RelativeLayout and is held twice: privately for getRoot and publicly as
 * bottomHomeactivity. All fields are final and set once, so a binding always refers to the one
 * tree it was bound to, and a new tree needs a new bind call.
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

import kr.pe.burt.android.lib.faimageview.FAImageView;

public final class ActivityHomeBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomHomeactivity;

  @NonNull
  public final ImageView btnBeauty;

  @NonNull
  public final ImageView btnFree;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView btnMy;

  /**
   * bind assigns the lookup result to this library type, so a view with this id but of another
   * class makes bind throw ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final FAImageView btnShowHome;

  @NonNull
  public final LinearLayout layoutBtnBeauty;

  @NonNull
  public final LinearLayout layoutBtnFree;

  @NonNull
  public final LinearLayout layoutBtnHome;

  @NonNull
  public final LinearLayout layoutBtnMy;

  @NonNull
  public final LinearLayout nativeBotm;

  @NonNull
  public final TextView textBtnBeauty;

  @NonNull
  public final TextView textBtnFree;

  @NonNull
  public final TextView textBtnHome;

  @NonNull
  public final TextView textBtnMy;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ActivityHomeBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomHomeactivity, @NonNull ImageView btnBeauty,
      @NonNull ImageView btnFree, @NonNull ImageView btnHome, @NonNull ImageView btnMy,
      @NonNull FAImageView btnShowHome, @NonNull LinearLayout layoutBtnBeauty,
      @NonNull LinearLayout layoutBtnFree, @NonNull LinearLayout layoutBtnHome,
      @NonNull LinearLayout layoutBtnMy, @NonNull LinearLayout nativeBotm,
      @NonNull TextView textBtnBeauty, @NonNull TextView textBtnFree, @NonNull TextView textBtnHome,
      @NonNull TextView textBtnMy) {
    this.rootView = rootView;
    this.bottomHomeactivity = bottomHomeactivity;
    this.btnBeauty = btnBeauty;
    this.btnFree = btnFree;
    this.btnHome = btnHome;
    this.btnMy = btnMy;
    this.btnShowHome = btnShowHome;
    this.layoutBtnBeauty = layoutBtnBeauty;
    this.layoutBtnFree = layoutBtnFree;
    this.layoutBtnHome = layoutBtnHome;
    this.layoutBtnMy = layoutBtnMy;
    this.nativeBotm = nativeBotm;
    this.textBtnBeauty = textBtnBeauty;
    this.textBtnFree = textBtnFree;
    this.textBtnHome = textBtnHome;
    this.textBtnMy = textBtnMy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because LayoutInflater returns the
    // parent rather than the new view when attach is true, and bind needs the layout's own root.
    // The parent is still passed so the root gets layout params from it; when attachToParent is
    // true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_home_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBottomBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a RelativeLayout fails here with
      // ClassCastException before any child is checked.
      RelativeLayout bottomHomeactivity = (RelativeLayout) rootView;

      id = R.id.btn_beauty;
      ImageView btnBeauty = ViewBindings.findChildViewById(rootView, id);
      if (btnBeauty == null) {
        break missingId;
      }

      // Ids are checked in this fixed order and the first absent one decides the message: if
      // btn_beauty exists but btn_free does not, id still holds R.id.btn_free at the break, so
      // btn_free is named and the later lookups never run.
      id = R.id.btn_free;
      ImageView btnFree = ViewBindings.findChildViewById(rootView, id);
      if (btnFree == null) {
        break missingId;
      }

      id = R.id.btn_home;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_my;
      ImageView btnMy = ViewBindings.findChildViewById(rootView, id);
      if (btnMy == null) {
        break missingId;
      }

      id = R.id.btn_show_home;
      FAImageView btnShowHome = ViewBindings.findChildViewById(rootView, id);
      if (btnShowHome == null) {
        break missingId;
      }

      id = R.id.layout_btn_beauty;
      LinearLayout layoutBtnBeauty = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnBeauty == null) {
        break missingId;
      }

      id = R.id.layout_btn_free;
      LinearLayout layoutBtnFree = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnFree == null) {
        break missingId;
      }

      id = R.id.layout_btn_home;
      LinearLayout layoutBtnHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnHome == null) {
        break missingId;
      }

      id = R.id.layout_btn_my;
      LinearLayout layoutBtnMy = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnMy == null) {
        break missingId;
      }

      id = R.id.native_botm;
      LinearLayout nativeBotm = ViewBindings.findChildViewById(rootView, id);
      if (nativeBotm == null) {
        break missingId;
      }

      id = R.id.text_btn_beauty;
      TextView textBtnBeauty = ViewBindings.findChildViewById(rootView, id);
      if (textBtnBeauty == null) {
        break missingId;
      }

      id = R.id.text_btn_free;
      TextView textBtnFree = ViewBindings.findChildViewById(rootView, id);
      if (textBtnFree == null) {
        break missingId;
      }

      id = R.id.text_btn_home;
      TextView textBtnHome = ViewBindings.findChildViewById(rootView, id);
      if (textBtnHome == null) {
        break missingId;
      }

      id = R.id.text_btn_my;
      TextView textBtnMy = ViewBindings.findChildViewById(rootView, id);
      if (textBtnMy == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root is passed once as itself and
      // again, already cast, as bottomHomeactivity.
      return new ActivityHomeBottomBinding((RelativeLayout) rootView, bottomHomeactivity, btnBeauty,
          btnFree, btnHome, btnMy, btnShowHome, layoutBtnBeauty, layoutBtnFree, layoutBtnHome,
          layoutBtnMy, nativeBotm, textBtnBeauty, textBtnFree, textBtnHome, textBtnMy);
    }
    // id holds whichever lookup broke out; getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that want to handle a failed
    // bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
