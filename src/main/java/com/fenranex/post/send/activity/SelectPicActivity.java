/*
 * Shows the note picture picker with the number of picture slots still free; startAct opens it
 * without a permission request.
 */
package com.fenranex.post.send.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.fenranex.post.R;
import com.fenranex.post.send.fragment.SendPostSelectPicFragment;
import com.branetro.common.activity.base.AbsActivity;
import com.branetro.common.entity.post.PostDataBean;

/**
 * 笔记配图选择
 */
public class SelectPicActivity extends AbsActivity {
    /**
     * Passed to the fragment as its type argument.
     */
    private final int SELECT_PIC_ACTIVITY = 0x01;

    @Override
    protected void initView() {

    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // Remaining slots out of 18: with 5 paths already chosen, 13 are offered; more than 18
        // paths gives a negative count.
        int postNum = 18 - PostDataBean.getInstance().pathList.size();

        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.select_pic_container, SendPostSelectPicFragment.getInstance(postNum, SELECT_PIC_ACTIVITY));
        beginTransaction.commit();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_select_pic;
    }

    public static void startAct(Context mContext) {
        // Plain start with no extras; main reads the count from PostDataBean instead.
        Intent intent = new Intent(mContext, SelectPicActivity.class);
        mContext.startActivity(intent);
    }

}
