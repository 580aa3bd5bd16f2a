package com.fenranex.post.send.internal.upload.engine;

/**
 * onAliOSSFailed may be called twice for a single failure.
 */
public interface AliOSSVideoEngineCallBack {

    /**
     * 上传成功，调用上传Service
     */
    void onAliOSSSuccess();


    /**
     * 上传失败
     *
     * @param error 原因
     */
    void onAliOSSFailed(String error);

    /**
     * 监听上传进度
     *
     * @param value 进度
     */
    void onAliOSSSchedule(int value);

}
