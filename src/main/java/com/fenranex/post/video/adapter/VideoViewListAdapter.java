/*
 * Feeds a RecyclerView of video rows, binding each VideoInfoDataBean into the row's
 * VideoViewPanel3 and loading its cover into the thumbnail. The enabled and bottom-layout flags
 * are fixed at construction and applied to every row. The data only grows, through setData or
 * addMoreData, until removeData clears it. setData refreshes everything, while addMoreData reports
 * only the appended range.
 */
package com.fenranex.post.video.adapter;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.post.R;
import com.fenranex.post.video.bean.VideoInfoDataBean;
import com.branetro.common.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoViewListAdapter extends RecyclerView.Adapter<VideoViewListAdapterViewHolder> {

    private Context mContext;
    private Point mScreenPoint = new Point();
    private List<VideoInfoDataBean> mVideoListBean = new ArrayList<>();
    private boolean isEnabled;

    private boolean isShowBottomLayout;

    /**
     * Both flags are Boolean and are unboxed here, so a null for either one throws.
     */
    public VideoViewListAdapter(Context context, Boolean isEnabled, Boolean isShowBottomLayout) {
        mContext = context;
        this.isEnabled = isEnabled;
        this.isShowBottomLayout = isShowBottomLayout;
    }

    @Override
    public VideoViewListAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.video_view_recyclerview_item_layout, parent, false);
        return new VideoViewListAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoViewListAdapterViewHolder holder, int position) {
        holder.getVideoPanel3().setShowBottomLayout(isShowBottomLayout);
        holder.getVideoPanel3().setData(mVideoListBean.get(position));
        // The bean is also stored as the panel's tag, so code holding only the view can read its
        // item.
        holder.getVideoPanel3().setTag(mVideoListBean.get(position));
        holder.getVideoPanel3().setEnabled(isEnabled);

        GlideUtil.load(mContext, mVideoListBean.get(position).getVideoCover(), holder.getCoverView());
    }

    @Override
    public int getItemCount() {
        return mVideoListBean == null ? 0 : mVideoListBean.size();
    }

    /**
     * Appends rather than replaces; call removeData first to show a new list.
     */
    public void setData(List<VideoInfoDataBean> videoListBean) {
        mVideoListBean.addAll(videoListBean);
        notifyDataSetChanged();
    }

    /**
     * Clears the list without notifying the RecyclerView; the notifyDataSetChanged in the next
     * setData call redraws it.
     */
    public void removeData() {
        if (mVideoListBean != null) {
            mVideoListBean.clear();
        }
    }

    private int[] showItemCommentDialog;

    public void setData(List<VideoInfoDataBean> videoListBean, int[] showItemCommentDialog) {
        // Each index in showItemCommentDialog flags that item with isShowCommentDialogAndroid
        // before it is added. An index at or past the list size is skipped, for example index 5 in
        // a 3-item list.
        for (int i = 0; i < showItemCommentDialog.length; i++) {
            int index = showItemCommentDialog[i];
            if (videoListBean != null &&
                    videoListBean.size() > index) {
                videoListBean.get(index).isShowCommentDialogAndroid = true;
            }
        }
        mVideoListBean.addAll(videoListBean);
        notifyDataSetChanged();
    }

    public void addMoreData(List<VideoInfoDataBean> videoListBean) {
        mVideoListBean.addAll(videoListBean);
        // The insert range starts at the old size: 10 existing items plus 5 new give a start of 15
        // - 5 = 10 and a count of 5.
        notifyItemRangeInserted(mVideoListBean.size() - videoListBean.size(), videoListBean.size());

    }

    public VideoInfoDataBean getVideoListBean(int index) {
        return mVideoListBean.get(index);
    }
}
