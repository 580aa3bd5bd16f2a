/*
 * Shows media albums read from a Cursor as a list, with each row giving a cover image, a display
 * name and an item count. The caller supplies or replaces the cursor through swapCursor, and the
 * cursor alone drives both the item count and binding. Each bound row turns the cursor's current
 * position into an Album, and a tap on that row hands the Album to the listener.
 */
package com.branetro.common.picture.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.R;
import com.branetro.common.engine.image.impl.GlideEngine;
import com.branetro.common.picture.Album;

public class AlbumCatalogueListAdapter extends RecyclerView.Adapter<AlbumCatalogueListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The only data source for the list. A null value means the list is empty, and the cursor is
     * read in place rather than copied.
     */
    private Cursor mCursor;

    /**
     * Receives the Album of a tapped row. It can be set through setListener or assigned directly
     * because it is public.
     */
    public AlbumsAdapterListener listener;

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mLogo;
        private final TextView mTitle;
        private final TextView mTitleNum;

        public ViewHolder(View itemView) {
            super(itemView);
            mLogo = itemView.findViewById(R.id.logo_pictrue_media_catalogue_list_item);
            mTitle = itemView.findViewById(R.id.title_pictrue_media_catalogue_list_item);
            mTitleNum = itemView.findViewById(R.id.num_title_pictrue_media_catalogue_list_item);
        }
    }

    public AlbumCatalogueListAdapter(Context context) {
        mContext = context;
    }

    public void setListener(AlbumsAdapterListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public AlbumCatalogueListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View root = LayoutInflater.from(mContext).inflate(R.layout.pictrue_media_catalogue_list_item, parent, false);
        return new AlbumCatalogueListAdapter.ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Binding stops with an IllegalStateException instead of showing stale rows when the
        // cursor is null or closed, or when the cursor cannot reach the requested position.
        if (!isDataValid(mCursor)) {
            throw new IllegalStateException("Cannot bind view holder when cursor is in invalid state.");
        }
        if (!mCursor.moveToPosition(position)) {
            throw new IllegalStateException("Could not move cursor to position " + position + " when trying to bind view holder");
        }
        // Album.valueOf reads whichever row the cursor points at, so it must come after
        // moveToPosition. The resulting album is captured by the click lambda, so each row reports
        // its own album.
        final Album album = Album.valueOf(mCursor);
        viewHolder.mTitle.setText(album.getDisplayName());
        viewHolder.mTitleNum.setText(String.valueOf(album.getCount()));

        GlideEngine.getInstance()
                .loadImage(mContext, album.getCoverUri()+"", viewHolder.mLogo);

        viewHolder.itemView.setOnClickListener(v -> listener.onClickItem(album));
    }


    /**
     * Passing the cursor already held does nothing. A new non-null cursor triggers a full refresh,
     * and null empties the list.
     */
    public void swapCursor(Cursor newCursor) {
        if (newCursor == mCursor) {
            return;
        }

        if (newCursor != null) {
            mCursor = newCursor;
            notifyDataSetChanged();
        } else {
            // Removal is announced before the field is cleared because getItemCount still reads
            // the old cursor here. For a 12-row cursor, this reports positions 0 to 11 as removed.
            notifyItemRangeRemoved(0, getItemCount());
            mCursor = null;
        }
    }

    @Override
    public int getItemCount() {
        return mCursor == null ? 0 : mCursor.getCount();
    }

    private boolean isDataValid(Cursor cursor) {
        return cursor != null && !cursor.isClosed();
    }


    public interface AlbumsAdapterListener {
        void onClickItem(Album album);
    }
}
