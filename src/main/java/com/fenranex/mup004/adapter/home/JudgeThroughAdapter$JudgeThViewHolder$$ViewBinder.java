/*
 * Connects each view in a post row layout to the matching JudgeThViewHolder field, and sends taps
 * on the six thumbnail images to the holder's single onClick, which tells them apart by view id.
 * The unbind method nulls the same fifteen fields that bind sets, so the two lists must change
 * together when a view is added to or removed from the holder. Views that are bound without a
 * listener here are only shown, hidden or filled by the adapter.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

/**
 * JudgeThroughAdapter$JudgeThViewHolder$$ViewBinder
 */

public class JudgeThroughAdapter$JudgeThViewHolder$$ViewBinder<T extends JudgeThroughAdapter.JudgeThViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.tvTieDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_tie_date, "field 'tvTieDate'"), R.id.tv_tie_date, "field 'tvTieDate'");
    target.tvTieContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_tie_content, "field 'tvTieContent'"), R.id.tv_tie_content, "field 'tvTieContent'");
    target.tvExpand = finder.castView((View) finder.findRequiredView(source, R.id.tv_expand, "field 'tvExpand'"), R.id.tv_expand, "field 'tvExpand'");
    // This local is reused for every element that needs both a field and a click listener, holding
    // the found view long enough to cast it and attach the listener.
    View view;
    view = (View) finder.findRequiredView(source, R.id.riv_one_first, "field 'rivOneFirst' and method 'onClick'");
    target.rivOneFirst = finder.castView(view, R.id.riv_one_first, "field 'rivOneFirst'");
    // DebouncingOnClickListener drops rapid repeat clicks, which keeps a double tap from opening
    // the image viewer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so onClick can switch on its id to choose the image index.
        target.onClick(clicked);
      }
    });
    // The grid containers get no listener; the adapter only toggles their visibility to pick the
    // one-, two- or three-image layout.
    target.llRivOne = finder.castView((View) finder.findRequiredView(source, R.id.ll_riv_one, "field 'llRivOne'"), R.id.ll_riv_one, "field 'llRivOne'");
    view = (View) finder.findRequiredView(source, R.id.riv_two_first, "field 'rivTwoFirst' and method 'onClick'");
    target.rivTwoFirst = finder.castView(view, R.id.riv_two_first, "field 'rivTwoFirst'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.riv_two_se, "field 'rivTwoSe' and method 'onClick'");
    target.rivTwoSe = finder.castView(view, R.id.riv_two_se, "field 'rivTwoSe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llRivTwo = finder.castView((View) finder.findRequiredView(source, R.id.ll_riv_two, "field 'llRivTwo'"), R.id.ll_riv_two, "field 'llRivTwo'");
    view = (View) finder.findRequiredView(source, R.id.riv_three_first, "field 'rivThreeFirst' and method 'onClick'");
    target.rivThreeFirst = finder.castView(view, R.id.riv_three_first, "field 'rivThreeFirst'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.riv_three_se, "field 'rivThreeSe' and method 'onClick'");
    target.rivThreeSe = finder.castView(view, R.id.riv_three_se, "field 'rivThreeSe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.riv_three_th, "field 'rivThreeTh' and method 'onClick'");
    target.rivThreeTh = finder.castView(view, R.id.riv_three_th, "field 'rivThreeTh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llRivThird = finder.castView((View) finder.findRequiredView(source, R.id.ll_riv_third, "field 'llRivThird'"), R.id.ll_riv_third, "field 'llRivThird'");
    // The video block's views carry no listener here; the adapter sets the click on rlVideoTie
    // during each bind.
    target.tieImgShowB = finder.castView((View) finder.findRequiredView(source, R.id.tie_img_show_b, "field 'tieImgShowB'"), R.id.tie_img_show_b, "field 'tieImgShowB'");
    target.tieVideoImg = finder.castView((View) finder.findRequiredView(source, R.id.tie_video_img, "field 'tieVideoImg'"), R.id.tie_video_img, "field 'tieVideoImg'");
    target.rlVideoTie = finder.castView((View) finder.findRequiredView(source, R.id.rl_video_tie, "field 'rlVideoTie'"), R.id.rl_video_tie, "field 'rlVideoTie'");
  }

  @Override
  public void unbind(T target) {
    // The order here matches bind, so a field left out of either list stands out.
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
    target.tieImgShowB = null;
    target.tieVideoImg = null;
    target.rlVideoTie = null;
  }
}
