package com.fenranex.mine.record;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import com.branetro.common.util.ToastUtil;

/**
 * Shares the picture of an AI report record: hands its address to the apps that take shared text
 * (the system chooser); says so when there is no picture or no app to take it.
 */
public final class RecordShareController {

    private RecordShareController() {
    }

    public static void share(Activity activity, String imageUrl) {
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(imageUrl)) {
            ToastUtil.toastWarning("图片还未加载完成");
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, imageUrl);
        try {
            activity.startActivity(Intent.createChooser(send, "分享到"));
        } catch (ActivityNotFoundException e) {
            ToastUtil.toastWarning("没有可分享的应用");
        }
    }
}
