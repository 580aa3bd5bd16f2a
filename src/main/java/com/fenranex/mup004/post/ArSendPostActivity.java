/*
 * Opens HomeMakeUpActivity for a result, passing on the incoming "type" extra, a token from
 * UserMsgBean, and the value that BelvaRia_2.encryptUID returns for that token and the user id.
 * This activity stays underneath while that screen is in front, and is registered with EventBus
 * from onCreate until onDestroy. It closes when the launched screen returns with its request code,
 * or when it receives a "finish" message. Any other message is read as an image file path. That
 * image is decoded and saved, then placed in PostDataBean, and the post editor is started.
 * onResume and onPause report page start and end to MobclickAgent under one page name.
 */
package com.fenranex.mup004.post;

import BelvaRia.BelvaRia_2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.fenranex.armakeup.HomeMakeUpActivity;
import com.fenranex.armakeup.utils.MyEventBus;
import com.fenranex.mup004.R;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.config.PostConfig;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.util.ActUtil;
import com.branetro.common.util.BitmapUtil;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArSendPostActivity extends Activity {

    /**
     * onActivityResult reacts only to this code. It does not check resultCode or data, so a
     * cancelled return and a completed return both close this activity.
     */
    private static final int REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ar_send_activity);
        // Registration lasts for the whole life of the activity, so onMessageEvent can run while
        // HomeMakeUpActivity is in front.
        EventBus.getDefault().register(this);
        String type = getIntent().getStringExtra("type");
        Intent intent = new Intent(ArSendPostActivity.this, HomeMakeUpActivity.class);
        intent.putExtra("type", type);
        String token = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        long uid = UserMsgBean.getInstance().getUID();
        String encUID = BelvaRia_2.encryptUID(token, uid);
        intent.putExtra("uid", encUID);
        intent.putExtra("token", token);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart and onPageEnd in onPause use the same page string and must stay identical
        // for the pair to match.
        MobclickAgent.onPageStart("AR试妆");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AR试妆");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MyEventBus myEventBus) {
        String msg = myEventBus.getMessage();
        // Exactly "finish" closes the screen. Every other message is treated as the path of an
        // image file.
        if (msg.equals("finish")) {
            finish();
        } else {
            Bitmap bitmap = BitmapFactory.decodeFile(msg);
            // decodeFile gives null for a path it cannot decode, and then nothing happens and this
            // activity stays open.
            if (bitmap != null) {
                // The shared post data is cleared before the new picture is set, so the post
                // starts with only this saved image. The PostConfig flags are set before the
                // editor is launched.
                PostDataBean.getInstance().clearData();
                String path = BitmapUtil.getInstance().saveAndPostBitmapImage(this, bitmap, 1);
                PostDataBean.getInstance().setPicList(path);
                PostDataBean.getInstance().setIsStartTopic(true);
                PostConfig.isClear = true;
                PostConfig.jump = 1;
                ActUtil.startEditPostActivity();
            }

        }
    }


}
