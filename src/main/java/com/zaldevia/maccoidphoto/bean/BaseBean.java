/*
 * Generic response wrapper. isSuccess() and getData() accept either success flag, and getData()
 * returns null when neither is set. getErrorMessage() uses errorMessage if it is non-empty, then
 * errmsg only when it is a non-empty String, and otherwise returns an empty string.
 */
package com.zaldevia.maccoidphoto.bean;

import android.text.TextUtils;

public class BaseBean<T> {


    private int code;
    private boolean isSuccess = false;
    private boolean success = false;


    public String errorMessage;
    private Object errmsg;

    private T data;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return isSuccess || success;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public boolean success() {
        return success;
    }

    public String getErrorMessage() {

        if (!TextUtils.isEmpty(errorMessage)) {
            return errorMessage;
        } else {
            if (errmsg instanceof String) {
                return !TextUtils.isEmpty((String) errmsg) ? (String) errmsg : "";
            } else {
                return "";
            }

        }

    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public T getData() {

        if (isSuccess || success == true)
            return data;
        else
            return null;
    }

    /**
     * Only isSuccess is checked here, so call setSuccess(true) before setData or the payload is
     * stored as null.
     */
    public void setData(T data) {

        if (isSuccess) {
            this.data = data;
        } else {
            this.data = null;
        }
    }


}
