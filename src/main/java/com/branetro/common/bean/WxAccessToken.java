package com.branetro.common.bean;

public class WxAccessToken {
    public String access_token;
    public String expires_in;
    public String refresh_token;
    public String openid;
    public String scope;
    /**
     * On success errcode is absent and stays 0. expires_in is held as a String although the
     * payload sends a number.
     */
    public int errcode;
    public String errmsg;

    /*
    * {
   "access_token":"ACCESS_TOKEN",
   "expires_in":7200,
   "refresh_token":"REFRESH_TOKEN",
   "openid":"OPENID",
   "scope":"SCOPE"
}
*正确时返回的JSON数据包如下（具体参数含义请参考微信开放平台文档）：

{ "access_token":"ACCESS_TOKEN",
"expires_in":7200,
"refresh_token":"REFRESH_TOKEN",
"openid":"OPENID",
"scope":"SCOPE",
"unionid": "o6_bmasdasdsad6_2sgVt7hMZOPfL"
}
*
*错误时微信会返回JSON数据包如下（示例为Code无效错误）:
*
*{"errcode":40029,"errmsg":"invalid code"}
    * */
}
