/*
 * Carries one event-bus message, keyed either by an int code or by a String codes value, with an
 * optional payload object and post id. The static constants are the keys that senders and
 * receivers agree on. Int constructors set code and leave codes as the text "NULL"; String
 * constructors set codes and leave code at 0. A receiver should therefore test the kind of key it
 * expects. The payload is fixed at construction, and only code and postId can change afterwards.
 */
package com.branetro.common.eventbus;

/**
 * 消息处理类
 */
public class MessageEvent {

    public static final int NATIV_HOME = 7;
    /**
     * CLICK_HOME through CLICK_MINE take the consecutive values 65 to 69, one per bottom tab.
     */
    public static final int CLICK_MINE = 69;
    public static final int CLICK_HOME = 65;   //点击了底部首页
    public static final int CLICK_GOOD_THING = 66;   //点击了底部好物
    public static final int CLICK_POST = 67;
    public static final int CLICK_WELFARE = 68;   //点击了底部福利社
    /**
     * Shares the value 71 with MINE_DELETE_POST_LIST_POSITION, so a receiver testing code alone
     * treats the two alike.
     */
    public static final int CLICK_GIFT_SHARE = 71;   //点击了分享项
    public static final int POST_SEND_SUCCESS = 72;   //发布成功
    public static final int SHARE_SUCCESS = 73;   //分享成功通知
    public static final int MINE_POSTS       = 529;          // 个人中心的帖子

    public static final int PRODUCT_DELETE_COMMENT = 1025;          // 删除个人中心的评论
    public static final int PRODUCT_REFRESH_COMMENT = 1281;          // 刷新商品评价列表
    /**
     * Shares the value 769 with CODE_READ_NUM (0x0301), so the two cannot be told apart by code.
     */
    public static final int PRODUCT_REFRESH_LIKE = 769;          // 刷新商品评价列表
    public static final int PRODUCT_ENTRN_HOME = 1539;          // 进入主页

    public static final int MINE_FOLLOW_TIPS_1 = 18;          // 关注页面未关注他人提示
    public static final int MINE_FOLLOW_TIPS_2 = 19;          // 关注页面已关注他人提示

    public static final int HOME_SHOW_HOT       = 8227;         // 搜索页面显示热词推荐

    public static final int POST_INFO_LIKE = 1543;
    public static final int POST_INFO_COLLECT = 1553;
    public static final int PRODUCT_CANCE_PRODUCT_TEXT = 1538;


    public static final int PUSH_DIALOG_EVENT = 4097;   //进行推送
    public static final int PAY_SUCCESS = 4098;
    public static final int HOME_VIDEO_POST_COMMENT = 52;   //帖子添加评论
    public static final int HOME_VIDEO_POST_LIKE = 53;
    public static final int HOME_VIDEO_POST_FABULOUS = 54;   //帖子点赞
    public static final int HOME_VIDEO_POST_FOLLOW = 55;
    public static final int HOME_VIDEO_POST_SHARE =57;
    public static final int HOME_LINK_HTML =   4113;  //页面链接事件
    public static final int HOME_UPDATE_APP =  4114;  //升级app
    public static final int PIC_FILE_DATA = 5;   //选择图片路径
    public static final int MINE_DATA = 8;   //更新个人资料
    public static final int HOME_VIDEO_POST_MINE = 56; //关闭视频弹框回调H5

    public static final int MINE_DRAFT_EVENT = 1545;  //草稿箱
    public static final int NOTICE_MESSENG_CLEAN = 1544;  //消息清除

    /**
     * String keys are matched against codes, not code; each starts with "MessageEvent_", so none
     * equals the default "NULL".
     */
    public static final String REFUND_APPLY_SUCCESS = "MessageEvent_REFUND_APPLY_SUCCESS";
    public static final String PAY_WECHAT_SUCCESS = "MessageEvent_PAY_WECHAT_SUCCESS";
    public static final String PAY_WECHAT_FAIL = "MessageEvent_PAY_WECHAT_FAIL";
    public static final String PAY_ALI_SUCCESS = "MessageEvent_PAY_ALI_SUCCESS";
    public static final String SHARE_WECHAT_SUCCESS = "MessageEvent_SHARE_WECHAT_SUCCESS";
    public static final String SHARE_TYPE_1 = "MessageEvent_SHARE_TYPE_1";  //brandhome分享促销文字
    public static final String SHARE_TYPE_2 = "MessageEvent_SHARE_TYPE_2";
    public static final String SHARE_TYPE_3 = "MessageEvent_SHARE_TYPE_3";
    public static final String SHARE_TYPE_4 = "MessageEvent_SHARE_TYPE_4";  //宝贝种草内容Brandhome
    public static final String SHARE_TYPE_5 = "MessageEvent_SHARE_TYPE_5";  //brandhome分享促销
    public static final String SHARE_TYPE_6 = "MessageEvent_SHARE_TYPE_6";
    public static final String EVENT_ADDRESS = "MessageEvent_EVENT_ADDRESS";  //地址通知
    public static final String SHARE_UPDATE_SHARE = "MessageEvent_SHARE_UPDATE_SHARE";  //修改数据


    public static final int SHARE_WEIBO = 20;
    public static final int CLOSE_BWELFRE_SAHRE_ANIMATER = 21;

