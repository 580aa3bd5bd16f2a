/*
 * Maps the activity_editor_pick layout, whose root is a RelativeLayout, onto typed final fields.
 * The layout includes an AppBarLayout, a CollapsingToolbarLayout, a FrameLayout container and a
 * RoundImageView. inflate builds the tree from the layout resource and defers to bind. bind checks
 * fifteen child ids in a fixed order, fills one more field from the root itself, and either builds
 * the binding or throws for the first absent id. The ids must sit on views of exactly the imported
 * classes or their subclasses.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

public final class ActivityEditorPickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarNewtag;

  @NonNull
  public final ImageView backNewtag;

  @NonNull
  public final CollapsingToolbarLayout colltoolbarNewtag;

  @NonNull
  public final FrameLayout containerPickActivity;

  @NonNull
  public final TextView gobackNewtag;

  @NonNull
  public final ImageView headImageBg;

  @NonNull
  public final RelativeLayout headLayoutNewtag;

  @NonNull
  public final RoundImageView imageCover;

  /**
   * Always the same object as rootView, because bind fills it from the root rather than by id.
   */
  @NonNull
  public final RelativeLayout mainNewtag;

  @NonNull
  public final ImageView shareTagModuleActivity;

  @NonNull
  public final Space spaceNewtag;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView titleNewtag;

  @NonNull
  public final LinearLayout topicLl;

  @NonNull
  public final RelativeLayout topicRl;

  /**
   * Takes seventeen views in a fixed order that bind must follow. Four are TextViews, four are
   * RelativeLayouts and three are ImageViews, so a swapped pair would compile yet bind fields to
   * the wrong views.
   */
  private ActivityEditorPickBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarNewtag, @NonNull ImageView backNewtag,
      @NonNull CollapsingToolbarLayout colltoolbarNewtag,
      @NonNull FrameLayout containerPickActivity, @NonNull TextView gobackNewtag,
      @NonNull ImageView headImageBg, @NonNull RelativeLayout headLayoutNewtag,
      @NonNull RoundImageView imageCover, @NonNull RelativeLayout mainNewtag,
      @NonNull ImageView shareTagModuleActivity, @NonNull Space spaceNewtag,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle, @NonNull TextView titleNewtag,
      @NonNull LinearLayout topicLl, @NonNull RelativeLayout topicRl) {
    this.rootView = rootView;
    this.appbarNewtag = appbarNewtag;
    this.backNewtag = backNewtag;
    this.colltoolbarNewtag = colltoolbarNewtag;
    this.containerPickActivity = containerPickActivity;
    this.gobackNewtag = gobackNewtag;
    this.headImageBg = headImageBg;
    this.headLayoutNewtag = headLayoutNewtag;
    this.imageCover = imageCover;
    this.mainNewtag = mainNewtag;
    this.shareTagModuleActivity = shareTagModuleActivity;
    this.spaceNewtag = spaceNewtag;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.titleNewtag = titleNewtag;
    this.topicLl = topicLl;
    this.topicRl = topicRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditorPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root has no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditorPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below does it instead,
    // and so needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_editor_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditorPickBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.appbar_newtag;
      AppBarLayout appbarNewtag = ViewBindings.findChildViewById(rootView, id);
      if (appbarNewtag == null) {
        break missingId;
      }

      id = R.id.back_newtag;
      ImageView backNewtag = ViewBindings.findChildViewById(rootView, id);
      if (backNewtag == null) {
        break missingId;
      }

      id = R.id.colltoolbar_newtag;
      // A view that has this id but a different class fails with ClassCastException at the
      // assignment, not with the missing-view error thrown below.
      CollapsingToolbarLayout colltoolbarNewtag = ViewBindings.findChildViewById(rootView, id);
      if (colltoolbarNewtag == null) {
        break missingId;
      }

      id = R.id.container_pick_activity;
      FrameLayout containerPickActivity = ViewBindings.findChildViewById(rootView, id);
      if (containerPickActivity == null) {
        break missingId;
      }

      id = R.id.goback_newtag;
      TextView gobackNewtag = ViewBindings.findChildViewById(rootView, id);
      if (gobackNewtag == null) {
        break missingId;
      }

      id = R.id.head_image_bg;
      ImageView headImageBg = ViewBindings.findChildViewById(rootView, id);
      if (headImageBg == null) {
        break missingId;
      }

      id = R.id.headLayout_newtag;
      RelativeLayout headLayoutNewtag = ViewBindings.findChildViewById(rootView, id);
      if (headLayoutNewtag == null) {
        break missingId;
      }

      id = R.id.image_cover;
      RoundImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      // Not a lookup: the root is cast here, after the eight lookups above have succeeded, while
      // id still holds R.id.image_cover. A root that is not a RelativeLayout throws
      // ClassCastException at this point.
      RelativeLayout mainNewtag = (RelativeLayout) rootView;

      id = R.id.share_tag_module_activity;
      ImageView shareTagModuleActivity = ViewBindings.findChildViewById(rootView, id);
      if (shareTagModuleActivity == null) {
        break missingId;
      }

      id = R.id.space_newtag;
      // Space here is the androidx.legacy widget, so a layout that puts the framework
      // android.widget.Space under this id fails the cast at this assignment.
      Space spaceNewtag = ViewBindings.findChildViewById(rootView, id);
      if (spaceNewtag == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title_newtag;
      TextView titleNewtag = ViewBindings.findChildViewById(rootView, id);
      if (titleNewtag == null) {
        break missingId;
      }

      id = R.id.topic_ll;
      LinearLayout topicLl = ViewBindings.findChildViewById(rootView, id);
      if (topicLl == null) {
        break missingId;
      }

      id = R.id.topic_rl;
      RelativeLayout topicRl = ViewBindings.findChildViewById(rootView, id);
      if (topicRl == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. rootView is cast again here, which cannot
      // fail because the same cast already passed for mainNewtag.
      return new ActivityEditorPickBinding((RelativeLayout) rootView, appbarNewtag, backNewtag,
          colltoolbarNewtag, containerPickActivity, gobackNewtag, headImageBg, headLayoutNewtag,
          imageCover, mainNewtag, shareTagModuleActivity, spaceNewtag, textSubtitle, textTitle,
          titleNewtag, topicLl, topicRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if topic_rl is the only absent id, all fourteen earlier lookups pass, id holds
    // R.id.topic_rl, and the exception message ends with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
