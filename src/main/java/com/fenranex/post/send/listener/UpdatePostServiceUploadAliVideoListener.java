/*
 * Video upload callbacks whose codes are UPLOAD_SUCCESS (200) or UPLOAD_ERROR (500).
 */
package com.fenranex.post.send.listener;

public interface UpdatePostServiceUploadAliVideoListener {
    int UPLOAD_SUCCESS=200;
    int UPLOAD_ERROR = 500;

    /**
     *
     * @param code  UPLOAD_ERROR|UPLOAD_SUCCESS
     */
    void onUploadVideoCallback(int code);

    void onUploadVideoResultCallback(int code);
}
