/*
 * Shows up to four chosen pictures followed by an add cell, driven by a list of image paths.
 * getItemCount and getItemViewType agree that while fewer than four paths exist, the extra last
 * position is the add cell. Tapping it posts a click event tagged "hong", records the image count
 * and this adapter's tag, pushes the paths into PostDataBean and requests storage permissions with
 * code 1. Tapping a delete icon records the tag, removes that path, posts a delete event tagged
 * "imgHong" and refreshes the list.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.Manifest;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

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

public class CfImageAdapter extends RecyclerView.Adapter<CfImageAdapter.CfViewHolder> {
    /**
     * Null until the first setData, and the count and type methods then show only the add cell.
     */
    private List<String> list;
    /**
     * Cap on visible cells. Reaching it removes the add cell.
     */
    private int picMaxSize = 4;
    private String TAG = "CfImageAdapter";
    private LayoutInflater layoutInflater;
    private Activity mContext;
    private final int TYPE_FOOTER= 0;
    private final int TYPE_CONTENT = 1;

    public CfImageAdapter(Activity context) {
        this.mContext = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * tempList must be non-null, and its paths are copied so later changes to it do not reach the
     * adapter.
     */
    public void setData(List<String> tempList) {
        if (list == null) list = new ArrayList<>();
        list.clear();
        list.addAll(tempList);
        notifyDataSetChanged();
    }

    @Override
    public CfViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_cfimage, viewGroup, false);
        return new CfImageAdapter.CfViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CfViewHolder holder, int i) {
        int viewType = getItemViewType(i);
        switch (viewType) {
            case TYPE_FOOTER:
                holder.rivProductImage111.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holder.rivProductImage111.setCornerRadius(12);

                        // i is the add cell's position, which equals the current number of paths.
                        EventBus.getDefault().post(new CfClickEvent(i , "hong",false));
                        MyApplication.getInstance().setImageSize(list == null ? 0 : list.size());
                        MyApplication.getInstance().setFlagToActivity(TAG);
                        // INVISIBLE hides the icon but keeps its layout space.
                        holder.ivPicDel.setVisibility(View.INVISIBLE);
                        if (list != null) {
                            for (int j = 0; j < list.size(); j++) {
                                PostDataBean.getInstance().setPicList(list.get(j));
                            }
                        }
                        PermissionUtils.getInstance().checkPermission(mContext,1,"ConfirmSeDetailActivity", Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                });
                break;
            case TYPE_CONTENT:
                if (list != null && list.size() != 0) {
                    holder.rivProductImage111.setCornerRadius(12);
                    // The index is valid because content positions stop below the smaller of the
                    // path count and 4.
                    GlideUtil.loadPicSorc111(list.get(i), holder.rivProductImage111, mContext);

                    holder.ivPicDel.setVisibility(View.VISIBLE);
                    holder.rivProductImage111.setCornerRadius(12);
                    LogUtil.b_Log().e("图片地址：" + list.get(i));
                }

                holder.rivProductImage111.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holder.rivProductImage111.setCornerRadius(12);
                    }
                });
                holder.ivPicDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        LogUtil.b_Log().d("点击的position：" + i);
                        LogUtil.b_Log().d("点击的position11：" + holder.getAdapterPosition());
                        // Unlike the add path, deletion updates neither the stored image count nor
                        // the chosen image list in the application object.
                        MyApplication.getInstance().setFlagToActivity(TAG);
                        // The count before removal decides the refresh. 4 paths keep a count of 4
                        // after one removal, so the whole list rebinds to bring back the add cell,
                        // while 3 paths drop from 4 to 3 and only that row is removed.
                        int oldCount = getItemCount();
                        // The current adapter position is used because the captured i may be stale
                        // after earlier removals.
                        list.remove(holder.getAdapterPosition());
                        EventBus.getDefault().post(new DeletePicEvent(holder.getAdapterPosition() , "imgHong"));
                        if (getItemCount() == oldCount) {
                            notifyDataSetChanged();
                        } else {
                            notifyItemRemoved(holder.getAdapterPosition());
                        }
                    }
                });
                break;
        }

    }

    @Override
    public int getItemCount() {
        // Examples: null gives 1, 3 paths give 4, and 6 paths still give 4.
        if (list != null) {
            if (list.size() > picMaxSize - 1) {
                return picMaxSize;
            } else {
                return list.size() + 1;
            }
        } else {
            return 1;
        }

    }

    /**
     * 图片数量超过最大显示的照片数隐藏添加按钮
     */
    @Override
    public int getItemViewType(int position) {
        // Example: with 3 paths, position 3 is the add cell and positions 0 to 2 are content.
        if (list != null) {
            int size = list.size();
            if (size < picMaxSize) {
                if (position == size) {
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
     * The fields are filled by the generated binder via ButterKnife.bind in the constructor.
     */
    class CfViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView rivProductImage111;

        ImageView ivPicDel;
        public CfViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
