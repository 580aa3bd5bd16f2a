/*
 * Declares the typed view holder for the fragment_jifen layout. It has one public final field for
 * each view that carries an id, plus the bindable campaign bean whose product fields feed several
 * TextViews. The static inflate and bind methods all pass R.layout.fragment_jifen to
 * ViewDataBinding.inflateInternal or bind, together with either the default component or one the
 * caller supplies. The concrete subclass fills the view fields through the protected constructor.
 * Callers store the bean through setBean, which the subclass implements, and read it back through
 * getBean.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.Campaign;
import com.branetro.common.widget.CircleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract so that the variable setter and the binding pass live in the subclass, while this type
 * holds only the view references and the bean.
 */
public abstract class FragmentJifenBinding extends ViewDataBinding {
  @NonNull
  public final TextView alphaText;

  @NonNull
  public final View alphaView;

  @NonNull
  public final LinearLayout bottomAddress;

  @NonNull
  public final TextView bottomAddressText;

  @NonNull
  public final LinearLayout bottomJifen;

  @NonNull
  public final CircleImageView circleImageView1;

  @NonNull
  public final CircleImageView circleImageView2;

  @NonNull
  public final CircleImageView circleImageView3;

  @NonNull
  public final RelativeLayout con;

  @NonNull
  public final LinearLayout dateLin;

  @NonNull
  public final TextView desVerb;

  @NonNull
  public final TextView desVerbSmall;

  @NonNull
  public final TextView duihuanBtn;

  @NonNull
  public final LinearLayout duihuanDateLayout;

  @NonNull
  public final LinearLayout duihuanJinduLayout;

  @NonNull
  public final TextView duihuanTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final RelativeLayout fuli;

  @NonNull
  public final RecyclerView fuliRec;

  @NonNull
  public final SmartRefreshLayout fuliRecRefresh;

  @NonNull
  public final RelativeLayout fuliRel;

  @NonNull
  public final TextView getJifen;

  @NonNull
  public final TextView gong;

  @NonNull
  public final RelativeLayout huojiang;

  @NonNull
  public final RelativeLayout huojiangRel;

  @NonNull
  public final CircleImageView iconMore;

  @NonNull
  public final ImageView imgVerb;

  @NonNull
  public final ImageView imgVerbSmall;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final RecyclerView nameHuojiangRec;

  @NonNull
  public final TextView nums;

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
  public final SeekBar progressLine;

  @NonNull
  public final TextView redPoint;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relImg;

  @NonNull
  public final RelativeLayout relImg1;

  @NonNull
  public final LinearLayout saifuli;

  @NonNull
  public final TextView saifuliBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textJifen;

  @NonNull
  public final TextView timeAcTxt;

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
   * Backing field for the bindable bean, written by the subclass setBean and read during its
   * binding pass. It is null until a bean is set, and null is an accepted value.
   */
  @Bindable
  protected Campaign.DataBeanX.DataBean.CampaignBean mBean;

