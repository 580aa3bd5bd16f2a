package com.fenranex.post.send.listener;

public interface UpdatePostServiceUploadAliListener {
    /**
     * Values passed as code, matching HTTP success and server-error statuses.
     */
    int UPLOAD_SUCCESS=200;
     int UPLOAD_ERROR = 500;

    /**
     *
     * @param clientException  text of the upload's client exception, empty on success
     * @param serviceException  text of the upload's service exception, empty on success
     */
    void onUploadCallback(int code,String clientException,String serviceException);
}
