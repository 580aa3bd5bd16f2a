/*
 * Wraps the view tree of the activity_choice_newtag layout in one object that holds a typed,
 * non-null reference to each named view. Both inflate methods inflate the layout and pass its root
 * to bind, and bind can also be called directly on a tree inflated elsewhere. bind looks up the
 * ids under the root in a fixed order and stops at the first one that is absent, throwing an
 * exception that names it. The private constructor runs only after every lookup has succeeded. The
 * object keeps no state beyond these view references, all fixed at construction.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.makeramen.roundedimageview.RoundedImageView;

import kr.pe.burt.android.lib.faimageview.FAImageView;

/**
 * Every public field is final and non-null for the life of the binding, because bind rejects any
 * null lookup before construction; each reference points into the same tree that getRoot returns.
 */
public final class ActivityChoiceNewtagBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout without a check, so a layout with any other root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarNewtag;

  @NonNull
  public final ImageView backNewtag;

  @NonNull
  public final Button btnChoise;

  @NonNull
  public final FAImageView btnShowHome;

  @NonNull
  public final ImageView careNewtag;

  @NonNull
  public final LinearLayout choiseLayoutNewtag;

  @NonNull
  public final TextView choiseNewtag;

  @NonNull
  public final TextView choiseSelectedNewtag;

  @NonNull
  public final CollapsingToolbarLayout colltoolbarNewtag;

  @NonNull
  public final FrameLayout containerTagListActivity;

  @NonNull
  public final TextView countNewtag;

  /**
   * crivTip and ivChoiceNewtag use two different image view classes, and bind casts each to its
   * own declared type, so changing the XML tag of either one breaks binding.
   */
  @NonNull
  public final RoundImageView crivTip;

  @NonNull
  public final TextView descOpTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final RelativeLayout descripNewcontent;

  @NonNull
  public final TextView descripNewtag;

  @NonNull
  public final TextView gobackNewtag;

  @NonNull
  public final LinearLayout headLayoutNewtag;

  @NonNull
  public final RoundedImageView ivChoiceNewtag;

  /**
   * Holds the same object as rootView: bind fills it by casting the root rather than by an id
   * lookup, so it needs no null check and can never be reported missing.
   */
  @NonNull
  public final RelativeLayout mainNewtag;

  @NonNull
  public final TextView nameNewtag;

  @NonNull
  public final LinearLayout newLayoutNewtag;

  @NonNull
  public final TextView newSelectedNewtag;

  @NonNull
  public final TextView newTvNewtag;

  @NonNull
  public final RelativeLayout rlChoiseBanner;

  @NonNull
  public final LinearLayout sendPostActivityChoiceNewTag;

  @NonNull
  public final ImageView shareTagModuleActivity;

  /**
   * Typed as the androidx.legacy Space, so a platform android.widget.Space carrying this id would
   * fail the cast in bind.
   */
  @NonNull
  public final Space spaceNewtag;

  @NonNull
  public final ImageView tagBanner;

  @NonNull
  public final TextView titleNewtag;

  @NonNull
  public final LinearLayout topicLl;

  @NonNull
  public final RelativeLayout topicRl;

  @NonNull
  public final TextView tvChoiseStatus;

  @NonNull
  public final TextView tvbottom;

  /**
   * Many parameters share a type (TextView, LinearLayout, ImageView), so the argument order in
   * bind's final call must match this list exactly; a swap would still compile but would wire the
   * wrong view to a field.
   */
  private ActivityChoiceNewtagBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarNewtag, @NonNull ImageView backNewtag, @NonNull Button btnChoise,
      @NonNull FAImageView btnShowHome, @NonNull ImageView careNewtag,
      @NonNull LinearLayout choiseLayoutNewtag, @NonNull TextView choiseNewtag,
      @NonNull TextView choiseSelectedNewtag, @NonNull CollapsingToolbarLayout colltoolbarNewtag,
      @NonNull FrameLayout containerTagListActivity, @NonNull TextView countNewtag,
      @NonNull RoundImageView crivTip, @NonNull TextView descOpTv, @NonNull TextView descTv,
      @NonNull RelativeLayout descripNewcontent, @NonNull TextView descripNewtag,
      @NonNull TextView gobackNewtag, @NonNull LinearLayout headLayoutNewtag,
      @NonNull RoundedImageView ivChoiceNewtag, @NonNull RelativeLayout mainNewtag,
      @NonNull TextView nameNewtag, @NonNull LinearLayout newLayoutNewtag,
      @NonNull TextView newSelectedNewtag, @NonNull TextView newTvNewtag,
      @NonNull RelativeLayout rlChoiseBanner,
      @NonNull LinearLayout sendPostActivityChoiceNewTag,
      @NonNull ImageView shareTagModuleActivity, @NonNull Space spaceNewtag,
      @NonNull ImageView tagBanner, @NonNull TextView titleNewtag, @NonNull LinearLayout topicLl,
      @NonNull RelativeLayout topicRl, @NonNull TextView tvChoiseStatus,
      @NonNull TextView tvbottom) {
    this.rootView = rootView;
    this.appbarNewtag = appbarNewtag;
    this.backNewtag = backNewtag;
    this.btnChoise = btnChoise;
    this.btnShowHome = btnShowHome;
    this.careNewtag = careNewtag;
    this.choiseLayoutNewtag = choiseLayoutNewtag;
    this.choiseNewtag = choiseNewtag;
    this.choiseSelectedNewtag = choiseSelectedNewtag;
    this.colltoolbarNewtag = colltoolbarNewtag;
    this.containerTagListActivity = containerTagListActivity;
    this.countNewtag = countNewtag;
    this.crivTip = crivTip;
    this.descOpTv = descOpTv;
    this.descTv = descTv;
    this.descripNewcontent = descripNewcontent;
    this.descripNewtag = descripNewtag;
    this.gobackNewtag = gobackNewtag;
    this.headLayoutNewtag = headLayoutNewtag;
    this.ivChoiceNewtag = ivChoiceNewtag;
    this.mainNewtag = mainNewtag;
    this.nameNewtag = nameNewtag;
    this.newLayoutNewtag = newLayoutNewtag;
    this.newSelectedNewtag = newSelectedNewtag;
    this.newTvNewtag = newTvNewtag;
    this.rlChoiseBanner = rlChoiseBanner;
    this.sendPostActivityChoiceNewTag = sendPostActivityChoiceNewTag;
    this.shareTagModuleActivity = shareTagModuleActivity;
    this.spaceNewtag = spaceNewtag;
    this.tagBanner = tagBanner;
    this.titleNewtag = titleNewtag;
    this.topicLl = topicLl;
    this.topicRl = topicRl;
    this.tvChoiseStatus = tvChoiseStatus;
    this.tvbottom = tvbottom;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root's layout
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static ActivityChoiceNewtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params for that parent type, while
   * the fixed false stops the inflater from attaching. The root is then attached by hand, so bind
   * always receives the layout root rather than the parent that an attaching inflate would return.
   */
  @NonNull
  public static ActivityChoiceNewtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choice_newtag, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout and which holds every id below. Because the
   * lookups run in field order, only the first missing view in that order is reported.
   */
  @NonNull
  public static ActivityChoiceNewtagBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error can name the first missing view.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below; reaching the
    // return at its end means that every lookup found a view.
    missingId: {
      id = R.id.appbar_newtag;
      // findChildViewById is generic, so the declared variable type drives an implicit cast; an id
      // placed on a view of a different class fails here with a ClassCastException instead of
      // returning null.
      AppBarLayout appbarNewtag = ViewBindings.findChildViewById(rootView, id);
      if (appbarNewtag == null) {
        break missingId;
      }

      // Example: if both back_newtag and care_newtag are missing, the appbar_newtag lookup passes,
      // id becomes back_newtag, that lookup returns null, and the break leaves id there.
      // care_newtag is never checked, and the message names back_newtag.
      id = R.id.back_newtag;
      ImageView backNewtag = ViewBindings.findChildViewById(rootView, id);
      if (backNewtag == null) {
        break missingId;
      }

      id = R.id.btn_choise;
      Button btnChoise = ViewBindings.findChildViewById(rootView, id);
      if (btnChoise == null) {
        break missingId;
      }

      id = R.id.btn_show_home;
      FAImageView btnShowHome = ViewBindings.findChildViewById(rootView, id);
      if (btnShowHome == null) {
        break missingId;
      }

      id = R.id.care_newtag;
      ImageView careNewtag = ViewBindings.findChildViewById(rootView, id);
      if (careNewtag == null) {
        break missingId;
      }

      id = R.id.choiseLayout_newtag;
      LinearLayout choiseLayoutNewtag = ViewBindings.findChildViewById(rootView, id);
      if (choiseLayoutNewtag == null) {
        break missingId;
      }

      id = R.id.choise_newtag;
      TextView choiseNewtag = ViewBindings.findChildViewById(rootView, id);
      if (choiseNewtag == null) {
        break missingId;
      }

      id = R.id.choise_selected_newtag;
      TextView choiseSelectedNewtag = ViewBindings.findChildViewById(rootView, id);
      if (choiseSelectedNewtag == null) {
        break missingId;
      }

      id = R.id.colltoolbar_newtag;
      CollapsingToolbarLayout colltoolbarNewtag = ViewBindings.findChildViewById(rootView, id);
      if (colltoolbarNewtag == null) {
        break missingId;
      }

      id = R.id.container_tag_list_activity;
      FrameLayout containerTagListActivity = ViewBindings.findChildViewById(rootView, id);
      if (containerTagListActivity == null) {
        break missingId;
      }

      id = R.id.count_newtag;
      TextView countNewtag = ViewBindings.findChildViewById(rootView, id);
      if (countNewtag == null) {
        break missingId;
      }

      id = R.id.criv_tip;
      RoundImageView crivTip = ViewBindings.findChildViewById(rootView, id);
      if (crivTip == null) {
        break missingId;
      }

      id = R.id.desc_op_tv;
      TextView descOpTv = ViewBindings.findChildViewById(rootView, id);
      if (descOpTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.descrip_newcontent;
      RelativeLayout descripNewcontent = ViewBindings.findChildViewById(rootView, id);
      if (descripNewcontent == null) {
        break missingId;
      }

      id = R.id.descrip_newtag;
      TextView descripNewtag = ViewBindings.findChildViewById(rootView, id);
      if (descripNewtag == null) {
        break missingId;
      }

      id = R.id.goback_newtag;
      TextView gobackNewtag = ViewBindings.findChildViewById(rootView, id);
      if (gobackNewtag == null) {
        break missingId;
      }

      id = R.id.headLayout_newtag;
      LinearLayout headLayoutNewtag = ViewBindings.findChildViewById(rootView, id);
      if (headLayoutNewtag == null) {
        break missingId;
      }

      id = R.id.iv_choice_newtag;
      RoundedImageView ivChoiceNewtag = ViewBindings.findChildViewById(rootView, id);
      if (ivChoiceNewtag == null) {
        break missingId;
      }

      // The root itself is used here, with no lookup and no change to id; the cast also makes a
      // non-RelativeLayout root fail at this point, after the first nineteen lookups and before
      // name_newtag.
      RelativeLayout mainNewtag = (RelativeLayout) rootView;

      id = R.id.name_newtag;
      TextView nameNewtag = ViewBindings.findChildViewById(rootView, id);
      if (nameNewtag == null) {
        break missingId;
      }

      id = R.id.newLayout_newtag;
      LinearLayout newLayoutNewtag = ViewBindings.findChildViewById(rootView, id);
      if (newLayoutNewtag == null) {
        break missingId;
      }

      id = R.id.new_selected_newtag;
      TextView newSelectedNewtag = ViewBindings.findChildViewById(rootView, id);
      if (newSelectedNewtag == null) {
        break missingId;
      }

      id = R.id.newTv_newtag;
      TextView newTvNewtag = ViewBindings.findChildViewById(rootView, id);
      if (newTvNewtag == null) {
        break missingId;
      }

      id = R.id.rl_choise_banner;
      RelativeLayout rlChoiseBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlChoiseBanner == null) {
        break missingId;
      }

      id = R.id.send_post_activity_choice_new_tag;
      LinearLayout sendPostActivityChoiceNewTag = ViewBindings.findChildViewById(rootView, id);
      if (sendPostActivityChoiceNewTag == null) {
        break missingId;
      }

      id = R.id.share_tag_module_activity;
      ImageView shareTagModuleActivity = ViewBindings.findChildViewById(rootView, id);
      if (shareTagModuleActivity == null) {
        break missingId;
      }

      id = R.id.space_newtag;
      Space spaceNewtag = ViewBindings.findChildViewById(rootView, id);
      if (spaceNewtag == null) {
        break missingId;
      }

      id = R.id.tag_banner;
      ImageView tagBanner = ViewBindings.findChildViewById(rootView, id);
      if (tagBanner == null) {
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

      id = R.id.tv_choise_status;
      TextView tvChoiseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiseStatus == null) {
        break missingId;
      }

      id = R.id.tvbottom;
      TextView tvbottom = ViewBindings.findChildViewById(rootView, id);
      if (tvbottom == null) {
        break missingId;
      }

      // rootView is cast again for the first parameter; it is the same object as mainNewtag, so
      // both constructor arguments are identical.
      return new ActivityChoiceNewtagBinding((RelativeLayout) rootView, appbarNewtag, backNewtag,
          btnChoise, btnShowHome, careNewtag, choiseLayoutNewtag, choiseNewtag, choiseSelectedNewtag,
          colltoolbarNewtag, containerTagListActivity, countNewtag, crivTip, descOpTv, descTv,
          descripNewcontent, descripNewtag, gobackNewtag, headLayoutNewtag, ivChoiceNewtag,
          mainNewtag, nameNewtag, newLayoutNewtag, newSelectedNewtag, newTvNewtag, rlChoiseBanner,
          sendPostActivityChoiceNewTag, shareTagModuleActivity, spaceNewtag, tagBanner, titleNewtag,
          topicLl, topicRl, tvChoiseStatus, tvbottom);
    }
    // Reached only through a break, with id holding the lookup that returned null; getResourceName
    // turns that number into its package:type/entry name, so the message shows the XML id rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever holds a binding with an absent view; the exception passes
    // unchanged out of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
