/*
 * Binds a tag row's image and two text views onto a TagVerticalAdapter row holder, and clears them
 * again on unbind; bind must run before the holder's fields are read.
 */
package com.fenranex.mup004.view.impl.home.show;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class TagVerticalAdapter$TagVerticalViewHolder$$ViewBinder<T extends TagVerticalAdapter.TagVerticalViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup searches the row's root view; the quoted label names the field in the error
        // raised when the id is absent or the view has the wrong type.
        view = finder.findRequiredView(source, R.id.img_jing, "field 'imgJing'");
        target.imgJing = (ImageView) finder.castView(view, R.id.img_jing, "field 'imgJing'");
        view = finder.findRequiredView(source, R.id.tv_tag_name, "field 'tvTagName'");
        target.tvTagName = (TextView) finder.castView(view, R.id.tv_tag_name, "field 'tvTagName'");
        view = finder.findRequiredView(source, R.id.tv_tag_jifen, "field 'tvTagJifen'");
        target.tvTagJifen = (TextView) finder.castView(view, R.id.tv_tag_jifen, "field 'tvTagJifen'");
    }

    @Override
    public void unbind(T target) {
        target.imgJing = null;
        target.tvTagName = null;
        target.tvTagJifen = null;
    }
}
