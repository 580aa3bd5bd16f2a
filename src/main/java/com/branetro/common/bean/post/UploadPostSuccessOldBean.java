/*
 * Wraps UploadPostSuccessBean under a data field, the older response shape.
 */
package com.branetro.common.bean.post;

public class UploadPostSuccessOldBean {

    /**
     * 旧版的发帖成功返回数据
     */
    public UploadPostSuccessBean data;
}
