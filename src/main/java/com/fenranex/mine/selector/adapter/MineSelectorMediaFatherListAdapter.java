/*
 * Binds each album row of the picker with the album's display name, item count and cover image,
 * loaded through GlideUtil.
 */
package com.fenranex.mine.selector.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenranex.mine.R;
import com.fenranex.selector_media.internal.entity.Album;
import com.fenranex.selector_media.internal.ui.AlbumsAdapter;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.widget.RoundImageView;

public class MineSelectorMediaFatherListAdapter extends AlbumsAdapter {

    public MineSelectorMediaFatherListAdapter(Context context) {
        super(R.layout.mine_selector_media_father_list_adapter, context);
    }

    @Override
    protected void bind(ViewHolder mViewHolder, int mItemViewType, Album mAlbum) {
        RoundImageView logo = mViewHolder.itemView.findViewById(R.id.logo_album_list_item);
        AppCompatTextView name = mViewHolder.itemView.findViewById(R.id.name_album_list_item);
        AppCompatTextView number = mViewHolder.itemView.findViewById(R.id.number_album_list_item);
        name.setText(mAlbum.getDisplayName(mContext));
        // Appending "" turns the count into a String. Passing the int alone would select the
        // setText overload that takes a string resource id.
        number.setText(mAlbum.getCount() + "");

        // The cover Uri is turned into a string in the same way before it is loaded.
        GlideUtil.load(mContext, mAlbum.getCoverUri() + "", logo);
    }
}
