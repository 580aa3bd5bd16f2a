/*
 * Binds the views of ModuleMakeupCameraActivity's layout to its fields, and clears those fields
 * again. bind looks up each id in source through the ButterKnife Finder, checks the view's type
 * with castView and stores it on target. The back and switch buttons also get click listeners that
 * pass the clicked view to target.onViewClicked. unbind sets every bound field back to null, so
 * the activity must not use them after unbind until bind runs again.
 */
package com.fenranex.mup004.view.impl.fitting;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.VerticalSeekBar;
import com.branetro.common.widget.CircleImageView;
import com.branetro.common.widget.NoSlideViewpager;

/**
 * Generic over T, so one binder serves ModuleMakeupCameraActivity and any subclass. ButterKnife
 * finds it through the $$ViewBinder suffix on the target's class name.
 */
public class ModuleMakeupCameraActivity$$ViewBinder<T extends ModuleMakeupCameraActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if source has no view with this id, and castView fails if the view
    // has another type. Both quote the description string in their error. A layout that drops or
    // retypes any of these ids therefore breaks at bind time, not at first use.
    view = finder.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    // statusBarView is typed as plain View, so no castView check is needed.
    target.statusBarView = (View) view;
    view = finder.findRequiredView(source, R.id.surfaceView_mirror_mp, "field 'surfaceViewMirrorMp'");
    target.surfaceViewMirrorMp = (GLSurfaceView) finder.castView(view, R.id.surfaceView_mirror_mp, "field 'surfaceViewMirrorMp'");
    view = finder.findRequiredView(source, R.id.img_remove, "field 'imgRemove'");
    target.imgRemove = (ImageView) finder.castView(view, R.id.img_remove, "field 'imgRemove'");
    view = finder.findRequiredView(source, R.id.rv_bottom_bar_menu, "field 'rvBottomBarMenu'");
    target.rvBottomBarMenu = (RecyclerView) finder.castView(view, R.id.rv_bottom_bar_menu, "field 'rvBottomBarMenu'");
    view = finder.findRequiredView(source, R.id.cv_btn, "field 'cvBtn'");
    target.cvBtn = (CircleImageView) finder.castView(view, R.id.cv_btn, "field 'cvBtn'");
    view = finder.findRequiredView(source, R.id.vp_production_name, "field 'vpProductionName'");
    target.vpProductionName = (NoSlideViewpager) finder.castView(view, R.id.vp_production_name, "field 'vpProductionName'");
    view = finder.findRequiredView(source, R.id.cl_bottom_menu, "field 'clBottomMenu'");
    target.clBottomMenu = (ConstraintLayout) finder.castView(view, R.id.cl_bottom_menu, "field 'clBottomMenu'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (SlidingTabLayout) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The field shadowText is filled from the id shadow_switch_mirror_mp.
    view = finder.findRequiredView(source, R.id.shadow_switch_mirror_mp, "field 'shadowText'");
    target.shadowText = (TextView) finder.castView(view, R.id.shadow_switch_mirror_mp, "field 'shadowText'");
    view = finder.findRequiredView(source, R.id.vp_class, "field 'vpClass'");
    target.vpClass = (ViewPager) finder.castView(view, R.id.vp_class, "field 'vpClass'");
    view = finder.findRequiredView(source, R.id.ll_class, "field 'llClass'");
    target.llClass = (LinearLayout) finder.castView(view, R.id.ll_class, "field 'llClass'");
    // The description names both the field and the method, because this one view supplies both.
    view = finder.findRequiredView(source, R.id.btn_back_mirror_mp, "field 'btnBackMirrorMp' and method 'onViewClicked'");
    target.btnBackMirrorMp = (ImageView) finder.castView(view, R.id.btn_back_mirror_mp, "field 'btnBackMirrorMp'");
    // DebouncingOnClickListener ignores further clicks until the first has been handled, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on so the single onViewClicked can tell the back button from
        // the switch button, which shares it below.
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_switch_mirror_mp, "field 'btnSwitchMirrorMp' and method 'onViewClicked'");
    target.btnSwitchMirrorMp = (ImageView) finder.castView(view, R.id.btn_switch_mirror_mp, "field 'btnSwitchMirrorMp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = (TextView) finder.castView(view, R.id.tv_num, "field 'tvNum'");
    // The ids and field numbers cross: tvNum2 takes tv_people_num1, and tvNum1 takes
    // tv_people_num12.
    view = finder.findRequiredView(source, R.id.tv_people_num1, "field 'tvNum2'");
    target.tvNum2 = (TextView) finder.castView(view, R.id.tv_people_num1, "field 'tvNum2'");
    view = finder.findRequiredView(source, R.id.tv_people_num12, "field 'tvNum1'");
    target.tvNum1 = (TextView) finder.castView(view, R.id.tv_people_num12, "field 'tvNum1'");
    // castView only checks the type here; VerticalSeekBar's own behaviour is set up elsewhere.
    view = finder.findRequiredView(source, R.id.vertical_seek_bar, "field 'verticalSeekBar'");
    target.verticalSeekBar = (VerticalSeekBar) finder.castView(view, R.id.vertical_seek_bar, "field 'verticalSeekBar'");
    view = finder.findRequiredView(source, R.id.base_makeup, "field 'baseMakeup'");
    target.baseMakeup = (ImageView) finder.castView(view, R.id.base_makeup, "field 'baseMakeup'");
    view = finder.findRequiredView(source, R.id.img_makeup, "field 'imgMakeup'");
    target.imgMakeup = (CircleImageView) finder.castView(view, R.id.img_makeup, "field 'imgMakeup'");
    view = finder.findRequiredView(source, R.id.include_title, "field 'includeTitle'");
    target.includeTitle = (FrameLayout) finder.castView(view, R.id.include_title, "field 'includeTitle'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the activity drop its view references. The two click listeners stay
    // set on their views and still hold target.
    target.statusBarView = null;
    target.surfaceViewMirrorMp = null;
    target.imgRemove = null;
    target.rvBottomBarMenu = null;
    target.cvBtn = null;
    target.vpProductionName = null;
    target.clBottomMenu = null;
    target.toolbar = null;
    target.shadowText = null;
    target.vpClass = null;
    target.llClass = null;
    target.btnBackMirrorMp = null;
    target.btnSwitchMirrorMp = null;
    target.tvNum = null;
    target.tvNum2 = null;
    target.tvNum1 = null;
    target.verticalSeekBar = null;
    target.baseMakeup = null;
    target.imgMakeup = null;
    target.includeTitle = null;
  }
}
