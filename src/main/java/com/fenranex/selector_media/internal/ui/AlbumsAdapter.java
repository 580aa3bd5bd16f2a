/*
 * Lists albums from a cursor: each bound row builds an Album from the cursor at its position,
 * passes it to the subclass's bind and sets a click that hands that Album to the listener.
 * swapCursor supplies the data; a null or closed cursor counts as no rows.
 */
package com.fenranex.selector_media.internal.ui;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.selector_media.internal.entity.Album;

/**
 * List of the albums that AlbumCollection loads; a tap on a row hands its album to the listener.
 * Subclasses bind each row (inflated from the given layout) in bind.
 */
public abstract class AlbumsAdapter extends RecyclerView.Adapter<AlbumsAdapter.ViewHolder> {

    protected final Context mContext;
    private final int mLayoutId;
    private Cursor mCursor;
    private AlbumsAdapterListener mListener;

    public AlbumsAdapter(int layoutId, Context context) {
        mLayoutId = layoutId;
        mContext = context;
    }

    protected abstract void bind(ViewHolder viewHolder, int itemViewType, Album album);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Unlike getItemCount, which turns a null or closed cursor into zero rows, binding throws
        // if the row can't be reached.
        if (mCursor == null || mCursor.isClosed() || !mCursor.moveToPosition(position)) {
            throw new IllegalStateException("Could not move cursor to position " + position + " when trying to bind view holder");
        }
        Album album = Album.valueOf(mCursor);
        bind(holder, getItemViewType(position), album);
        // The lambda keeps the Album built here, so a tap reports this row's album even after the
        // cursor has moved; the listener is read at tap time, so one set later still receives it.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClickItem(album);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCursor == null || mCursor.isClosed() ? 0 : mCursor.getCount();
    }

    public void swapCursor(Cursor newCursor) {
        // The old cursor is not closed, and a null one empties the list through
        // notifyDataSetChanged.
        if (newCursor == mCursor) {
            return;
        }
        mCursor = newCursor;
        notifyDataSetChanged();
    }

    public void setListener(AlbumsAdapterListener listener) {
        mListener = listener;
    }

    public interface AlbumsAdapterListener {
        void onClickItem(Album album);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
