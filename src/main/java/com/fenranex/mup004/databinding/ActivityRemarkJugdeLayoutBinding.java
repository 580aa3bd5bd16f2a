/*
 * Gives typed access to the nineteen required child views of the activity_remark_jugde_layout
 * tree, whose root must be a RelativeLayout. inflate builds the tree from the layout resource and
 * passes it to bind. bind finds each id below the root, stops at the first one absent, and
 * otherwise passes all the views to the private constructor. The fields are final and assigned
 * once, so a binding keeps pointing at the same views for its whole life.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.JudgeScrollView;

/**
 * A binding object can only come out of bind, and bind returns one only when every required view
 * was present. No public field of an instance is ever null.
 */
public final class ActivityRemarkJugdeLayoutBinding implements ViewBinding {
  /**
   * This holds the root passed to bind, typed as RelativeLayout. It stays private and is reached
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backt;

  @NonNull
  public final ImageView imgJuegeNextMonth;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView imgSmallStatus;

  @NonNull
  public final LinearLayout llJudgeUnsure;

  @NonNull
  public final LinearLayout llSpace;

  @NonNull
  public final LinearLayout llTotalTopTitle;

  @NonNull
  public final ImageView rivAvater;

  @NonNull
  public final RelativeLayout rlJudgeTotal;

  @NonNull
  public final JudgeScrollView scCivilian;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvJugdeStatusDate;

  @NonNull
  public final TextView tvJugdeStatusDay;

  @NonNull
  public final TextView tvJugdeStatusDayhui;

  @NonNull
  public final TextView tvMoreWelf;

  @NonNull
  public final TextView tvNextMonth;

  @NonNull
  public final View viewTag;

  @NonNull
  public final ImageView wechatActivityRenarkJugdeLayout;

  /**
   * Only bind calls this constructor. It assigns the arguments one-to-one to the fields, in the
   * same order the lookups ran.
   */
  private ActivityRemarkJugdeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull ImageView backt, @NonNull ImageView imgJuegeNextMonth,
      @NonNull ImageView imgLoading, @NonNull ImageView imgSmallStatus,
      @NonNull LinearLayout llJudgeUnsure, @NonNull LinearLayout llSpace,
      @NonNull LinearLayout llTotalTopTitle, @NonNull ImageView rivAvater,
      @NonNull RelativeLayout rlJudgeTotal, @NonNull JudgeScrollView scCivilian,
      @NonNull ScrollView scroll, @NonNull TextView tvJugdeStatusDate,
      @NonNull TextView tvJugdeStatusDay, @NonNull TextView tvJugdeStatusDayhui,
      @NonNull TextView tvMoreWelf, @NonNull TextView tvNextMonth, @NonNull View viewTag,
      @NonNull ImageView wechatActivityRenarkJugdeLayout) {
    this.rootView = rootView;
    this.back = back;
    this.backt = backt;
    this.imgJuegeNextMonth = imgJuegeNextMonth;
    this.imgLoading = imgLoading;
    this.imgSmallStatus = imgSmallStatus;
    this.llJudgeUnsure = llJudgeUnsure;
    this.llSpace = llSpace;
    this.llTotalTopTitle = llTotalTopTitle;
    this.rivAvater = rivAvater;
    this.rlJudgeTotal = rlJudgeTotal;
    this.scCivilian = scCivilian;
    this.scroll = scroll;
    this.tvJugdeStatusDate = tvJugdeStatusDate;
    this.tvJugdeStatusDay = tvJugdeStatusDay;
    this.tvJugdeStatusDayhui = tvJugdeStatusDayhui;
    this.tvMoreWelf = tvMoreWelf;
    this.tvNextMonth = tvNextMonth;
    this.viewTag = viewTag;
    this.wechatActivityRenarkJugdeLayout = wechatActivityRenarkJugdeLayout;
  }

  /**
   * Returns exactly the object bind was given, with a RelativeLayout return type in place of
   * ViewBinding's View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means attachToParent is false, so the branch that calls addView in the
   * overload below is never taken here.
   */
  @NonNull
  public static ActivityRemarkJugdeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemarkJugdeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the tree, so it returns the inflated
    // root rather than the parent. The parent still supplies the LayoutParams type for the root's
    // layout_ attributes. Attaching is done by hand below, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_remark_jugde_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on the new root whether or not it was added to parent, so a missing view throws
    // even after the root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityRemarkJugdeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives a single exit for every missing view. A break skips the constructor
    // call and leaves id set to the failing id.
    missingId: {
      // Lookups search the views below rootView, one id at a time. For example, if back, backt and
      // img_juege_next_month are present but img_loading is not, the break leaves id equal to
      // R.id.img_loading, and the remaining fifteen lookups are skipped.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backt;
      ImageView backt = ViewBindings.findChildViewById(rootView, id);
      if (backt == null) {
        break missingId;
      }

      id = R.id.img_juege_next_month;
      ImageView imgJuegeNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (imgJuegeNextMonth == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.img_small_status;
      ImageView imgSmallStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgSmallStatus == null) {
        break missingId;
      }

      id = R.id.ll_judge_unsure;
      LinearLayout llJudgeUnsure = ViewBindings.findChildViewById(rootView, id);
      if (llJudgeUnsure == null) {
        break missingId;
      }

      id = R.id.ll_space;
      LinearLayout llSpace = ViewBindings.findChildViewById(rootView, id);
      if (llSpace == null) {
        break missingId;
      }

      id = R.id.ll_total_top_title;
      LinearLayout llTotalTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTotalTopTitle == null) {
        break missingId;
      }

      id = R.id.riv_avater;
      ImageView rivAvater = ViewBindings.findChildViewById(rootView, id);
      if (rivAvater == null) {
        break missingId;
      }

      id = R.id.rl_judge_total;
      RelativeLayout rlJudgeTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlJudgeTotal == null) {
        break missingId;
      }

      id = R.id.sc_civilian;
      JudgeScrollView scCivilian = ViewBindings.findChildViewById(rootView, id);
      if (scCivilian == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_jugde_status_date;
      TextView tvJugdeStatusDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJugdeStatusDate == null) {
        break missingId;
      }

      id = R.id.tv_jugde_status_day;
      TextView tvJugdeStatusDay = ViewBindings.findChildViewById(rootView, id);
      if (tvJugdeStatusDay == null) {
        break missingId;
      }

      id = R.id.tv_jugde_status_dayhui;
      TextView tvJugdeStatusDayhui = ViewBindings.findChildViewById(rootView, id);
      if (tvJugdeStatusDayhui == null) {
        break missingId;
      }

      id = R.id.tv_more_welf;
      TextView tvMoreWelf = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreWelf == null) {
        break missingId;
      }

      id = R.id.tv_next_month;
      TextView tvNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvNextMonth == null) {
        break missingId;
      }

      id = R.id.view_tag;
      View viewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewTag == null) {
        break missingId;
      }

      id = R.id.wechat_activity_renark_jugde_layout;
      ImageView wechatActivityRenarkJugdeLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatActivityRenarkJugdeLayout == null) {
        break missingId;
      }

      // Casting to RelativeLayout happens here, after the lookups. A root of another type throws
      // ClassCastException only when every child was found.
      return new ActivityRemarkJugdeLayoutBinding((RelativeLayout) rootView, back, backt,
          imgJuegeNextMonth, imgLoading, imgSmallStatus, llJudgeUnsure, llSpace, llTotalTopTitle,
          rivAvater, rlJudgeTotal, scCivilian, scroll, tvJugdeStatusDate, tvJugdeStatusDay,
          tvJugdeStatusDayhui, tvMoreWelf, tvNextMonth, viewTag, wechatActivityRenarkJugdeLayout);
    }
    // Only a break gets here. The id becomes a name such as com.fenranex.mup004:id/back for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
