/*
 * Binds a media cursor to a grid of MediaGridPanel cells and applies selection rules when a cell's
 * check is clicked. Each bind reads one row into an Item and sets the cell's size and listener. It
 * then masks cells whose type conflicts with the selection type held statically in
 * SelectedItemCollection, and tells the list listener whether the next step is available. Clicks
 * add items to or remove them from the shared SelectedItemCollection, enforce limits of one video
 * or 18 images, and usually refresh the whole list. The cursor is supplied through swapCursor;
 * listAdapterListener must be set before binding, and the click listener must be set before a
 * click outside send-post mode.
 */
package com.fenranex.post.album;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.post.R;
import com.fenranex.selector_media.internal.entity.IncapableCause;
import com.fenranex.selector_media.internal.entity.Item;
import com.fenranex.selector_media.internal.model.SelectedItemCollection;
import com.fenranex.post.widget.CheckView;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.ToastUtil;

public class MediaSelectFileListAdapter extends RecyclerView.Adapter<MediaSelectFileListAdapter.ViewHolder>
        implements MediaGridPanel.OnMediaGridClickListener {

    private Context mContext;

    private boolean isSendPost;

    private Cursor mCursor;

    public RecyclerView mList;

    private int mImageResize;

    private SelectedItemCollection collection;

    MediaSelectFileClickListener mediaSelectFileClickListener;

    MediaSelectFileListAdapterListener listAdapterListener;

    /**
     * Set while a click is handled and cleared 600 ms later, or at once when the click is rejected
     * or handed to selectPhotoClick, so rapid taps are dropped.
     */
    private boolean isClicked = false;

    public MediaSelectFileListAdapter(Context mContext, RecyclerView mList, SelectedItemCollection collection,
                                      boolean isSendPost){
        this.mContext = mContext;
        this.mList = mList;
        this.collection = collection;
        this.isSendPost = isSendPost;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_grid_item, parent, false);
        // Each holder receives the adapter's send-post flag, which fixes check view visibility for
        // its panel.
        return new ViewHolder(view,isSendPost);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding needs an open cursor; a null or closed one throws instead of binding stale rows.
        if (!isDataValid(mCursor)) {
            throw new IllegalStateException("Cannot bind view holder when cursor is in invalid state.");
        }
        if (!mCursor.moveToPosition(position)) {
            throw new IllegalStateException("Could not move cursor to position " + position + " when trying to bind view holder");
        }
        Item item = Item.valueOf(mCursor);
        // Order matters: bindMedia reads the size set here.
        holder.panel.preBindMedia(new MediaGridData(getImageResize(mContext), holder));
        holder.panel.bindMedia(item);
        holder.panel.setOnMediaGridClickListener(this);
        // A video selection masks images, a picture selection masks videos, and an empty one masks
        // nothing and reports that next is unavailable. Any other value leaves the recycled mask
        // state untouched. listAdapterListener must be set before binding.
        if (SelectedItemCollection.mCollectionType == SelectedItemCollection.COLLECTION_VIDEO){
            if (item.isImage()){
                holder.panel.setMask(true);
            }else {
                holder.panel.setMask(false);
            }
            listAdapterListener.updateNextView(true);
        }else if (SelectedItemCollection.mCollectionType == SelectedItemCollection.COLLECTION_IMAGE){
            if (item.isVideo()){
                holder.panel.setMask(true);
            }else {
                holder.panel.setMask(false);
            }
            listAdapterListener.updateNextView(true);
        }else if (SelectedItemCollection.mCollectionType == SelectedItemCollection.COLLECTION_UNDEFINED){
            holder.panel.setMask(false);
            listAdapterListener.updateNextView(false);
        }
        // Runs after the mask, so each recycled cell also has its checked number refreshed.
        setCheckStatus(item, holder.panel, isSendPost);
    }

    @Override
    public void onCheckViewClicked(CheckView checkView, Item item, RecyclerView.ViewHolder holder) {
        // Debounce: ignore clicks until the previous one has been handled
        if (!isClicked){
            isClicked = true;
            // Integer.MIN_VALUE from checkedNumOf marks an unselected item, so this branch adds
            // and the else branch removes.
            if (collection.checkedNumOf(item) == Integer.MIN_VALUE) {
                if (assertAddSelection(holder.itemView.getContext(), item)) {
                    // While the selection type is video, every add is rejected with the one-video
                    // warning, even for images.
                    if (SelectedItemCollection.mCollectionType == SelectedItemCollection.COLLECTION_VIDEO){
                        ToastUtil.toastWarning("最多选1部视频");
                        isClicked = false;
                        return;
                    }else if (SelectedItemCollection.mCollectionType == SelectedItemCollection.COLLECTION_IMAGE && collection.asList().size() ==18){
                            ToastUtil.toastWarning("最多选18张图片");
                        isClicked = false;
                        return;
                    }
                    if (item.mimeType.contains("image")){
                        // Images with a size below 1000 are refused; for example, a size of 800
                        // gives the unusable-resource warning.
                        if (item.size < 1000){
                            ToastUtil.toastWarning("该资源不可用，换一个试试吧");
                            isClicked = false;
                            return;
                        }
                    }
                    boolean added = collection.add(item);
                    // Outside send-post mode the add is handed to selectPhotoClick and the list is
                    // not refreshed here.
                    if (!isSendPost) {
                        mediaSelectFileClickListener.selectPhotoClick();
                        isClicked = false;
                        return;
                    }
                    if (added) {
                        notifyDataSetChanged();
                    }
                }
            } else {
                collection.remove(item);
                notifyDataSetChanged();
            }
            // The debounce flag is cleared 600 ms later through the cell's view, not immediately.
            holder.itemView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isClicked = false;
                }
            },600);
        }
    }


    /**
     * All branches enable the check view. A selected item shows its order number; otherwise the
     * number from checkedNumOf is passed, or Integer.MIN_VALUE once the maximum is reached.
     */
    public void setCheckStatus(Item item, MediaGridPanel holder, boolean isSendPost) {
        int checkedNum = collection.checkedNumOf(item);
        if (checkedNum > 0) {
            holder.setCheckEnabled(true);
            holder.setCheckedNum(checkedNum);
        }
        else if (collection.maxSelectableReached()) {
            holder.setCheckEnabled(true);
            holder.setCheckedNum(Integer.MIN_VALUE);
        } else {
            holder.setCheckEnabled(true);
            holder.setCheckedNum(checkedNum);
        }
    }

    private boolean assertAddSelection(Context context, Item item) {
        // Any cause is passed to handleCause, and the add proceeds only when the cause is null.
        IncapableCause cause = collection.isAcceptable(item);
        IncapableCause.handleCause(context, cause);
        return cause == null;
    }

    @Override
    public int getItemCount() {
        return mCursor == null ? 0 : mCursor.getCount();
    }

    public void swapCursor(Cursor newCursor) {
        // Swapping in the same cursor does nothing, so no refresh happens.
        if (newCursor == mCursor) {
            return;
        }

        if (newCursor != null) {
            mCursor = newCursor;
            notifyDataSetChanged();
        } else {
            // Removal is notified with the old count before the cursor is cleared, since
            // getItemCount reads mCursor.
            notifyItemRangeRemoved(0, getItemCount());
            mCursor = null;
        }
    }

    private boolean isDataValid(Cursor cursor) {
        return cursor != null && !cursor.isClosed();
    }

    private int getImageResize(Context context) {
        // The size is computed once and cached, with zero meaning not yet computed, and the list
        // must use a GridLayoutManager for the cast. Example: 1080 px wide, 3 spans and 1 dp as 3
        // px gives (1080 - 6) / 3 = 358.
        if (mImageResize == 0) {
            RecyclerView.LayoutManager lm = mList.getLayoutManager();
            int spanCount = ((GridLayoutManager) lm).getSpanCount();
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            mImageResize = (int) ((screenWidth - DensityUtil.dpToPx(mContext, 1.0f) * (spanCount - 1))
                    / spanCount * 1.0f);
        }
        return mImageResize;
    }

    public void setListAdapterListener(MediaSelectFileListAdapterListener mediaSelectFileListAdapterListener){
        listAdapterListener = mediaSelectFileListAdapterListener;
    }

    public interface MediaSelectFileListAdapterListener{
        void updateNextView(boolean canNext);
    }

    public void setFileAdapterClickListener(MediaSelectFileClickListener mediaSelectFileClickListener){
        this.mediaSelectFileClickListener = mediaSelectFileClickListener;

    }

    public interface MediaSelectFileClickListener{
        void selectPhotoClick();
    }



    class ViewHolder extends RecyclerView.ViewHolder {
        MediaGridPanel panel;

        boolean mIsSendPost;

        public ViewHolder(@NonNull View itemView, boolean isSendPost) {
            super(itemView);
            mIsSendPost = isSendPost;
            panel = (MediaGridPanel) itemView;
            panel.setIsSendPost(isSendPost);
        }
    }
}
