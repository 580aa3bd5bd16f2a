/*
 * RecyclerView adapter over an album cursor supplied through swapCursor. Each bind moves the
 * cursor to the row's position, builds an Album from it and binds the name, count and cover
 * through GlideEngine. Row clicks go to the AlbumsAdapterListener. A null or closed cursor counts
 * as zero items.
 */
package com.fenranex.post.send.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.post.R;
import com.fenranex.selector_media.internal.entity.Album;
import com.branetro.common.engine.image.impl.GlideEngine;

public class AlbumsAdapters extends RecyclerView.Adapter<AlbumsAdapters.ViewHolder> {

    /**
     * Set only through swapCursor; the adapter reads it but does not close it.
     */
    private Cursor mCursor;

    private Context context;

    /**
     * Read when a row is clicked, so it must be set before then.
     */
    public AlbumsAdapterListener listener;


    public AlbumsAdapters(Context context){
        this.context = context;
    }

    public void setListener(AlbumsAdapterListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public AlbumsAdapters.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(context);
        View view =  from.inflate(R.layout.item_select_pic_contents, parent, false);
        return new AlbumsAdapters.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumsAdapters.ViewHolder holder, int position) {
        // Binding against a null or closed cursor is a hard error rather than an empty row.
        if (!isDataValid(mCursor)) {
            throw new IllegalStateException("Cannot bind view holder when cursor is in invalid state.");
        }
        // moveToPosition fails when the position is outside the cursor's rows, for example
        // position 5 on a 5-row cursor.
        if (!mCursor.moveToPosition(position)) {
            throw new IllegalStateException("Could not move cursor to position " + position + " when trying to bind view holder");
        }
        Album album = Album.valueOf(mCursor);
        holder.mName.setText(album.getDisplayName(context));
        holder.mNum.setText(String.valueOf(album.getCount()));
        GlideEngine.getInstance().loadImage(context,album.getCoverUri()+"",holder.mLogo);
        holder.itemView.setOnClickListener(view -> {
            listener.onClickItem(album);
        });
    }

    @Override
    public int getItemCount() {
        // getItemCount and onBindViewHolder both use isDataValid, so a closed cursor yields zero
        // items and no bind is attempted.
        return isDataValid(mCursor) ? mCursor.getCount() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView mName;
        private final TextView mNum;
        private final ImageView mLogo;

        public ViewHolder(View view) {
            super(view);

            mName = view.findViewById(R.id.select_pic_contents_name);
            mNum = view.findViewById(R.id.select_pic_contents_name_num);
            mLogo = view.findViewById(R.id.select_pic_contents_logo);

        }
    }


    public void swapCursor(Cursor newCursor) {
        // Passing the cursor already held changes nothing and sends no notification.
        if (newCursor == mCursor) {
            return;
        }
        if (newCursor != null) {
            // The previous cursor is only dropped here, not closed.
            mCursor = newCursor;
            // notify the observers about the new cursor
            notifyDataSetChanged();
        } else {
            // Notifies before clearing the field so getItemCount still returns the old count; with
            // 5 albums, items 0 to 4 are reported removed.
            notifyItemRangeRemoved(0, getItemCount());
            mCursor = null;
        }
    }

    private boolean isDataValid(Cursor cursor) {
        return cursor != null && !cursor.isClosed();
    }


    public interface AlbumsAdapterListener {
        void onClickItem(Album album);
    }
}
