// Stand-in for EasyHttp's com.hjq.http.exception.HttpException (the library is not served here).
package com.hjq.http.exception;

public class HttpException extends Exception {

    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
