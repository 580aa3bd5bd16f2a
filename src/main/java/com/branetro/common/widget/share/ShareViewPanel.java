/*
 * Share panel inflated from view_share_panel with five tappable targets. setData stores the fields
 * to share. Each click is dropped on a fast repeat for that view id or when every field is empty;
 * otherwise it builds a new store, copies the fields into it and calls share with that target's
 * code. The first WeChat target passes mAppPath as the path, and all other targets pass mPath. The
 * panel itself is handed to the stores as their result listener.
 */
package com.branetro.common.widget.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.branetro.common.R;
import com.branetro.common.util.ClickUtils;

public class ShareViewPanel extends FrameLayout implements WeChatShareStore.WeChatShareStoreListener, QQShareStore.QQShareStoreListener {
    private Context mContext;
    public ShareViewPanelListener listener;
    private LinearLayout mWeChat1;
    private LinearLayout mWeChat2;
    private LinearLayout mQQ1;
    private LinearLayout mQQ2;
    private LinearLayout mWeiBo;

    private String mCover;
    private String mContent;
    private String mTitle;
    private String mPath;
    private String mAppPath;

    public void setListener(ShareViewPanelListener listener) {
        this.listener = listener;
    }

    public interface ShareViewPanelListener {
        /**
         * These codes number the targets differently from ShareContract, where 0x01 is QQ, so they
         * must not be passed to share.
         */
        int TYPE_WE_CHAT_1 = 0x01;
        int TYPE_WE_CHAT_2 = 0x02;
        int TYPE_QQ_1 = 0x03;
        int TYPE_QQ_2 = 0x04;
        int TYPE_WEI_BO = 0x05;

        void listener(int type);
    }

    public ShareViewPanel(Context context) {
        super(context);
        init(context);
    }

    public ShareViewPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShareViewPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Inflated into this view; each of the five ids below must exist in the layout, or
        // setOnClickListener throws on a null view.
        LayoutInflater.from(context).inflate(R.layout.view_share_panel, this);
        mWeChat1 = findViewById(R.id.weChat1_share);
        mWeChat1.setOnClickListener(v -> {
            // ClickUtils decides by this view's id, so a repeat here does not block taps on the
            // other targets.
            if (ClickUtils.isFastClick(R.id.weChat1_share)) {
                return;
            }
            // A true result means nothing has been set, so nothing is shared.
            if (isData()) {
                return;
            }

            WeChatShareStore weChatShareStore = new WeChatShareStore(this);
            weChatShareStore.setCover(mCover);
            weChatShareStore.setContent(mContent);
            weChatShareStore.setContext(mContext);
            weChatShareStore.setTitle(mTitle);
            // WeChatShareStore treats this path as a mini program page unless it starts with
            // "https", in which case it sends a webpage.
            weChatShareStore.setPath(mAppPath);
            weChatShareStore.share(ShareContract.SHARE_WE_CHAR_ONE);
        });
        mWeChat2 = findViewById(R.id.weChat2_share);
        mWeChat2.setOnClickListener(v -> {
            if (ClickUtils.isFastClick(R.id.weChat2_share)) {
                return;
            }
            if (isData()) {
                return;
            }
            WeChatShareStore weChatShareStore = new WeChatShareStore(this);
            weChatShareStore.setCover(mCover);
            weChatShareStore.setContent(mContent);
            weChatShareStore.setContext(mContext);
            weChatShareStore.setTitle(mTitle);
            // This target passes mPath, which WeChatShareStore sends to the timeline as a webpage.
            weChatShareStore.setPath(mPath);
            weChatShareStore.share(ShareContract.SHARE_WE_CHAR_TWO);
        });
        mQQ1 = findViewById(R.id.qq1_share);
        mQQ1.setOnClickListener(v -> {
            if (ClickUtils.isFastClick(R.id.qq1_share)) {
                return;
            }
            if (isData()) {
                return;
            }

            // The panel must be created with an Activity as its context; any other context type
            // makes this cast throw.
            QQShareStore qqShareStore = new QQShareStore((Activity) mContext, this);
            qqShareStore.setContent(mContent);
            qqShareStore.setCover(mCover);
            qqShareStore.setTitle(mTitle);
            qqShareStore.setPath(mPath);
            qqShareStore.share(ShareContract.SHARE_QQ_ONE);
        });

        mQQ2 = findViewById(R.id.qq2_share);
        mQQ2.setOnClickListener(v -> {
            if (ClickUtils.isFastClick(R.id.qq2_share)) {
                return;
            }
            if (isData()) {
                return;
            }
            QQShareStore qqShareStore = new QQShareStore((Activity) mContext, this);
            qqShareStore.setContent(mContent);
            qqShareStore.setCover(mCover);
            qqShareStore.setTitle(mTitle);
            qqShareStore.setPath(mPath);
            qqShareStore.share(ShareContract.SHARE_QQ_TWO);
        });
        mWeiBo = findViewById(R.id.weibo_share);
        mWeiBo.setOnClickListener(v -> {
            if (ClickUtils.isFastClick(R.id.weibo_share)) {
                return;
            }
            if (isData()) {
                return;
            }
            // The Weibo store only posts an EventBus event; the share itself happens in whichever
            // subscriber handles it.
            WeiBoShareStore weiBoShareStore = new WeiBoShareStore(mContext);
            weiBoShareStore.setContent(mContent);
            weiBoShareStore.setCover(mCover);
            weiBoShareStore.setTitle(mTitle);
            weiBoShareStore.setPath(mPath);
            weiBoShareStore.share(ShareContract.SHARE_WEI_BO);
        });
    }

    /**
     * True only when all five fields are empty; one non-empty field makes it false. After setData,
     * cover, content and title are never empty, so it then always returns false.
     */
    public boolean isData() {

        return TextUtils.isEmpty(mTitle) && TextUtils.isEmpty(mContent) && TextUtils.isEmpty(mCover) &&
                TextUtils.isEmpty(mPath) && TextUtils.isEmpty(mAppPath);
    }

    public void setData(String cover, String content, String title, String path, String appPath) {

        // Empty cover, content or title is replaced by the same fallback string, while path and
        // appPath are stored as given, even when null or empty.
        if (!TextUtils.isEmpty(cover)) {
            mCover = cover;
        } else {
            mCover = "https://files.example/headimage.png";
        }

        if (!TextUtils.isEmpty(content)) {
            mContent = content;
        } else {
            mContent = "https://files.example/headimage.png";
        }

        if (!TextUtils.isEmpty(title)) {
            mTitle = title;
        } else {
            mTitle = "https://files.example/headimage.png";
        }

        mPath = path;
        mAppPath = appPath;
    }


    /**
     * One method implements listener(int) for both store listener interfaces, since they declare
     * the same signature; the body does nothing with the code.
     */
    @Override
    public void listener(int code) {

    }
}
