/*
 * Binds the activity's views for ButterKnife. bind looks up each required view id in the given
 * source, casts it and stores it in the matching field of the target. It also hooks four clickable
 * views to the target's single onClick method. unbind undoes only the field assignments by setting
 * each field back to null. The lookups run in a fixed sequence that reuses one local variable, so
 * each click listener must be attached right after its own lookup and before that variable is
 * reassigned. An id missing from the inflated layout, or a view of the wrong type, makes bind
 * throw at that point.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenranex.mup004.R;

/**
 * Typed on T so the same binder serves the activity and any subclass. The fields it writes must
 * stay non-private, because they are assigned from outside the class.
 */
public class TNewJifenActivity$$ViewBinder<T extends TNewJifenActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder resolves each id against source. Each description string is used only to build the
   * error message when a lookup or cast fails.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Single scratch variable reused for every lookup. Each setOnClickListener reads it right
    // after its own assignment, so moving one away from its lookup would attach the listener to a
    // different view.
    View view;
    // statusBarView is stored as a plain View, so it skips the castView step that the typed fields
    // go through.
    view = finder.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.statusBarView = view;
    // The description names both the field and onClick because this view serves as both. back and
    // title_back reach the same onClick branch, which calls onBackPressed.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener drops a click that arrives while a previous debounced click is
    // still being handled, so a double tap does not run onClick twice. The target decides what to
    // do by switching on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_total_top_title, "field 'llTotalTopTitle'");
    target.llTotalTopTitle = finder.castView(view, R.id.ll_total_top_title, "field 'llTotalTopTitle'");
    view = finder.findRequiredView(source, R.id.tv_day_point_now, "field 'tvDayPointNow'");
    target.tvDayPointNow = finder.castView(view, R.id.tv_day_point_now, "field 'tvDayPointNow'");
    // The detail text doubles as a button. In the shared onClick its id opens MyJFActivity.
    view = finder.findRequiredView(source, R.id.tv_jifen_detail, "field 'tvJifenDetail' and method 'onClick'");
    target.tvJifenDetail = finder.castView(view, R.id.tv_jifen_detail, "field 'tvJifenDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qian, "field 'tvQian'");
    target.tvQian = finder.castView(view, R.id.tv_qian, "field 'tvQian'");
    view = finder.findRequiredView(source, R.id.tv_days, "field 'tvDays'");
    target.tvDays = finder.castView(view, R.id.tv_days, "field 'tvDays'");
    // The id and field are spelled swtich and mSwtich as they stand. A Switch has already toggled
    // itself when this listener fires, which is why the target sets the checked state explicitly
    // in every branch.
    view = finder.findRequiredView(source, R.id.swtich, "field 'mSwtich' and method 'onClick'");
    target.mSwtich = finder.castView(view, R.id.swtich, "field 'mSwtich'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rc_qian, "field 'rcQian'");
    target.rcQian = finder.castView(view, R.id.rc_qian, "field 'rcQian'");
    view = finder.findRequiredView(source, R.id.rc_every, "field 'rcEvery'");
    target.rcEvery = finder.castView(view, R.id.rc_every, "field 'rcEvery'");
    // The seven day slots follow one pattern, looked up in order from first to seventh: day label,
    // icon, container and status label. The sixth and seventh slots each add one more container,
    // llSixthW and llSeventhW.
    view = finder.findRequiredView(source, R.id.tv_first_day, "field 'tvFirstDay'");
    target.tvFirstDay = finder.castView(view, R.id.tv_first_day, "field 'tvFirstDay'");
    view = finder.findRequiredView(source, R.id.img_first_day, "field 'imgFirstDay'");
    target.imgFirstDay = finder.castView(view, R.id.img_first_day, "field 'imgFirstDay'");
    view = finder.findRequiredView(source, R.id.ll_first, "field 'llFirst'");
    target.llFirst = finder.castView(view, R.id.ll_first, "field 'llFirst'");
    view = finder.findRequiredView(source, R.id.tv_status_first_day, "field 'tvStatusFirstDay'");
    target.tvStatusFirstDay = finder.castView(view, R.id.tv_status_first_day, "field 'tvStatusFirstDay'");
    view = finder.findRequiredView(source, R.id.tv_second_day, "field 'tvSecondDay'");
    target.tvSecondDay = finder.castView(view, R.id.tv_second_day, "field 'tvSecondDay'");
    view = finder.findRequiredView(source, R.id.img_second_day, "field 'imgSecondDay'");
    target.imgSecondDay = finder.castView(view, R.id.img_second_day, "field 'imgSecondDay'");
    view = finder.findRequiredView(source, R.id.ll_second, "field 'llSecond'");
    target.llSecond = finder.castView(view, R.id.ll_second, "field 'llSecond'");
    view = finder.findRequiredView(source, R.id.tv_status_second_day, "field 'tvStatusSecondDay'");
    target.tvStatusSecondDay = finder.castView(view, R.id.tv_status_second_day, "field 'tvStatusSecondDay'");
    view = finder.findRequiredView(source, R.id.tv_third_day, "field 'tvThirdDay'");
    target.tvThirdDay = finder.castView(view, R.id.tv_third_day, "field 'tvThirdDay'");
    view = finder.findRequiredView(source, R.id.img_third_day, "field 'imgThirdDay'");
    target.imgThirdDay = finder.castView(view, R.id.img_third_day, "field 'imgThirdDay'");
    view = finder.findRequiredView(source, R.id.ll_third, "field 'llThird'");
    target.llThird = finder.castView(view, R.id.ll_third, "field 'llThird'");
    view = finder.findRequiredView(source, R.id.tv_status_third_day, "field 'tvStatusThirdDay'");
    target.tvStatusThirdDay = finder.castView(view, R.id.tv_status_third_day, "field 'tvStatusThirdDay'");
    view = finder.findRequiredView(source, R.id.tv_fourth_day, "field 'tvFourthDay'");
    target.tvFourthDay = finder.castView(view, R.id.tv_fourth_day, "field 'tvFourthDay'");
    view = finder.findRequiredView(source, R.id.img_fourth_day, "field 'imgFourthDay'");
    target.imgFourthDay = finder.castView(view, R.id.img_fourth_day, "field 'imgFourthDay'");
    view = finder.findRequiredView(source, R.id.ll_fourth, "field 'llFourth'");
    target.llFourth = finder.castView(view, R.id.ll_fourth, "field 'llFourth'");
    view = finder.findRequiredView(source, R.id.tv_status_fourth_day, "field 'tvStatusFourthDay'");
    target.tvStatusFourthDay = finder.castView(view, R.id.tv_status_fourth_day, "field 'tvStatusFourthDay'");
    view = finder.findRequiredView(source, R.id.tv_fifth_day, "field 'tvFifthDay'");
    target.tvFifthDay = finder.castView(view, R.id.tv_fifth_day, "field 'tvFifthDay'");
    view = finder.findRequiredView(source, R.id.img_fifth_day, "field 'imgFifthDay'");
    target.imgFifthDay = finder.castView(view, R.id.img_fifth_day, "field 'imgFifthDay'");
    view = finder.findRequiredView(source, R.id.ll_fifth, "field 'llFifth'");
    target.llFifth = finder.castView(view, R.id.ll_fifth, "field 'llFifth'");
    view = finder.findRequiredView(source, R.id.tv_status_fifth_day, "field 'tvStatusFifthDay'");
    target.tvStatusFifthDay = finder.castView(view, R.id.tv_status_fifth_day, "field 'tvStatusFifthDay'");
    view = finder.findRequiredView(source, R.id.tv_sixth_day, "field 'tvSixthDay'");
    target.tvSixthDay = finder.castView(view, R.id.tv_sixth_day, "field 'tvSixthDay'");
    view = finder.findRequiredView(source, R.id.img_sixth_day, "field 'imgSixthDay'");
    target.imgSixthDay = finder.castView(view, R.id.img_sixth_day, "field 'imgSixthDay'");
    view = finder.findRequiredView(source, R.id.ll_sixth, "field 'llSixth'");
    target.llSixth = finder.castView(view, R.id.ll_sixth, "field 'llSixth'");
    view = finder.findRequiredView(source, R.id.tv_status_sixth_day, "field 'tvStatusSixthDay'");
    target.tvStatusSixthDay = finder.castView(view, R.id.tv_status_sixth_day, "field 'tvStatusSixthDay'");
    view = finder.findRequiredView(source, R.id.ll_sixth_w, "field 'llSixthW'");
    target.llSixthW = finder.castView(view, R.id.ll_sixth_w, "field 'llSixthW'");
    view = finder.findRequiredView(source, R.id.tv_seventh_day, "field 'tvSeventhDay'");
    target.tvSeventhDay = finder.castView(view, R.id.tv_seventh_day, "field 'tvSeventhDay'");
    view = finder.findRequiredView(source, R.id.img_seventh_day, "field 'imgSeventhDay'");
    target.imgSeventhDay = finder.castView(view, R.id.img_seventh_day, "field 'imgSeventhDay'");
    view = finder.findRequiredView(source, R.id.ll_seventh, "field 'llSeventh'");
    target.llSeventh = finder.castView(view, R.id.ll_seventh, "field 'llSeventh'");
    view = finder.findRequiredView(source, R.id.tv_status_seventh_day, "field 'tvStatusSeventhDay'");
    target.tvStatusSeventhDay = finder.castView(view, R.id.tv_status_seventh_day, "field 'tvStatusSeventhDay'");
    view = finder.findRequiredView(source, R.id.ll_seventh_w, "field 'llSeventhW'");
    target.llSeventhW = finder.castView(view, R.id.ll_seventh_w, "field 'llSeventhW'");
    // The target's scroll listener on this view fades llTotalTopJifenTitle using llSpace's height.
    // All three must be bound before addListeners runs.
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_total_top_jifen_title, "field 'llTotalTopJifenTitle'");
    target.llTotalTopJifenTitle = finder.castView(view, R.id.ll_total_top_jifen_title, "field 'llTotalTopJifenTitle'");
    view = finder.findRequiredView(source, R.id.ll_space, "field 'llSpace'");
    target.llSpace = finder.castView(view, R.id.ll_space, "field 'llSpace'");
    view = finder.findRequiredView(source, R.id.img_loading, "field 'imgLoading'");
    target.imgLoading = finder.castView(view, R.id.img_loading, "field 'imgLoading'");
    // llCard is bound last. The target's initUI gives it a shadow background, so it dereferences
    // this field.
    view = finder.findRequiredView(source, R.id.ll_card, "field 'llCard'");
    target.llCard = finder.castView(view, R.id.ll_card, "field 'llCard'");
  }

  @Override
  public void unbind(T target) {
    target.statusBarView = null;
    target.back = null;
    target.llTotalTopTitle = null;
    target.tvDayPointNow = null;
    target.tvJifenDetail = null;
    target.tvQian = null;
    target.tvDays = null;
    target.mSwtich = null;
    target.rcQian = null;
    target.rcEvery = null;
    target.tvFirstDay = null;
    target.imgFirstDay = null;
    target.llFirst = null;
    target.tvStatusFirstDay = null;
    target.tvSecondDay = null;
    target.imgSecondDay = null;
    target.llSecond = null;
    target.tvStatusSecondDay = null;
    target.tvThirdDay = null;
    target.imgThirdDay = null;
    target.llThird = null;
    target.tvStatusThirdDay = null;
    target.tvFourthDay = null;
    target.imgFourthDay = null;
    target.llFourth = null;
    target.tvStatusFourthDay = null;
    target.tvFifthDay = null;
    target.imgFifthDay = null;
    target.llFifth = null;
    target.tvStatusFifthDay = null;
    target.tvSixthDay = null;
    target.imgSixthDay = null;
    target.llSixth = null;
    target.tvStatusSixthDay = null;
    target.llSixthW = null;
    target.tvSeventhDay = null;
    target.imgSeventhDay = null;
    target.llSeventh = null;
    target.tvStatusSeventhDay = null;
    target.llSeventhW = null;
    target.scroll = null;
    target.titleBack = null;
    target.llTotalTopJifenTitle = null;
    target.llSpace = null;
    target.imgLoading = null;
    target.llCard = null;
  }
}
