/*
 * Shows a list of filters and a strength slider in a translucent dialog, and reports choices to
 * the FilterPopupCallBack given at construction. Tapping a row sends that filter's resource
 * through onFilter. Moving the slider sends its progress through onFilterNum, while a label
 * follows the thumb. The adapter is an inner class so its rows can reach the dialog's views and
 * callback. Without a callback, main closes the dialog before wiring anything.
 */
package com.fenranex.post.beautify;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.post.R;
import com.fenranex.post.bean.FilterBean;
import com.branetro.common.activity.base.AbsDialogFragment;
import com.branetro.common.util.DensityUtil;

import java.util.List;

public class SelectFilterDialog extends AbsDialogFragment {

    private RecyclerView filterList;
    private TextView seekBarTv;
    private SeekBar seekBar;
    public FilterPopupCallBack callBack;


    public SelectFilterDialog(FilterPopupCallBack popupCallBack) {
        callBack = popupCallBack;
    }

    /**
     * Used by the system when it recreates the fragment. The callback is not restored, so the
     * dialog closes itself in that case.
     */
    public SelectFilterDialog() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_filter;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.translucentDialog;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        if (callBack == null) {
            dismiss();
            return;
        }

        findViewById(R.id.po_filter_back).setOnClickListener(view -> {
            dismiss();
        });
        filterList = findViewById(R.id.po_filter_list);
        // A new FilterBean supplies the fixed filter list, so adapter positions match its order.
        filterList.setAdapter(new PopupFilterListAdapter(new FilterBean().list));
        seekBarTv = findViewById(R.id.po_filter_seekbar_tv);
        seekBar = findViewById(R.id.po_filter_seekbar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                seekBarTv.setText(String.valueOf(i));
                float seekTvW = seekBarTv.getWidth();
                float thumbLeft = seekBar.getLeft();
                float tmp = Math.abs(seekBar.getMax());
                float seekbarPadding = DensityUtil.dpToPx(mContext, 15);
                float seekThumbW = (seekBar.getWidth() - (seekbarPadding * 2)) / tmp;//每1个数 进度条要走多宽 没算padding
                float currentTvL = thumbLeft - (seekTvW / 2) + seekbarPadding + (i * seekThumbW);
                seekBarTv.setX(currentTvL);
                // Fires on every change, whether from the user or from code, because the fromUser
                // flag is not checked.
                callBack.onFilterNum(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    public interface FilterPopupCallBack {
        void onFilter(int res);
        void onFilterNum(int num);
    }

    public class PopupFilterListAdapter extends BaseQuickAdapter<FilterBean.Data, BaseViewHolder> {

        /**
         * Position of the tapped row; it starts at 0, the first row.
         */
        private int select = 0;

        public PopupFilterListAdapter(List<FilterBean.Data> dataList) {
            super(R.layout.item_filter_list, dataList);
        }

        @Override
        protected void convert(BaseViewHolder holder, FilterBean.Data item) {
            // The check mark shows only on the selected row and never on row 0.
            if (holder.getLayoutPosition() == select && holder.getLayoutPosition() != 0) {
                holder.setVisible(R.id.item_filter_po_icon_has, true);
            } else {
                holder.setVisible(R.id.item_filter_po_icon_has, false);
            }
            // The position is read at click time, not at bind time, so it stays correct after rows
            // move.
            holder.getView(R.id.item_filter_po_layout).setOnClickListener(view -> {
                if (holder.getLayoutPosition() == 0) {
                    // Row 0 hides the strength slider; INVISIBLE, unlike GONE, keeps the slider's
                    // space in the layout.
                    SelectFilterDialog.this.findViewById(R.id.seekLayout).setVisibility(View.INVISIBLE);
                } else {
                    SelectFilterDialog.this.findViewById(R.id.seekLayout).setVisibility(View.VISIBLE);
                }
                select = holder.getLayoutPosition();
                callBack.onFilter(item.filterRes);
                // Rebinding every row clears the old check mark and shows the new one.
                notifyDataSetChanged();
            });

            holder.setText(R.id.item_filter_po_name, item.filterName);
            holder.setImageResource(R.id.item_filter_po_icon, item.filterIcon);
        }
    }
}
