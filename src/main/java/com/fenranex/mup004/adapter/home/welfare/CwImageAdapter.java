/*
 * Feeds a RecyclerView with up to four picture slots. Content rows show a chosen image with a
 * delete badge, and while fewer than four images are held a trailing add row is appended. setData
 * replaces the list and refreshes everything. Deleting removes the url, posts a DeletePicEvent and
 * pushes the new count and list to MyApplication. Tapping the add row posts a CfClickEvent,
 * records the count and a caller tag, copies each url into PostDataBean, then checks storage
 * permissions.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.Manifest;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.event.CfClickEvent;
import com.fenranex.mup004.event.DeletePicEvent;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.PermissionUtils;
import com.branetro.common.entity.post.PostDataBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CwImageAdapter extends RecyclerView.Adapter<CwImageAdapter.CwViewHolder> {

    private final int TYPE_FOOTER = 0;
    private final int TYPE_CONTENT = 1;
    private Activity mContext;
    /**
     * Cap on slots read by both getItemCount and getItemViewType, so with 4 the add row disappears
     * once four urls are held.
     */
    private int picMaxSize = 4;
    private LayoutInflater layoutInflater;
    private String TAG = "CwImageAdapter";
    private List<String> list;

    public CwImageAdapter(Activity context) {
        this.mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * The list is created on first call, so before it the adapter shows only the add row; addAll
     * copies the elements, so later changes to urls do not reach this list.
     */
    public void setData(List<String> urls) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(urls);
        notifyDataSetChanged();
    }


    @Override
    public CwImageAdapter.CwViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_cfimage, parent, false);
        CwViewHolder mViewHolder = new CwViewHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(final CwViewHolder holder, final int position) {
        // With list size n below picMaxSize, position n is the add row and earlier positions are
        // content.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            /********************* 显示内容 code start ****************/
            case TYPE_CONTENT:
                // Only the image load is guarded; the click listeners below are attached even when
                // the list is empty.
                if (list != null && list.size() != 0) {
                    holder.rivProductImage111.setCornerRadius(12.0f);
                    GlideUtil.loadPicSorc111(list.get(position), holder.rivProductImage111, mContext);
                    holder.ivPicDel.setVisibility(View.VISIBLE);
                    holder.rivProductImage111.setCornerRadius(12);
                    LogUtil.b_Log().e("图片地址：" + list.get(position));

                }
                holder.rivProductImage111.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.rivProductImage111.setCornerRadius(12.0f);
                    }
                });
                holder.ivPicDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.b_Log().d("点击的position：" + position);
                        LogUtil.b_Log().d("点击的position11：" + holder.getAdapterPosition());
                        // The count is taken before removal because with four images there is no
                        // add row: removing one leaves three images plus a new add row, still 4,
                        // so the whole set is refreshed instead of animating one removal; with two
                        // images the count drops from 3 to 2 and a single removal is animated.
                        int oldCount = getItemCount();
                        // getAdapterPosition gives the row's current place, while the captured
                        // position can be stale after earlier rows were removed.
                        list.remove(holder.getAdapterPosition());
                        EventBus.getDefault().post(new DeletePicEvent(holder.getAdapterPosition(), "imgWei"));
                        MyApplication.getInstance().setImageSize(list.size());
                        MyApplication.getInstance().setChosenImages(list);
                        if (getItemCount() == oldCount) {
                            notifyDataSetChanged();
                        } else {
                            notifyItemRemoved(holder.getAdapterPosition());
                        }
                    }
                });

                break;
            /********************* 显示内容 code end ****************/
            /********************* 显示添加view code start ****************/
            case TYPE_FOOTER:
                holder.rivProductImage111.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        /*
                         * 判断是否有权限
                         */
                        holder.rivProductImage111.setCornerRadius(12.0f);
                        // Here position equals the list size at bind time, since the add row
                        // always follows the last image.
                        EventBus.getDefault().post(new CfClickEvent(position, "wei", false));
                        MyApplication.getInstance().setImageSize(list == null ? 0 : list.size()); //附图张数
                        MyApplication.getInstance().setFlagToActivity(TAG);
                        holder.ivPicDel.setVisibility(View.GONE);
                        // Each held url is handed to PostDataBean one at a time, in list order.
                        if (list != null) {
                            for (int i = 0; i < list.size(); i++) {
                                PostDataBean.getInstance().setPicList(list.get(i));
                            }
                        }
                        PermissionUtils.getInstance().checkPermission(mContext, 2,
                                "ConfirmSeDetailActivity",
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }

                });
                break;
            /********************* 显示添加view code end ****************/
        }
    }


    @Override
    public int getItemCount() {
        if (list != null) {
            // Example: 2 urls give 3 rows (two images plus the add row); 4 or more give exactly
            // picMaxSize rows, so urls past the fourth are not shown.
            return list.size() > picMaxSize - 1 ? picMaxSize : list.size() + 1;
        } else {
            return 1;
        }
    }

    /**
     * A null list makes the single row an add row; at or above picMaxSize images every position is
     * content, matching getItemCount.
     */
    public int getItemViewType(int position) {
        if (list != null) {
            int dataItemCount = list.size();
            if (dataItemCount < picMaxSize) {
                if (position == dataItemCount) {
                    return TYPE_FOOTER;
                } else {
                    return TYPE_CONTENT;
                }
            } else {
                return TYPE_CONTENT;
            }
        } else {
            return TYPE_FOOTER;
        }
    }


    /**
     * Both fields are filled by ButterKnife in the constructor, so they are set before any bind
     * call reads them.
     */
    class CwViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.riv_product_image111)
        RoundedImageView rivProductImage111;
        @Bind(R.id.iv_pic_del)
        ImageView ivPicDel;

        public CwViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
