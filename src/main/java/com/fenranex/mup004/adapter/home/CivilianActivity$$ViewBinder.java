/*
 * Binds CivilianActivity's layout to its view fields and routes taps on ten of those views to its
 * onClick, using ButterKnife's Finder. bind looks up each id in source with findRequiredView,
 * casts the result to the field's declared type with castView, and stores it on the target. A
 * missing id or a view of the wrong type stops binding with an exception whose message uses the
 * description string, so a layout change that drops or retypes a view fails at bind time rather
 * than on first use. unbind sets the stored fields back to null.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;
import com.branetro.common.widget.CircleImageView;

/**
 * T is bounded by CivilianActivity so the binder can assign that class's package-private fields
 * directly, and the same binder also serves a subclass of it.
 */
public class CivilianActivity$$ViewBinder<T extends com.fenranex.mup004.adapter.home.CivilianActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder decides how an id is resolved against source, so the same body works whether source is
   * the activity itself or a view root.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds the looked-up view between the find and setOnClickListener for each clickable id, and
    // is reused for each one in turn.
    View view;
    // statusBarView is declared as a plain View, so it is stored without a castView step; the
    // description text only appears in the exception message when the id is absent.
    target.statusBarView =  finder.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    // civilianImgProduct is a CircleImageView, so castView throws here if the layout puts any
    // other view type at this id.
    view = finder.findRequiredView(source, R.id.civilian_img_product, "field 'civilianImgProduct'");
    target.civilianImgProduct =  finder.castView(view, R.id.civilian_img_product, "field 'civilianImgProduct'");
    // castView gets the id and description again so its failure message can name both the id and
    // the field.
    target.civilianTvMonthStatus = finder.castView(finder.findRequiredView(source, R.id.civilian_tv_month_status, "field 'civilianTvMonthStatus'"), R.id.civilian_tv_month_status, "field 'civilianTvMonthStatus'");
    target.civilianTvProductName = finder.castView(finder.findRequiredView(source, R.id.civilian_tv_product_name, "field 'civilianTvProductName'"), R.id.civilian_tv_product_name, "field 'civilianTvProductName'");
    // For clickable views the description names both the field and onClick, so a missing id
    // reports every member that depends on it.
    view = finder.findRequiredView(source, R.id.tv_civilian_to_avater, "field 'tvCivilianToAvater' and method 'onClick'");
    target.tvCivilianToAvater = finder.castView(view, R.id.tv_civilian_to_avater, "field 'tvCivilianToAvater'");
    // DebouncingOnClickListener ignores a tap that comes before its posted re-enable has run, and
    // the flag it checks is shared by all such listeners, so two quick taps on different buttons
    // also collapse into one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // Every clickable view forwards to the same handler; CivilianActivity.onClick picks the
        // action from v.getId().
        target.onClick(v);
      }
    });
    // The avatar and signature labels both lead to PersonalDataActivity in onClick unless their
    // text is 已完成.
    view = finder.findRequiredView(source, R.id.tv_civilian_to_myinfo, "field 'tvCivilianToMyinfo' and method 'onClick'");
    target.tvCivilianToMyinfo = finder.castView(view, R.id.tv_civilian_to_myinfo, "field 'tvCivilianToMyinfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    // The question icon is a CircleImageView; its tap opens a CustomReStatusDialog in onClick.
    view = finder.findRequiredView(source, R.id.img_civilian_question, "field 'imgCivilianQuestion' and method 'onClick'");
    target.imgCivilianQuestion = finder.castView(view, R.id.img_civilian_question, "field 'imgCivilianQuestion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    // Taps here reach the post-task branch of onClick, which adds its own one-second check from
    // checkDoubleClickSe on top of this debounce.
    view = finder.findRequiredView(source, R.id.tv_civilian_to_tiezi, "field 'tvCivilianToTiezi' and method 'onClick'");
    target.tvCivilianToTiezi = finder.castView(view, R.id.tv_civilian_to_tiezi, "field 'tvCivilianToTiezi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    // The count label always gets the listener, but onClick only acts on it while isGotoJudge is
    // true.
    view = finder.findRequiredView(source, R.id.tv_civilian_count_tiezi, "field 'tvCivilianCountTiezi' and method 'onClick'");
    target.tvCivilianCountTiezi = finder.castView(view, R.id.tv_civilian_count_tiezi, "field 'tvCivilianCountTiezi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    // Each of the five post slots has an image, a dig marker and a yes marker here, plus a delete
    // marker and a frame View bound further down; setGoodTie maps list positions 0 to 4 to the
    // suffixes One, Se, Third, Fourth and Five.
    target.imgCivilianImgOne = finder.castView(finder.findRequiredView(source, R.id.img_civilian_img_one, "field 'imgCivilianImgOne'"), R.id.img_civilian_img_one, "field 'imgCivilianImgOne'");
    target.imgCivilianDigOne = finder.castView(finder.findRequiredView(source, R.id.img_civilian_dig_one, "field 'imgCivilianDigOne'"), R.id.img_civilian_dig_one, "field 'imgCivilianDigOne'");
    target.imgCivilianYesOne = finder.castView(finder.findRequiredView(source, R.id.img_civilian_yes_one, "field 'imgCivilianYesOne'"), R.id.img_civilian_yes_one, "field 'imgCivilianYesOne'");
    target.imgCivilianImgSe = finder.castView(finder.findRequiredView(source, R.id.img_civilian_img_se, "field 'imgCivilianImgSe'"), R.id.img_civilian_img_se, "field 'imgCivilianImgSe'");
    target.imgCivilianDigSe = finder.castView(finder.findRequiredView(source, R.id.img_civilian_dig_se, "field 'imgCivilianDigSe'"), R.id.img_civilian_dig_se, "field 'imgCivilianDigSe'");
    target.imgCivilianYesSe = finder.castView(finder.findRequiredView(source, R.id.img_civilian_yes_se, "field 'imgCivilianYesSe'"), R.id.img_civilian_yes_se, "field 'imgCivilianYesSe'");
    target.imgCivilianImgThird = finder.castView(finder.findRequiredView(source, R.id.img_civilian_img_third, "field 'imgCivilianImgThird'"), R.id.img_civilian_img_third, "field 'imgCivilianImgThird'");
    target.imgCivilianDigThird = finder.castView(finder.findRequiredView(source, R.id.img_civilian_dig_third, "field 'imgCivilianDigThird'"), R.id.img_civilian_dig_third, "field 'imgCivilianDigThird'");
    target.imgCivilianYesThird = finder.castView(finder.findRequiredView(source, R.id.img_civilian_yes_third, "field 'imgCivilianYesThird'"), R.id.img_civilian_yes_third, "field 'imgCivilianYesThird'");
    target.imgCivilianImgFourth = finder.castView(finder.findRequiredView(source, R.id.img_civilian_img_fourth, "field 'imgCivilianImgFourth'"), R.id.img_civilian_img_fourth, "field 'imgCivilianImgFourth'");
    target.imgCivilianDigFourth = finder.castView(finder.findRequiredView(source, R.id.img_civilian_dig_fourth, "field 'imgCivilianDigFourth'"), R.id.img_civilian_dig_fourth, "field 'imgCivilianDigFourth'");
    target.imgCivilianYesFourth = finder.castView(finder.findRequiredView(source, R.id.img_civilian_yes_fourth, "field 'imgCivilianYesFourth'"), R.id.img_civilian_yes_fourth, "field 'imgCivilianYesFourth'");
    target.imgCivilianImgFive = finder.castView(finder.findRequiredView(source, R.id.img_civilian_img_five, "field 'imgCivilianImgFive'"), R.id.img_civilian_img_five, "field 'imgCivilianImgFive'");
    target.imgCivilianDigFive = finder.castView(finder.findRequiredView(source, R.id.img_civilian_dig_five, "field 'imgCivilianDigFive'"), R.id.img_civilian_dig_five, "field 'imgCivilianDigFive'");
    target.imgCivilianYesFive = finder.castView(finder.findRequiredView(source, R.id.img_civilian_yes_five, "field 'imgCivilianYesFive'"), R.id.img_civilian_yes_five, "field 'imgCivilianYesFive'");
    // back and the unstored backse view both end in onBackPressed inside onClick.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    // llTotalTopTitle, scroll and llSpace drive the title fade that addListeners sets up on the
    // scroll view.
    target.llTotalTopTitle = finder.castView(finder.findRequiredView(source, R.id.ll_total_top_title, "field 'llTotalTopTitle'"), R.id.ll_total_top_title, "field 'llTotalTopTitle'");
    target.scroll = finder.castView(finder.findRequiredView(source, R.id.scroll, "field 'scroll'"), R.id.scroll, "field 'scroll'");
    target.llSpace = finder.castView(finder.findRequiredView(source, R.id.ll_space, "field 'llSpace'"), R.id.ll_space, "field 'llSpace'");
    // The two entry rows both open LongPicActivity in onClick, each with a different flag extra.
    view = finder.findRequiredView(source, R.id.ll_to_tuwen, "field 'llToTuwen' and method 'onClick'");
    target.llToTuwen = finder.castView(view, R.id.ll_to_tuwen, "field 'llToTuwen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_to_video, "field 'llToVideo' and method 'onClick'");
    target.llToVideo = finder.castView(view, R.id.ll_to_video, "field 'llToVideo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    target.tvTaskTobeJudge = finder.castView(finder.findRequiredView(source, R.id.tv_task_tobe_judge, "field 'tvTaskTobeJudge'"), R.id.tv_task_tobe_judge, "field 'tvTaskTobeJudge'");
    target.llCivilianTotal = finder.castView(finder.findRequiredView(source, R.id.ll_civilian_total, "field 'llCivilianTotal'"), R.id.ll_civilian_total, "field 'llCivilianTotal'");
    // Delete markers for the five slots; setGoodTie shows one when that list entry's isDeleted is
    // 1.
    target.imgCivilianDeleteOne = finder.castView(finder.findRequiredView(source, R.id.img_civilian_delete_one, "field 'imgCivilianDeleteOne'"), R.id.img_civilian_delete_one, "field 'imgCivilianDeleteOne'");
    target.imgCivilianDeleteSe = finder.castView(finder.findRequiredView(source, R.id.img_civilian_delete_se, "field 'imgCivilianDeleteSe'"), R.id.img_civilian_delete_se, "field 'imgCivilianDeleteSe'");
    target.imgCivilianDeleteThird = finder.castView(finder.findRequiredView(source, R.id.img_civilian_delete_third, "field 'imgCivilianDeleteThird'"), R.id.img_civilian_delete_third, "field 'imgCivilianDeleteThird'");
    target.imgCivilianDeleteFourth = finder.castView(finder.findRequiredView(source, R.id.img_civilian_delete_fourth, "field 'imgCivilianDeleteFourth'"), R.id.img_civilian_delete_fourth, "field 'imgCivilianDeleteFourth'");
    target.imgCivilianDeleteFive = finder.castView(finder.findRequiredView(source, R.id.img_civilian_delete_five, "field 'imgCivilianDeleteFive'"), R.id.img_civilian_delete_five, "field 'imgCivilianDeleteFive'");
    view = finder.findRequiredView(source, R.id.tv_more_welf, "field 'tvMoreWelf' and method 'onClick'");
    target.tvMoreWelf = finder.castView(view, R.id.tv_more_welf, "field 'tvMoreWelf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    // The three description labels receive HTML-formatted text from string resources in initUI.
    target.tvCivilianShuomingOne = finder.castView(finder.findRequiredView(source, R.id.tv_civilian_shuoming_one, "field 'tvCivilianShuomingOne'"), R.id.tv_civilian_shuoming_one, "field 'tvCivilianShuomingOne'");
    target.tvCivilianShuomingTwo = finder.castView(finder.findRequiredView(source, R.id.tv_civilian_shuoming_two, "field 'tvCivilianShuomingTwo'"), R.id.tv_civilian_shuoming_two, "field 'tvCivilianShuomingTwo'");
    target.tvCivilianShuomingThree = finder.castView(finder.findRequiredView(source, R.id.tv_civilian_shuoming_three, "field 'tvCivilianShuomingThree'"), R.id.tv_civilian_shuoming_three, "field 'tvCivilianShuomingThree'");
    // The vw fields are declared as plain View, so they are stored straight from findRequiredView;
    // setGoodTie makes each one visible when its slot is filled.
    target.vwCivilianImgOne = finder.findRequiredView(source, R.id.vw_civilian_img_one, "field 'vwCivilianImgOne'");
    target.vwCivilianImgSe = finder.findRequiredView(source, R.id.vw_civilian_img_se, "field 'vwCivilianImgSe'");
    target.vwCivilianImgThree = finder.findRequiredView(source, R.id.vw_civilian_img_three, "field 'vwCivilianImgThree'");
    target.vwCivilianImgFourth = finder.findRequiredView(source, R.id.vw_civilian_img_fourth, "field 'vwCivilianImgFourth'");
    target.vwCivilianImgFive = finder.findRequiredView(source, R.id.vw_civilian_img_five, "field 'vwCivilianImgFive'");
    // rlTotal and imgLoading swap visibility: initUI shows the loading image and hides rlTotal,
    // and the delayed response handler reverses that.
    target.rlTotal = finder.castView(finder.findRequiredView(source, R.id.rl_total, "field 'rlTotal'"), R.id.rl_total, "field 'rlTotal'");
    target.imgLoading = finder.castView(finder.findRequiredView(source, R.id.img_loading, "field 'imgLoading'"), R.id.img_loading, "field 'imgLoading'");
    // backse has no field; it is looked up only to attach the shared click handler, which is why
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.backse, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners attached in bind stay set on the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.statusBarView = null;
    target.civilianImgProduct = null;
    target.civilianTvMonthStatus = null;
    target.civilianTvProductName = null;
    target.tvCivilianToAvater = null;
    target.tvCivilianToMyinfo = null;
    target.imgCivilianQuestion = null;
    target.tvCivilianToTiezi = null;
    target.tvCivilianCountTiezi = null;
    target.imgCivilianImgOne = null;
    target.imgCivilianDigOne = null;
    target.imgCivilianYesOne = null;
    target.imgCivilianImgSe = null;
    target.imgCivilianDigSe = null;
    target.imgCivilianYesSe = null;
    target.imgCivilianImgThird = null;
    target.imgCivilianDigThird = null;
    target.imgCivilianYesThird = null;
    target.imgCivilianImgFourth = null;
    target.imgCivilianDigFourth = null;
    target.imgCivilianYesFourth = null;
    target.imgCivilianImgFive = null;
    target.imgCivilianDigFive = null;
    target.imgCivilianYesFive = null;
    target.back = null;
    target.llTotalTopTitle = null;
    target.scroll = null;
    target.llSpace = null;
    target.llToTuwen = null;
    target.llToVideo = null;
    target.tvTaskTobeJudge = null;
    target.llCivilianTotal = null;
    target.imgCivilianDeleteOne = null;
    target.imgCivilianDeleteSe = null;
    target.imgCivilianDeleteThird = null;
    target.imgCivilianDeleteFourth = null;
    target.imgCivilianDeleteFive = null;
    target.tvMoreWelf = null;
    target.tvCivilianShuomingOne = null;
    target.tvCivilianShuomingTwo = null;
    target.tvCivilianShuomingThree = null;
    target.vwCivilianImgOne = null;
    target.vwCivilianImgSe = null;
    target.vwCivilianImgThree = null;
    target.vwCivilianImgFourth = null;
    target.vwCivilianImgFive = null;
    target.rlTotal = null;
    target.imgLoading = null;
  }
}
