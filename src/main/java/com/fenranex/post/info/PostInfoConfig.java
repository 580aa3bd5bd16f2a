/*
 * Holds the page size for child reply requests and the string keys used to tag EventBus events
 * about saving a post, tapping, long-pressing and posting comments, opening child comment lists
 * and liking comments. Each key starts with PostInfoConfig_ so its value differs from the
 * constant's bare name.
 */
package com.fenranex.post.info;

public class PostInfoConfig {

    public static final int CHILD_REPLY_PAGE_SIZE = 6;

    public static final String EVENTBUS_POST_SAVE = "PostInfoConfig_EVENTBUS_POST_SAVE";
    /**
     * 点击评论
     */
    public static final String EVENTBUS_CLICK_COMMENT = "PostInfoConfig_EVENT_CLICK_COMMENT";
    /**
     * 长评论
     */
    public static final String EVENTBUS_LONG_COMMENT = "PostInfoConfig_EVENTBUS_LONG_COMMENT";
    /**
     * 评论成功
     */
    public static final String EVENTBUS_COMMENT_SUCCESS = "PostInfoConfig_EVENTBUS_COMMENT_SUCCESS";

    public static final String EVENT_CLICK_5_CHILD_COMMENT = "PostInfoConfig_EVENT_CLICK_5_CHILD_COMMENT";

    public static final String EVENTBUS_CLICK_CHILD_COMMENT = "PostInfoConfig_EVENTBUS_CLICK_CHILD_COMMENT";

    public static final String EVENTBUS_CHICK_ALL_CHILD_COMMENT = "PostInfoConfig_EVENT_CHICK_ALL_CHILD_COMMENT";

    public static final String EVENTBUS_COMMENT_LIKE = "PostInfoConfig_EVENTBUS_COMMENT_LIKE";
}
