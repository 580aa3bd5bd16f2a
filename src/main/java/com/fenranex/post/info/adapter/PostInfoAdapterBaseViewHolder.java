/*
 * Abstract base for list-row view holders that wrap an item view. Subclasses fill the row from one
 * item of type T in bindData.
 */
package com.fenranex.post.info.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class PostInfoAdapterBaseViewHolder<T> extends BaseViewHolder {

    public PostInfoAdapterBaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(T item);

}
