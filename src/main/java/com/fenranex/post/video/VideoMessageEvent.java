/*
 * Lets EventBus subscribers receive video events separately from plain MessageEvent.
 */
package com.fenranex.post.video;

import com.branetro.common.eventbus.MessageEvent;

/**
 * 消息传送本地上传post
 */
public class VideoMessageEvent extends MessageEvent {

    public VideoMessageEvent(String code) {
        super(code);
    }
}
