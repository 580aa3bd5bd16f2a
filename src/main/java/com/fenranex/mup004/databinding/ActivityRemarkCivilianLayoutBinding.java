/*
 * Binds the view tree of the activity_remark_civilian_layout layout to typed, public final fields,
 * so callers reach its eighteen required child views without doing their own lookups. Both inflate
 * overloads build the tree with LayoutInflater and pass it to bind. Callers that already hold an
 * inflated tree call bind directly. bind looks up every id below the root in a fixed order and
 * hands the results to the private constructor. The root view must be a LinearLayout, and nothing
 * changes after construction.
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
import com.branetro.common.widget.CircleImageView;

/**
 * An instance exists only after bind found every required view, so a caller never has to
 * null-check a field.
 */
public final class ActivityRemarkCivilianLayoutBinding implements ViewBinding {
  /**
   * This is the view given to bind, narrowed to LinearLayout. getRoot hands it out, and every
   * other field is a view somewhere inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backse;

  @NonNull
  public final CircleImageView imgCivilianQuestion;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final LinearLayout llCivilianTotal;

  @NonNull
  public final LinearLayout llSpace;

  @NonNull
  public final LinearLayout llTotalTopTitle;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final JudgeScrollView scCivilian;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvCivilianCountTiezi;

  @NonNull
  public final TextView tvCivilianToAvater;

  @NonNull
  public final TextView tvCivilianToMyinfo;

  @NonNull
  public final TextView tvCivilianToTiezi;

  @NonNull
  public final TextView tvMoreWelf;

  @NonNull
  public final TextView tvTaskTobeJudge;

  @NonNull
  public final ImageView wxRemarkCivilianLayout;

  /**
   * The constructor is private, so bind is its only caller, and bind calls it only after all
   * eighteen lookups returned non-null views.
   */
  private ActivityRemarkCivilianLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backse, @NonNull CircleImageView imgCivilianQuestion,
      @NonNull ImageView imgLoading, @NonNull LinearLayout llCivilianTotal,
      @NonNull LinearLayout llSpace, @NonNull LinearLayout llTotalTopTitle,
      @NonNull RelativeLayout rlTotal, @NonNull JudgeScrollView scCivilian,
      @NonNull ScrollView scroll, @NonNull View statusBarView, @NonNull TextView tvCivilianCountTiezi,
      @NonNull TextView tvCivilianToAvater, @NonNull TextView tvCivilianToMyinfo,
      @NonNull TextView tvCivilianToTiezi, @NonNull TextView tvMoreWelf,
      @NonNull TextView tvTaskTobeJudge, @NonNull ImageView wxRemarkCivilianLayout) {
    this.rootView = rootView;
    this.back = back;
    this.backse = backse;
    this.imgCivilianQuestion = imgCivilianQuestion;
    this.imgLoading = imgLoading;
    this.llCivilianTotal = llCivilianTotal;
    this.llSpace = llSpace;
    this.llTotalTopTitle = llTotalTopTitle;
    this.rlTotal = rlTotal;
    this.scCivilian = scCivilian;
    this.scroll = scroll;
    this.statusBarView = statusBarView;
    this.tvCivilianCountTiezi = tvCivilianCountTiezi;
    this.tvCivilianToAvater = tvCivilianToAvater;
    this.tvCivilianToMyinfo = tvCivilianToMyinfo;
    this.tvCivilianToTiezi = tvCivilianToTiezi;
    this.tvMoreWelf = tvMoreWelf;
    this.tvTaskTobeJudge = tvTaskTobeJudge;
    this.wxRemarkCivilianLayout = wxRemarkCivilianLayout;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes have no parent LayoutParams type to become.
   * A caller that adds the root somewhere later gets default layout params unless it sets its own.
   */
  @NonNull
  public static ActivityRemarkCivilianLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemarkCivilianLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become LayoutParams of the
    // parent's type. Attaching is left to the addView below, so bind always receives the root
    // itself and not the parent. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_remark_civilian_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens the same way whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityRemarkCivilianLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup either succeeds or breaks out of this block with id still holding the id it
    // failed on. The return at the end of the block means the code after the block runs only for a
    // missing view.
    missingId: {
      // The lookup order decides which id is reported. If back is found but backse is not, id
      // equals R.id.backse at the break, and the sixteen lookups after it never run.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backse;
      ImageView backse = ViewBindings.findChildViewById(rootView, id);
      if (backse == null) {
        break missingId;
      }

      id = R.id.img_civilian_question;
      CircleImageView imgCivilianQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgCivilianQuestion == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.ll_civilian_total;
      LinearLayout llCivilianTotal = ViewBindings.findChildViewById(rootView, id);
      if (llCivilianTotal == null) {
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

      id = R.id.rl_total;
      RelativeLayout rlTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlTotal == null) {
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

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_civilian_count_tiezi;
      TextView tvCivilianCountTiezi = ViewBindings.findChildViewById(rootView, id);
      if (tvCivilianCountTiezi == null) {
        break missingId;
      }

      id = R.id.tv_civilian_to_avater;
      TextView tvCivilianToAvater = ViewBindings.findChildViewById(rootView, id);
      if (tvCivilianToAvater == null) {
        break missingId;
      }

      id = R.id.tv_civilian_to_myinfo;
      TextView tvCivilianToMyinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCivilianToMyinfo == null) {
        break missingId;
      }

      id = R.id.tv_civilian_to_tiezi;
      TextView tvCivilianToTiezi = ViewBindings.findChildViewById(rootView, id);
      if (tvCivilianToTiezi == null) {
        break missingId;
      }

      id = R.id.tv_more_welf;
      TextView tvMoreWelf = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreWelf == null) {
        break missingId;
      }

      id = R.id.tv_task_tobe_judge;
      TextView tvTaskTobeJudge = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTobeJudge == null) {
        break missingId;
      }

      id = R.id.wx_remark_civilian_layout;
      ImageView wxRemarkCivilianLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxRemarkCivilianLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups succeed. A root of the wrong type
      // that also lacks a child therefore reports the missing view first. Otherwise the cast
      // throws ClassCastException.
      return new ActivityRemarkCivilianLayoutBinding((LinearLayout) rootView, back, backse,
          imgCivilianQuestion, imgLoading, llCivilianTotal, llSpace, llTotalTopTitle, rlTotal,
          scCivilian, scroll, statusBarView, tvCivilianCountTiezi, tvCivilianToAvater,
          tvCivilianToMyinfo, tvCivilianToTiezi, tvMoreWelf, tvTaskTobeJudge, wxRemarkCivilianLayout);
    }
    // Reached only through a break. getResourceName gives package:type/entry, e.g.
    // com.fenranex.mup004:id/back, so the message carries a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
