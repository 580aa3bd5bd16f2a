/*
 * Binds report entries into rows of a load-more capable quick adapter, loading each entry's image
 * with rounded corners and wiring a delete button to an outside listener. A delete click passes
 * the entry id and the row's current adapter position to that listener. The listener then calls
 * setUpdateData with that position to drop the row from the data and redraw the list.
 */
package com.fenranex.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.mine.R;
import com.branetro.common.bean.MineReportListBean;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.widget.RoundImageView;

import kr.pe.burt.android.lib.faimageview.FAImageView;

public class MineReportRecordAdapter extends BaseQuickAdapter<MineReportListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Optional; while it is null, delete clicks do nothing.
     */
    private MineReportRecordAdapter.MineRecordListener listener;
    Context mContext;

    public void setListener(MineReportRecordAdapter.MineRecordListener listener) {
        this.listener = listener;
    }

    public MineReportRecordAdapter(Context context) {
        super(R.layout.item_report_record);
        mContext = context;
    }

    /**
     * The click listener captures the holder, not a fixed index, so the position is read at click
     * time and stays correct after earlier rows are removed.
     */
    @Override
    protected void convert(BaseViewHolder holder, MineReportListBean bean) {
        FAImageView faImageView = holder.getView(R.id.image_animation);
        RelativeLayout layout = holder.getView(R.id.item_layout);
        RoundImageView image = holder.getView(R.id.item_image);
        ImageView delete = holder.getView(R.id.item_delete);
        GlideUtil.loadRoundCorner(getContext(), bean.getImageUrl(), image, 8);
        bean.getType();
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //如果监听对象已经建立,则进行删除
                if (listener != null) {
                    //获取当前点击的索引值
                    int i = holder.getAdapterPosition();
                    //如果索引不为空
                    if (i != RecyclerView.NO_POSITION) {

                        listener.onRecordListener(bean.getId(), i);
                    }
                }
            }
        });
    }


    public interface MineRecordListener {
        void onRecordListener(int id, int i);
    }

    /**
     * Removes the entry at position from the backing list, so position must be within 0 to size-1;
     * with 5 rows and position 1, the range notice covers the 3 rows that follow.
     */
    public void setUpdateData(int position) {
        getData().remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position,getData().size()-position);
        notifyDataSetChanged();
    }//刷新移除的数据
}
