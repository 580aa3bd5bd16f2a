/*
 * Shared string keys that name container screens and event-bus messages, plus two mutable statics.
 * CURRENT_USER_MINE_IS_SHIELD and EVENT_FEEDBACK_PIC_CROP are not final, so any code can reassign
 * them, and every reader in the process sees the last write.
 */
package com.fenranex.mine;

public class MineConfig {


    /****
     *
     *MineConfig常亮类的命名规则：模块名_做什么用的_KEY/其他
     * eg: MineConfig_CONTAINER_ACCOUNT_SETTING_FRAGMENT
     *
     * 用于EventBus 通信： 模块名_EVENTBUS_KEY
     * eg: MineConfig_EVENTBUS_SHOW_COMMENT_IMAGE
     *
     * ******/

    public static final String CONTAINER_ACCOUNT_SETTING_FRAGMENT = "MineConfig_CONTAINER_ACCOUNT_SETTING_FRAGMENT";

    public static final String CONTAINER_BIND_FRAGMENT_TITLE = "MineConfig_CONTAINER_BIND_FRAGMENT_TITLE";//账号绑定界面的标题

    public static final String CONTAINER_BIND_FRAGMENT_FRAGMENT = "MineConfig_CONTAINER_BIND_FRAGMENT_TAG";//账号绑定的界面

    /**
     * Keys are matched by their string values, so each value must stay distinct from the others in
     * this class.
     */
    public static final String CONTAINER_FOLLOW_LIST_FRAGMENT = "MineConfig_CONTAINER_FOLLOW_LIST_FRAGMENT";
    public static final String CONTAINER_FANS_LIST_FRAGMENT = "MineConfig_CONTAINER_FANS_LIST_FRAGMENT";
    public static final String CONTAINER_MESSAGE_COMMENT_FRAGMENT = "MineConfig_CONTAINER_MESSAGE_COMMENT_FRAGMENT";//消息评论 界面
    public static final String CONTAINER_MESSAGE_FANS_FRAGMENT = "CONTAINER_MESSAGE_FANS_FRAGMENT";//消息粉丝列表界面
    public static final String CONTAINER_MESSAGE_LIKE_AND_COLLECTION_FRAGMENT = "CONTAINER_MESSAGE_LIKE_AND_COLLECTION_FRAGMENT";//赞和收藏界面
    public static final String EVENTBUS_SHOW_COMMENT_IMAGE = "MineConfig_EVENTBUS_SHOW_COMMENT_IMAGE";

    /**
     * 当前用户主页  是否屏蔽
     */
    public static boolean CURRENT_USER_MINE_IS_SHIELD = false;

    //个人信息-反馈 裁剪成功
    public static String EVENT_FEEDBACK_PIC_CROP = "AMineConfig_EVENTBUS_FEEDBACK_CROP";
}
