/*
 * Connects the cover selection activity's two cover views and its image view to their fields by
 * id, failing if any is missing. unbind sets all three fields back to null.
 */
package com.fenranex.mup004.view.impl.home.dispatch;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class ModuleDispathVideoSelectPicActivity$$ViewBinder<T extends ModuleDispathVideoSelectPicActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.choicCover = finder.castView((View) finder.findRequiredView(source, R.id.choic_cover, "field 'choicCover'"), R.id.choic_cover, "field 'choicCover'");
        target.choicCover2 = finder.castView((View) finder.findRequiredView(source, R.id.choic_cover2, "field 'choicCover2'"), R.id.choic_cover2, "field 'choicCover2'");
        target.imgPic = finder.castView((View) finder.findRequiredView(source, R.id.img_pic, "field 'imgPic'"), R.id.img_pic, "field 'imgPic'");
    }

    @Override
    public void unbind(T target) {
        target.choicCover = null;
        target.choicCover2 = null;
        target.imgPic = null;
    }
}
