package com.fenranex.mup004.bean.welfare;

/**
 * The answer to setting a campaign reminder (Comment/Api/AppSendMessage): data is 1 once the
 * reminder is set, 0 when it is not.
 */
public class NoticeBean {

    private boolean isSuccess;
    private String errmsg;
    private int data;

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public int getData() {
        return data;
    }
}
