package com.fenranex.post.send.internal.upload.engine;

/**
 * 将结果传递至 VideoUpload
 */
public interface ServiceEngineCallBack {

    /**
     * 发送帖子成功
     *
     * @param toast 表示toast，文本
     */
    void onSuccess(String toast);

    void onFailed(String error);

    /**
     * Called whenever the server's response is not a success.
     */
    void onRepeat();
}
