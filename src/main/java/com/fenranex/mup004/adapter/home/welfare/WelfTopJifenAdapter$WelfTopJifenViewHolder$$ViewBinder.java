/*
 * Binds the five view fields of the daily task row holder. bind looks up each view by its id in
 * the source view, fails if it is missing, and casts it to the field's type. unbind sets the same
 * five fields back to null.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class WelfTopJifenAdapter$WelfTopJifenViewHolder$$ViewBinder<T extends WelfTopJifenAdapter.WelfTopJifenViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup passes the field name as a description, so a missing or wrongly typed view
        // reports which holder field it was meant for.
        target.tvTitleName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
        target.tvCivilianToAvater = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_civilian_to_avater, "field 'tvCivilianToAvater'"), R.id.tv_civilian_to_avater, "field 'tvCivilianToAvater'");
        target.imgStarJifen = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_star_jifen, "field 'imgStarJifen'"), R.id.img_star_jifen, "field 'imgStarJifen'");
        target.tvPoint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'"), R.id.tv_point, "field 'tvPoint'");
    }
    @Override
    public void unbind(T target) {
        // This clears exactly the fields bind set, so a holder that is kept around no longer
        // points at its row views.
        target.tvTitleName = null;
        target.tvContent = null;
        target.tvCivilianToAvater = null;
        target.imgStarJifen = null;
        target.tvPoint = null;
    }
}
