/*
 * Binds the views of the fragment_n_v_home_new layout to typed final fields under a
 * ConstraintLayout root. Both inflate overloads build the tree from that resource and pass its
 * root to bind. bind looks up every child by id in a fixed order and, only if all are found, calls
 * the private constructor. The first id that cannot be found is turned into a NullPointerException
 * carrying its resource name. A returned binding therefore never holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenranex.mup004.R;
import com.fenranex.mup004.util.DotIndicatorView;

/**
 * Holds direct references only; it does not listen to or change the views, and every field is set
 * once in the constructor.
 */
public final class FragmentNVHomeNewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotIndicatorView circleIndicator;

  /**
   * A Guideline is still a View in the tree, so it is looked up and required like the rest; taking
   * it out of the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineHomeBodyCenter;

  @NonNull
  public final ImageView homeBodyImage;

  @NonNull
  public final ConstraintLayout homeBodyRl;

  @NonNull
  public final ConstraintLayout homeBottomLayoutNew;

  @NonNull
  public final RelativeLayout homeMessageLayout;

  /**
   * The seven body images are declared in alphabetical order of the spelled number (five, four,
   * one, seven, six, three, two), not numeric order, and bind checks them in that same order.
   */
  @NonNull
  public final ImageView homeNVBodyFive;

  @NonNull
  public final ImageView homeNVBodyFour;

  @NonNull
  public final ImageView homeNVBodyOne;

  @NonNull
  public final ImageView homeNVBodySeven;

  @NonNull
  public final ImageView homeNVBodySix;

  @NonNull
  public final ImageView homeNVBodyThree;

  @NonNull
  public final ImageView homeNVBodyTwo;

  /**
   * Bottom entries two to five each pair a LinearLayout with a flag ImageView. Entry one has only
   * homeNVBottomOneLayout and no flag image field, so code treating the bottom entries alike
   * cannot fetch a flag for it.
   */
  @NonNull
  public final LinearLayout homeNVBottomFive;

  @NonNull
  public final ImageView homeNVBottomFiveFlagImage;

  @NonNull
  public final LinearLayout homeNVBottomFour;

  @NonNull
  public final ImageView homeNVBottomFourFlagImage;

  @NonNull
  public final LinearLayout homeNVBottomOneLayout;

  @NonNull
  public final LinearLayout homeNVBottomThree;

  @NonNull
  public final ImageView homeNVBottomThreeFlagImage;

  @NonNull
  public final LinearLayout homeNVBottomTwo;

  @NonNull
  public final ImageView homeNVBottomTwoFlagImage;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final FrameLayout indicatorContainer;

  /**
   * Shares the root's class but is found by the main_container id through ViewBindings, so it
   * refers to whichever view carries that id in the layout.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ImageView mineTitleMsg;

  @NonNull
  public final RelativeLayout mineTitleMsgLayout;

  @NonNull
  public final TextView mineTitleTime;

  /**
   * Its id is the camel-case viewPager, unlike the snake-case ids of the others. R.id.viewPager in
   * bind must match the layout's id spelling exactly.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Argument order in bind must match this parameter list. Many neighbours share a type, such as
   * the body ImageViews or the bottom LinearLayouts, so a swapped pair would compile and bind the
   * wrong view silently.
   */
  private FragmentNVHomeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotIndicatorView circleIndicator, @NonNull Guideline guidelineHomeBodyCenter,
      @NonNull ImageView homeBodyImage, @NonNull ConstraintLayout homeBodyRl,
      @NonNull ConstraintLayout homeBottomLayoutNew, @NonNull RelativeLayout homeMessageLayout,
      @NonNull ImageView homeNVBodyFive, @NonNull ImageView homeNVBodyFour,
      @NonNull ImageView homeNVBodyOne, @NonNull ImageView homeNVBodySeven,
      @NonNull ImageView homeNVBodySix, @NonNull ImageView homeNVBodyThree,
      @NonNull ImageView homeNVBodyTwo, @NonNull LinearLayout homeNVBottomFive,
      @NonNull ImageView homeNVBottomFiveFlagImage, @NonNull LinearLayout homeNVBottomFour,
      @NonNull ImageView homeNVBottomFourFlagImage, @NonNull LinearLayout homeNVBottomOneLayout,
      @NonNull LinearLayout homeNVBottomThree, @NonNull ImageView homeNVBottomThreeFlagImage,
      @NonNull LinearLayout homeNVBottomTwo, @NonNull ImageView homeNVBottomTwoFlagImage,
      @NonNull ImageView imageLogo, @NonNull FrameLayout indicatorContainer,
      @NonNull ConstraintLayout mainContainer, @NonNull ImageView mineTitleMsg,
      @NonNull RelativeLayout mineTitleMsgLayout, @NonNull TextView mineTitleTime,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.guidelineHomeBodyCenter = guidelineHomeBodyCenter;
    this.homeBodyImage = homeBodyImage;
    this.homeBodyRl = homeBodyRl;
    this.homeBottomLayoutNew = homeBottomLayoutNew;
    this.homeMessageLayout = homeMessageLayout;
    this.homeNVBodyFive = homeNVBodyFive;
    this.homeNVBodyFour = homeNVBodyFour;
    this.homeNVBodyOne = homeNVBodyOne;
    this.homeNVBodySeven = homeNVBodySeven;
    this.homeNVBodySix = homeNVBodySix;
    this.homeNVBodyThree = homeNVBodyThree;
    this.homeNVBodyTwo = homeNVBodyTwo;
    this.homeNVBottomFive = homeNVBottomFive;
    this.homeNVBottomFiveFlagImage = homeNVBottomFiveFlagImage;
    this.homeNVBottomFour = homeNVBottomFour;
    this.homeNVBottomFourFlagImage = homeNVBottomFourFlagImage;
    this.homeNVBottomOneLayout = homeNVBottomOneLayout;
    this.homeNVBottomThree = homeNVBottomThree;
    this.homeNVBottomThreeFlagImage = homeNVBottomThreeFlagImage;
    this.homeNVBottomTwo = homeNVBottomTwo;
    this.homeNVBottomTwoFlagImage = homeNVBottomTwoFlagImage;
    this.imageLogo = imageLogo;
    this.indicatorContainer = indicatorContainer;
    this.mainContainer = mainContainer;
    this.mineTitleMsg = mineTitleMsg;
    this.mineTitleMsgLayout = mineTitleMsgLayout;
    this.mineTitleTime = mineTitleTime;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root given to bind, which owns every bound child view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the returned root is detached and the caller must
   * place it.
   */
  @NonNull
  public static FragmentNVHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNVHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent. The
    // parent, when given, only supplies layout params, and attaching happens through the explicit
    // addView.
    View root = inflater.inflate(R.layout.fragment_n_v_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout holding all the ids below. A root of any
   * other class gets through the lookups and then fails the cast in the return with
   * ClassCastException.
   */
  @NonNull
  public static FragmentNVHomeNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return and falling through to
    // the exception code. The block only completes by returning a full binding.
    missingId: {
      // id is overwritten before each lookup and is not reset, so after a break it still holds the
      // id that failed. That lets the code after the block report exactly that view.
      id = R.id.circle_indicator;
      DotIndicatorView circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.guideline_home_body_center;
      Guideline guidelineHomeBodyCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHomeBodyCenter == null) {
        break missingId;
      }

      id = R.id.home_body_image;
      ImageView homeBodyImage = ViewBindings.findChildViewById(rootView, id);
      if (homeBodyImage == null) {
        break missingId;
      }

      id = R.id.home_body_rl;
      ConstraintLayout homeBodyRl = ViewBindings.findChildViewById(rootView, id);
      if (homeBodyRl == null) {
        break missingId;
      }

      id = R.id.home_bottom_layout_new;
      ConstraintLayout homeBottomLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomLayoutNew == null) {
        break missingId;
      }

      id = R.id.home_message_layout;
      RelativeLayout homeMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeMessageLayout == null) {
        break missingId;
      }

      // Because checking follows the spelled-number order, missing both home_n_v_body_one and
      // home_n_v_body_five reports five, which is checked first.
      id = R.id.home_n_v_body_five;
      ImageView homeNVBodyFive = ViewBindings.findChildViewById(rootView, id);
      if (homeNVBodyFive == null) {
        break missingId;
      }

      id = R.id.home_n_v_body_four;
      ImageView homeNVBodyFour = ViewBindings.findChildViewById(rootView, id);
      if (homeNVBodyFour == null) {
        break missingId;
      }

      id = R.id.home_n_v_body_one;
      ImageView homeNVBodyOne = ViewBindings.findChildViewById(rootView, id);
      if (homeNVBodyOne == null) {
        break missingId;
      }

      id = R.id.home_n_v_body_seven;
      ImageView homeNVBodySeven = ViewBindings.findChildViewById(rootView, id);
      if (homeNVBodySeven == null) {
        break missingId;
      }

      id = R.id.home_n_v_body_six;
      ImageView homeNVBodySix = ViewBindings.findChildViewById(rootView, id);
      if (homeNVBodySix == null) {
        break missingId;
      }

      id = R.id.home_n_v_body_three;
      ImageView homeNVBodyThree = ViewBindings.findChildViewById(rootView, id);
      if (homeNVBodyThree == null) {
        break missingId;
      }

      id = R.id.home_n_v_body_two;
      ImageView homeNVBodyTwo = ViewBindings.findChildViewById(rootView, id);
      if (homeNVBodyTwo == null) {
        break missingId;
      }

      // Each flag image is checked right after its layout. home_n_v_bottom_one_layout falls
      // between four and three in the sequence, because the order is alphabetical.
      id = R.id.home_n_v_bottom_five;
      LinearLayout homeNVBottomFive = ViewBindings.findChildViewById(rootView, id);
      if (homeNVBottomFive == null) {
        break missingId;
      }

      id = R.id.home_n_v_bottom_five_flag_image;
      ImageView homeNVBottomFiveFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (homeNVBottomFiveFlagImage == null) {
        break missingId;
      }

      id = R.id.home_n_v_bottom_four;
      LinearLayout homeNVBottomFour = ViewBindings.findChildViewById(rootView, id);
      if (homeNVBottomFour == null) {
        break missingId;
      }

      id = R.id.home_n_v_bottom_four_flag_image;
      ImageView homeNVBottomFourFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (homeNVBottomFourFlagImage == null) {
        break missingId;
      }

      id = R.id.home_n_v_bottom_one_layout;
      LinearLayout homeNVBottomOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeNVBottomOneLayout == null) {
        break missingId;
      }

      id = R.id.home_n_v_bottom_three;
      LinearLayout homeNVBottomThree = ViewBindings.findChildViewById(rootView, id);
      if (homeNVBottomThree == null) {
        break missingId;
      }

      id = R.id.home_n_v_bottom_three_flag_image;
      ImageView homeNVBottomThreeFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (homeNVBottomThreeFlagImage == null) {
        break missingId;
      }

      id = R.id.home_n_v_bottom_two;
      LinearLayout homeNVBottomTwo = ViewBindings.findChildViewById(rootView, id);
      if (homeNVBottomTwo == null) {
        break missingId;
      }

      id = R.id.home_n_v_bottom_two_flag_image;
      ImageView homeNVBottomTwoFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (homeNVBottomTwoFlagImage == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      FrameLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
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

      id = R.id.mine_title_time;
      TextView mineTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (mineTitleTime == null) {
        break missingId;
      }

      // Checked last, so a missing viewPager is only reported when every earlier id was found.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view message.
      return new FragmentNVHomeNewBinding((ConstraintLayout) rootView, circleIndicator,
          guidelineHomeBodyCenter, homeBodyImage, homeBodyRl, homeBottomLayoutNew,
          homeMessageLayout, homeNVBodyFive, homeNVBodyFour, homeNVBodyOne, homeNVBodySeven,
          homeNVBodySix, homeNVBodyThree, homeNVBodyTwo, homeNVBottomFive,
          homeNVBottomFiveFlagImage, homeNVBottomFour, homeNVBottomFourFlagImage,
          homeNVBottomOneLayout, homeNVBottomThree, homeNVBottomThreeFlagImage, homeNVBottomTwo,
          homeNVBottomTwoFlagImage, imageLogo, indicatorContainer, mainContainer, mineTitleMsg,
          mineTitleMsgLayout, mineTitleTime, viewPager);
    }
    // The resource name is the full package:type/entry form, e.g. ending in ":id/viewPager" when
    // the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a failure at bind time rather than a null
    // field on later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
