package com.branetro.common.base;

public class BaseStringBean {

    /**
     * code : null
     * errmsg : 提交求租成功
     * isSuccess : true
     * errorMessage : null
     * data : null
     * message : null
     */

    public Object data;
    public String errmsg;
    public boolean isSuccess;
    public boolean success;
    public String errorMessage;

    /**
     * Only isSuccess is read. The separate success field is not consulted.
     */
    public boolean isSuccess() {
        return isSuccess;
    }

    /**
     * Writes isSuccess, not the success field.
     */
    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
}
