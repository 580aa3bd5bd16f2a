/*
 * Supplies the category strip under the makeup camera view. Each row shows a category name, and
 * the chosen row gets a darker bold label and a visible marker view. When showFlag is on, an extra
 * first row with a fixed label comes before the list, so adapter positions run one ahead of list
 * indexes. Taps go to the OnItemClick listener, and the highlighted row changes only when
 * setChoiceState is called, so the caller decides what counts as selected.
 */
package com.fenranex.mup004.view.impl.fitting.makeup;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.fitting.ModuleMakeupCameraClassBean;

import java.util.List;

/**
 * 试妆间底部的分类adapter
 */
public class ModuleMakeupCameraBottomMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    List<ModuleMakeupCameraClassBean> list;
    /**
     * Adapter position of the highlighted row, counting the leading row when it is shown; it
     * starts at 0, which highlights the first row.
     */
    private int indexClick = 0;
    /**
     * When true, position 0 is the fixed leading row and list item i sits at position i + 1.
     */
    private boolean showFlag = true;

    public ModuleMakeupCameraBottomMenuAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mpm_type, parent, false);

        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemHolder itemHolder = (ItemHolder) holder;

        if (showFlag) {
            if (position == 0) {
                itemHolder.tv.setText("主题妆容");
            } else {
                itemHolder.tv.setText(list.get(position - 1).getName());
            }

            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 0) {
                        // The leading row has no bean, so it reports id -1 with position 0. A
                        // listener must be set through OnItemClick before any row is tapped,
                        // because onItemClick is called without a check.
                        onItemClick.OnItemClick(itemHolder.itemView, -1, position);
                    } else {
                        onItemClick.OnItemClick(itemHolder.itemView, list.get(position - 1).getID(), position);
                    }
                    String tag = "" + position;
                }
            });

            //设置点击的效果
            if (indexClick == position) {
                // Both branches set colour, boldness and marker visibility, since a recycled row
                // may still carry the other state.
                itemHolder.tv.setTextColor(Color.parseColor("#FF46464B"));
                itemHolder.tv.getPaint().setFakeBoldText(true);
                itemHolder.dom.setVisibility(View.VISIBLE);
            } else {
                itemHolder.tv.setTextColor(Color.parseColor("#FF8E8D99"));
                itemHolder.tv.getPaint().setFakeBoldText(false);
                itemHolder.dom.setVisibility(View.INVISIBLE);
            }

            return;
        }


        // Without the leading row, positions match list indexes one to one.
        itemHolder.tv.setText(list.get(position).getName());

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound, so a tap reports the index the row
                // had at that time.
                onItemClick.OnItemClick(itemHolder.itemView, list.get(position).getID(), position);
                String tag = "" + position;

            }
        });

        //设置点击的效果
        if (indexClick == position) {
            itemHolder.tv.setTextColor(Color.parseColor("#FF46464B"));
            itemHolder.tv.getPaint().setFakeBoldText(true);
            itemHolder.dom.setVisibility(View.VISIBLE);
        } else {
            itemHolder.tv.setTextColor(Color.parseColor("#FF8E8D99"));
            itemHolder.tv.getPaint().setFakeBoldText(false);
            itemHolder.dom.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // The count is 0 until data is set. For example, 4 categories give 5 rows with showFlag on
        // and 4 with it off.
        return list != null ? (showFlag == true) ? list.size() + 1 : list.size() : 0;
    }

    public void setData(List<ModuleMakeupCameraClassBean> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    private class ItemHolder extends RecyclerView.ViewHolder {
        private final TextView tv;
        private final TextView dom;

        public ItemHolder(View itemView) {
            super(itemView);

            tv = itemView.findViewById(R.id.tv_mpm_type_item);
            dom = itemView.findViewById(R.id.tv_mpm_type_item_dom);
        }
    }

    //设置选中的效果
    public void setChoiceState(int index) {
        // index is an adapter position, not a list index: with the leading row shown, list item k
        // is position k + 1.
        indexClick = index;
        notifyDataSetChanged();
    }


    //点击接口，通过接口回调将信息返回给Activity使用
    public interface OnItemClick {
        void OnItemClick(View view, int id, int position);
    }

    //声明点击对象
    OnItemClick onItemClick;

    //设置点击回调
    public void OnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    //切换效果是否包括第一个主题妆容
    public void onShowFirst(boolean isShow) {
        // indexClick is left as it is, so the same position stays highlighted even though it now
        // holds a different row.
        showFlag = isShow;
        notifyDataSetChanged();
    }
}
