package com.fenranex.post.send.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenranex.post.R;
import com.fenranex.selector_media.internal.entity.Album;
import com.branetro.common.util.GlideUtil;

/**
 * ListView adapter that turns each row of an album cursor into an Album and binds its name, item
 * count and cover image. Row clicks go to an AlbumsAdapterListener.
 */
public class AlbumsAdapter extends CursorAdapter {

    public AlbumsAdapterListener listener;

    public AlbumsAdapter(Context context, Cursor cursor) {
        super(context, cursor);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        LayoutInflater from = LayoutInflater.from(context);
        return from.inflate(R.layout.item_select_pic_contents, viewGroup, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Album.valueOf reads the cursor's current row, which CursorAdapter has already moved to
        // this item's position.
        Album album = Album.valueOf(cursor);
        ((TextView) view.findViewById(R.id.select_pic_contents_name)).setText(album.getDisplayName(context));
        ((TextView) view.findViewById(R.id.select_pic_contents_name_num)).setText(String.valueOf(album.getCount()));

        // Concatenating with an empty string passes the cover URI to Glide as a string.
        GlideUtil.load(context,album.getCoverUri()+"",(ImageView) view.findViewById(R.id.select_pic_contents_logo));
        view.setOnClickListener(v -> {
            // The listener is read at click time, so setListener must have been called before any
            // row is tapped.
            listener.onClickItem(album);
        });
    }

    public void setListener(AlbumsAdapterListener listener) {
        this.listener = listener;
    }

    public interface AlbumsAdapterListener {
        void onClickItem(Album album);
    }

}
