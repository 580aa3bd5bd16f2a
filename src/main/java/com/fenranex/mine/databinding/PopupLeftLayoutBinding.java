/*
 * Turns the popup_left_layout layout into a holder for a side panel. bind looks up thirteen
 * children by id: RelativeLayout rows, two images, a name text view, a ShapeTextView and an inner
 * LinearLayout. It keeps them, plus the root cast as leftPopupLa, in final fields. inflate builds
 * the tree and hands its root to bind. Callers show getRoot() and wire up the public rows. Every
 * child is required, so one absent id aborts binding with an exception naming it.
 */
package com.fenranex.mine.databinding;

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

import com.hjq.shape.view.ShapeTextView;
import com.fenranex.mine.R;

public final class PopupLeftLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout accountSetting;

  @NonNull
  public final ImageView itemProbationImage;

  @NonNull
  public final RelativeLayout leftAboutUs;

  @NonNull
  public final RelativeLayout leftAddress;

  @NonNull
  public final RelativeLayout leftBlackList;

  @NonNull
  public final RelativeLayout leftFeedback;

  @NonNull
  public final ImageView leftLogo;

  @NonNull
  public final RelativeLayout leftLogoLayout;

  @NonNull
  public final RelativeLayout leftMyInfo;

  @NonNull
  public final TextView leftName;

  /**
   * A child LinearLayout found by the left_popup id. It is a different view from leftPopupLa,
   * which is the root.
   */
  @NonNull
  public final LinearLayout leftPopup;

  /**
   * Holds the same object as rootView, because bind casts the root for both. Changes made through
   * it affect the whole panel tree.
   */
  @NonNull
  public final LinearLayout leftPopupLa;

  /**
   * Typed as the shape library's ShapeTextView. The found view must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView leftSignOut;

  @NonNull
  public final RelativeLayout noticeSetting;

  private PopupLeftLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout accountSetting, @NonNull ImageView itemProbationImage,
      @NonNull RelativeLayout leftAboutUs, @NonNull RelativeLayout leftAddress,
      @NonNull RelativeLayout leftBlackList, @NonNull RelativeLayout leftFeedback,
      @NonNull ImageView leftLogo, @NonNull RelativeLayout leftLogoLayout,
      @NonNull RelativeLayout leftMyInfo, @NonNull TextView leftName,
      @NonNull LinearLayout leftPopup, @NonNull LinearLayout leftPopupLa,
      @NonNull ShapeTextView leftSignOut, @NonNull RelativeLayout noticeSetting) {
    this.rootView = rootView;
    this.accountSetting = accountSetting;
    this.itemProbationImage = itemProbationImage;
    this.leftAboutUs = leftAboutUs;
    this.leftAddress = leftAddress;
    this.leftBlackList = leftBlackList;
    this.leftFeedback = leftFeedback;
    this.leftLogo = leftLogo;
    this.leftLogoLayout = leftLogoLayout;
    this.leftMyInfo = leftMyInfo;
    this.leftName = leftName;
    this.leftPopup = leftPopup;
    this.leftPopupLa = leftPopupLa;
    this.leftSignOut = leftSignOut;
    this.noticeSetting = noticeSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent given with false only sets the root's layout params. attachToParent true needs a
    // non-null parent, since addView below is called on it.
    View root = inflater.inflate(R.layout.popup_left_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLeftLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow field order, and id is updated before each one. For example, if both
    // left_feedback and left_name are absent, the break at left_feedback reports only that id.
    missingId: {
      id = R.id.account_setting;
      RelativeLayout accountSetting = ViewBindings.findChildViewById(rootView, id);
      if (accountSetting == null) {
        break missingId;
      }

      id = R.id.item_probation_image;
      ImageView itemProbationImage = ViewBindings.findChildViewById(rootView, id);
      if (itemProbationImage == null) {
        break missingId;
      }

      id = R.id.left_about_us;
      RelativeLayout leftAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (leftAboutUs == null) {
        break missingId;
      }

      id = R.id.left_address;
      RelativeLayout leftAddress = ViewBindings.findChildViewById(rootView, id);
      if (leftAddress == null) {
        break missingId;
      }

      id = R.id.left_black_list;
      RelativeLayout leftBlackList = ViewBindings.findChildViewById(rootView, id);
      if (leftBlackList == null) {
        break missingId;
      }

      id = R.id.left_feedback;
      RelativeLayout leftFeedback = ViewBindings.findChildViewById(rootView, id);
      if (leftFeedback == null) {
        break missingId;
      }

      id = R.id.left_logo;
      ImageView leftLogo = ViewBindings.findChildViewById(rootView, id);
      if (leftLogo == null) {
        break missingId;
      }

      id = R.id.left_logo_layout;
      RelativeLayout leftLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLogoLayout == null) {
        break missingId;
      }

      id = R.id.left_my_info;
      RelativeLayout leftMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (leftMyInfo == null) {
        break missingId;
      }

      id = R.id.left_name;
      TextView leftName = ViewBindings.findChildViewById(rootView, id);
      if (leftName == null) {
        break missingId;
      }

      id = R.id.left_popup;
      LinearLayout leftPopup = ViewBindings.findChildViewById(rootView, id);
      if (leftPopup == null) {
        break missingId;
      }

      // The root is taken by cast between the left_popup and left_sign_out lookups.
      // findChildViewById searches only children, so the root is never looked up by id. A
      // non-LinearLayout root throws ClassCastException here, even if later children are also
      // missing.
      LinearLayout leftPopupLa = (LinearLayout) rootView;

      id = R.id.left_sign_out;
      // findChildViewById is generic, so its result is cast to ShapeTextView on assignment. A
      // plain view with this id throws ClassCastException instead of being reported as missing.
      ShapeTextView leftSignOut = ViewBindings.findChildViewById(rootView, id);
      if (leftSignOut == null) {
        break missingId;
      }

      id = R.id.notice_setting;
      RelativeLayout noticeSetting = ViewBindings.findChildViewById(rootView, id);
      if (noticeSetting == null) {
        break missingId;
      }

      // The root is cast again for rootView. It already passed the same cast for leftPopupLa, so
      // both fields get the same LinearLayout.
      return new PopupLeftLayoutBinding((LinearLayout) rootView, accountSetting, itemProbationImage,
          leftAboutUs, leftAddress, leftBlackList, leftFeedback, leftLogo, leftLogoLayout,
          leftMyInfo, leftName, leftPopup, leftPopupLa, leftSignOut, noticeSetting);
    }
    // The message uses the full resource name of the id that failed, so a new row added to the
    // layout without its id is named directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
