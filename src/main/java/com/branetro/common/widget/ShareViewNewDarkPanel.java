/*
 * A share panel that inflates `view_share_new_dark_panel` and wires six share buttons. Each tap is
 * debounced by button id through `ClickUtils`. The tap is then sent to the
 * `ShareViewPanelListener` if one is set. Otherwise a `MessageEvent` carrying the stored
 * `ShareMessage` is posted to the default `EventBus`, which requires the message to exist with a
 * non-empty `currentTag`.
 */
package com.branetro.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branetro.common.R;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.ClickUtils;

import org.greenrobot.eventbus.EventBus;

public class ShareViewNewDarkPanel extends FrameLayout {

    /**
     * When set, this listener takes every tap, and the message and `EventBus` are ignored.
     */
    public ShareViewPanelListener listener;
    /**
     * Assigned by `setListener(ShareMessage)` and consulted only when the listener is null.
     */
    private ShareMessage message;

    public ShareViewNewDarkPanel(@NonNull Context context) {
        super(context);
        init();
    }

    public ShareViewNewDarkPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShareViewNewDarkPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from each constructor, so the layout must contain all six button ids. Share types go
     * WeChat 1 and 2, QQ 3 and 4, Weibo 5 and red book 6.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_share_new_dark_panel, this);
        findViewById(R.id.weChat1_share).setOnClickListener(view -> {
            // A rapid second tap on the same button id is swallowed here.
            if (ClickUtils.isFastClick(R.id.weChat1_share))
                return;
            if (listener != null)
                listener.onWeChat1();
            else {
                // A tap with no listener and no tagged message throws `NullPointerException`
                // instead of posting.
                if (null == message || TextUtils.isEmpty(message.currentTag))
                    throw new NullPointerException("分享CurrentTag为空，应该在分享前添加当前Activity的class名称");
                EventBus.getDefault().post(new MessageEvent(MessageEvent.SHARE_TYPE_1, message));
            }
        });
        findViewById(R.id.weChat2_share).setOnClickListener(view -> {
            if (ClickUtils.isFastClick(R.id.weChat2_share))
                return;
            if (listener != null)
                listener.onWeChat2();
            else {
                if (null == message || TextUtils.isEmpty(message.currentTag))
                    throw new NullPointerException("分享CurrentTag为空，应该在分享前添加当前Activity的class名称");
                EventBus.getDefault().post(new MessageEvent(MessageEvent.SHARE_TYPE_2, message));
            }
        });
        findViewById(R.id.weibo_share).setOnClickListener(view -> {
            if (ClickUtils.isFastClick(R.id.weibo_share))
                return;
            if (listener != null)
                listener.onWeiBo();
            else {
                if (null == message || TextUtils.isEmpty(message.currentTag))
                    throw new NullPointerException("分享CurrentTag为空，应该在分享前添加当前Activity的class名称");
                EventBus.getDefault().post(new MessageEvent(MessageEvent.SHARE_TYPE_5, message));
            }
        });
        findViewById(R.id.red_book_share).setOnClickListener(view -> {
            if (ClickUtils.isFastClick(R.id.red_book_share))
                return;
            if (listener != null)
                listener.onRedBook();
            else {
                if (null == message || TextUtils.isEmpty(message.currentTag))
                    throw new NullPointerException("分享CurrentTag为空，应该在分享前添加当前Activity的class名称");
                EventBus.getDefault().post(new MessageEvent(MessageEvent.SHARE_TYPE_6, message));
            }
        });
        findViewById(R.id.qq1_share).setOnClickListener(view -> {
            if (ClickUtils.isFastClick(R.id.qq1_share))
                return;
            if (listener != null)
                listener.onQQ1();
            else {
                if (null == message || TextUtils.isEmpty(message.currentTag))
                    throw new NullPointerException("分享CurrentTag为空，应该在分享前添加当前Activity的class名称");
                EventBus.getDefault().post(new MessageEvent(MessageEvent.SHARE_TYPE_3, message));
            }
        });
        findViewById(R.id.qq2_share).setOnClickListener(view -> {
            if (ClickUtils.isFastClick(R.id.qq2_share))
                return;
            if (listener != null)
                listener.onQQ2();
            else {
                if (null == message || TextUtils.isEmpty(message.currentTag))
                    throw new NullPointerException("分享CurrentTag为空，应该在分享前添加当前Activity的class名称");
                EventBus.getDefault().post(new MessageEvent(MessageEvent.SHARE_TYPE_4, message));
            }
        });
    }

    public void setListener(ShareViewPanelListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the message used when posting events and leaves any listener in place.
     */
    public void setListener(ShareMessage message) {
        this.message = message;
    }
}
