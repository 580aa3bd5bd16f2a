/*
 * Binds each view field of a NoPassViewHolder to its view in the inflated row, looking it up by
 * resource id and casting it to the field's type. The six image views also get a click listener
 * that forwards to the holder's onClick. bind must run first, which the holder's constructor does
 * through ButterKnife.bind, and unbind releases every reference so the holder no longer holds the
 * views.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenranex.mup004.R;

/**
 * The type bound T lets the same binder serve NoPassViewHolder or any subclass of it, while the
 * fields are written directly on target.
 */
public class JudgeNoPassAdapter$NoPassViewHolder$$ViewBinder<T extends JudgeNoPassAdapter.NoPassViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from the layout, so the row layout must contain
   * all seventeen ids. The quoted description goes only into that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tie_date, "field 'tvTieDate'");
    target.tvTieDate = finder.castView(view, R.id.tv_tie_date, "field 'tvTieDate'");
    view = finder.findRequiredView(source, R.id.tv_tie_content, "field 'tvTieContent'");
    target.tvTieContent = finder.castView(view, R.id.tv_tie_content, "field 'tvTieContent'");
    view = finder.findRequiredView(source, R.id.tv_expand, "field 'tvExpand'");
    target.tvExpand = finder.castView(view, R.id.tv_expand, "field 'tvExpand'");
    // The description names both the field and the onClick method because this view is used for
    // both. The same pattern repeats for the other five image views.
    view = finder.findRequiredView(source, R.id.riv_one_first, "field 'rivOneFirst' and method 'onClick'");
    target.rivOneFirst = finder.castView(view, R.id.riv_one_first, "field 'rivOneFirst'");
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread. A rapid double tap therefore reaches target.onClick once and does not open the
    // viewer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The containers llRivOne, llRivTwo and llRivThird take no listener. Only the image views
    // inside them react to taps.
    view = finder.findRequiredView(source, R.id.ll_riv_one, "field 'llRivOne'");
    target.llRivOne = finder.castView(view, R.id.ll_riv_one, "field 'llRivOne'");
    view = finder.findRequiredView(source, R.id.riv_two_first, "field 'rivTwoFirst' and method 'onClick'");
    target.rivTwoFirst = finder.castView(view, R.id.riv_two_first, "field 'rivTwoFirst'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.riv_two_se, "field 'rivTwoSe' and method 'onClick'");
    target.rivTwoSe = finder.castView(view, R.id.riv_two_se, "field 'rivTwoSe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_riv_two, "field 'llRivTwo'");
    target.llRivTwo = finder.castView(view, R.id.ll_riv_two, "field 'llRivTwo'");
    view = finder.findRequiredView(source, R.id.riv_three_first, "field 'rivThreeFirst' and method 'onClick'");
    target.rivThreeFirst = finder.castView(view, R.id.riv_three_first, "field 'rivThreeFirst'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.riv_three_se, "field 'rivThreeSe' and method 'onClick'");
    target.rivThreeSe = finder.castView(view, R.id.riv_three_se, "field 'rivThreeSe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.riv_three_th, "field 'rivThreeTh' and method 'onClick'");
    target.rivThreeTh = finder.castView(view, R.id.riv_three_th, "field 'rivThreeTh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_riv_third, "field 'llRivThird'");
    target.llRivThird = finder.castView(view, R.id.ll_riv_third, "field 'llRivThird'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
    target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
    // wlTagView is cast to WrapLayoutNew, the type of the holder's field, so the layout must
    // declare that view type under this id.
    view = finder.findRequiredView(source, R.id.wl_tag_view, "field 'wlTagView'");
    target.wlTagView = finder.castView(view, R.id.wl_tag_view, "field 'wlTagView'");
    view = finder.findRequiredView(source, R.id.tie_img_show_b, "field 'tieImgShowB'");
    target.tieImgShowB = finder.castView(view, R.id.tie_img_show_b, "field 'tieImgShowB'");
    view = finder.findRequiredView(source, R.id.tie_video_img, "field 'tieVideoImg'");
    target.tieVideoImg = finder.castView(view, R.id.tie_video_img, "field 'tieVideoImg'");
    view = finder.findRequiredView(source, R.id.rl_video_tie, "field 'rlVideoTie'");
    target.rlVideoTie = finder.castView(view, R.id.rl_video_tie, "field 'rlVideoTie'");
  }

  /**
   * Clears the same seventeen fields that bind sets. A field added to bind must also be nulled
   * here, or the holder keeps a reference to that view after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvTieDate = null;
    target.tvTieContent = null;
    target.tvExpand = null;
    target.rivOneFirst = null;
    target.llRivOne = null;
    target.rivTwoFirst = null;
    target.rivTwoSe = null;
    target.llRivTwo = null;
    target.rivThreeFirst = null;
    target.rivThreeSe = null;
    target.rivThreeTh = null;
    target.llRivThird = null;
    target.tvReason = null;
    target.wlTagView = null;
    target.tieImgShowB = null;
    target.tieVideoImg = null;
    target.rlVideoTie = null;
  }
}
