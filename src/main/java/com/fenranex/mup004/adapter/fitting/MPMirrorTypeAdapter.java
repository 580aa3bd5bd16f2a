/*
 * Shows a row of type labels from mList. Positions marked true in the chosed map get a highlight
 * colour, bold text and a visible marker view, and the rest get the plain colour, normal weight
 * and no marker. The click listener that takes effect reads the position from the item's tag,
 * measures the item's left edge on screen and passes both to callBack, if one is set. chosed is
 * final and has no setter, so the caller changes the selection by editing that same map and
 * rebinding.
 */
package com.fenranex.mup004.adapter.fitting;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;

import java.util.List;

public class MPMirrorTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<String> mList;
    private final SparseBooleanArray chosed;
    OnItemClick onItemClick;

    public void OnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public MPMirrorTypeAdapter(Context context, List<String> list, SparseBooleanArray chosed) {
        this.mContext = context;
        this.mList = list;
        this.chosed = chosed;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mpm_type, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.tv.setText(mList.get(position));
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.OnItemClick(position);

                String x = "" + position;
            }
        });
        // Both branches set colour, bold and marker, so a recycled holder never keeps the previous
        // row's highlight.
        if (chosed.get(position)) {
            itemHolder.tv.setTextColor(Color.parseColor("#FF4A83"));
            itemHolder.tv.getPaint().setFakeBoldText(true);
            itemHolder.dom.setVisibility(View.VISIBLE);
        } else {
            itemHolder.tv.setTextColor(Color.parseColor("#46464B"));
            itemHolder.tv.getPaint().setFakeBoldText(false);
            itemHolder.dom.setVisibility(View.GONE);
        }
        // The position goes on the tag so that the listener class needs nothing captured per
        // position.
        itemHolder.itemView.setTag(R.id.position, position);
        itemHolder.itemView.setOnClickListener(new adapterOnclick());
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Reports which item was tapped and where it is horizontally. getLocationOnScreen fills slot 0
     * with x and slot 1 with y, in screen pixels, and only x is passed. For an item that starts
     * 240 px from the screen's left, it passes 240.
     */
    private class adapterOnclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int position = (int) v.getTag(R.id.position);
            int[] array = new int[2];
            v.getLocationOnScreen(array);
            // Clicks that happen before setCallBack is called do nothing.
            if (callBack != null) {
                callBack.callBack(position, array[0]);
            }
        }
    }

    public interface CallBack {
        void callBack(int position, int x);
    }

    public interface OnItemClick {
        void OnItemClick(int position);
    }

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Holds the label and the marker view, which is shown only for chosen positions.
     */
    private class ItemHolder extends RecyclerView.ViewHolder {
        private final TextView tv;
        private final TextView dom;

        public ItemHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_mpm_type_item);
            dom = (TextView) itemView.findViewById(R.id.tv_mpm_type_item_dom);
        }
    }
}
