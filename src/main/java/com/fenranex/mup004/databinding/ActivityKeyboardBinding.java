/*
 * Abstract binding for the activity_keyboard layout. It holds one final reference per view that
 * has an ID in that layout, and a subclass constructor supplies all of them from the mapped view
 * tree. The inflate overloads inflate R.layout.activity_keyboard through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that already holds that
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to
 * their deprecated Object-typed twins. The class declares no binding variables, so an instance
 * serves only to reach these views.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.OperationEditView;
import com.branetro.common.widget.NoSlideViewpager;
import com.branetro.common.widget.RoundImageView;

public abstract class ActivityKeyboardBinding extends ViewDataBinding {
  /**
   * The ten Lottie fields come in pairs, a full-size view and a Small one for each name, and the
   * constructor takes each pair large first.
   */
  @NonNull
  public final LottieAnimationView animationCommonly;

  @NonNull
  public final LottieAnimationView animationCommonlySmall;

  @NonNull
  public final LottieAnimationView animationGreat;

  @NonNull
  public final LottieAnimationView animationGreatSmall;

  @NonNull
  public final LottieAnimationView animationSatisfied;

  @NonNull
  public final LottieAnimationView animationSatisfiedSmall;

  @NonNull
  public final LottieAnimationView animationStepping;

  @NonNull
  public final LottieAnimationView animationSteppingSmall;

  @NonNull
  public final LottieAnimationView animationWangToBuy;

  @NonNull
  public final LottieAnimationView animationWangToBuySmall;

  @NonNull
  public final LinearLayout clBg;

  /**
   * Typed as OperationEditView, so the subclass's cast only succeeds if the layout declares that
   * class, or a subclass of it, under this ID.
   */
  @NonNull
  public final OperationEditView etContent;

  @NonNull
  public final LinearLayout faceBg;

  @NonNull
  public final RoundImageView imgSimple;

  @NonNull
  public final ImageView ivDelPic;

  @NonNull
  public final ImageView ivFaceFlag;

  @NonNull
  public final ImageView ivPicSelect;

  @NonNull
  public final ImageView ivSelectPerson;

  /**
   * keyboardBg is the layout's root view: the subclass fills it from slot 0 of the mapped views,
   * the same view it passes as _root.
   */
  @NonNull
  public final LinearLayout keyboardBg;

  @NonNull
  public final LinearLayout llKeyboardBottomMenu;

  @NonNull
  public final LinearLayout lyEval;

  @NonNull
  public final LinearLayout lyPitBuy;

  @NonNull
  public final LinearLayout lyPitGeneral;

  @NonNull
  public final LinearLayout lyPitGreat;

  @NonNull
  public final LinearLayout lyPitSatisfied;

  @NonNull
  public final LinearLayout lyPitStepping;

  @NonNull
  public final TextView tvFace;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final NoSlideViewpager viewPage;

  /**
   * Arguments arrive in alphabetical order of field name and are stored unchanged, so callers must
   * keep that order. Two arguments of the same type, such as animationGreat and
   * animationGreatSmall, can be swapped with no compile error and would silently point at the
   * wrong views. _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ActivityKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationCommonly, LottieAnimationView animationCommonlySmall,
      LottieAnimationView animationGreat, LottieAnimationView animationGreatSmall,
      LottieAnimationView animationSatisfied, LottieAnimationView animationSatisfiedSmall,
      LottieAnimationView animationStepping, LottieAnimationView animationSteppingSmall,
      LottieAnimationView animationWangToBuy, LottieAnimationView animationWangToBuySmall,
      LinearLayout clBg, OperationEditView etContent, LinearLayout faceBg, RoundImageView imgSimple,
      ImageView ivDelPic, ImageView ivFaceFlag, ImageView ivPicSelect, ImageView ivSelectPerson,
      LinearLayout keyboardBg, LinearLayout llKeyboardBottomMenu, LinearLayout lyEval,
      LinearLayout lyPitBuy, LinearLayout lyPitGeneral, LinearLayout lyPitGreat,
      LinearLayout lyPitSatisfied, LinearLayout lyPitStepping, TextView tvFace, TextView tvNum,
      TextView tvPerson, TextView tvPic, TextView tvSend, NoSlideViewpager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationCommonly = animationCommonly;
    this.animationCommonlySmall = animationCommonlySmall;
    this.animationGreat = animationGreat;
    this.animationGreatSmall = animationGreatSmall;
    this.animationSatisfied = animationSatisfied;
    this.animationSatisfiedSmall = animationSatisfiedSmall;
    this.animationStepping = animationStepping;
    this.animationSteppingSmall = animationSteppingSmall;
    this.animationWangToBuy = animationWangToBuy;
    this.animationWangToBuySmall = animationWangToBuySmall;
    this.clBg = clBg;
    this.etContent = etContent;
    this.faceBg = faceBg;
    this.imgSimple = imgSimple;
    this.ivDelPic = ivDelPic;
    this.ivFaceFlag = ivFaceFlag;
    this.ivPicSelect = ivPicSelect;
    this.ivSelectPerson = ivSelectPerson;
    this.keyboardBg = keyboardBg;
    this.llKeyboardBottomMenu = llKeyboardBottomMenu;
    this.lyEval = lyEval;
    this.lyPitBuy = lyPitBuy;
    this.lyPitGeneral = lyPitGeneral;
    this.lyPitGreat = lyPitGreat;
    this.lyPitSatisfied = lyPitSatisfied;
    this.lyPitStepping = lyPitStepping;
    this.tvFace = tvFace;
    this.tvNum = tvNum;
    this.tvPerson = tvPerson;
    this.tvPic = tvPic;
    this.tvSend = tvSend;
    this.viewPage = viewPage;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the new view is added to root
   * or only takes its layout parameters from root.
   */
  @NonNull
  public static ActivityKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. inflateInternal inflates the fixed activity_keyboard layout
    // and builds the binding for it.
    return ViewDataBinding.<ActivityKeyboardBinding>inflateInternal(inflater, R.layout.activity_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view comes back detached, and the caller must add getRoot() to a
    // container or window itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKeyboardBinding>inflateInternal(inflater, R.layout.activity_keyboard, null, false, component);
  }

  /**
   * Expects a view inflated from activity_keyboard. The layout ID passed below tells the base
   * class which binding to build for it.
   */
  public static ActivityKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the given layout ID, hence the cast.
    return (ActivityKeyboardBinding)bind(component, view, R.layout.activity_keyboard);
  }
}
