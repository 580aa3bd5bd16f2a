/*
 * Response wrapper with a code, payload, error text and two success flags; getData withholds the
 * payload, returning null, unless either flag is true.
 */
package com.branetro.common.base;

public class AbsBean<T> extends BaseBean {

    private int code;
    private T data;
    private String errmsg;
    private boolean isSuccess;
    private boolean success;

    @Override
    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return isSuccess || success;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public T getData() {
        if (isSuccess || success) {
            return data;
        }
        return null;
    }

}
