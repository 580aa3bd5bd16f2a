/*
 * Shows picked image paths in a grid, followed by an add tile while fewer than four entries are
 * held. Tapping the add tile asks for storage permissions and, once all are granted, hands control
 * to the listener to pick an image. Tapping an image passes the image-only list and the tapped
 * index to the listener for preview. The listener feeds picked paths back through setImages or
 * setList, and getList hands the paths back. The field list is what the adapter shows, and each
 * method that changes it, except getList, then pushes it to the adapter.
 */
package com.fenranex.mine.selector.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.fenranex.mine.R;
import com.fenranex.mine.listener.FeedBackSelectImagesListener;
import com.branetro.common.util.PermissionInterceptor;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FeedBackSelectImages extends FrameLayout {

    private FeedBackSelectImagesListener listener;
    private int maxSelect;
    private boolean mIsRequired;
    private RecyclerView mList;
    public SelectImageListAdapter mAdapter;
    private List<String> list = new ArrayList<>();
    /**
     * Sentinel value marking the add tile; a real path equal to it would be treated as the add
     * tile.
     */
    private static final String TAG_ADD = "SS";

    public FeedBackSelectImages(@NonNull Context context) {
        this(context, null);
    }

    public FeedBackSelectImages(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedBackSelectImages(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MineUploadBoxStatePanel3);

            if (ta != null) {
                // Without attrs these keep their Java defaults of 0 and false instead of the
                // attribute defaults of 3 and false.
                maxSelect = ta.getInteger(R.styleable.MineUploadBoxStatePanel3__max_select, 3);
                mIsRequired = ta.getBoolean(R.styleable.MineUploadBoxStatePanel3__isShowRequired, false);
                // A TypedArray must be recycled after reading so the framework can reuse it.
                ta.recycle();
            }
        }

        inflate(getContext(), R.layout.feed_back_select_images, this);
        mList = (RecyclerView) findViewById(R.id.list_upload);

        mAdapter = new SelectImageListAdapter();
        // Registers the delete icon so taps on it reach the child-click listener below instead of
        // the item-click listener.
        mAdapter.addChildClickViewIds(R.id.delete_mine_upload_box_panel3_state1);
        mList.setAdapter(mAdapter);
        // The grid starts with only the add tile.
        list.add(TAG_ADD);
        mAdapter.setList(list);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Compares by value, so any entry equal to TAG_ADD opens the picker.
            if (adapter.getData().get(position).equals(TAG_ADD)) {
                XXPermissions.with(getContext()).permission(Permission.READ_EXTERNAL_STORAGE)
                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                        .interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> list, boolean all) {
                        // Partial grants do nothing; only a full grant of both storage permissions
                        // reaches the listener.
                        if (all) {
                            if (listener != null) listener.onSelectImage();
                        }
                    }

                    @Override
                    public void onDenied(List<String> list, boolean never) {
                        // Any denial, permanent or not, shows this warning and opens the app's
                        // permission settings for the denied permissions.
                        ToastUtil.toastWarning("被永久拒绝授权，请手动授予权限");
                        //跳转到权限设置页面
                        XXPermissions.startPermissionActivity(getContext(), list);
                    }
                });
            } else {
                // Copies the adapter data and drops the add tile so the listener sees images only;
                // since the add tile is kept last, position still points at the same image in
                // list2.
                ArrayList<String> list1 = (ArrayList<String>) mAdapter.getData();
                ArrayList<String> list2 = new ArrayList<>();
                list2.addAll(list1);

                if (list2.contains("SS")) {
                    list2.remove("SS");
                }

                if (listener != null)
                    listener.onShowCurrentPicture(mList, list2, position);
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.delete_mine_upload_box_panel3_state1) {
                // Removes the entry from the backing list and from the adapter, then refreshList
                // restores the add tile once a slot is free, e.g. deleting one of four images
                // leaves three and appends the tile.
                list.remove(position);
                mAdapter.remove(position);
                refreshList();
            }
        });
    }

    public void setImages(String url) {
        // With three images plus the add tile, the tile is replaced by url, so the fourth image
        // fills the last slot and no add tile remains.
        if (list.size() == 4 && list.get(list.size() - 1).equals(TAG_ADD)) {
            list.remove(list.get(list.size() - 1));
            list.add(url);
        }
        else if(list.size()<=4){
            // Otherwise url goes just before the add tile, e.g. [a, SS] becomes [a, url, SS]; with
            // no tile present it is appended.
            list.add(list.contains(TAG_ADD) ? list.indexOf(TAG_ADD) : list.size(), url);
        }
        mAdapter.setList(list);
    }

    /**
     * Appends data after the current entries, then moves the add tile to the end: [SS] with data
     * [a, b] becomes [SS, a, b], then [a, b], then [a, b, SS]. remove(Object) drops only the first
     * TAG_ADD.
     */
    public void setList(List<String> data) {
        list.addAll(data);
        if (list.contains(TAG_ADD)) list.remove(TAG_ADD);
        if (list != null && list.size() < 4)
            list.add(list.size(), TAG_ADD);

        mAdapter.setList(list);
    }

    /**
     * Re-adds the add tile at the end when there are fewer than four entries and none is present,
     * then redraws.
     */
    private void refreshList() {
        if (list != null && list.size() < 4 && !list.contains(TAG_ADD))
            list.add(TAG_ADD);
        mAdapter.setList(list);
    }

    public List<String> getList() {
        // Strips the add tile from the shared list itself and returns that same object, so callers
        // receive the live backing list rather than a copy.
        if (list.contains(TAG_ADD)) list.remove(TAG_ADD);
        return list;
    }

    class SelectImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public SelectImageListAdapter() {
            super(R.layout.mine_upload_box_panel3_state1);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String s) {
            // The add tile hides the delete icon and shows the add icon; every other entry is
            // loaded as an image path with its delete icon shown.
            if (s.equals(TAG_ADD)) {
                helper.getView(R.id.delete_mine_upload_box_panel3_state1).setVisibility(GONE);
                GlideUtil.load(getContext(), R.mipmap.mine_upload_box_state_icon1, (ImageView) helper.getView(R.id.iv_mine_upload_box_panel3_state1));
            } else {
                helper.getView(R.id.delete_mine_upload_box_panel3_state1).setVisibility(VISIBLE);
                GlideUtil.load(getContext(), s, (ImageView) helper.getView(R.id.iv_mine_upload_box_panel3_state1));
            }
        }
    }

    public void setListener(FeedBackSelectImagesListener listener) {
        this.listener = listener;
    }
}
