/*
 * Carries the result of a post upload: popup text, post id, first-post flag, product info and
 * cover URL.
 */
package com.branetro.common.bean.post;

public class UploadPostSuccessBean {

    /**
     * 发帖成功弹窗信息
     */
    public String pop;

    /**
     * 帖子id
     */
    public String infoID;

    /**
     * 是否是首贴
     */
    public boolean isFirst;

    /**
     * 帖子的产品信息
     */
    public String keyNO;

    public String coverUrl;
}
