/*
 * Holds the fields of an editor's-pick detail, the payload type of
 * EditorPickServiceApi.getEditDetail.
 */
package com.fenranex.post.info.tag.bean;

public class EditorPickDetailBean {


    int id;
    public String title;
    public String keyNo;
    public String subtitle;
    public String waterfallImage;
    public String createTime;
    public String isDeleted;
}
