package com.fenranex.post.send.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.post.R;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.EmoticonList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Grid adapter for one page of emoticons. The constructor's page index (0 to 6) picks one of
 * EmoticonList's EMOTICONS maps. It copies the map's keys and values into two parallel lists in
 * the map's iteration order, so the same index in each refers to the same emoticon. Only the
 * values, which are image resources, become the adapter's data. The parent height given to the
 * constructor sets each cell's top margin.
 */
public class EditInputBoxAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Emoticon keys, in the same order as mIntegerList.
     */
    private List<String> mStringList;
    /**
     * Image resource values, handed to setList as the adapter's data.
     */
    private List<Integer> mIntegerList;

    //父布局高度
    private int mFatherHeight;


    public EditInputBoxAdapter(int i, int h) {
        super(R.layout.edit_input_box_adapter);
        this.mFatherHeight = h;
        if (mIntegerList == null) {
            mIntegerList = new ArrayList<>();
            mStringList = new ArrayList<>();
        }
        // A page index outside 0 to 6 matches no case, leaving both lists and the adapter empty.
        switch (i) {
            case 0:
                for (Map.Entry<String, Integer> item : EmoticonList.EMOTICONS0.entrySet()) {
                    mIntegerList.add(item.getValue());
                    mStringList.add(item.getKey());
                }
                break;
            case 1:
                for (Map.Entry<String, Integer> item : EmoticonList.EMOTICONS1.entrySet()) {
                    mIntegerList.add(item.getValue());
                    mStringList.add(item.getKey());
                }
                break;
            case 2:
                for (Map.Entry<String, Integer> item : EmoticonList.EMOTICONS2.entrySet()) {
                    mIntegerList.add(item.getValue());
                    mStringList.add(item.getKey());
                }
                break;
            case 3:
                for (Map.Entry<String, Integer> item : EmoticonList.EMOTICONS3.entrySet()) {
                    mIntegerList.add(item.getValue());
                    mStringList.add(item.getKey());
                }
                break;
            case 4:
                for (Map.Entry<String, Integer> item : EmoticonList.EMOTICONS4.entrySet()) {
                    mIntegerList.add(item.getValue());
                    mStringList.add(item.getKey());
                }
                break;
            case 5:
                for (Map.Entry<String, Integer> item : EmoticonList.EMOTICONS5.entrySet()) {
                    mIntegerList.add(item.getValue());
                    mStringList.add(item.getKey());
                }
                break;
            case 6:
                for (Map.Entry<String, Integer> item : EmoticonList.EMOTICONS6.entrySet()) {
                    mIntegerList.add(item.getValue());
                    mStringList.add(item.getKey());
                }
                break;
        }
        // Items appear in the source map's iteration order.
        setList(mIntegerList);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Integer item) {
        // Works out every cell's top margin from the parent height: with a height of 400 px and
        // dp_15 of 45 px, (400 - 180) / 8 gives 27 px after integer division. A parent shorter
        // than four times dp_15 produces a negative margin.
        int dp_15 = DensityUtil.getDimensPx(getContext(), R.dimen.dp_15);
        int topMargin = (mFatherHeight - dp_15 * 4) / 8;
        LinearLayout linearLayout = helper.getView(R.id.container_edit_input_box_adapter);
        // Each bind sets new LayoutParams, so a recycled cell also gets the margin for the current
        // parent height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = topMargin;
        linearLayout.setLayoutParams(layoutParams);
        ImageView iv = helper.getView(R.id.iv_edit_input_box_adapter);
        // Glide loads the Integer item as a drawable resource id.
        Glide.with(getContext()).load(item).into(iv);
    }
}
