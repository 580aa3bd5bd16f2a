/*
 * Binds VIP product rows into a list in which a single row shows as selected. convert fills each
 * row's price, title, struck-through original price and hot badge. It then compares the row's
 * adapter position with selectedPosition and paints the row with either the selected or the normal
 * background and colors. A tap moves selectedPosition to the tapped row, rebinds the old and new
 * rows so the highlight moves, and then reports the choice to the optional listener.
 * getSelectedPosition and getSelectedItem read the same state.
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

public class VipDetailAdapter extends BaseQuickAdapter<VipProductBean, BaseViewHolder> implements LoadMoreModule {
    Context mContext;
    List<VipProductBean> dataList;
    /**
     * Compared with each row's adapter position in convert, and changed only by a row tap.
     */
    private int selectedPosition = 0; // 默认选中第一项

    public VipDetailAdapter(Context context, List<VipProductBean> datas) {
        super(R.layout.item_vip_detail);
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

        TextView oldPriceText = helper.getView(R.id.item_old_price_text);

        // Concatenating with "" hands setText a String; if price were an int, setText(int) would
        // treat it as a string resource id.
        textViewPrice.setText("" + item.price);
        textViewTitle.setText(item.productName);
        textViewPreviousPrice.setText(item.originalPrice);
        // setFlags replaces every paint flag with strike-through alone, so flags set earlier on
        // this paint are cleared.
        textViewPreviousPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Only isRecommend == 1 shows the badge; any other value hides it with GONE, so it takes
        // no space.
        if (item.isRecommend == 1) {
            imageViewHot.setVisibility(View.VISIBLE);
        } else {
            imageViewHot.setVisibility(View.GONE);
        }

        // Read at bind time and captured by the click lambda below.
        int position = helper.getAdapterPosition();
        // Both branches set the background and every color, because a recycled row keeps whatever
        // its previous bind painted.
        if (position == selectedPosition) {
            // 选中状态
            relativeLayout.setBackgroundResource(R.drawable.bg_item_vip_detail_select);
            textViewTitle.setTextColor(Color.parseColor("#FBFBFB"));
            textViewPrice.setTextColor(Color.parseColor("#FAE3C7"));
            priceHintText.setTextColor(Color.parseColor("#FAE3C7"));
            textViewPreviousPrice.setTextColor(Color.parseColor("#E3DFDE"));
            oldPriceText.setTextColor(Color.parseColor("#E3DFDE"));
        } else {
            // 默认状态
            relativeLayout.setBackgroundResource(R.drawable.bg_item_vip_detail_normal);

            textViewTitle.setTextColor(Color.parseColor("#FBFBFB"));
            textViewPrice.setTextColor(Color.parseColor("#9C9794"));
            priceHintText.setTextColor(Color.parseColor("#9C9794"));
            textViewPreviousPrice.setTextColor(Color.parseColor("#949494"));
            oldPriceText.setTextColor(Color.parseColor("#949494"));
        }

        // 添加点击事件
        relativeLayout.setOnClickListener(v -> {
            // 更新选中条目
            int previousSelectedPosition = selectedPosition;
            selectedPosition = position;
            // The old row is rebound as normal, then the new row as selected; tapping the already
            // selected row rebinds that one row twice.
            notifyItemChanged(previousSelectedPosition);
            notifyItemChanged(selectedPosition);

            // 回调接口
            if (onItemSelectListener != null) {
                // Reports the position captured at bind time, e.g. tapping the third row sends 2
                // with that row's bean.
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
        // Reads from getData() rather than dataList; index 0 on an empty list returns null.
        if (selectedPosition != -1 && selectedPosition < getData().size()) {
            return getData().get(selectedPosition);
        }
        return null;
    }
}
