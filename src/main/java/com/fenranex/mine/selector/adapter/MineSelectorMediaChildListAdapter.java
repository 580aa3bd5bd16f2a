/*
 * Grid adapter for the media of one album in the picker. It masks items of the type that may not
 * be picked and shows each item's selection number. Tapping an image's check view adds it to, or
 * removes it from, the shared SelectedItemCollection. Through listAdapterListener it reports
 * whether the Next control should be shown and enabled. With a makeupKey, it fires onItemClick
 * right after an image is added.
 */
package com.fenranex.mine.selector.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.fenranex.mine.R;
import com.fenranex.selector_media.internal.entity.IncapableCause;
import com.fenranex.selector_media.internal.entity.Item;
import com.fenranex.selector_media.internal.model.SelectedItemCollection;
import com.fenranex.selector_media.internal.ui.AlbumMediaAdapter;
import com.fenranex.selector_media.internal.ui.AlbumMediaAdapterCondition;
import com.fenranex.selector_media.internal.ui.MediaGrid;
import com.branetro.common.util.ToastUtil;

public class MineSelectorMediaChildListAdapter extends AlbumMediaAdapter implements MediaGrid.OnMediaGridClickListener {

    /**
     * This collection is shared with the host activity, which reads it when routing the selection.
     */
    private SelectedItemCollection collection;
    private String makeupKey;

    public MineSelectorMediaChildListAdapter(
            Context context, RecyclerView recyclerView, SelectedItemCollection collection, int maxImageSelectable,String makeupKey) {
        super(R.layout.mine_selector_media_child_list_adapter, context, recyclerView, new AlbumMediaAdapterCondition(maxImageSelectable));
        this.collection = collection;
        this.makeupKey = makeupKey;
        // mCollectionType is static, so constructing this adapter switches every
        // SelectedItemCollection user to pictures-only mode.
        SelectedItemCollection.mCollectionType = 1;
    }

    @Override
    protected void bind(ViewHolder helper, int itemCount, Item mMedia) {
        MediaGrid mediaGrid = helper.itemView.findViewById(R.id.container_media_child_list_adapter);
        mediaGrid.bindMedia(mMedia);
        // 2: only videos selectable, 1: only pictures selectable, 0: everything selectable
        if (SelectedItemCollection.mCollectionType == 2) {
            if (mMedia.isImage()) {
                mediaGrid.setMask(true);
            } else {
                mediaGrid.setMask(false);
                // Only unmasked items get this adapter as their click listener.
                mediaGrid.setListener(this);
            }

        } else if (SelectedItemCollection.mCollectionType == 1) {
            if (mMedia.isVideo()) {
                mediaGrid.setMask(true);
            } else {
                mediaGrid.setMask(false);
                mediaGrid.setListener(this);
            }
        } else if (SelectedItemCollection.mCollectionType == 0) {
            mediaGrid.setMask(false);
            mediaGrid.setListener(this);
        }
        // With a makeupKey, the listener is told to hide the Next control, because selection
        // proceeds from the tap itself.
        if(!TextUtils.isEmpty(makeupKey) && listAdapterListener!=null){
            listAdapterListener.updateGoneNextView(true);
        }

        // This runs on every bind, so the Next state follows the selection after each
        // notifyDataSetChanged.
        if(collection.asList().size()==0){
            //当没有选中数据时发射消息
            if(listAdapterListener!=null){
                listAdapterListener.updateNextView(false);
            }

        }else {
            if(listAdapterListener!=null){
                listAdapterListener.updateNextView(true);
            }
        }

        setCheckStatus(mMedia, mediaGrid);
    }

    /**
     * A positive checkedNum is shown as the item's selection number. Otherwise, once the limit is
     * reached, Integer.MIN_VALUE is passed, which onCheckViewClicked treats as not selected. Every
     * branch leaves the check view enabled.
     */
    public void setCheckStatus(Item item, MediaGrid mediaGrid) {
        int checkedNum = collection.checkedNumOf(item);
        if (checkedNum > 0) {
            mediaGrid.setCheckEnabled(true);
            mediaGrid.setCheckedNumNew(checkedNum,makeupKey);
        } else {
            if (collection.maxSelectableReached(mCondition.mSelectNumber)) {
                mediaGrid.setCheckEnabled(true);
                mediaGrid.setCheckedNumNew(Integer.MIN_VALUE,makeupKey);
            } else {
                mediaGrid.setCheckEnabled(true);
                mediaGrid.setCheckedNumNew(checkedNum,makeupKey);
            }
        }
    }

    @Override
    public void onCheckViewClicked(Item item) {
        int checkedNum = collection.checkedNumOf(item);
        // Only images react, so tapping a video's check view does nothing. A count of
        // Integer.MIN_VALUE adds the item, and any other count removes it.
        if (item.isImage()) {
            if (checkedNum == Integer.MIN_VALUE) {
                if (assertAddSelection(mContext, item)) {
                    if (SelectedItemCollection.mCollectionType == 2) {
                        ToastUtil.toastWarning("最多选1部视频");
                        return;
                    }
                    int mCollectionType = SelectedItemCollection.mCollectionType;
                    SelectedItemCollection collect = collection;

                    // For example, with mSelectNumber 3 and three items already chosen, a fourth
                    // tap shows a warning and adds nothing.
                    if (mCollectionType == 1 && collect.asList().size() == mCondition.mSelectNumber) {
                        ToastUtil.toastWarning("最多选" +mCondition.mSelectNumber+ "张图片");
                        return;
                    }
                    // Images whose size field is below 1000 are rejected as unusable.
                    if (item.mimeType.contains("image") && item.size < 1000) {
                        ToastUtil.toastWarning("该资源不可用，换一个试试吧");
                        return;
                    }
                    // The grid is redrawn only when add returns true.
                    if (collection.add(item)) {
                        this.notifyDataSetChanged();
                    }
                    // Position 0 is passed, but the host's handler reads the selection from the
                    // collection instead.
                    if(!TextUtils.isEmpty(makeupKey)&& onItemClickListener!=null){
                        onItemClickListener.onItemClick(0);
                    }
                }
            } else {
                this.collection.remove(item);
                this.notifyDataSetChanged();
            }
        }

    }

    /**
     * isAcceptable returns null when the item may be added. A non-null cause is handed to
     * IncapableCause.handleCause, and the method then returns false.
     */
    private boolean assertAddSelection(Context context, Item item) {
        IncapableCause cause = this.collection.isAcceptable(item, mCondition.mSelectNumber);
        IncapableCause.handleCause(context, cause);
        return cause == null;
    }
}
