/*
 * Holds the same core fields as JudgeGoodBean (ID, KeyNo, title, type, content, three time
 * strings, an InfoVideo, an image string list and an IsWebp integer) but has no InfoImgThree list
 * and no reason list. Each accessor reads or writes one field without checks, so list and object
 * fields stay null and integers stay 0 until set.
 */
package com.fenranex.mup004.bean.judge;

import java.util.List;

public class JudgeLookBean {


    private int ID;
    private String KeyNo;
    private String Title;
    private int Type;
    private String PublishTime;
    private String Content;
    private String AuditTime;

    private String CreateTime;

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getKeyNo() {
        return KeyNo;
    }

    public void setKeyNo(String keyNo) {
        KeyNo = keyNo;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public void setPublishTime(String publishTime) {
        PublishTime = publishTime;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getAuditTime() {
        return AuditTime;
    }

    public void setAuditTime(String auditTime) {
        AuditTime = auditTime;
    }

    public InfoVideo getInfoVideo() {
        return InfoVideo;
    }

    public void setInfoVideo(InfoVideo infoVideo) {
        InfoVideo = infoVideo;
    }

    /**
     * Uses the simple type name; it is the same InfoVideo class that JudgeGoodBean and
     * JudgeNoPassBean name in full.
     */
    private InfoVideo InfoVideo;

    public int getIsWebp() {
        return IsWebp;
    }

    public void setIsWebp(int isWebp) {
        IsWebp = isWebp;
    }

    private int IsWebp;


    private List<String> InfoImg;

    public List<String> getInfoImg() {
        return InfoImg;
    }

    /**
     * Keeps the caller's list reference, so changes made to that list afterwards show through
     * getInfoImg.
     */
    public void setInfoImg(List<String> infoImg) {
        InfoImg = infoImg;
    }
}
