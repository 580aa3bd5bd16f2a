/*
 * Binds VIP product rows for a dialog list in which a single row shows as selected. convert fills
 * each row's price, title, struck-through original price and hot badge. Rows whose adapter
 * position equals selectedPosition get the selected background, and their title, price and hint
 * share one color. A tap moves selectedPosition, rebinds the previous and the tapped rows so the
 * highlight moves, and notifies the optional listener. The original-price color is left to the
 * layout in both states.
 */
package com.branetro.common.vip.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.branetro.common.R;
import com.branetro.common.bean.VipProductBean;

import java.util.List;

public class VipDetailDialogAdapter extends BaseQuickAdapter<VipProductBean, BaseViewHolder> implements LoadMoreModule {
    Context mContext;
    List<VipProductBean> dataList;
    /**
     * Changed only by a row tap; compared with each row's adapter position in convert.
     */
    private int selectedPosition = 0; // 默认选中第一项

    public VipDetailDialogAdapter(Context context, List<VipProductBean> datas) {
        super(R.layout.item_vip_detail_dialog);
        mContext = context;
        dataList = datas;
    }

    /**
     * Called after the highlight has moved, with the tapped position and its bean.
     */
    public interface OnItemSelectListener {
        void onItemSelected(int position, VipProductBean item);
    }

    private OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.onItemSelectListener = listener;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, VipProductBean item) {
        RelativeLayout relativeLayout = helper.getView(R.id.item_view);
        ImageView imageViewHot = helper.getView(R.id.item_hot);
        TextView textViewPreviousPrice = helper.getView(R.id.item_old_price);
        TextView textViewPrice = helper.getView(R.id.item_price);
        TextView priceHintText = helper.getView(R.id.item_price_hint);
        TextView textViewTitle = helper.getView(R.id.item_title);

        // Concatenating with "" hands setText a String; an int passed to setText(int) would be
        // read as a resource id.
        textViewPrice.setText("" + item.price);
        textViewTitle.setText(item.productName);

        textViewPreviousPrice.setText(item.originalPrice);
        // setFlags overwrites all paint flags, leaving only strike-through set.
        textViewPreviousPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Only the value 1 shows the badge; anything else removes it from layout with GONE.
        if(item.isRecommend == 1) {
            imageViewHot.setVisibility(View.VISIBLE);
        } else {
            imageViewHot.setVisibility(View.GONE);
        }

        int position = helper.getAdapterPosition();
        // Each branch sets the background and all three colors, since recycled rows keep their
        // last painting.
        if (position == selectedPosition) {
            // 选中状态
            relativeLayout.setBackgroundResource(R.drawable.bg_item_vip_detail_dialog_select);
            textViewTitle.setTextColor(Color.parseColor("#F26183"));
            textViewPrice.setTextColor(Color.parseColor("#F26183"));
            priceHintText.setTextColor(Color.parseColor("#F26183"));
        } else {
            // 默认状态
            relativeLayout.setBackgroundResource(R.drawable.bg_item_vip_detail_dialog_normal);

            textViewTitle.setTextColor(Color.parseColor("#46464B"));
            textViewPrice.setTextColor(Color.parseColor("#46464B"));
            priceHintText.setTextColor(Color.parseColor("#46464B"));
        }

        // 添加点击事件
        relativeLayout.setOnClickListener(v -> {
            // 更新选中条目
            int previousSelectedPosition = selectedPosition;
            selectedPosition = position;
            // Repaints the previous row as normal, then the new one as selected; tapping the same
            // row again rebinds it twice.
            notifyItemChanged(previousSelectedPosition);
            notifyItemChanged(selectedPosition);

            // 回调接口
            if (onItemSelectListener != null) {
                // Sends the position captured when the row was bound, e.g. 0 for the first row.
                onItemSelectListener.onItemSelected(selectedPosition, item);
            }
        });
    }

    // 获取当前选中项的位置
    public int getSelectedPosition() {
        return selectedPosition;
    }

    // 获取当前选中项的数据
    public VipProductBean getSelectedItem() {
        // Indexes getData(), not dataList; an index at or past its size returns null.
        if (selectedPosition != -1 && selectedPosition < getData().size()) {
            return getData().get(selectedPosition);
        }
        return null;
    }
}
