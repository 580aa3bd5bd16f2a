package com.prisatix.banner.adapter;

import android.content.Context;
import android.view.View;

/**
 * Makes the page view of one banner item.
 *
 * @param <T> the item's data
 */
public interface ViewHolder<T> {
    View getView(Context context, int position, T data);
}
