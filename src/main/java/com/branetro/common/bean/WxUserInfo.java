package com.branetro.common.bean;

public class WxUserInfo {
    /*
    * 正确时返回的JSON数据包如下：
    *{  "openid":"OPENID",
		 "nickname":"NICKNAME",
		 "sex":1,
		 "province":"PROVINCE"
		 "city":"CITY",
		 "country":"COUNTRY",
		 "headimgurl":    "http://wx.qlogo.cn/mmopen/g3MonUZtNHkdmzicIlibx6iaFqAc56vxLSUfpb6n5WKSYVY0ChQKkiaJSgQ1dZuTOgvLLrhJbERQQ4eMsv84eavHiaiceqxibJxCfHe/46",
     "privilege":[
     "PRIVILEGE1"
     "PRIVILEGE2"
     ],
     "unionid": "o6_bmasdasdsad6_2sgVt7hMZOPfL"
}
*
*错误时微信会返回如下错误代码：
*
*{"errcode":40003,"errmsg":"invalid openid"}
*
    * */

    public String openid;
    public String nickname;
    public int sex;
    public String unionid;


    /**
     * errcode stays 0 on success because the success payload has no such key.
     */
    public int errcode;
    public String errmsg;
}
