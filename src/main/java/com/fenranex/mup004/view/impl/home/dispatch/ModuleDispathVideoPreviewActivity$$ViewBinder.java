/*
 * Connects the video preview activity's fields to views in its layout and clears them again. bind
 * looks up each view by id, failing if it is missing, and casts it to the field's type. It also
 * gives the back text a debounced click listener that calls the activity's onViewClicked. unbind
 * sets the same four fields back to null.
 */
package com.fenranex.mup004.view.impl.home.dispatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wsx.sxvideolib.player.VideoPlayer;

import com.fenranex.mup004.R;

public class ModuleDispathVideoPreviewActivity$$ViewBinder<T extends ModuleDispathVideoPreviewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.spaceView = (View) finder.findRequiredView(source, R.id.space_view, "field 'spaceView'");
        target.jcvideoVideo = finder.castView((View) finder.findRequiredView(source, R.id.jcvideo_video, "field 'jcvideoVideo'"), R.id.jcvideo_video, "field 'jcvideoVideo'");
        target.imageView2 = finder.castView((View) finder.findRequiredView(source, R.id.imageView2, "field 'imageView2'"), R.id.imageView2, "field 'imageView2'");
        // One lookup serves both the field and the click listener, so the description names both
        // in the error raised when the view is missing.
        View view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.spaceView = null;
        target.jcvideoVideo = null;
        target.imageView2 = null;
        target.tvBack = null;
    }
}
