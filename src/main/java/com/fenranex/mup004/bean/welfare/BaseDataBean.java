/*
 * Wraps a result as a success flag, an error message and a payload of type T, filled by setters
 * after the empty constructor or all at once by the three-argument one.
 */
package com.fenranex.mup004.bean.welfare;

public  class BaseDataBean <T>{
    /**
     * Defaults to false, so a bean from the empty constructor reports failure until
     * setSuccess(true) is called.
     */
    private boolean isSuccess;
    private String errmsg;
    private T data;

    public BaseDataBean() {
    }

    public T getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public  BaseDataBean(boolean isSuccess, String errmsg, T data) {
        this.isSuccess = isSuccess;
        this.errmsg = errmsg;
        this.data = data;
    }
}
