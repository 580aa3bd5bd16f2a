/*
 * Static configuration strings for third-party login and sharing: app identifiers and secret for
 * WeChat and its mini program, the QQ app id, and the Weibo app key, redirect address and scope.
 */
package com.fenranex.mup004.thirdparty;

public class AppConstants {

    public static final String APP_ID_wx = "YOUR_WX_APP_ID";
    public static final String AppSecret_wx = "YOUR_WX_APP_SECRET";
    public static final String APP_ID_wx_xiao = "YOUR_WX_MINI_PROGRAM_APP_ID";
    public static final String APP_ID_wx_xiao_yuanshi = "YOUR_WX_MINI_PROGRAM_ORIGINAL_ID";

    public static final String APP_ID_QQ = "YOUR_QQ_APP_ID";
    public static final String APP_ID_weibo = "YOUR_WEIBO_APP_KEY";
    public static final String REDIRECT_URL_weibo = "https://api.weibo.com/oauth2/default.html";
    public static final String SCOPE_weibo = "YOUR_WEIBO_SCOPE";

    /**
     * Key names that a message-display screen uses for its title, message text and thumbnail data.
     */
    public static class ShowMsgActivity {
        public static final String STitle = "showmsg_title";
        public static final String SMessage = "showmsg_message";
        public static final String BAThumbData = "showmsg_thumb_data";
    }
}
