/*
 * Holds one DataBean each for WeiBo, QQ and WeChat, plus Mobile; in the sample, each platform has
 * an ID of -1.
 */
package com.branetro.common.bean;

public class MineBindBean {


    /**
     * WeiBo : {"ID":-1,"Platform":0,"NickName":""}
     * QQ : {"ID":-1,"Platform":1,"NickName":""}
     * WeChat : {"ID":-1,"Platform":2,"NickName":""}
     */

    public DataBean WeiBo;
    public DataBean QQ;
    public DataBean WeChat;
    public String Mobile;

    /**
     * Inner non-static class, so each instance needs an enclosing MineBindBean.
     */
    public class DataBean {
        /**
         * ID : -1
         * Platform : 0
         * NickName :
         */

        public int ID;
        public int Platform;
        public String NickName;
    }
}