  /**
   * Receives every view in alphabetical order of field name. The subclass must pass its mapped
   * views in exactly this order, because swapping two parameters of the same type, such as two
   * TextViews, still compiles but wires the wrong view to the field. _localFieldCount is the
   * number of observable fields the binding tracks.
   */
  protected FragmentJifenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alphaText, View alphaView, LinearLayout bottomAddress, TextView bottomAddressText,
      LinearLayout bottomJifen, CircleImageView circleImageView1, CircleImageView circleImageView2,
      CircleImageView circleImageView3, RelativeLayout con, LinearLayout dateLin, TextView desVerb,
      TextView desVerbSmall, TextView duihuanBtn, LinearLayout duihuanDateLayout,
      LinearLayout duihuanJinduLayout, TextView duihuanTime, TextView endTime, RelativeLayout fuli,
      RecyclerView fuliRec, SmartRefreshLayout fuliRecRefresh, RelativeLayout fuliRel,
      TextView getJifen, TextView gong, RelativeLayout huojiang, RelativeLayout huojiangRel,
      CircleImageView iconMore, ImageView imgVerb, ImageView imgVerbSmall, View line,
      LinearLayout linearlayout, RecyclerView nameHuojiangRec, TextView nums, TextView oldPrice,
      TextView oldPriceSmall, TextView oldPriceTxt, TextView peopleNumVerb,
      TextView peopleNumVerb1, TextView peopleNumVerb2, SeekBar progressLine, TextView redPoint,
      RelativeLayout rel, RelativeLayout relImg, RelativeLayout relImg1, LinearLayout saifuli,
      TextView saifuliBtn, ScrollView scrollView, TextView textJifen, TextView timeAcTxt,
      Switch timeSwitchBtn, TextView timeVerb, TextView titleTag, TextView titleVerb,
      TextView titleVerbSmall) {
    // ViewDataBinding sizes its observer slots from _localFieldCount here, before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaText = alphaText;
    this.alphaView = alphaView;
    this.bottomAddress = bottomAddress;
    this.bottomAddressText = bottomAddressText;
    this.bottomJifen = bottomJifen;
    this.circleImageView1 = circleImageView1;
    this.circleImageView2 = circleImageView2;
    this.circleImageView3 = circleImageView3;
    this.con = con;
    this.dateLin = dateLin;
    this.desVerb = desVerb;
    this.desVerbSmall = desVerbSmall;
    this.duihuanBtn = duihuanBtn;
    this.duihuanDateLayout = duihuanDateLayout;
    this.duihuanJinduLayout = duihuanJinduLayout;
    this.duihuanTime = duihuanTime;
    this.endTime = endTime;
    this.fuli = fuli;
    this.fuliRec = fuliRec;
    this.fuliRecRefresh = fuliRecRefresh;
    this.fuliRel = fuliRel;
    this.getJifen = getJifen;
    this.gong = gong;
    this.huojiang = huojiang;
    this.huojiangRel = huojiangRel;
    this.iconMore = iconMore;
    this.imgVerb = imgVerb;
    this.imgVerbSmall = imgVerbSmall;
    this.line = line;
    this.linearlayout = linearlayout;
    this.nameHuojiangRec = nameHuojiangRec;
    this.nums = nums;
    this.oldPrice = oldPrice;
    this.oldPriceSmall = oldPriceSmall;
    this.oldPriceTxt = oldPriceTxt;
    this.peopleNumVerb = peopleNumVerb;
    this.peopleNumVerb1 = peopleNumVerb1;
    this.peopleNumVerb2 = peopleNumVerb2;
    this.progressLine = progressLine;
    this.redPoint = redPoint;
    this.rel = rel;
    this.relImg = relImg;
    this.relImg1 = relImg1;
    this.saifuli = saifuli;
    this.saifuliBtn = saifuliBtn;
    this.scrollView = scrollView;
    this.textJifen = textJifen;
    this.timeAcTxt = timeAcTxt;
    this.timeSwitchBtn = timeSwitchBtn;
    this.timeVerb = timeVerb;
    this.titleTag = titleTag;
    this.titleVerb = titleVerb;
    this.titleVerbSmall = titleVerbSmall;
  }

  /**
   * Left abstract so the subclass can mark the bean dirty and schedule a rebind as well as storing
   * it. Passing null makes the bean-driven texts receive null on the next pass.
   */
  public abstract void setBean(@Nullable Campaign.DataBeanX.DataBean.CampaignBean bean);

  /**
   * Returns whatever setBean last stored, without starting a rebind.
   */
  @Nullable
  public Campaign.DataBeanX.DataBean.CampaignBean getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the new hierarchy is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentJifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the new root view gets no parent layout
   * parameters until the caller adds it to a container.
   */
  @NonNull
  public static FragmentJifenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component; inflateInternal resolves the layout id to this
   * binding type.
   */
  @Deprecated
  @NonNull
  public static FragmentJifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJifenBinding>inflateInternal(inflater, R.layout.fragment_jifen, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentJifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJifenBinding>inflateInternal(inflater, R.layout.fragment_jifen, null, false, component);
  }

  /**
   * Wraps a view that already holds the fragment_jifen hierarchy. The view must come from that
   * layout, because the overload below casts the result to this type.
   */
  public static FragmentJifenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJifenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id maps to this binding class; any other view hierarchy
    // fails at this point.
    return (FragmentJifenBinding)bind(component, view, R.layout.fragment_jifen);
  }
}
