/*
 * Connects the activity's annotated fields to its layout. bind looks up each view by resource id
 * on the given source, casts it to the field's type and stores it on the target. It also gives
 * tv_back a click listener that calls target.onViewClicked(). unbind sets the same fields back to
 * null, so they hold views only between the two calls.
 */
package com.fenranex.mup004.view.impl.home.mirror;

import android.view.View;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class ModuleBeatyGirlActivity$$ViewBinder<T extends com.fenranex.mup004.view.impl.home.mirror.ModuleBeatyGirlActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception instead of returning null when source has no view with
    // this id, and the quoted text names the field in that error. Every lookup below works the
    // same way, so each id must exist in the layout.
    view = finder.findRequiredView(source, R.id.jcvideo_video, "field 'jcvideoVideo'");
    target.jcvideoVideo = finder.castView(view, R.id.jcvideo_video, "field 'jcvideoVideo'");
    view = finder.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    // No cast is needed because statusBarView is declared as a plain View.
    target.statusBarView = view;
    // This one lookup serves both the field and the click binding, which is why the description
    // names both.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current one, so a burst of taps on tv_back calls onViewClicked once. The clicked view
    // parameter is not used.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tvNum, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.circleImageUser, "field 'circleImageUser'");
    target.circleImageUser = finder.castView(view, R.id.circleImageUser, "field 'circleImageUser'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvMeiDa, "field 'tvMeiDa'");
    target.tvMeiDa = finder.castView(view, R.id.tvMeiDa, "field 'tvMeiDa'");
    view = finder.findRequiredView(source, R.id.avatar_cv_item1, "field 'avatarCvItem1'");
    target.avatarCvItem1 = finder.castView(view, R.id.avatar_cv_item1, "field 'avatarCvItem1'");
    view = finder.findRequiredView(source, R.id.avatar_cv_item2, "field 'avatarCvItem2'");
    target.avatarCvItem2 = finder.castView(view, R.id.avatar_cv_item2, "field 'avatarCvItem2'");
    view = finder.findRequiredView(source, R.id.avatar_cv_item3, "field 'avatarCvItem3'");
    target.avatarCvItem3 = finder.castView(view, R.id.avatar_cv_item3, "field 'avatarCvItem3'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.mei_da_recycle_view, "field 'meiDaRecycleView'");
    target.meiDaRecycleView = finder.castView(view, R.id.mei_da_recycle_view, "field 'meiDaRecycleView'");
    view = finder.findRequiredView(source, R.id.ll_try, "field 'llTry'");
    target.llTry = finder.castView(view, R.id.ll_try, "field 'llTry'");
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listener attached in bind stays on the tv_back
    // view.
    target.jcvideoVideo = null;
    target.statusBarView = null;
    target.tvBack = null;
    target.tvNum = null;
    target.tvTitle = null;
    target.circleImageUser = null;
    target.tvName = null;
    target.tvMeiDa = null;
    target.avatarCvItem1 = null;
    target.avatarCvItem2 = null;
    target.avatarCvItem3 = null;
    target.relativeLayout = null;
    target.meiDaRecycleView = null;
    target.llTry = null;
    target.vp = null;
  }
}
