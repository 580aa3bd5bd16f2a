/*
 * Binds report entries into picture rows whose look depends on the entry state. Entries in state 0
 * or 1 show an overlay with a looping 50-frame animation and a delete button, and the creation
 * time is hidden. Any other state hides the overlay and the delete button and shows the time. The
 * delete button reports the entry id and current adapter position to an outside listener, which
 * removes the row through setUpdateData.
 */
package com.fenranex.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.mine.R;
import com.branetro.common.bean.MineReportListBean;
import com.branetro.common.util.AnimatorUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.widget.RoundImageView;

import kr.pe.burt.android.lib.faimageview.FAImageView;

public class ReportRecordListAdapter extends BaseQuickAdapter<MineReportListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Optional; while it is null, delete clicks do nothing.
     */
    private MineRecordListener listener;
    Context mContext;

    public void setListener(MineRecordListener listener) {
        this.listener = listener;
    }

    public ReportRecordListAdapter(Context context) {
        super(R.layout.item_record_picture);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MineReportListBean bean) {
        FAImageView faImageView = holder.getView(R.id.image_animation);
        RelativeLayout layout = holder.getView(R.id.item_layout);
        TextView time = holder.getView(R.id.item_time);
        RoundImageView image = holder.getView(R.id.item_image);
        ImageView delete = holder.getView(R.id.item_delete);
        GlideUtil.loadRoundCorner(getContext(), bean.getImageUrl(), image, 14);
        time.setText(bean.getCreateTime());//设置时间
        bean.getType();
        // Both branches set all three visibilities, which matters because a recycled holder keeps
        // whatever the previous entry left.
        if (bean.getState() == 1 || bean.getState() == 0) {
            layout.setVisibility(View.VISIBLE);
            //动画效果
            faImageView.setInterval(40);
            faImageView.setLoop(true);
            // Frames are read from the assets animation_1.png through animation_50.png, in that
            // order.
            for (int j = 1; j <= 50; j++) {
                String animateXML = "animation" + "_" + j;
                faImageView.addImageFrame(AnimatorUtil.getInstance().getImgFromAssets(animateXML + ".png", mContext));
            }
            faImageView.startAnimation();
            delete.setVisibility(View.VISIBLE);
            time.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
            time.setVisibility(View.VISIBLE);
        }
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
