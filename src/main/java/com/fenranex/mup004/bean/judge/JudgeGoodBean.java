/*
 * Holds one entry for the judge screens: ID, KeyNo, title, type, content, publish, audit and
 * create times kept as plain strings, an InfoVideo, a list of image strings, a second list
 * InfoImgThree and an IsWebp integer. It shares its core fields with JudgeLookBean and
 * JudgeNoPassBean; it has InfoImgThree, which JudgeLookBean lacks, but no reason list, which
 * JudgeNoPassBean has.
 */
package com.fenranex.mup004.bean.judge;

import java.util.List;

public class JudgeGoodBean {

    private int ID;
    private String KeyNo;
    private String Title;
    private int Type;
    /**
     * The three time fields are stored exactly as given; nothing here parses or formats them.
     */
    private String PublishTime;
    private String Content;
    private String AuditTime;

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    private String CreateTime;

    public List<String> getInfoImg() {
        return InfoImg;
    }

    public void setInfoImg(List<String> infoImg) {
        InfoImg = infoImg;
    }

    /**
     * The fully qualified name refers to the InfoVideo class of this same package, the one
     * JudgeLookBean names by its simple name.
     */
    public com.fenranex.mup004.bean.judge.InfoVideo getInfoVideo() {
        return InfoVideo;
    }

    public void setInfoVideo(com.fenranex.mup004.bean.judge.InfoVideo infoVideo) {
        InfoVideo = infoVideo;
    }

    private com.fenranex.mup004.bean.judge.InfoVideo InfoVideo;
    /**
     * Both image lists start null and are independent; setting InfoImg does not fill InfoImgThree.
     */
    private List<String >InfoImg;
    /**
     * An integer flag defaulting to 0 that is only stored and returned here.
     */
    private int IsWebp;

    public List<String> getInfoImgThree() {
        return InfoImgThree;
    }

    public void setInfoImgThree(List<String> infoImgThree) {
        InfoImgThree = infoImgThree;
    }

    private List<String>InfoImgThree;

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getID(){
        return ID;
    }

    public void setKeyNo(String keyNo) {
        KeyNo = keyNo;
    }

    public String getKeyNo(){
        return KeyNo;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getTitle(){
        return Title;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getType(){
        return Type;
    }

    public void setPublishTime(String publishTime) {
        PublishTime = publishTime;
    }

    public String getPublishTime(){
        return PublishTime;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getContent(){
        return Content;
    }

    public void setAuditTime(String auditTime) {
        AuditTime = auditTime;
    }

    public String getAuditTime(){
        return AuditTime;
    }

    public void setIsWebp(int isWebp) {
        IsWebp = isWebp;
    }

    public int getIsWebp(){
        return IsWebp;
    }






}
