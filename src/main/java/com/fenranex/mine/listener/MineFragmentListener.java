/*
 * Callbacks for taps on one screen's title bar, banner and profile actions; each passes the tapped
 * View, except onHeatCallBack, which passes an int flag.
 */
package com.fenranex.mine.listener;

import android.view.View;

public interface MineFragmentListener {
    //点击分享的回调
    void onMineTitleShareCallBack(View view);
    //点击更多的回调
    void onMineTitleMoreCallback(View view);
    //点击消息的回调
    void onMineTitleMessageCallBack(View view);
    //热度的回调
    void onHeatCallBack(int flags);
    //文字广告栏的回调
    void onTextBanner(View view);
    //点击了编辑用户信息的回调
    void onMineDditInfo(View view);
    //点击了赚积分的回调
    void onMineEarnIntegral(View view);
}
