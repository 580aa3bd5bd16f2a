/*
 * Shows a row of category circles, each with an image, a name and a marker view that is visible
 * only for items whose flag is nonzero. Tapping an unmarked circle sets its flag to 1, clears the
 * flag of every other item, posts a TagVerReqEvent with the position, id and name, and redraws the
 * list, so after a tap exactly one item is marked. setNewData replaces the contents and can ask
 * for position 0 to be marked when it is the first item bound afterwards.
 */
package com.fenranex.mup004.view.impl.home.show;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.show.CateDataBean;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.event.TagVerReqEvent;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.NewLogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TagCircleAdatpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String TAG = "TagCircleAdatpter";
    /**
     * Starts empty; the two-argument constructor replaces it with the caller's list, which
     * setNewData later clears and refills.
     */
    private List<CateDataBean> mList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * One-shot switch set by setNewData; the next bind clears it whatever position it binds, so it
     * marks item 0 only if that is the first item bound.
     */
    private boolean isFirst = false;

    public TagCircleAdatpter(Context mContext) {
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
    }

    public TagCircleAdatpter(Context mContext, List<CateDataBean> mlist) {
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
        this.mList = mlist;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {

            if (isFirst) {
                if (position == 0) {
                    mList.get(position).setFlag(1);
                }
              isFirst = false;
            }
            //最后一个最后的间距
            if (mList.size() == 5 && position == (mList.size() - 1)){
                RelativeLayout.LayoutParams holderLayoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                 holderLayoutParam.setMargins(0, 0,0, 0);
                ((TagCircleViewHolder) holder).itemView.setLayoutParams(holderLayoutParam);

            }

            NewLogUtils.getNewLogUtils().e(TAG,"   FLAG "+mList.get(position).getFlag() + "    /   " + position );

            GlideUtil.setGlide(mContext, mList.get(position).getImage(), ((TagCircleViewHolder) holder).civItemTag);

            ((TagCircleViewHolder) holder).viewTag.setVisibility(mList.get(position).getFlag() == 0 ? View.INVISIBLE : View.VISIBLE);
            ((TagCircleViewHolder) holder).tvTagCircleName.setText(mList.get(position).getName());

        } catch (Exception e) {
            // Any bind error shows a failure toast and is logged; the row keeps whatever it showed
            // before.
            CusToastUtil.fail(mContext, "网络有问题，请重试");
            NewLogUtils.getNewLogUtils().e(TAG, "    " + e.toString());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.activity_taglist_item_circle, parent, false);
        return new TagCircleViewHolder(view);
    }

    class TagCircleViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.civ_item_tag)
        CircleImageView civItemTag;
        @Bind(R.id.tv_tag_circle_name)
        TextView tvTagCircleName;
        @Bind(R.id.view_tag)
        View viewTag;

        public TagCircleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            civItemTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping an already marked item changes no flags and posts no event, but the
                    // list is still redrawn below.
                    if (mList.get(getAdapterPosition()).getFlag() == 0) {
                        mList.get(getAdapterPosition()).setFlag(1);
                        viewTag.setVisibility(View.VISIBLE);
                        NewLogUtils.getNewLogUtils().e(TAG,"   event数据 "+getAdapterPosition()+ "   /   " +mList.size() );
                        // The event is posted before the other flags are cleared; it carries the
                        // tapped item's position, id and name.
                        EventBus.getDefault().post(new TagVerReqEvent(getAdapterPosition(),mList.get(getAdapterPosition()).getId(),mList.get(getAdapterPosition()).getName()));
                        for (int i = 0; i < mList.size(); i++) {
                            if (getAdapterPosition() != i ) {
                                mList.get(i).setFlag(0);
                            }
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * 设置数据，第一次
     * @param list
     * @param isFirst
     */
    public void setNewData(List<CateDataBean> list, boolean isFirst){
        // The flag is set before notifyDataSetChanged so the bind that follows sees it.
        this.isFirst = isFirst;
        this.mList.clear();
        this.mList.addAll(list);
        notifyDataSetChanged();
    }
}
