/*
 * Copies ten views out of the fragment's inflated layout into its package-visible fields, and sets
 * the same ten fields back to null. The pass runs twice: bind looks each view up by its resource
 * id and casts it to the field's type, and unbind clears each field. The fragment calls bind in
 * onCreateView and unbind in onDestroyView.
 */
package com.fenranex.mup004.view.impl.home.dispatch;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.post.util.PhotoButton;

/**
 * The type parameter lets one binder fill any subclass of the fragment, because every field is
 * reached through the target.
 */
public class ModuleDispathSelectVidoFament$$ViewBinder<T extends ModuleDispathSelectVidoFament> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, and each view is written to its field before the next
    // lookup.
    View view;
    // The quoted string names the field in the error raised when the id is not in the layout.
    view = finder.findRequiredView(source, R.id.space_showalb, "field 'spaceShowalb'");
    // No cast is needed here because the field is declared as a plain View.
    target.spaceShowalb = view;
    view = finder.findRequiredView(source, R.id.surfaceView_mirror_mp, "field 'surfaceViewMirrorMp'");
    // castView turns the found view into the field's declared type, here GLSurfaceView, and
    // reports the id and field if it cannot.
    target.surfaceViewMirrorMp = finder.castView(view, R.id.surfaceView_mirror_mp, "field 'surfaceViewMirrorMp'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.img_switch_mirror_mp, "field 'imgSwitchMirrorMp'");
    target.imgSwitchMirrorMp = finder.castView(view, R.id.img_switch_mirror_mp, "field 'imgSwitchMirrorMp'");
    view = finder.findRequiredView(source, R.id.shadow_switch_mirror_mp, "field 'shadowSwitchMirrorMp'");
    target.shadowSwitchMirrorMp = finder.castView(view, R.id.shadow_switch_mirror_mp, "field 'shadowSwitchMirrorMp'");
    view = finder.findRequiredView(source, R.id.tv_tiem, "field 'tvTiem'");
    target.tvTiem = finder.castView(view, R.id.tv_tiem, "field 'tvTiem'");
    view = finder.findRequiredView(source, R.id.ll_video, "field 'llVideo'");
    target.llVideo = finder.castView(view, R.id.ll_video, "field 'llVideo'");
    // The layout id and the field name differ, so a rename must change both sides.
    view = finder.findRequiredView(source, R.id.phoneButton, "field 'photoButton'");
    target.photoButton = finder.castView(view, R.id.phoneButton, "field 'photoButton'");
    view = finder.findRequiredView(source, R.id.btn_takephoto_mirror_mp, "field 'btnTakephotoMirrorMp'");
    target.btnTakephotoMirrorMp = finder.castView(view, R.id.btn_takephoto_mirror_mp, "field 'btnTakephotoMirrorMp'");
    view = finder.findRequiredView(source, R.id.tv_indict, "field 'tvIndict'");
    target.tvIndict = finder.castView(view, R.id.tv_indict, "field 'tvIndict'");
  }

  @Override
  public void unbind(T target) {
    // Each field set in bind is cleared here, so the fragment keeps no views from a destroyed
    // hierarchy.
    target.spaceShowalb = null;
    target.surfaceViewMirrorMp = null;
    target.imgBack = null;
    target.imgSwitchMirrorMp = null;
    target.shadowSwitchMirrorMp = null;
    target.tvTiem = null;
    target.llVideo = null;
    target.photoButton = null;
    target.btnTakephotoMirrorMp = null;
    target.tvIndict = null;
  }
}
