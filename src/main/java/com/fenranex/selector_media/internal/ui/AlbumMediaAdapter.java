/*
 * Feeds one album's cursor to a RecyclerView grid: each row moves the cursor to its position,
 * builds an Item from it and hands it to the subclass's bind along with the row count. swapCursor
 * is the only way data arrives; a null or closed cursor shows as an empty grid, and stable ids
 * come from the Item's id.
 */
package com.fenranex.selector_media.internal.ui;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.selector_media.internal.entity.Item;

/**
 * Grid of the pictures and videos of one album, backed by the cursor that AlbumMediaCollection
 * loads. Subclasses bind each cell (inflated from the given layout) in bind.
 */
public abstract class AlbumMediaAdapter extends RecyclerView.Adapter<AlbumMediaAdapter.ViewHolder> {

    protected final Context mContext;
    protected final RecyclerView mRecyclerView;
    protected final AlbumMediaAdapterCondition mCondition;
    private final int mLayoutId;
    private Cursor mCursor;

    protected MediaSelectFileListAdapterListener listAdapterListener;
    protected OnItemClickListener onItemClickListener;

    public AlbumMediaAdapter(int layoutId, Context context, RecyclerView recyclerView, AlbumMediaAdapterCondition condition) {
        mLayoutId = layoutId;
        mContext = context;
        mRecyclerView = recyclerView;
        mCondition = condition;
        // Paired with getItemId returning the media id, this lets RecyclerView keep each cell's
        // view across notifyDataSetChanged.
        setHasStableIds(true);
    }

    protected abstract void bind(ViewHolder helper, int itemCount, Item item);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding requires a live cursor; getItemCount already reports zero for a null or closed
        // one.
        if (!isDataValid(mCursor)) {
            throw new IllegalStateException("Cannot bind view holder when cursor is in invalid state.");
        }
        if (!mCursor.moveToPosition(position)) {
            throw new IllegalStateException("Could not move cursor to position " + position + " when trying to bind view holder");
        }
        bind(holder, getItemCount(), Item.valueOf(mCursor));
    }

    @Override
    public int getItemCount() {
        return isDataValid(mCursor) ? mCursor.getCount() : 0;
    }

    @Override
    public long getItemId(int position) {
        // A row that can't be reached gets NO_ID rather than an exception, unlike
        // onBindViewHolder.
        if (!isDataValid(mCursor) || !mCursor.moveToPosition(position)) {
            return RecyclerView.NO_ID;
        }
        return Item.valueOf(mCursor).id;
    }

    public void swapCursor(Cursor newCursor) {
        // The old cursor is never closed here, so closing it stays with whoever loaded it.
        if (newCursor == mCursor) {
            return;
        }
        if (newCursor != null) {
            mCursor = newCursor;
            notifyDataSetChanged();
        } else {
            // The count is read before mCursor is cleared so the removal covers the old rows; if
            // the old cursor was already closed the count is zero and no rows are removed.
            notifyItemRangeRemoved(0, getItemCount());
            mCursor = null;
        }
    }

    public Cursor getCursor() {
        return mCursor;
    }

    private boolean isDataValid(Cursor cursor) {
        return cursor != null && !cursor.isClosed();
    }

    public void setListAdapterListener(MediaSelectFileListAdapterListener listener) {
        listAdapterListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface MediaSelectFileListAdapterListener {
        void updateNextView(boolean canNext);

        void updateGoneNextView(boolean isGone);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
