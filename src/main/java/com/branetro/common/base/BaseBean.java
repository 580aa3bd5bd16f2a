/*
 * Generic response wrapper that keeps a code, payload and error texts and treats success as any of
 * three flags. The setters for the flags must run before setData, because setData reads them to
 * decide whether to keep the payload. getErrorMessage prefers errorMessage, then errmsg when it
 * holds a non-empty String, and otherwise returns an empty string, never null.
 */
package com.branetro.common.base;

import android.text.TextUtils;

public class BaseBean<T> {

    private int code;
    private T data;
    /**
     * Typed as Object so a non-text errmsg value can be held; getErrorMessage ignores it unless it
     * is a String.
     */
    private Object errmsg;
    private boolean isSuccess = false;
    private boolean success = false;
    private boolean isSuccessed = false;
    public String errorMessage;
    public String message;

    /**
     * 自定义错误码 普通错误信息从 errmsg 中拿
     *
     * @return code码
     */
    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        // isSuccessed is not part of this result; only getData and setData consult it.
        return isSuccess || success;
    }

    public boolean isSuccessed() {
        return isSuccessed;
    }

    public void setSuccessed(boolean isSuccessed) {
        this.isSuccessed = isSuccessed;
    }

    public void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean success() {
        return success;
    }

    /**
     * 获取错误信息
     *
     * @return 错误提示
     */
    public String getErrorMessage() {
        if (!TextUtils.isEmpty(errorMessage)) {
            return errorMessage;
        }
        if (errmsg instanceof String && !TextUtils.isEmpty((String) errmsg)) {
            return (String) errmsg;
        }
        return "";
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 当isSuccess、success或isSuccessed状态为true的时候才会返回data
     *
     * @return 数据
     */
    public T getData() {
        if (isSuccess || success || isSuccessed) {
            return data;
        }
        return null;
    }

    /**
     * 强制获取 无论状态信息如何 只要有数据便返回
     *
     * @return 数据
     */
    public T peekData() {
        return data;
    }

    public void setData(T data) {
        // The success field is not checked here, so setSuccess(true) or setSuccessed(true) must be
        // called first, or the stored payload becomes null.
        if (isSuccess || isSuccessed) {
            this.data = data;
        } else {
            this.data = null;
        }
    }

}
