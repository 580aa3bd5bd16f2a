/*
 * Binds the view_mine_title layout, whose RelativeLayout root must contain seventeen views with
 * fixed ids: ImageViews, TextViews, nested RelativeLayouts, two plain Views and a RealtimeBlurView
 * from the mmin18 blur widget library. inflate builds the tree and delegates to bind. bind finds
 * the views one by one in a set order and builds the binding only once all seventeen are present.
 * The fields are final, so a binding keeps pointing at the views it found even if they are later
 * removed from the tree.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.fenranex.mine.R;

public final class ViewMineTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under header_top, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View headerTop;

  @NonNull
  public final RelativeLayout homeMessageLayout;

  @NonNull
  public final ImageView itemProbationImage;

  @NonNull
  public final ImageView mineLeftCancel;

  @NonNull
  public final ImageView mineLeftLogo;

  @NonNull
  public final RelativeLayout mineLeftLogoLayout;

  @NonNull
  public final ImageView mineLeftMore;

  @NonNull
  public final TextView mineLeftName;

  @NonNull
  public final ImageView mineTitleFollow;

  @NonNull
  public final RelativeLayout mineTitleLayout;

  /**
   * Also typed as plain View, so any view class with id mine_title_line satisfies bind.
   */
  @NonNull
  public final View mineTitleLine;

  @NonNull
  public final ImageView mineTitleMsg;

  @NonNull
  public final RelativeLayout mineTitleMsgLayout;

  @NonNull
  public final ImageView mineTitleShape;

  @NonNull
  public final ImageView mineTitleShape2;

  @NonNull
  public final TextView mineTitleTime;

  /**
   * If the view with id title_bg is of another class, assigning the lookup result to this type in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final RealtimeBlurView titleBg;

  /**
   * Only bind calls this constructor, after checking every view for null. Many parameters share a
   * type, so reordering them would still compile but would bind the wrong views to fields.
   */
  private ViewMineTitleBinding(@NonNull RelativeLayout rootView, @NonNull View headerTop,
      @NonNull RelativeLayout homeMessageLayout, @NonNull ImageView itemProbationImage,
      @NonNull ImageView mineLeftCancel, @NonNull ImageView mineLeftLogo,
      @NonNull RelativeLayout mineLeftLogoLayout, @NonNull ImageView mineLeftMore,
      @NonNull TextView mineLeftName, @NonNull ImageView mineTitleFollow,
      @NonNull RelativeLayout mineTitleLayout, @NonNull View mineTitleLine,
      @NonNull ImageView mineTitleMsg, @NonNull RelativeLayout mineTitleMsgLayout,
      @NonNull ImageView mineTitleShape, @NonNull ImageView mineTitleShape2,
      @NonNull TextView mineTitleTime, @NonNull RealtimeBlurView titleBg) {
    this.rootView = rootView;
    this.headerTop = headerTop;
    this.homeMessageLayout = homeMessageLayout;
    this.itemProbationImage = itemProbationImage;
    this.mineLeftCancel = mineLeftCancel;
    this.mineLeftLogo = mineLeftLogo;
    this.mineLeftLogoLayout = mineLeftLogoLayout;
    this.mineLeftMore = mineLeftMore;
    this.mineLeftName = mineLeftName;
    this.mineTitleFollow = mineTitleFollow;
    this.mineTitleLayout = mineTitleLayout;
    this.mineTitleLine = mineTitleLine;
    this.mineTitleMsg = mineTitleMsg;
    this.mineTitleMsgLayout = mineTitleMsgLayout;
    this.mineTitleShape = mineTitleShape;
    this.mineTitleShape2 = mineTitleShape2;
    this.mineTitleTime = mineTitleTime;
    this.titleBg = titleBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMineTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and its layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMineTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the only attachment is the addView below. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_mine_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMineTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Lookups run top-down from header_top to title_bg, and id is overwritten before each one.
      // For example, if mine_title_msg is absent, eleven lookups succeed, the twelfth returns
      // null, and the message names mine_title_msg while the last five are never searched.
      id = R.id.header_top;
      View headerTop = ViewBindings.findChildViewById(rootView, id);
      if (headerTop == null) {
        break missingId;
      }

      id = R.id.home_message_layout;
      RelativeLayout homeMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeMessageLayout == null) {
        break missingId;
      }

      id = R.id.item_probation_image;
      ImageView itemProbationImage = ViewBindings.findChildViewById(rootView, id);
      if (itemProbationImage == null) {
        break missingId;
      }

      id = R.id.mine_left_cancel;
      ImageView mineLeftCancel = ViewBindings.findChildViewById(rootView, id);
      if (mineLeftCancel == null) {
        break missingId;
      }

      id = R.id.mine_left_logo;
      ImageView mineLeftLogo = ViewBindings.findChildViewById(rootView, id);
      if (mineLeftLogo == null) {
        break missingId;
      }

      id = R.id.mine_left_logo_layout;
      RelativeLayout mineLeftLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineLeftLogoLayout == null) {
        break missingId;
      }

      id = R.id.mine_left_more;
      ImageView mineLeftMore = ViewBindings.findChildViewById(rootView, id);
      if (mineLeftMore == null) {
        break missingId;
      }

      id = R.id.mine_left_name;
      TextView mineLeftName = ViewBindings.findChildViewById(rootView, id);
      if (mineLeftName == null) {
        break missingId;
      }

      id = R.id.mine_title_follow;
      ImageView mineTitleFollow = ViewBindings.findChildViewById(rootView, id);
      if (mineTitleFollow == null) {
        break missingId;
      }

      id = R.id.mine_title_layout;
      RelativeLayout mineTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineTitleLayout == null) {
        break missingId;
      }

      id = R.id.mine_title_line;
      View mineTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (mineTitleLine == null) {
        break missingId;
      }

      id = R.id.mine_title_msg;
      ImageView mineTitleMsg = ViewBindings.findChildViewById(rootView, id);
      if (mineTitleMsg == null) {
        break missingId;
      }

      id = R.id.mine_title_msg_layout;
      RelativeLayout mineTitleMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineTitleMsgLayout == null) {
        break missingId;
      }

      id = R.id.mine_title_shape;
      ImageView mineTitleShape = ViewBindings.findChildViewById(rootView, id);
      if (mineTitleShape == null) {
        break missingId;
      }

      id = R.id.mine_title_shape_2;
      ImageView mineTitleShape2 = ViewBindings.findChildViewById(rootView, id);
      if (mineTitleShape2 == null) {
        break missingId;
      }

      id = R.id.mine_title_time;
      TextView mineTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (mineTitleTime == null) {
        break missingId;
      }

      id = R.id.title_bg;
      // The generic lookup result is cast to RealtimeBlurView on assignment, so a wrong view class
      // fails here rather than at the null check.
      RealtimeBlurView titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast throws a ClassCastException if
      // the root is not a RelativeLayout.
      return new ViewMineTitleBinding((RelativeLayout) rootView, headerTop, homeMessageLayout,
          itemProbationImage, mineLeftCancel, mineLeftLogo, mineLeftLogoLayout, mineLeftMore,
          mineLeftName, mineTitleFollow, mineTitleLayout, mineTitleLine, mineTitleMsg,
          mineTitleMsgLayout, mineTitleShape, mineTitleShape2, mineTitleTime, titleBg);
    }
    // getResourceName gives the full name of the first missing view, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
