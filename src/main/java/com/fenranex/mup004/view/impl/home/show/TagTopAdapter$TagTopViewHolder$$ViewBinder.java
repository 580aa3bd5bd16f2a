/*
 * Binds the tag name text, the delete image and the delete container of a selected-tag row to the
 * holder's fields. findRequiredView fails if an id is missing from the row, and castView checks
 * each view's type, with the quoted field name in any error. unbind nulls the same three fields.
 * The holder attaches its delete click to the container, not to the image.
 */
package com.fenranex.mup004.view.impl.home.show;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

public class TagTopAdapter$TagTopViewHolder$$ViewBinder<T extends TagTopAdapter.TagTopViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_tag_name, "field 'tvTagName'");
        target.tvTagName = (TextView) finder.castView(view, R.id.tv_tag_name, "field 'tvTagName'");
        view = (View) finder.findRequiredView(source, R.id.civ_tag_delete, "field 'civTagDelete'");
        target.civTagDelete = (RoundImageView) finder.castView(view, R.id.civ_tag_delete, "field 'civTagDelete'");
        view = (View) finder.findRequiredView(source, R.id.ll_tag_delete, "field 'llTagDelete'");
        target.llTagDelete = (LinearLayout) finder.castView(view, R.id.ll_tag_delete, "field 'llTagDelete'");
    }

    @Override
    public void unbind(T target) {
        target.tvTagName = null;
        target.civTagDelete = null;
        target.llTagDelete = null;
    }
}
