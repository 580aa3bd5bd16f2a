/*
 * Home-module event that adds a follow-more code key; each constructor passes its int or String
 * code, and optional payload, straight to MessageEvent.
 */
package com.example.home;

import com.branetro.common.eventbus.MessageEvent;

public class HomeMessageEvent extends MessageEvent {

    public static final String FOLLOW_MORE = "HomeMessageEvent_FOLLOW_MORE"; // 首页关注界面更多品牌

    public HomeMessageEvent(int code, Object msg) {
        super(code, msg);
    }

    public HomeMessageEvent(int code) {
        super(code);
    }

    public HomeMessageEvent(String code, Object msg) {
        super(code, msg);
    }

    public HomeMessageEvent(String code) {
        super(code);
    }
}
