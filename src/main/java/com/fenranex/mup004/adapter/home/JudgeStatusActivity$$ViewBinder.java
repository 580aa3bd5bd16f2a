/*
 * Connects JudgeStatusActivity to its layout. bind finds each view by resource id in source, casts
 * it into the matching activity field, and gives twelve ids a click listener. Each listener
 * forwards to the activity's single onClick(View), which switches on the view id. unbind sets
 * every field that bind assigned back to null. bind must run before any activity code reads those
 * fields, and nothing may read them after unbind.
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
 * The bound on T lets this binder serve JudgeStatusActivity or a subclass, because it only touches
 * fields and the onClick method declared there.
 */
public class JudgeStatusActivity$$ViewBinder<T extends JudgeStatusActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener captures target rather than view, so
    // reassigning view later does not change which object an earlier listener calls.
    View view;
    // findRequiredView fails when the id is not in source, and its third argument is the text put
    // in that failure's message, naming the field or method that needed the view. Every lookup
    // here is required, so the layout must contain every id listed.
    view = finder.findRequiredView(source, R.id.tv_jugde_status_day, "field 'tvJugdeStatusDay'");
    // castView converts the found view to the declared type of the field being assigned, here a
    // TextView. A layout element of an incompatible type makes binding fail at this point rather
    // than on first use.
    target.tvJugdeStatusDay = finder.castView(view, R.id.tv_jugde_status_day, "field 'tvJugdeStatusDay'");
    view = finder.findRequiredView(source, R.id.tv_jugde_status_date, "field 'tvJugdeStatusDate'");
    target.tvJugdeStatusDate = finder.castView(view, R.id.tv_jugde_status_date, "field 'tvJugdeStatusDate'");
    view = finder.findRequiredView(source, R.id.civilian_img_product, "field 'civilianImgProduct'");
    // The field is a CircleImageView from the common widget package, so the element with this id
    // must be that widget or a subclass.
    target.civilianImgProduct = finder.castView(view, R.id.civilian_img_product, "field 'civilianImgProduct'");
    view = finder.findRequiredView(source, R.id.civilian_tv_month_status, "field 'civilianTvMonthStatus'");
    target.civilianTvMonthStatus = finder.castView(view, R.id.civilian_tv_month_status, "field 'civilianTvMonthStatus'");
    view = finder.findRequiredView(source, R.id.civilian_tv_product_name, "field 'civilianTvProductName'");
    target.civilianTvProductName = finder.castView(view, R.id.civilian_tv_product_name, "field 'civilianTvProductName'");
    view = finder.findRequiredView(source, R.id.civilian_express_layout, "field 'civilianExpressLayout'");
    // civilianExpressLayout is the row the activity hides or shows depending on whether the status
    // reply carries a tracking number.
    target.civilianExpressLayout = finder.castView(view, R.id.civilian_express_layout, "field 'civilianExpressLayout'");
    view = finder.findRequiredView(source, R.id.tv_express, "field 'tvExpress'");
    target.tvExpress = finder.castView(view, R.id.tv_express, "field 'tvExpress'");
    // The description names both the field and onClick because this view is stored in a field and
    // also receives a listener.
    view = finder.findRequiredView(source, R.id.tv_copy_code, "field 'tvCopyCode' and method 'onClick'");
    target.tvCopyCode = finder.castView(view, R.id.tv_copy_code, "field 'tvCopyCode'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onClick once. doClick passes the clicked view on so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_take_gift is the claim button. Its clicks are always forwarded, and onClick itself
    // returns early once the activity has marked the gift as received.
    view = finder.findRequiredView(source, R.id.tv_take_gift, "field 'tvTakeGift' and method 'onClick'");
    target.tvTakeGift = finder.castView(view, R.id.tv_take_gift, "field 'tvTakeGift'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_space, "field 'llSpace'");
    target.llSpace = finder.castView(view, R.id.ll_space, "field 'llSpace'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    // back here and backt further down share one case in onClick, and both lead to onBackPressed.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // llTotalTopTitle and llSpace, bound above, work together: the activity sets the title bar's
    // alpha from the scroll offset divided by llSpace's height.
    view = finder.findRequiredView(source, R.id.ll_total_top_title, "field 'llTotalTopTitle'");
    target.llTotalTopTitle = finder.castView(view, R.id.ll_total_top_title, "field 'llTotalTopTitle'");
    view = finder.findRequiredView(source, R.id.rl_judge_total, "field 'rlJudgeTotal'");
    target.rlJudgeTotal = finder.castView(view, R.id.rl_judge_total, "field 'rlJudgeTotal'");
    view = finder.findRequiredView(source, R.id.img_juege_next_month, "field 'imgJuegeNextMonth'");
    target.imgJuegeNextMonth = finder.castView(view, R.id.img_juege_next_month, "field 'imgJuegeNextMonth'");
    view = finder.findRequiredView(source, R.id.tv_next_month, "field 'tvNextMonth'");
    target.tvNextMonth = finder.castView(view, R.id.tv_next_month, "field 'tvNextMonth'");
    // rivAvater is declared as a plain ImageView, so any ImageView subclass in the layout casts
    // successfully.
    view = finder.findRequiredView(source, R.id.riv_avater, "field 'rivAvater'");
    target.rivAvater = finder.castView(view, R.id.riv_avater, "field 'rivAvater'");
    view = finder.findRequiredView(source, R.id.img_small_status, "field 'imgSmallStatus'");
    target.imgSmallStatus = finder.castView(view, R.id.img_small_status, "field 'imgSmallStatus'");
    view = finder.findRequiredView(source, R.id.tv_jugde_status_dayhui, "field 'tvJugdeStatusDayhui'");
    target.tvJugdeStatusDayhui = finder.castView(view, R.id.tv_jugde_status_dayhui, "field 'tvJugdeStatusDayhui'");
    view = finder.findRequiredView(source, R.id.tv_judge_topic_name_se, "field 'tvJudgeTopicNameSe'");
    target.tvJudgeTopicNameSe = finder.castView(view, R.id.tv_judge_topic_name_se, "field 'tvJudgeTopicNameSe'");
    view = finder.findRequiredView(source, R.id.img_judge_delete_one, "field 'imgJudgeDeleteOne'");
    target.imgJudgeDeleteOne = finder.castView(view, R.id.img_judge_delete_one, "field 'imgJudgeDeleteOne'");
    view = finder.findRequiredView(source, R.id.img_judge_delete_se, "field 'imgJudgeDeleteSe'");
    target.imgJudgeDeleteSe = finder.castView(view, R.id.img_judge_delete_se, "field 'imgJudgeDeleteSe'");
    view = finder.findRequiredView(source, R.id.tv_civilian_shuoming_one, "field 'tvCivilianShuomingOne'");
    target.tvCivilianShuomingOne = finder.castView(view, R.id.tv_civilian_shuoming_one, "field 'tvCivilianShuomingOne'");
    view = finder.findRequiredView(source, R.id.tv_civilian_shuoming_two, "field 'tvCivilianShuomingTwo'");
    target.tvCivilianShuomingTwo = finder.castView(view, R.id.tv_civilian_shuoming_two, "field 'tvCivilianShuomingTwo'");
    view = finder.findRequiredView(source, R.id.tv_civilian_shuoming_three, "field 'tvCivilianShuomingThree'");
    target.tvCivilianShuomingThree = finder.castView(view, R.id.tv_civilian_shuoming_three, "field 'tvCivilianShuomingThree'");
    view = finder.findRequiredView(source, R.id.img_right_tie, "field 'imgRightTie'");
    target.imgRightTie = finder.castView(view, R.id.img_right_tie, "field 'imgRightTie'");
    view = finder.findRequiredView(source, R.id.sc_civilian, "field 'scCivilian'");
    target.scCivilian = finder.castView(view, R.id.sc_civilian, "field 'scCivilian'");
    view = finder.findRequiredView(source, R.id.ll_judge_unsure, "field 'llJudgeUnsure'");
    target.llJudgeUnsure = finder.castView(view, R.id.ll_judge_unsure, "field 'llJudgeUnsure'");
    // img_civilian_question is kept as a CircleImageView field and is also clickable. Its onClick
    // case opens a status dialog.
    view = finder.findRequiredView(source, R.id.img_civilian_question, "field 'imgCivilianQuestion' and method 'onClick'");
    target.imgCivilianQuestion = finder.castView(view, R.id.img_civilian_question, "field 'imgCivilianQuestion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_judge_next_d and tv_judge_next_e share one onClick case, which does nothing until the
    // activity's isToCvtab flag has been set from server data.
    view = finder.findRequiredView(source, R.id.tv_judge_next_d, "field 'tvJudgeNextD' and method 'onClick'");
    target.tvJudgeNextD = finder.castView(view, R.id.tv_judge_next_d, "field 'tvJudgeNextD'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_judge_next_e, "field 'tvJudgeNextE' and method 'onClick'");
    target.tvJudgeNextE = finder.castView(view, R.id.tv_judge_next_e, "field 'tvJudgeNextE'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.judge_img_show_one, "field 'judgeImgShowOne'");
    target.judgeImgShowOne = finder.castView(view, R.id.judge_img_show_one, "field 'judgeImgShowOne'");
    view = finder.findRequiredView(source, R.id.tv_judge_topic_name, "field 'tvJudgeTopicName'");
    target.tvJudgeTopicName = finder.castView(view, R.id.tv_judge_topic_name, "field 'tvJudgeTopicName'");
    // Both topic buttons forward here. onClick ignores each one while its leftBtnClick or
    // rightBtnClick flag is false.
    view = finder.findRequiredView(source, R.id.tv_judge_to_topic_one, "field 'tvJudgeToTopicOne' and method 'onClick'");
    target.tvJudgeToTopicOne = finder.castView(view, R.id.tv_judge_to_topic_one, "field 'tvJudgeToTopicOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.judge_img_show_two, "field 'judgeImgShowTwo'");
    target.judgeImgShowTwo = finder.castView(view, R.id.judge_img_show_two, "field 'judgeImgShowTwo'");
    view = finder.findRequiredView(source, R.id.tv_judge_to_topic_two, "field 'tvJudgeToTopicTwo' and method 'onClick'");
    target.tvJudgeToTopicTwo = finder.castView(view, R.id.tv_judge_to_topic_two, "field 'tvJudgeToTopicTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_judge_next_total, "field 'llJudgeNextTotal'");
    target.llJudgeNextTotal = finder.castView(view, R.id.ll_judge_next_total, "field 'llJudgeNextTotal'");
    // ll_to_tuwen and ll_to_video both open LongPicActivity in onClick and differ only in the flag
    // extra they pass.
    view = finder.findRequiredView(source, R.id.ll_to_tuwen, "field 'llToTuwen' and method 'onClick'");
    target.llToTuwen = finder.castView(view, R.id.ll_to_tuwen, "field 'llToTuwen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_to_video, "field 'llToVideo' and method 'onClick'");
    target.llToVideo = finder.castView(view, R.id.ll_to_video, "field 'llToVideo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // imgLoading gets no listener. The activity shows it from initView until a status reply has
    // been parsed.
    view = finder.findRequiredView(source, R.id.img_loading, "field 'imgLoading'");
    target.imgLoading = finder.castView(view, R.id.img_loading, "field 'imgLoading'");
    // backt and tv_more_welf receive listeners but are not stored in fields, so unbind has nothing
    // to clear for them. onClick has no case for tv_more_welf, so its clicks pass through the
    // switch without effect.
    view = finder.findRequiredView(source, R.id.backt, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more_welf, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears each of the forty fields set in bind, in the same order, so the activity no longer
    // references those views. Any code that runs after this must not read them, because they are
    // now null.
    target.tvJugdeStatusDay = null;
    target.tvJugdeStatusDate = null;
    target.civilianImgProduct = null;
    target.civilianTvMonthStatus = null;
    target.civilianTvProductName = null;
    target.civilianExpressLayout = null;
    target.tvExpress = null;
    target.tvCopyCode = null;
    target.tvTakeGift = null;
    target.llSpace = null;
    target.scroll = null;
    target.back = null;
    target.llTotalTopTitle = null;
    target.rlJudgeTotal = null;
    target.imgJuegeNextMonth = null;
    target.tvNextMonth = null;
    target.rivAvater = null;
    target.imgSmallStatus = null;
    target.tvJugdeStatusDayhui = null;
    target.tvJudgeTopicNameSe = null;
    target.imgJudgeDeleteOne = null;
    target.imgJudgeDeleteSe = null;
    target.tvCivilianShuomingOne = null;
    target.tvCivilianShuomingTwo = null;
    target.tvCivilianShuomingThree = null;
    target.imgRightTie = null;
    target.scCivilian = null;
    target.llJudgeUnsure = null;
    target.imgCivilianQuestion = null;
    target.tvJudgeNextD = null;
    target.tvJudgeNextE = null;
    target.judgeImgShowOne = null;
    target.tvJudgeTopicName = null;
    target.tvJudgeToTopicOne = null;
    target.judgeImgShowTwo = null;
    target.tvJudgeToTopicTwo = null;
    target.llJudgeNextTotal = null;
    target.llToTuwen = null;
    target.llToVideo = null;
    target.imgLoading = null;
  }
}
