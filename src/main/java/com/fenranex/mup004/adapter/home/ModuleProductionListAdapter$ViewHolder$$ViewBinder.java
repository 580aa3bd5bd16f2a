/*
 * Lets ButterKnife fill the seven fields of the product-row holder: bind finds each view in source
 * by an integer id, casts it to the field's type and stores it on the target. unbind sets the same
 * seven fields back to null.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.branetro.common.widget.RoundImageView;

public class ModuleProductionListAdapter$ViewHolder$$ViewBinder<T extends ModuleProductionListAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    public ModuleProductionListAdapter$ViewHolder$$ViewBinder() {
    }

    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // These ids are integer literals, not R.id references, so they work only while they equal
        // the ids in the row layout the holder is inflated from. A missing id makes
        // findRequiredView fail, and the description string names the field in that error.
        target.rivProductImage = (RoundImageView)finder.castView((View)finder.findRequiredView(source, 2131298024, "field 'rivProductImage'"), 2131298024, "field 'rivProductImage'");
        target.tvProductName = (TextView)finder.castView((View)finder.findRequiredView(source, 2131298690, "field 'tvProductName'"), 2131298690, "field 'tvProductName'");
        target.tvName = (TextView)finder.castView((View)finder.findRequiredView(source, 2131298660, "field 'tvName'"), 2131298660, "field 'tvName'");
        target.tvScore = (TextView)finder.castView((View)finder.findRequiredView(source, 2131298741, "field 'tvScore'"), 2131298741, "field 'tvScore'");
        target.tvPeopleNum = (TextView)finder.castView((View)finder.findRequiredView(source, 2131298673, "field 'tvPeopleNum'"), 2131298673, "field 'tvPeopleNum'");
        target.ivTry = (ImageView)finder.castView((View)finder.findRequiredView(source, 2131297372, "field 'ivTry'"), 2131297372, "field 'ivTry'");
        target.imagStar = (ImageView)finder.castView((View)finder.findRequiredView(source, 2131297113, "field 'imagStar'"), 2131297113, "field 'imagStar'");
    }

    public void unbind(T target) {
        target.rivProductImage = null;
        target.tvProductName = null;
        target.tvName = null;
        target.tvScore = null;
        target.tvPeopleNum = null;
        target.ivTry = null;
        target.imagStar = null;
    }
}
