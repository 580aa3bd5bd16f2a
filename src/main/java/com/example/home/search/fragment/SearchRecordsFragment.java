/*
 * Shows saved search records as tappable chips in a FlowLayout, with a delete button. loadData
 * rebuilds the chips from SearchRecordsStorage, inserting each one at index 0, so the last stored
 * record appears first. A chip tap passes the chip's text to the listener. The delete button only
 * notifies the listener; cancelRecords is what clears both the storage and the chips.
 */
package com.example.home.search.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.home.R;
import com.example.home.search.listener.SearchRecordsFragmentListener;
import com.example.home.search.util.SearchRecordsStorage;
import com.example.home.search.view.FlowLayout;
import com.branetro.common.activity.base.AbsFragment;
import com.branetro.common.util.DensityUtil;

import java.util.List;

public class SearchRecordsFragment extends AbsFragment {

    private SearchRecordsFragmentListener mSearchRecordsFragmentListener;
    private FlowLayout mFlowView;
    private ImageView mDelete;

    @Override
    protected int getLayoutId() {
        return R.layout.search_records_fragment;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        mFlowView = getView().findViewById(R.id.flow_search_records_fragment);
        mDelete = getView().findViewById(R.id.delete_search_records_fragment);
        mDelete.setOnClickListener(v -> {
            // No null check here, unlike the chip taps, so the listener must be set before main
            // runs and the button is tapped.
            mSearchRecordsFragmentListener.clickRecordsDelete();
        });
        loadData();
    }

    public void loadData() {
        // mFlowView is set in main, so a call before that does nothing; main calls loadData itself
        // once the views exist.
        if (mFlowView == null) return;
        mFlowView.removeAllViews();
        List<String> list = SearchRecordsStorage.getInstance().getList();
        for (int i = 0; i < list.size(); i++) {
            addTextView(list.get(i));
        }
    }

    private void addTextView(String keyName) {

        TextView textView = new TextView(mContext);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        // The margins are raw pixels, while the padding below is converted from dp.
        layoutParams.setMargins(5, 5, 5, 5);
        textView.setLayoutParams(layoutParams);
        textView.setBackgroundResource(R.drawable.search_records_fragment_bg);
        textView.setText(keyName);
        textView.setPadding(DensityUtil.getInstance().dipToPx(getContext(), 18), DensityUtil.getInstance().dipToPx(getContext(), 3), DensityUtil.getInstance().dipToPx(getContext(), 18), DensityUtil.getInstance().dipToPx(getContext(), 3));
        // setTextSize with one argument treats the value as sp.
        textView.setTextSize(DensityUtil.getDimensDp(getContext(), R.dimen.dp_10));
        textView.setTextColor(Color.parseColor("#999999"));
        initEvents(textView);
        // Index 0 puts each new chip first, so the stored list appears on screen in reverse order.
        mFlowView.addView(textView, 0);
    }

    private void initEvents(TextView textView) {
        if (textView == null) return;
        textView.setOnClickListener(v -> {
            // A tap before a listener is set is ignored.
            if (mSearchRecordsFragmentListener == null) return;
            mSearchRecordsFragmentListener.clickRecordsItem(textView.getText().toString());
        });
    }

    public void setSearchRecordsFragmentListener(SearchRecordsFragmentListener listener) {
        this.mSearchRecordsFragmentListener = listener;
    }

    /**
     * Call only after main has run; mFlowView is set there, and before that this call would fail
     * on a null field.
     */
    public void cancelRecords() {
        SearchRecordsStorage.getInstance().cancelRecords();
        mFlowView.removeAllViews();
    }
}
