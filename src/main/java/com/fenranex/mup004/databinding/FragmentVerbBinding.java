/*
 * Exposes typed references to the many id-bearing views of the fragment_verb layout, together with
 * one bindable bean variable of type Campaign.DataBeanX.DataBean.CampaignBean. Views are handed in
 * once through the constructor and stay final. The bean is set only through the abstract setBean,
 * so any rebinding it causes depends on the subclass. Every inflate and bind overload passes
 * R.layout.fragment_verb to the ViewDataBinding helpers, which build the concrete subclass that
 * supplies the views.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.Campaign;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.util.countdownview.MainDownTimerView1;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields and constructor parameters both follow alphabetical order of the view names, which makes
 * it easier to keep the long argument list in line with the subclass's super call.
 */
public abstract class FragmentVerbBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView alphaText;

  /**
   * Typed as plain View, so callers reach only View methods unless they cast to a narrower type.
   */
  @NonNull
  public final View alphaView;

  @NonNull
  public final TextView bottomAddress;

  @NonNull
  public final RelativeLayout bottomSaifuli;

  /**
   * The three CircleImageView fields share one type; swapping their arguments would compile
   * silently yet bind the wrong views.
   */
  @NonNull
  public final CircleImageView circleImageView1;

  @NonNull
  public final CircleImageView circleImageView2;

  @NonNull
  public final CircleImageView circleImageView3;

  @NonNull
  public final RelativeLayout con;

  @NonNull
  public final ConstraintLayout coon;

  /**
   * Typed as MainDownTimerView1 rather than TextView, so callers must use that class's own API.
   */
  @NonNull
  public final MainDownTimerView1 countDownTextView;

  @NonNull
  public final TextView daojishi;

  @NonNull
  public final LinearLayout dateLin;

  @NonNull
  public final TextView desVerb;

  @NonNull
  public final TextView desVerbSmall;

  @NonNull
  public final ImageView drawImgBtn;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final RelativeLayout fuli;

  @NonNull
  public final RecyclerView fuliRec;

  /**
   * Typed as SmartRefreshLayout, the pull-to-refresh container from that library.
   */
  @NonNull
  public final SmartRefreshLayout fuliRecRefresh;

  @NonNull
  public final RelativeLayout fuliRel;

  @NonNull
  public final RelativeLayout huojiang;

  @NonNull
  public final RelativeLayout huojiangRel;

  @NonNull
  public final CircleImageView iconMore;

  @NonNull
  public final ImageView imgVerb;

  @NonNull
  public final RoundedImageView imgVerbSmall;

  @NonNull
  public final ImageView imgshow;

  @NonNull
  public final TextView kaijiang;

  /**
   * Like alphaView, line and lineRel are plain View references.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineRel;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final RecyclerView nameHuojiangRec;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView oldPriceSmall;

  @NonNull
  public final TextView oldPriceTxt;

  @NonNull
  public final TextView peopleNumVerb;

  @NonNull
  public final TextView peopleNumVerb1;

  @NonNull
  public final TextView peopleNumVerb2;

  @NonNull
  public final ImageView printImg;

  @NonNull
  public final RelativeLayout printRel;

  /**
   * One of the three RecyclerView fields alongside fuliRec and nameHuojiangRec; each needs its own
   * adapter and layout manager set by the caller before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerViewImg;

  @NonNull
  public final RelativeLayout relImg;

  @NonNull
  public final RelativeLayout relImg1;

  @NonNull
  public final TextView saifuli;

  /**
   * A ScrollView hosts a single direct child, so content changes go inside that child.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView timeAcTxt;

  @NonNull
  public final RelativeLayout timeDownRel;

  /**
   * Both switches are android.widget.Switch; their checked state is read with isChecked and
   * changed with setChecked.
   */
  @NonNull
  public final Switch timeDownSwitchBtn;

  @NonNull
  public final TextView timeDownTxt;

  @NonNull
  public final Switch timeSwitchBtn;

  @NonNull
  public final TextView timeVerb;

  @NonNull
  public final TextView titleTag;

  @NonNull
  public final TextView titleVerb;

  @NonNull
  public final TextView titleVerbSmall;

  /**
   * Unlike the view fields it is neither final nor non-null; it holds whatever the last setBean
   * call stored.
   */
  @Bindable
  protected Campaign.DataBeanX.DataBean.CampaignBean mBean;

  /**
   * Takes 54 view arguments in a fixed order, and a mismatch with the subclass's call would put
   * views into the wrong fields whenever the types agree.
   */
  protected FragmentVerbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addressLayout, TextView alphaText, View alphaView, TextView bottomAddress,
      RelativeLayout bottomSaifuli, CircleImageView circleImageView1,
      CircleImageView circleImageView2, CircleImageView circleImageView3, RelativeLayout con,
      ConstraintLayout coon, MainDownTimerView1 countDownTextView, TextView daojishi,
      LinearLayout dateLin, TextView desVerb, TextView desVerbSmall, ImageView drawImgBtn,
      TextView endTime, RelativeLayout fuli, RecyclerView fuliRec,
      SmartRefreshLayout fuliRecRefresh, RelativeLayout fuliRel, RelativeLayout huojiang,
      RelativeLayout huojiangRel, CircleImageView iconMore, ImageView imgVerb,
      RoundedImageView imgVerbSmall, ImageView imgshow, TextView kaijiang, View line, View lineRel,
      LinearLayout linearlayout, RecyclerView nameHuojiangRec, TextView oldPrice,
      TextView oldPriceSmall, TextView oldPriceTxt, TextView peopleNumVerb, TextView peopleNumVerb1,
      TextView peopleNumVerb2, ImageView printImg, RelativeLayout printRel,
      RecyclerView recyclerViewImg, RelativeLayout relImg, RelativeLayout relImg1,
      TextView saifuli, ScrollView scroll, TextView timeAcTxt, RelativeLayout timeDownRel,
      Switch timeDownSwitchBtn, TextView timeDownTxt, Switch timeSwitchBtn, TextView timeVerb,
      TextView titleTag, TextView titleVerb, TextView titleVerbSmall) {
    // _localFieldCount is the number of observable fields the subclass tracks, and the superclass
    // sizes its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.alphaText = alphaText;
    this.alphaView = alphaView;
    this.bottomAddress = bottomAddress;
    this.bottomSaifuli = bottomSaifuli;
    this.circleImageView1 = circleImageView1;
    this.circleImageView2 = circleImageView2;
    this.circleImageView3 = circleImageView3;
    this.con = con;
    this.coon = coon;
    this.countDownTextView = countDownTextView;
    this.daojishi = daojishi;
    this.dateLin = dateLin;
    this.desVerb = desVerb;
    this.desVerbSmall = desVerbSmall;
    this.drawImgBtn = drawImgBtn;
    this.endTime = endTime;
    this.fuli = fuli;
    this.fuliRec = fuliRec;
    this.fuliRecRefresh = fuliRecRefresh;
    this.fuliRel = fuliRel;
    this.huojiang = huojiang;
    this.huojiangRel = huojiangRel;
    this.iconMore = iconMore;
    this.imgVerb = imgVerb;
    this.imgVerbSmall = imgVerbSmall;
    this.imgshow = imgshow;
    this.kaijiang = kaijiang;
    this.line = line;
    this.lineRel = lineRel;
    this.linearlayout = linearlayout;
    this.nameHuojiangRec = nameHuojiangRec;
    this.oldPrice = oldPrice;
    this.oldPriceSmall = oldPriceSmall;
    this.oldPriceTxt = oldPriceTxt;
    this.peopleNumVerb = peopleNumVerb;
    this.peopleNumVerb1 = peopleNumVerb1;
    this.peopleNumVerb2 = peopleNumVerb2;
    this.printImg = printImg;
    this.printRel = printRel;
    this.recyclerViewImg = recyclerViewImg;
    this.relImg = relImg;
    this.relImg1 = relImg1;
    this.saifuli = saifuli;
    this.scroll = scroll;
    this.timeAcTxt = timeAcTxt;
    this.timeDownRel = timeDownRel;
    this.timeDownSwitchBtn = timeDownSwitchBtn;
    this.timeDownTxt = timeDownTxt;
    this.timeSwitchBtn = timeSwitchBtn;
    this.timeVerb = timeVerb;
    this.titleTag = titleTag;
    this.titleVerb = titleVerb;
    this.titleVerbSmall = titleVerbSmall;
  }

  /**
   * Whether this setter marks the binding dirty and refreshes views is left to the implementing
   * subclass.
   */
  public abstract void setBean(@Nullable Campaign.DataBeanX.DataBean.CampaignBean bean);

  @Nullable
  public Campaign.DataBeanX.DataBean.CampaignBean getBean() {
    // Returns null until setBean has been called with a non-null bean.
    return mBean;
  }

  @NonNull
  public static FragmentVerbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params and the inflated view
    // is not added to it.
    return ViewDataBinding.<FragmentVerbBinding>inflateInternal(inflater, R.layout.fragment_verb, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerbBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the inflated root detached and without layout params from any
    // parent.
    return ViewDataBinding.<FragmentVerbBinding>inflateInternal(inflater, R.layout.fragment_verb, null, false, component);
  }

  public static FragmentVerbBinding bind(@NonNull View view) {
    // Works only on a view inflated from fragment_verb, because that layout id picks the binding
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding for R.layout.fragment_verb; a view from
    // another layout does not produce this type.
    return (FragmentVerbBinding)bind(component, view, R.layout.fragment_verb);
  }
}
