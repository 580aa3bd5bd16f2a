/*
 * Hosts the picture picker fragment in add_pic_container. The number of pictures it may pick is
 * the room left in the shared PostDataBean.
 */
package com.fenranex.post.send.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenranex.post.R;
import com.fenranex.post.send.fragment.SendPostSelectPicFragment;
import com.branetro.common.activity.base.AbsActivity;
import com.branetro.common.entity.post.PostDataBean;

public class AddPicActivity extends AbsActivity {

    @Override
    protected void main(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        // Replaces whatever fragment is in the container, so recreating the view does not stack a
        // second picker.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        //只能上传9张。
        int curSize = 9 - PostDataBean.getInstance().pathList.size();
        fragmentTransaction.replace(R.id.add_pic_container, SendPostSelectPicFragment.getInstance(curSize,0));
        fragmentTransaction.commit();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_add_pic;
    }

    /**
     * Takes no extras; the remaining count is read from the shared PostDataBean when the view is
     * built.
     */
    public static void startAct(Context context) {
        context.startActivity(new Intent(context, AddPicActivity.class));
    }
}
