/*
 * Shows a vertical list of tags, each row with a name and an optional letter label, backed by a
 * single list that the adapter owns. setNewData replaces the list, setMoreData appends to it with
 * an insert notification, and setNoData empties it. Tapping a row posts a TagEvent with the row's
 * position, id and tag over EventBus, then redraws every row.
 */
package com.fenranex.mup004.view.impl.home.show;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.show.TagVerticalBean;
import com.fenranex.mup004.event.TagEvent;
import com.fenranex.mup004.util.NewLogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TagVerticalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;
    /**
     * Created empty in the constructor and afterwards only cleared or appended to, so callers'
     * lists are copied in rather than kept.
     */
    private List<TagVerticalBean> mList;
    private Context mContext;
    private final String TAG = "TagVerticalAdapter";

    public TagVerticalAdapter(Context context) {
        mList = new ArrayList<>();
        this.mContext = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {

            ((TagVerticalViewHolder) holder).tvTagName.setText(mList.get(position).getTag());
            //如果传入的为空则隐藏
            if (mList.get(position).getLetter() == null || mList.get(position).getLetter().equals("")) {
                ((TagVerticalViewHolder) holder).tvTagJifen.setVisibility(View.INVISIBLE);
            } else {
                ((TagVerticalViewHolder) holder).tvTagJifen.setVisibility(View.VISIBLE);
                ((TagVerticalViewHolder) holder).tvTagJifen.setText(mList.get(position).getLetter());
            }
        } catch (Exception e) {
            NewLogUtils.getNewLogUtils().e(TAG, "异常信息:  " + e.toString());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.activity_taglist_item_vertical, parent, false);
        return new TagVerticalViewHolder(view);
    }


    class TagVerticalViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_jing)
        ImageView imgJing;
        @Bind(R.id.tv_tag_name)
        TextView tvTagName;
        @Bind(R.id.tv_tag_jifen)
        TextView tvTagJifen;

        public TagVerticalViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The position is read when the tap happens, not when the holder is created, because
            // the same holder is moved between rows; notifyDataSetChanged then rebinds every
            // visible row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewLogUtils.getNewLogUtils().e(TAG, "   event数据 " + getAdapterPosition() + "   /   " + mList.size());
                    EventBus.getDefault().post(new TagEvent(getAdapterPosition(), mList.get(getAdapterPosition()).getID(), mList.get(getAdapterPosition()).getTag()));
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * 下拉刷新我们的列表的状态
     *
     * @param list
     */
    public void setNewData(List<TagVerticalBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 上拉加载更多
     *
     * @param list 上拉加在更多
     */
    public void setMoreData(List<TagVerticalBean> list) {
        // The inserted range starts at the old size: with 10 rows and 5 new ones, rows 10 to 14
        // are announced, and rows already shown are not rebound.
        int startIndex = mList.size();
        mList.addAll(list);
        NewLogUtils.getNewLogUtils().e("tagVercals", startIndex + "  /   " + list.size());
        notifyItemRangeInserted(startIndex, list.size());

    }

    /**
     * 设置当前适配器为空布局
     */
    public void setNoData() {
        if (mList != null) {
            mList.clear();
        }
        notifyDataSetChanged();
    }





}
