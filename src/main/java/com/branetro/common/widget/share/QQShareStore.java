/*
 * Collects cover, title and link through setters, and in share packs them into a Bundle for
 * Tencent.shareToQQ on the stored Activity. Both share types send the same fields; the second also
 * sets cflag to 1. Results of those calls go to a new QQShareListener, which posts to EventBus.
 * The class's own IUiListener methods report 200 on completion and 500 on error or cancel to the
 * QQShareStoreListener given at construction.
 */
package com.branetro.common.widget.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;

import com.branetro.common.BaseApplication;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class QQShareStore implements ShareContract, IUiListener {
    private final Tencent mTencent;// 定义tencent对象
    private String mCover;
    private Activity mActivity;// 将activity 传递进来
    private String mContent;
    private String mTitle;
    private String mPath;
    public QQShareStoreListener listener;

    public QQShareStore(Activity factivity, QQShareStoreListener fcallBack) {
        // Read from a static on BaseApplication, so it must be initialised before share is called.
        mTencent = BaseApplication.mTencent;// 获取有关tencent的信息
        mActivity = factivity;
        listener = fcallBack;
    }

    @Override
    public void share(int type) {
        Bundle params = new Bundle();// 要使用这个bundle 把信息传递进去
        switch (type) {
            case ShareContract.SHARE_QQ_ONE:
                params.clear();
                params.putInt("req_type", 1);
                params.putString("title", "美的你");
                params.putString("targetUrl", mPath);
                params.putString("appName", "美的你");
                // The summary carries mTitle; the stored content is not put in the bundle.
                params.putString("summary", mTitle);
                params.putString("imageUrl", mCover);
                mTencent.shareToQQ(mActivity, params, new QQShareListener());
                break;
            case ShareContract.SHARE_QQ_TWO:
                params.clear();
                params.putInt("req_type", 1);
                params.putString("title", "美的你");
                params.putString("targetUrl", mPath);
                params.putString("appName", "美的你");
                params.putString("summary", mTitle);
                params.putString("imageUrl", mCover);
                // cflag 1 is the only difference from the SHARE_QQ_ONE request.
                params.putInt("cflag", 1);
                mTencent.shareToQQ(mActivity, params, new QQShareListener());
                break;
            // Any other type code sends nothing.
            default:
                break;
        }
    }

    @Override
    public void setCover(String cover) {
        mCover = cover;
    }

    @Override
    public void setContext(Context context) {
        // Throws ClassCastException when the context is not an Activity.
        mActivity = (Activity) context;
    }

    @Override
    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public void setContent(String content) {
        // Converts HTML markup to plain text, so tags are dropped from the stored content.
        Spanned spanned = Html.fromHtml(content);
        mContent = spanned.toString();
    }

    public void setPath(String path) {
        mPath = path;
    }

    public interface QQShareStoreListener {
        int SHARE_SUCCESS = 200;
        int SHARE_ERROR = 500;

        void listener(int code);
    }

    @Override
    public void onComplete(Object o) {
        Log.d("TAG", "onComplete: 成功");
        // listener must be non-null, since each result callback calls it without a check.
        listener.listener(QQShareStoreListener.SHARE_SUCCESS);


    }

    @Override
    public void onError(UiError uiError) {
        listener.listener(QQShareStoreListener.SHARE_ERROR);
    }

    @Override
    public void onCancel() {
        // Cancel reports the same code as failure, so the listener cannot tell them apart.
        listener.listener(QQShareStoreListener.SHARE_ERROR);
    }
}
