/*
 * Wires the layout's views into ModuleDispathActivity's fields and routes taps on its three tab
 * rows to the activity's onViewClicked. bind looks up each view by id in the source, checks it
 * against the field's type and stores it on the target. unbind clears the same eleven fields, so
 * it only matters after bind has run.
 */
package com.fenranex.mup004.view.impl.home.dispatch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.other.NoScrollViewPager;

public class ModuleDispathActivity$$ViewBinder<T extends ModuleDispathActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is not in the
    // layout, so a renamed or removed id fails here at bind time rather than showing up later as a
    // null field.
    view = (View) finder.findRequiredView(source, R.id.view_title_status, "field 'viewTitleStatus'");
    target.viewTitleStatus = (View) view;
    view = (View) finder.findRequiredView(source, R.id.view_page, "field 'viewPage'");
    // castView checks the found view against the field's type; a layout whose view_page is not a
    // NoScrollViewPager fails here with the same field description.
    target.viewPage = (NoScrollViewPager) finder.castView(view, R.id.view_page, "field 'viewPage'");
    view = (View) finder.findRequiredView(source, R.id.tv_pic, "field 'tvPic'");
    target.tvPic = (TextView) finder.castView(view, R.id.tv_pic, "field 'tvPic'");
    view = (View) finder.findRequiredView(source, R.id.tv_pic_dom, "field 'tvPicDom'");
    target.tvPicDom = (TextView) finder.castView(view, R.id.tv_pic_dom, "field 'tvPicDom'");
    view = (View) finder.findRequiredView(source, R.id.rl_select_pic, "field 'rlSelectPic' and method 'onViewClicked'");
    target.rlSelectPic = (LinearLayout) finder.castView(view, R.id.rl_select_pic, "field 'rlSelectPic'");
    // The debouncing listener ignores a tap that arrives right after one it has just accepted, so
    // a quick double tap on a tab row reaches onViewClicked once. All three rows share that single
    // handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_video, "field 'tvVideo'");
    target.tvVideo = (TextView) finder.castView(view, R.id.tv_video, "field 'tvVideo'");
    view = (View) finder.findRequiredView(source, R.id.tv_video_dom, "field 'tvVideoDom'");
    target.tvVideoDom = (TextView) finder.castView(view, R.id.tv_video_dom, "field 'tvVideoDom'");
    view = (View) finder.findRequiredView(source, R.id.rl_select_video, "field 'rlSelectVideo' and method 'onViewClicked'");
    target.rlSelectVideo = (LinearLayout) finder.castView(view, R.id.rl_select_video, "field 'rlSelectVideo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_new_pic, "field 'tvNewPic'");
    target.tvNewPic = (TextView) finder.castView(view, R.id.tv_new_pic, "field 'tvNewPic'");
    view = (View) finder.findRequiredView(source, R.id.tv_new_pic_dom, "field 'tvNewPicDom'");
    target.tvNewPicDom = (TextView) finder.castView(view, R.id.tv_new_pic_dom, "field 'tvNewPicDom'");
    view = (View) finder.findRequiredView(source, R.id.rl_select_new_pic, "field 'rlSelectNewPic' and method 'onViewClicked'");
    target.rlSelectNewPic = (LinearLayout) finder.castView(view, R.id.rl_select_new_pic, "field 'rlSelectNewPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the activity's references are dropped; the click listeners attached in bind stay on the
   * views.
   */
  @Override
  public void unbind(T target) {
    target.viewTitleStatus = null;
    target.viewPage = null;
    target.tvPic = null;
    target.tvPicDom = null;
    target.rlSelectPic = null;
    target.tvVideo = null;
    target.tvVideoDom = null;
    target.rlSelectVideo = null;
    target.tvNewPic = null;
    target.tvNewPicDom = null;
    target.rlSelectNewPic = null;
  }
}
