/*
 * Inflates view_share_red_book_panel and wires its six share buttons, routing each click either to
 * a ShareViewPanelRedBookListener or onto the EventBus. Both fields are read at click time, so
 * they may be set or changed after construction. A non-null listener takes precedence. Otherwise
 * the click requires a message with a non-empty currentTag and posts a MessageEvent whose share
 * type, from 1 to 6, names the pressed button.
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

/**
 * Share panel of the module share dialog, with Xiaohongshu among its six targets and no save
 * button. Clicks go to the listener when one is set, otherwise to EventBus together with the
 * message, as in ShareViewDarkPanel.
 */
public class ShareViewRedBookPanel extends FrameLayout {

    /**
     * Public and also set by setListener; while non-null it handles every click and the message is
     * ignored.
     */
    public ShareViewPanelRedBookListener listener;
    /**
     * Filled by the setListener(ShareMessage) overload and given as is to each posted
     * MessageEvent.
     */
    private ShareMessage message;

    /**
     * Every constructor ends in init, so panels created from code and from XML both get wired
     * buttons.
     */
    public ShareViewRedBookPanel(@NonNull Context context) {
        super(context);
        init();
    }

    public ShareViewRedBookPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShareViewRedBookPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this as root makes the buttons children of the panel; a button id absent
        // from this layout leaves findViewById returning null and its setOnClickListener call
        // throwing.
        LayoutInflater.from(getContext()).inflate(R.layout.view_share_red_book_panel, this);
        findViewById(R.id.weChat1_share).setOnClickListener(view -> {
            // Each button passes its own id to the fast-click check, so rapid taps are filtered
            // per button.
            if (ClickUtils.isFastClick(R.id.weChat1_share))
                return;
            if (listener != null)
                listener.onWeChat1();
            else {
                // With no listener, a null message or empty currentTag throws
                // NullPointerException, so the message must be set before the first click.
                if (null == message || TextUtils.isEmpty(message.currentTag))
                    throw new NullPointerException("分享CurrentTag为空，应该在分享前添加当前Activity的class名称");
                // weChat1 posts 1, weChat2 2, qq1 3, qq2 4, weibo 5 and red_book 6; subscribers
                // distinguish the targets only by this number.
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
                // Weibo posts type 5 even though it is wired ahead of the QQ buttons.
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
                // The Xiaohongshu button posts type 6.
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

    /**
     * The message stays as it was; clearing the listener with null returns clicks to the EventBus
     * path.
     */
    public void setListener(ShareViewPanelRedBookListener listener) {
        this.listener = listener;
    }

    /**
     * This overload, named like the listener setter, stores only the share message.
     */
    public void setListener(ShareMessage message) {
        this.message = message;
    }
}
