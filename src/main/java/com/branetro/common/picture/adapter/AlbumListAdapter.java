/*
 * Shows the media items of one album as a grid of image cells that are filled from a Cursor. The
 * caller sets or replaces the cursor through swapCursor. Binding moves the cursor to the row's
 * position, builds an Item from that row, and loads its content Uri resized to a square cell. The
 * cell size is worked out once from the screen width and the grid's span count, then cached. A tap
 * on a cell passes the item's content Uri to the listener, if one is set.
 */
package com.branetro.common.picture.adapter;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.R;
import com.branetro.common.picture.Item;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.GlideUtil;

public class AlbumListAdapter extends RecyclerView.Adapter<AlbumListAdapter.ViewHolder> {

    private Context mContext;
    private Cursor mCursor;
    /**
     * Cached cell size in pixels. Zero means it has not been computed yet.
     */
    private int mImageResize;
    private SelectedItemCollection mSelectedItemCollection;

    /**
     * Read only to get the span count from its GridLayoutManager.
     */
    private RecyclerView mList;
    private AlbumListAdapterListener mListener;

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mIv;

        public ViewHolder(View itemView) {
            super(itemView);
            mIv = (ImageView) itemView;
        }
    }

    public AlbumListAdapter(Context context,  RecyclerView list,  SelectedItemCollection selectedItemCollection) {
        mContext = context;
        mList = list;
        mSelectedItemCollection = selectedItemCollection;
    }

    @NonNull
    @Override
    public AlbumListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.pictrue_media_grid_item, parent, false);
        return new AlbumListAdapter.ViewHolder(root);
    }

    @Override
    public void onBindViewHolder( ViewHolder viewHolder, int position) {
        if (!isDataValid(mCursor)) {
            throw new IllegalStateException("Cannot bind view holder when cursor is in invalid state.");
        }
        // A position the cursor cannot reach, such as 5 on a 5-row cursor, throws instead of
        // binding a wrong row.
        if (!mCursor.moveToPosition(position)) {
            throw new IllegalStateException("Could not move cursor to position " + position + " when trying to bind view holder");
        }

        // Item.valueOf reads the row the cursor was just moved to. The item is captured by the
        // click lambda, so each cell reports its own Uri.
        final Item item = Item.valueOf(mCursor);

        GlideUtil.loadPictureResize(mContext, item.getContentUri()+"", getImageResize(mContext), viewHolder.mIv);
        // Taps are ignored while no listener is set.
        viewHolder.itemView.setOnClickListener(v -> {
            if(mListener != null)
                mListener.onClickItem(item.getContentUri());
        });

    }


    /**
     * Passing the cursor already held does nothing. A new non-null cursor refreshes everything,
     * and null empties the grid.
     */
    public void swapCursor(Cursor newCursor) {
        if (newCursor == mCursor) {
            return;
        }

        if (newCursor != null) {
            mCursor = newCursor;
            notifyDataSetChanged();
        } else {
            // Removal is reported while getItemCount still counts the old cursor, and only then is
            // the field cleared.
            notifyItemRangeRemoved(0, getItemCount());
            mCursor = null;
        }
    }

    private boolean isDataValid(Cursor cursor) {
        return cursor != null && !cursor.isClosed();
    }



    // Cell size: screen width minus 1dp gaps between columns, split over the span count
    private int getImageResize(Context context) {
        // The size is computed on first use and then reused. A computed result of 0 would cause it
        // to be recomputed on every later bind.
        if (mImageResize == 0) {
            // The cast requires the list to use a GridLayoutManager, otherwise a
            // ClassCastException is thrown.
            GridLayoutManager lm = (GridLayoutManager) mList.getLayoutManager();
            int spanCount = lm.getSpanCount();
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            // For example, with a width of 1080 pixels, 4 spans and 1dp equal to 3 pixels, (1080 -
            // 3 * 3) / 4 gives 267 after the int cast.
            mImageResize = (int) ((screenWidth - DensityUtil.dpToPx(mContext, 1.0F) * (spanCount - 1)) / spanCount * 1.0F);
        }
        return mImageResize;
    }


    @Override
    public int getItemCount() {
        // A null cursor gives an empty grid. Otherwise the count is the cursor's row count.
        return mCursor == null ? 0 : mCursor.getCount();
    }

    public void setListener(AlbumListAdapterListener listener) {
        mListener = listener;
    }

    public interface AlbumListAdapterListener {
        void onClickItem(Uri uri);
    }
}
