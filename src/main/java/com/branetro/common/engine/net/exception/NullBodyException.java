/*
 * HttpException subtype that only passes a message, and optionally a cause, to its parent
 * constructors.
 */
package com.branetro.common.engine.net.exception;

import com.hjq.http.exception.HttpException;

public class NullBodyException extends HttpException {

    public NullBodyException(String message) {
        super(message);
    }

    public NullBodyException(String message, Throwable throwable) {
        super(message, throwable);
    }

}
