/*
 * A share panel that inflates its layout and wires seven buttons: six share targets and a save
 * button. Each click is first debounced through `ClickUtils` using the button's id. If a listener
 * is set, the matching callback runs. Otherwise the panel requires a `ShareMessage` with a
 * non-empty `currentTag` and posts a `MessageEvent` carrying that message and a share type on the
 * default `EventBus`. Either the listener or the message must be supplied before a button is
 * tapped, or the click throws.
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

public class ShareViewAndSavePanel extends FrameLayout {
    /**
     * When non-null, this listener takes precedence over the message, and nothing is posted to
     * `EventBus`.
     */
    public ShareViewAndSavePanelListener listener;
    /**
     * Set through `setListener(ShareMessage)` and read only on the fallback path when no listener
     * is set.
     */
    private ShareMessage message;

    public ShareViewAndSavePanel(@NonNull Context context) {
        super(context);
        init();
    }

    public ShareViewAndSavePanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShareViewAndSavePanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor, so the button ids must exist in `view_share_and_save_panel` or
     * `findViewById` returns null and `setOnClickListener` fails. The share types are: WeChat
     * buttons 1 and 2, QQ buttons 3 and 4, Weibo 5 and the red book button 6.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_share_and_save_panel, this);
        findViewById(R.id.weChat1_share).setOnClickListener(view -> {
            // A rapid repeat tap on the same button is dropped before any callback or event.
            if (ClickUtils.isFastClick(R.id.weChat1_share))
                return;
            if (listener != null)
                listener.onWeChat1();
            else {
                // If neither a listener nor a tagged message is set, the tap throws
                // `NullPointerException` on the UI thread.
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
        // With no listener, the save button only checks the message and posts no event.
        findViewById(R.id.save_image).setOnClickListener(view -> {
            if (ClickUtils.isFastClick(R.id.save_image))
                return;
            if (listener != null)
                listener.save();
            else {
                if (null == message || TextUtils.isEmpty(message.currentTag))
                    throw new NullPointerException("分享CurrentTag为空，应该在分享前添加当前Activity的class名称");
            }
        });
    }

    public void setListener(ShareViewAndSavePanelListener listener) {
        this.listener = listener;
    }

    /**
     * Despite its name, this overload stores the message used for `EventBus` posts and leaves the
     * listener untouched.
     */
    public void setListener(ShareMessage message) {
        this.message = message;
    }
}
