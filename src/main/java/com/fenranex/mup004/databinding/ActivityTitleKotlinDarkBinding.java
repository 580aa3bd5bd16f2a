/*
 * Binds the activity_title_kotlin_dark layout under a LinearLayout root, using the same seven ids
 * and field types as the activity_title_kotlin binding. inflate builds the tree from this layout's
 * own resource, attaches it to parent when asked, and hands it to bind. bind checks each child in
 * a fixed order and returns a fully populated binding, or it throws a NullPointerException naming
 * the first missing id.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class ActivityTitleKotlinDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View emptySpaceTitle;

  @NonNull
  public final Space spaceStatusBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final View titleLine;

  @NonNull
  public final View toTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which calls this once every field has a
   * non-null view.
   */
  private ActivityTitleKotlinDarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull View emptySpaceTitle, @NonNull Space spaceStatusBar,
      @NonNull RelativeLayout titleLayout, @NonNull View titleLine, @NonNull View toTop,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.emptySpaceTitle = emptySpaceTitle;
    this.spaceStatusBar = spaceStatusBar;
    this.titleLayout = titleLayout;
    this.titleLine = titleLine;
    this.toTop = toTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTitleKotlinDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitleKotlinDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-based layout params without adding
    // it. attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_title_kotlin_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitleKotlinDarkBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup lets one shared throw report whichever view was absent.
    // Breaking at the first null means a tree missing both backIv and tv_title reports only
    // backIv.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.empty_space_title;
      View emptySpaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySpaceTitle == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      Space spaceStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceStatusBar == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.toTop;
      View toTop = ViewBindings.findChildViewById(rootView, id);
      if (toTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Any root other than a LinearLayout throws ClassCastException here, after all seven
      // children were found.
      return new ActivityTitleKotlinDarkBinding((LinearLayout) rootView, backIv, emptySpaceTitle,
          spaceStatusBar, titleLayout, titleLine, toTop, tvTitle);
    }
    // Converts the failed numeric id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
