/*
 * Event code strings and shared values for the video post screens; each EVENTBUS code is compared
 * by exact string against an event's codes, so the strings must stay unique.
 */
package com.fenranex.post.video;

/**
 * 静态变量
 */
public class VideoConfig {
    public final static String TAG = "VideoViewActivity";
    /**
     * Mutable and static, so a single value is shared across all screens that read or write it.
     */
    public static int commentId = 0;
    public final static String EVENTBUS_VIDEO_CHILD_COMMENT_LIKE = "VideoConfig_EVENTBUS_VIDEO_CHILD_COMMENT_LIKE";
    public final static String EVENTBUS_VIDEO_CHILD_COMMENT = "VideoConfig_EVENTBUS_VIDEO_CHILD_COMMENT";
    public final static String EVENTBUS_VIDEO_LONG_CHILD_COMMENT = "VideoConfig_EVENTBUS_VIDEO_LONG_CHILD_COMMENT";
    public final static String EVENTBUS_VIDEO_COMMENT_ACTIVITY = "VideoConfig_EVENTBUS_VIDEO_COMMENT_ACTIVITY";
    public final static String EVENTBUS_VIDEO_COMMENT_DIALOG= "VideoConfig_EVENTBUS_VIDEO_COMMENT_DIALOG";
    public final static String EVENTBUS_VIDEO_EDIT_POST= "VideoConfig_EVENTBUS_VIDEO_EDIT_POST";

    /**
     * Unlike the other codes, this one has no VideoConfig_ prefix.
     */
    public final static String EVENTBUS_VIDEO_STOP_ACTIVITY = "EVENTBUS_VIDEO_STOP_ACTIVITY";
}
