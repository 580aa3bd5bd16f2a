/*
 * Wraps a server response made of success flags, a code, error text and a typed payload. The
 * payload is tied to success: getData returns null unless a success flag is set.
 */
package com.fenranex.armakeup.bean;

import android.text.TextUtils;

/**
 *
 * 基础bean类，请求返回数据基类
 *
 */
public class BaseBean<T> {
    private boolean isSuccess = false;
    private boolean success = false;
    private int code;
    private T data;
    public String errorMessage;
    private Object errmsg;

    public int getCode() {
        return code;
    }


    /**
     * True if either isSuccess or success is true.
     */
    public boolean isSuccess() {
        return isSuccess || success;
    }

    public void setSuccess(boolean success) {
        this.isSuccess = success;
    }

    public boolean success() {
        return success;
    }

    /**
     * Prefers errorMessage, falls back to errmsg only when it holds a non-empty String, and
     * otherwise returns an empty string rather than null.
     */
    public String getErrorMessage() {
        if (!TextUtils.isEmpty(errorMessage)) {
            return errorMessage;
        } else if (errmsg instanceof String && !TextUtils.isEmpty((String) errmsg)) {
            return (String) errmsg;
        } else
            return "";
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public T getData() {
        if (!isSuccess && !success) {
            return null;
        }
        return data;
    }

    /**
     * Only isSuccess, written by setSuccess, is checked here, so call setSuccess(true) before
     * setData or the payload is stored as null.
     */
    public void setData(T data) {
        if (isSuccess) {
            this.data = data;
        } else {
            this.data = null;
        }

    }

}
