/*
 * Shows emoticon images in a grid and reports taps by position. One constructor takes a list of
 * ids from the caller; the other builds the list from the values of EmoticonList1.EMOTICONS. Each
 * cell loads its id into ivDel with Glide and passes clicks to the listener set through
 * Set0nItemClickListener.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenranex.mup004.R;
import com.branetro.common.util.EmoticonList1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 对应的评论表情界面adapter
 */


public class ProductStoreAppraiseFaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ProductStoreAppraiseFac";
    private Context mContext;

    /**
     * Integer values that Glide loads as drawable resource ids.
     */
    private List<Integer> list;//网格显示的  数据


    public ProductStoreAppraiseFaceAdapter(Context context, List<Integer> list) {
        mContext = context;
        this.list = list;
    }

    private final int TYPE_FOOTER = 0;
    private final int TYPE_CONTENT = 1;

    boolean isVisibility = false;
    boolean isShowInfo = false;

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time. The listener must be set before the
                // first tap.
                onItemClickListener.onItemClick(position);
            }
        });
        Glide.with(mContext).load( list.get(position)).into(viewHolder.ivDel);

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same cell layout.
        ViewHolder holder;
                View v = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_appraise_face, parent, false);
                holder = new ViewHolder(v);
        return holder;
    }

    /**
     * item 点击事件
     */
    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

    /**
     * list is still null at this point, so a new list is always created. Its order follows the
     * iteration order of EMOTICONS.
     */
    public ProductStoreAppraiseFaceAdapter(Context context) {

        mContext = context;
        if (list == null) {
            list = new ArrayList<>();
        }
        for (Map.Entry entry : EmoticonList1.EMOTICONS.entrySet())
            list.add((Integer) entry.getValue());

    }


    public void Set0nItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    OnItemClickListener onItemClickListener;


    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_pic_del)
        ImageView ivDel;//图片
        @Bind(R.id.tv)
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
