/*
 * Receives the QQ SDK share result and, on completion only, posts a SHARE_SUCCESS MessageEvent on
 * the default EventBus; errors and cancels do nothing.
 */
package com.branetro.common.widget.share;

import com.branetro.common.eventbus.MessageEvent;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.greenrobot.eventbus.EventBus;

public class QQShareListener implements IUiListener {
    @Override
    public void onComplete(Object o) {
        EventBus.getDefault().post(new MessageEvent(MessageEvent.SHARE_SUCCESS));
    }

    @Override
    public void onError(UiError uiError) {
    }

    @Override
    public void onCancel() {
    }
}
