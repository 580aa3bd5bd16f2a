/*
 * Drives a picture review screen: a full-width pager of the selected pictures, a thumbnail strip
 * kept in step with it, and a title showing the current page as n/total. setPictureList has to be
 * called first, because the scroll listener, replacePicture and the crop button all read
 * mPictureData. mPosition is updated whenever the pager's scroll state changes and a page is fully
 * visible. It is the shared index used both to replace a picture and to pick which one to crop.
 * The next button posts the list on the default EventBus under MineConfig.EVENT_FEEDBACK_PIC_CROP
 * and finishes with RESULT_OK.
 */
package com.fenranex.mine.selector.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenranex.mine.MineConfig;
import com.fenranex.mine.R;
import com.fenranex.mine.selector.activity.MineCropActivity;
import com.fenranex.mine.selector.adapter.MinePictureListAdapter;
import com.fenranex.mine.selector.adapter.MinePictureTabListAdapter;
import com.branetro.common.activity.CommonContentViewManager;
import com.branetro.common.eventbus.MessageEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MineContentViewManager extends CommonContentViewManager {

    private RecyclerView mList;
    private TextView mTitle;
    private RecyclerView mTabList;
    private MinePictureListAdapter mListAdapter;
    private MinePictureTabListAdapter mTabListAdapter;
    public ArrayList<String> mPictureData;
    /**
     * Zero-based index of the page last found fully visible; it starts at 0, so the crop button
     * targets the first picture before any scroll.
     */
    public int mPosition;
    private MineTitlePanel mTitlePanel;
    public String mState = "";

    @Override
    public int initLayout() {
        return R.layout.mine_picture_handle_activity;
    }

    @Override
    public void initView() {
        setBarStyle(R.color.black, false);
        addOnClickListener(R.id.iv_head_mine_picture_handle_activity
                , R.id.beautify_next_mine_picture_handle_activity
                , R.id.beautify_filter_mine_picture_handle_activity
                , R.id.beautify_crop_mine_picture_handle_activity
        );

        mTitle = (TextView) getView(R.id.beautify_title_mine_picture_handle_activity);
        mTabList = (RecyclerView) getView(R.id.beautify_pic_mine_picture_handle_activity);
        mTabListAdapter = new MinePictureTabListAdapter();
        mTabList.setAdapter(mTabListAdapter);
        mTabListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Tab taps scroll the pager, and the pager's scroll listener then updates
                // mPosition and the title; setSelect highlights the tab right away.
                if (mListAdapter != null)
                    mList.smoothScrollToPosition(i);
                mTabListAdapter.setSelect(i);
            }
        });

        mList = (RecyclerView) getView(R.id.beautify_pics_mine_picture_handle_activity);
        // PagerSnapHelper snaps one picture into view per swipe, which lets the fully visible item
        // stand for the current page.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mList);

        mListAdapter = new MinePictureListAdapter();
        mList.setAdapter(mListAdapter);
        mList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Yields -1 (RecyclerView.NO_POSITION) while no item is fully visible, e.g. when a
                // drag starts between pages; the previous mPosition is then kept.
                int position = layoutManager.findLastCompletelyVisibleItemPosition();
                if (position >= 0)
                    mPosition = position;
                mTabListAdapter.setSelect(mPosition);
                if (mPosition >= 0) {
                    mTabList.smoothScrollToPosition(mPosition);
                    // The title is one-based: mPosition 2 with 5 pictures shows 3/5.
                    setTitles((mPosition + 1) + "/" + mPictureData.size());
                }
            }
        });
    }

    public void setPictureList(ArrayList<String> pictureList) {
        // Null or empty lists are ignored, leaving the previous pictures and title in place.
        if (pictureList != null && pictureList.size() > 0) {
            mPictureData = pictureList;
            mTabListAdapter.setList(mPictureData);
            mListAdapter.setList(mPictureData);
            setTitles("1" + "/" + mPictureData.size());
        }
    }

    public void replacePicture(String path) {
        if (!TextUtils.isEmpty(path) && mPictureData != null) {
            // Replaces the picture at mPosition in place, keeping list order and size, then
            // rebinds both adapters.
            mPictureData.remove(mPosition);
            mPictureData.add(mPosition, path);
            mTabListAdapter.setList(mPictureData);
            mListAdapter.setList(mPictureData);
        }
    }

    public void setTitles(String num) {
        if (!TextUtils.isEmpty(num)) {
            mTitle.setText(num);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.iv_head_mine_picture_handle_activity)
            mActivity.finish();
        if (view.getId() == R.id.beautify_next_mine_picture_handle_activity) {
            if (mPictureData != null && mPictureData.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("list", mPictureData);
                // Subscribers receive the same list object this manager holds.
                EventBus.getDefault().post(new MessageEvent(MineConfig.EVENT_FEEDBACK_PIC_CROP, mPictureData));
                mActivity.setResult(Activity.RESULT_OK);
                mActivity.finish();
            }
        }
        if (view.getId() == R.id.beautify_crop_mine_picture_handle_activity) {
            // Opens the crop screen for the current page's path.
            String path = mPictureData.get(mPosition);
            if (!TextUtils.isEmpty(path)) {
                MineCropActivity.startActivity(mActivity, path);
            }
        }
    }
}
