package com.fenranex.post.send.listener;

public interface UpdatePostServiceUploadAliListener {
    /**
     * Values passed as code, matching HTTP success and server-error statuses.
     */
    int UPLOAD_SUCCESS=200;
     int UPLOAD_ERROR = 500;

    /**
     *
     * @param img  上传后的请求返回地址
     * @param errorMsg  错误消息
     */
    void onUploadCallback(int code,String img,String errorMsg);
}
