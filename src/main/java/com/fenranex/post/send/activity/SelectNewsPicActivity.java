/*
 * Hosts the picture-selection fragment for a news post, and on back trims picture entries from the
 * shared PostDataBean and opens the post editor before this screen closes.
 */
package com.fenranex.post.send.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.fenranex.post.R;
import com.fenranex.post.send.fragment.SendPostSelectPicFragment;
import com.fenranex.post.send.listener.PostSelectImageFragmentListener;
import com.branetro.common.activity.base.AbsActivity;
import com.branetro.common.config.PostConfig;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.util.ActUtil;

/**
 * 资讯配图添加
 */
public class SelectNewsPicActivity extends AbsActivity implements PostSelectImageFragmentListener {


    @Override
    protected void initView() {

    }

    @Override
    protected void main(Bundle bundle) {
        onShowBar(R.color.black, false);
        // The arguments bundle set next replaces the fragment's arguments, passing jumpType 1
        // alongside the same 18 and 3.
        SendPostSelectPicFragment sendPostSelectPicFragment = SendPostSelectPicFragment.getInstance(18, 3);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("optionalNum", 18);
        bundle2.putInt("typeFlag", 3);
        bundle2.putInt("jumpType", 1);
        sendPostSelectPicFragment.setArguments(bundle2);
        FragmentTransaction mBeginTransaction = getSupportFragmentManager().beginTransaction();
        mBeginTransaction.replace(R.id.activity_select_news_pic_container, sendPostSelectPicFragment);
        mBeginTransaction.commit();//提交事务
    }

    @Override
    public void isShowFileSelectView(boolean isShow) {

    }

    @Override
    public void onBackPressed() {
        // Runs before super so the list trimming and editor start happen before this screen
        // finishes.
        clearShowPicData();
        super.onBackPressed();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_select_news_pic;
    }


    public void clearShowPicData() {
        // Calls removePicList with the current last index, PostConfig.mPostNum times; the index is
        // recomputed from pathList.size() on each pass.
        for (int i = 0; i < PostConfig.mPostNum; i++) {
            PostDataBean.getInstance().removePicList(PostDataBean.getInstance().pathList.size()-1);
        }
        ActUtil.startEditPostActivity();
    }

}
