/*
 * Hands a Weibo share to an EventBus subscriber instead of calling an SDK. share ignores its type
 * code and posts a SHARE_WEIBO MessageEvent carrying a map of two entries. Content and context are
 * stored but not put in the map.
 */
package com.branetro.common.widget.share;

import android.content.Context;

import com.branetro.common.eventbus.MessageEvent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class WeiBoShareStore implements ShareContract {

    private String mCover;
    private Context mContext;
    private String mTitle;
    private String mContent;
    private String mPath;

    public WeiBoShareStore(Context context) {
        mContext = context;
    }

    @Override
    public void share(int type) {
        HashMap<String, String> map = new HashMap<>();
        // String concatenation turns a null title or path into the text "null" inside this entry.
        map.put("path", mTitle + mPath);
        map.put("logo", mCover);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.SHARE_WEIBO, map));
    }

    @Override
    public void setCover(String cover) {
        mCover = cover;
    }

    @Override
    public void setContext(Context context) {
        mContext = context;
    }

    @Override
    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public void setContent(String content) {
        mContent = content;
    }

    public void setPath(String path) {
        mPath = path;
    }

}
