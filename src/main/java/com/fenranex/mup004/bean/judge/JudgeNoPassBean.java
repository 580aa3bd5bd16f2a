/*
 * Carries the same fields as JudgeGoodBean (ID, KeyNo, title, type, content, three time strings,
 * an InfoVideo, two image string lists and an IsWebp integer) plus a list of Reason entries.
 * Nothing links the fields: each accessor reads or writes one value, and every list starts null.
 */
package com.fenranex.mup004.bean.judge;

import java.util.List;

public class JudgeNoPassBean {


private int ID;
    private String KeyNo;
    private String Title;
    private int Type;
    private String PublishTime;
    private String Content;
    private String AuditTime;
    private String CreateTime;

    public List<String> getInfoImg() {
        return InfoImg;
    }

    public void setInfoImg(List<String> infoImg) {
        InfoImg = infoImg;
    }

    public com.fenranex.mup004.bean.judge.InfoVideo getInfoVideo() {
        return InfoVideo;
    }

    public void setInfoVideo(com.fenranex.mup004.bean.judge.InfoVideo infoVideo) {
        InfoVideo = infoVideo;
    }

    /**
     * Declared with the simple type name while its accessors use the fully qualified one; both
     * denote the same class of this package.
     */
    private InfoVideo InfoVideo;
    private List<String> InfoImg;
    private int IsWebp;

    public List<String> getInfoImgThree() {
        return InfoImgThree;
    }

    public void setInfoImgThree(List<String> infoImgThree) {
        InfoImgThree = infoImgThree;
    }

    /**
     * Separate from InfoImg; each list is set on its own and neither is derived from the other.
     */
    private List<String> InfoImgThree;

    /**
     * Each Reason pairs an integer FID with a name; the list is null until setReason is called, so
     * callers that iterate it should check for null first.
     */
    private List<Reason>  reason;


    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public List<Reason> getReason() {
        return reason;
    }

    /**
     * Stores the reference as given, so an empty list and a null list stay distinct.
     */
    public void setReason(List<Reason> reason) {
        this.reason = reason;
    }


    public void setID(int ID) {
        this.ID = ID;
    }

    public int getID() {
        return ID;
    }

    public void setKeyNo(String keyNo) {
        KeyNo = keyNo;
    }

    public String getKeyNo() {
        return KeyNo;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getTitle() {
        return Title;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getType() {
        return Type;
    }

    public void setPublishTime(String publishTime) {
        PublishTime = publishTime;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getContent() {
        return Content;
    }

    public void setAuditTime(String auditTime) {
        AuditTime = auditTime;
    }

    public String getAuditTime() {
        return AuditTime;
    }

    public void setIsWebp(int isWebp) {
        IsWebp = isWebp;
    }

    public int getIsWebp() {
        return IsWebp;
    }
}
