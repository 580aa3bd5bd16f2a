/*
 * Binds the activity_home_native_new_new layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind resolves seventeen required children by id in a fixed order and
 * builds the binding only when every one is found. The root must be a RelativeLayout and is held
 * twice: privately as rootLayout for getRoot and publicly as rootView. Several fields use app or
 * library view classes, so the layout's view types must match them for bind to succeed, and every
 * field is final, so one binding always refers to the same tree.
 */
package com.fenranex.mup004.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.github.mmin18.widget.RealtimeBlurView;
import com.fenranex.mup004.R;
import com.fenranex.mup004.util.TopRoundCornerFrameLayout;
import com.fenranex.mup004.util.TopRoundCornerNewFrameLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityHomeNativeNewNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TopRoundCornerFrameLayout frameLayout;

  @NonNull
  public final TopRoundCornerNewFrameLayout frameLayout1;

  @NonNull
  public final RelativeLayout homeBottomLayout;

  @NonNull
  public final MagicIndicator homeIndicator;

  @NonNull
  public final ImageView homeReportImageHint;

  @NonNull
  public final RelativeLayout homeReportLayoutHint;

  @NonNull
  public final ImageView homeSendPostImage;

  @NonNull
  public final RelativeLayout homeSendPostLayout;

  /**
   * Typed as plain View, so any view class with this id satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View navBarHolder;

  /**
   * This is a public field, not bind's parameter of the same name; bind fills it from the cast
   * root, so it is the same object as rootLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RealtimeBlurView testBg;

  @NonNull
  public final RealtimeBlurView testBg1;

  /**
   * Also plain View, so only the presence of the id called view is checked.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageView viewAdvertisementIv;

  @NonNull
  public final RelativeLayout viewAdvertisementRl;

  @NonNull
  public final TextView viewAdvertisementSkip;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView viewTitleStatus;

  /**
   * Private, so an instance exists only after bind has found all seventeen children.
   */
  private ActivityHomeNativeNewNewBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TopRoundCornerFrameLayout frameLayout,
      @NonNull TopRoundCornerNewFrameLayout frameLayout1,
      @NonNull RelativeLayout homeBottomLayout, @NonNull MagicIndicator homeIndicator,
      @NonNull ImageView homeReportImageHint, @NonNull RelativeLayout homeReportLayoutHint,
      @NonNull ImageView homeSendPostImage, @NonNull RelativeLayout homeSendPostLayout,
      @NonNull View navBarHolder, @NonNull RelativeLayout rootView,
      @NonNull RealtimeBlurView testBg, @NonNull RealtimeBlurView testBg1, @NonNull View view,
      @NonNull ImageView viewAdvertisementIv, @NonNull RelativeLayout viewAdvertisementRl,
      @NonNull TextView viewAdvertisementSkip, @NonNull ViewPager viewPager,
      @NonNull ImageView viewTitleStatus) {
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.frameLayout1 = frameLayout1;
    this.homeBottomLayout = homeBottomLayout;
    this.homeIndicator = homeIndicator;
    this.homeReportImageHint = homeReportImageHint;
    this.homeReportLayoutHint = homeReportLayoutHint;
    this.homeSendPostImage = homeSendPostImage;
    this.homeSendPostLayout = homeSendPostLayout;
    this.navBarHolder = navBarHolder;
    this.rootView = rootView;
    this.testBg = testBg;
    this.testBg1 = testBg1;
    this.view = view;
    this.viewAdvertisementIv = viewAdvertisementIv;
    this.viewAdvertisementRl = viewAdvertisementRl;
    this.viewAdvertisementSkip = viewAdvertisementSkip;
    this.viewPager = viewPager;
    this.viewTitleStatus = viewTitleStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityHomeNativeNewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeNativeNewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here because inflating with attach true would return the parent, not the
    // layout root that bind casts. When attachToParent is true, parent must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_home_native_new_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeNativeNewNewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.frame_layout;
      // The generic lookup result is cast to the local's type on assignment, so a view under this
      // id of another class throws ClassCastException, not the missing-view exception.
      TopRoundCornerFrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Order decides the report: if frame_layout exists but frame_layout1 does not, the break
      // leaves id at R.id.frame_layout1, and none of the later lookups run.
      id = R.id.frame_layout1;
      TopRoundCornerNewFrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.home_bottom_layout;
      RelativeLayout homeBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomLayout == null) {
        break missingId;
      }

      id = R.id.home_indicator;
      MagicIndicator homeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeIndicator == null) {
        break missingId;
      }

      id = R.id.home_report_image_hint;
      ImageView homeReportImageHint = ViewBindings.findChildViewById(rootView, id);
      if (homeReportImageHint == null) {
        break missingId;
      }

      id = R.id.home_report_layout_hint;
      RelativeLayout homeReportLayoutHint = ViewBindings.findChildViewById(rootView, id);
      if (homeReportLayoutHint == null) {
        break missingId;
      }

      id = R.id.home_send_post_image;
      ImageView homeSendPostImage = ViewBindings.findChildViewById(rootView, id);
      if (homeSendPostImage == null) {
        break missingId;
      }

      id = R.id.home_send_post_layout;
      RelativeLayout homeSendPostLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeSendPostLayout == null) {
        break missingId;
      }

      id = R.id.nav_bar_holder;
      View navBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (navBarHolder == null) {
        break missingId;
      }

      // The root is cast only after nine lookups, so a missing view among frame_layout through
      // nav_bar_holder is reported first even when the root is not a RelativeLayout. Only with
      // those nine present does a wrong root type fail here with ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.test_bg;
      RealtimeBlurView testBg = ViewBindings.findChildViewById(rootView, id);
      if (testBg == null) {
        break missingId;
      }

      id = R.id.test_bg1;
      RealtimeBlurView testBg1 = ViewBindings.findChildViewById(rootView, id);
      if (testBg1 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_advertisement_iv;
      ImageView viewAdvertisementIv = ViewBindings.findChildViewById(rootView, id);
      if (viewAdvertisementIv == null) {
        break missingId;
      }

      id = R.id.view_advertisement_rl;
      RelativeLayout viewAdvertisementRl = ViewBindings.findChildViewById(rootView, id);
      if (viewAdvertisementRl == null) {
        break missingId;
      }

      id = R.id.view_advertisement_skip;
      TextView viewAdvertisementSkip = ViewBindings.findChildViewById(rootView, id);
      if (viewAdvertisementSkip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_title_status;
      ImageView viewTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleStatus == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; rootView is cast again for rootLayout,
      // so that argument and rootView_ are the same object.
      return new ActivityHomeNativeNewNewBinding((RelativeLayout) rootView, frameLayout, frameLayout1,
          homeBottomLayout, homeIndicator, homeReportImageHint, homeReportLayoutHint,
          homeSendPostImage, homeSendPostLayout, navBarHolder, rootView_, testBg, testBg1, view,
          viewAdvertisementIv, viewAdvertisementRl, viewAdvertisementSkip, viewPager, viewTitleStatus);
    }
    // id is the last one assigned before the break; getResourceName expands it to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, which is what callers of bind or inflate must
    // catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