    //数据通知
    public static final int PRODUCT_DELETE_PRODUCT_COMMENT = 1537;
    public static final int POST_VIDEO_FINISH = 70;   //发布成功通知主页
    public static final int MINE_TEXT_BANNER_2 = 17;
    public static final int MINE_FRAGMENT = 6;
    public static final int SHOW_LIST_PRODUCT = 328;
    public static final int POST_POSITION_RECORD = 1552;   //记录滚动条的位置

    /**
     * Written in hex: 0x147 is 327, just below SHOW_LIST_PRODUCT at 328.
     */
    public static final int  POST_MIRROR_VIDEO_FINISH    = 0x00000147;  // 镜像视频处理完毕

    public static final int POST_UPDATE_VIDEO = 64;   //帖子编辑


    //关注列表通知
    public static final int CODE_FOLLOW_LIST_ITEM_MORE = 22;   //列表子项更多
    public static final int CODE_FOLLOW_LIST_ITEM_PRAISE = 23;   //列表子项点赞
    public static final int CODE_FOLLOW_LIST_ITEM_COLLECTION = 24;   //列表子项收藏
    public static final int CODE_FOLLOW_LIST_ITEM_COMMENTS = 25;   //列表子项评论
    public static final int CODE_FOLLOW_COMMENTS_FACE = 33;    // 表情
    public static final int CODE_FOLLOW_COMMENTS_TEXT    = 34;
    public static final int CODE_FOLLOW_NOT_INFO_HAS    = 35;                // 有数据的情况
    public static final int CODE_FOLLOW_NOT_INFO_NOT    = 36;                // 没有数据的情况



    public static final int CODE_OPEN_POST_DATA    = 37;                // 刷新页面数据
    public static final int CODE_FOLLOW_AIT    = 32;                // @刷新页面数据

    public static final int CODE_CLEAR_TASK = 1;   //清空task
    public static final int CODE_WX_BIND = 2;   //微信绑定通知更新个人信息
    public static final int CODE_MODIFY_NAME = 3;    // 修改昵称
    public static final int CODE_MODIFY_SIGNATURE    = 4;                // 修改签名
    public static final int CODE_MODIFY_SIGNATURE_PROHIBIT   = 9;                 // 修改签名
    public static final int CODE_MESSAGE_NUM = 48;  // 消息数量
    public static final int CODE_POST_COVER_LOADING = 49;  // 帖子头图尺寸
    public static final int CODE_UPLOAD_SUCCESS = 38;  // 上传成功
    public static final int CODE_UPLOAD_SUCCESS1 = 39;  // 上传成功
    /**
     * In decimal, 0x0301 is 769 and 0x0302 is 770.
     */
    public static final int CODE_READ_NUM = 0x0301;  // 阅读数量
    public static final int CODE_READ_NUM_NEW = 0x0302;  // 阅读数量

    public static final int HOME_FOLLOW_LIST_HORIZONTAL = 1793;//关注列表向左滑动
    public static final int HOME_FOLLOW_VIDEO_START     = 8225;// 视频播放
    public static final int HOME_FOLLOW_VIDEO_STOP      = 8226;// 停止视频播放
    public static final int HOME_IS_SEARCH    = 50;                // 搜索相关信息
    public static final int HOME_IS_FLOATING    = 4112;                // 是否悬浮购买
    public static final int HOME_POST_DIALOG    = 51;                // 帖子弹框
    /**
     * Same value, 71, as CLICK_GIFT_SHARE.
     */
    public static final int MINE_DELETE_POST_LIST_POSITION    = 71;
    public static final int CODE_SHOW_POST_SHARE    = 40;                // 点击分享弹框

    public static final int CODE_SHOW_POST_SHARES    = 41;                // 点击分享弹框


    //品牌关注
    public static final int BRAND_CANCLE_FOLLOW   = 1541 ;     // 品牌取消关注
    public static final int BRAND_SURE_FOLLOW    = 1542;                // 品牌确定关注
    //打开微信去配置
    public static final int WX_ENTRY_ACTIVITY_EX_INFO    = 1540;
    public static final int PRODUCT_MANNER_TYPE    = 768;                // 商品

    /**
     * The payload is null when an event is built by a single-argument constructor. There is no
     * setter, so it never changes after construction.
     */
    private Object object;
    /**
     * Defaults to the text "NULL" rather than null, so calling equals on getCodes() for an
     * int-keyed event never meets a null reference.
     */
    private String codes = "NULL";
    /**
     * Stays 0 for String-keyed events; no int constant here is 0, since the smallest is 1.
     */
    private int code;
    /**
     * Stays 0 unless the three-argument constructor or setPostId sets it.
     */
    private int postId;

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    /**
     * Int-keyed event with a payload; postId stays 0.
     */
    public MessageEvent(int code, Object object) {
        this.code = code;
        this.object = object;
    }


    public MessageEvent(int code, Object object, int postId) {
        this.code = code;
        this.object = object;
        this.postId = postId;
    }

    /**
     * String-keyed event; code stays 0, so match it on getCodes().
     */
    public MessageEvent(String codes, Object object) {
        this.codes = codes;
        this.object = object;
    }

    /**
     * Int-keyed event with no payload; getObject() returns null.
     */
    public MessageEvent(int code) {
        this.code = code;
    }

    public MessageEvent(String codes) {
        this.codes = codes;
    }

    public int getCode() {
        return code;
    }

    public String getCodes() {
        return codes;
    }

    /**
     * Only the int key can be changed after construction; codes and the payload cannot.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public Object getObject() {
        return object;
    }
}
