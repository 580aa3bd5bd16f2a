/*
 * Binds four views of AboutUsActivity by resource id when bind is called and clears them again in
 * unbind. bind looks up each id in the source through the ButterKnife Finder, casts the view to
 * the field's type and assigns it to the target. unbind nulls the same four fields, so the
 * activity stops holding those view references.
 */
package com.fenranex.mup004.view.impl.myprofile.newmy;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class AboutUsActivity$$ViewBinder <T extends AboutUsActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup uses the required variant, so a layout without one of these ids fails at
        // bind time with a message naming the field, instead of leaving that field null.
        target.weixinMeiDeNi = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.weixin_mei_de_ni, "field 'weixinMeiDeNi'"), R.id.weixin_mei_de_ni, "field 'weixinMeiDeNi'");
        target.tvService = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_service, "field 'tvService'"), R.id.tv_service, "field 'tvService'");
        target.tvIntimity = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_intimity, "field 'tvIntimity'"), R.id.tv_intimity, "field 'tvIntimity'");
        target.aboutUsIntimity = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.about_us_intimity, "field 'aboutUsIntimity'"), R.id.about_us_intimity, "field 'aboutUsIntimity'");
    }

    @Override
    public void unbind(T target) {
        // These are the same four fields that bind sets; a field added to bind must also be
        // cleared here.
        target.weixinMeiDeNi = null;
        target.tvService = null;
        target.tvIntimity = null;
        target.aboutUsIntimity = null;
    }
}
