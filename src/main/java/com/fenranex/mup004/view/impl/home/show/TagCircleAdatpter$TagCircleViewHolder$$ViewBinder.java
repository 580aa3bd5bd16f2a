/*
 * Binds the three views of a tag circle row to the holder's fields. findRequiredView fails when an
 * id is absent from the row, and castView checks each view against its field type, using the
 * quoted field name in the error. viewTag is a plain View, so it needs no cast check. unbind sets
 * the same three fields back to null.
 */
package com.fenranex.mup004.view.impl.home.show;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.branetro.common.widget.CircleImageView;

public class TagCircleAdatpter$TagCircleViewHolder$$ViewBinder<T extends TagCircleAdatpter.TagCircleViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.civ_item_tag, "field 'civItemTag'");
        target.civItemTag = (CircleImageView) finder.castView(view, R.id.civ_item_tag, "field 'civItemTag'");
        view = (View) finder.findRequiredView(source, R.id.view_tag, "field 'viewTag'");
        target.viewTag = (View) view;
        view = (View) finder.findRequiredView(source, R.id.tv_tag_circle_name, "field 'tvTagCircleName'");
        target.tvTagCircleName = (TextView) finder.castView(view, R.id.tv_tag_circle_name, "field 'tvTagCircleName'");
    }

    @Override
    public void unbind(T target) {
        target.civItemTag = null;
        target.viewTag = null;
        target.tvTagCircleName = null;
    }
}
