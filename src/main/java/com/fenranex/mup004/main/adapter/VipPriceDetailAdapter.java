/*
 * Lists VIP products as price cards with single selection. convert fills each card's price, title
 * and struck-through original price, then styles the card by comparing its position with
 * selectedPosition. A card click moves selectedPosition and asks the adapter to rebind the old and
 * new cards so both restyle, then notifies the OnItemSelectListener. getSelectedPosition and
 * getSelectedItem let callers read the current choice.
 */
package com.fenranex.mup004.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.mup004.R;
import com.branetro.common.bean.VipProductBean;

import java.util.List;

public class VipPriceDetailAdapter extends BaseQuickAdapter<VipProductBean, BaseViewHolder> implements LoadMoreModule {

    List<VipProductBean> dataList;
    Context mContext;
    /**
     * Starts at 0, so the first product appears selected before any click; only clicks change it.
     */
    private int selectedPosition = 0; // 初始化为0
    private OnItemSelectListener onItemSelectListener;

    public VipPriceDetailAdapter(Context context, List<VipProductBean> list) {
        super(R.layout.item_vip_price_detail);
        this.mContext = context;
        this.dataList = list;
    }


    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.onItemSelectListener = listener;
    }


    @Override
    protected void convert(BaseViewHolder helper, VipProductBean item) {
        RelativeLayout itemView = helper.getView(R.id.item_view);
        ImageView itemHot = helper.getView(R.id.item_hot);
        TextView itemOldPrice = helper.getView(R.id.item_old_price);
        TextView itemPrice = helper.getView(R.id.item_price);
        TextView itemPriceHint = helper.getView(R.id.item_price_hint);
        TextView itemTitle = helper.getView(R.id.item_title);
        // Concatenating with an empty string turns the price into text for setText.
        itemPrice.setText("" + item.price);
        itemTitle.setText(item.productName);
        itemOldPrice.setText("￥" + item.originalPrice);
        itemOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Read at bind time and captured by the click lambda below, so the style check and the
        // click both use this same value.
        int position = helper.getAdapterPosition();
        // Set the selection state
        if (position == selectedPosition) {
            // Selected state
            itemView.setBackgroundResource(R.drawable.bg_item_vip_price_detail_select);
            itemTitle.setTextColor(Color.parseColor("#505050"));
            itemPrice.setTextColor(Color.parseColor("#F26183"));
            itemPriceHint.setTextColor(Color.parseColor("#F26183"));
            itemOldPrice.setTextColor(Color.parseColor("#949494"));
        } else {
            // Default state
            itemView.setBackgroundResource(R.drawable.bg_item_vip_price_detail_normal);
            itemTitle.setTextColor(Color.parseColor("#808080"));
            itemPrice.setTextColor(Color.parseColor("#F26183"));
            itemPriceHint.setTextColor(Color.parseColor("#F26183"));
            itemOldPrice.setTextColor(Color.parseColor("#949494"));
        }

        // Click event
        itemView.setOnClickListener(v -> {
            // Both the old and the new position are rebound, so the old card returns to its normal
            // style and the new one turns selected. Clicking the card that is already selected
            // rebinds it twice with no visible change.
            int previousSelected = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(previousSelected); // Notify previously selected item to update
            notifyItemChanged(selectedPosition); // Notify currently selected item to update

            // The listener is optional; the selection still changes without it.
            if (onItemSelectListener != null) {
                onItemSelectListener.onItemSelected(selectedPosition, item);
            }
        });
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }


    public VipProductBean getSelectedItem() {
        // Returns null for -1 or for a position past the adapter's current data, e.g.
        // selectedPosition 0 with empty data.
        if (selectedPosition == -1 || selectedPosition >= getData().size()) {
            return null;
        }
        return getData().get(selectedPosition);
    }

    public interface OnItemSelectListener {
        void onItemSelected(int position, VipProductBean itemData);
    }
}
