/*
 * Package-private ClientException that wraps errors from the credential fetch; it adds a cancel
 * flag and puts the cause's message first. Example: new OssClientException("x", cause) with cause
 * message "timeout" gives a getMessage() of "timeout", a newline, then "[ErrorMessage]: x".
 */
package com.branetro.common.net;

import com.alibaba.sdk.android.oss.ClientException;

/**
 * @ClassName: OssClientException
 * @Description:  阿里云 相关异常
 */
class OssClientException extends ClientException {
    /**
     * False unless the three-argument constructor passes another value.
     */
    private Boolean canceled = false;
    public OssClientException(){
        super();
    }

    public OssClientException(String message) {
        super("[ErrorMessage]: " + message);
    }

    public OssClientException(String message, Throwable cause, Boolean canceled) {
        super("[ErrorMessage]: " + message, cause);
        this.canceled = canceled;
    }

    public OssClientException(Throwable cause) {
        super(cause);
    }

    public OssClientException(String message, Throwable cause) {
        this(message, cause, false);
    }



    @Override
    public Boolean isCanceledException() {
        return canceled;
    }

    @Override
    public String getMessage() {
        String message = super.getMessage();
        if (getCause() != null) {
            message = getCause().getMessage() + "\n" + message;
        }

        return message;
    }
}
