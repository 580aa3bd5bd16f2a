/*
 * Holds one notice row in plain fields with pass-through getters and setters. It adds a Content
 * string and a NoReadCount that the other notice types lack. It has no nested user object, so
 * numeric fields such as SUID and RUID are stored but no names or avatars.
 */
package com.fenranex.mup004.bean.home;

public class NoticeHomeBean {

    private String Theme;
    private String PublishTime;
    private String CreateTime;
    private int TID;
    private int IsRead;
    private int CommentParentID;
    private int CommentID;
    /**
     * The only text body field among the notice types; it stays null until set.
     */
    private String Content;
    private int ID;
    private int Type;
    private int RUID;
    private int SUID;
    private String KeyNO;
    /**
     * Starts at 0, so an unset count and a real count of zero look the same; nothing here keeps it
     * in step with IsRead.
     */
    private int NoReadCount;
    private int IsDelete;
    private int ResouceType;

    public String getTheme() {
        return Theme;
    }

    public void setTheme(String Theme) {
        this.Theme = Theme;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public void setPublishTime(String PublishTime) {
        this.PublishTime = PublishTime;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getTID() {
        return TID;
    }

    public void setTID(int TID) {
        this.TID = TID;
    }

    public int getIsRead() {
        return IsRead;
    }

    public void setIsRead(int IsRead) {
        this.IsRead = IsRead;
    }

    public int getCommentParentID() {
        return CommentParentID;
    }

    public void setCommentParentID(int CommentParentID) {
        this.CommentParentID = CommentParentID;
    }

    public int getCommentID() {
        return CommentID;
    }

    public void setCommentID(int CommentID) {
        this.CommentID = CommentID;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public int getRUID() {
        return RUID;
    }

    public void setRUID(int RUID) {
        this.RUID = RUID;
    }

    public int getSUID() {
        return SUID;
    }

    public void setSUID(int SUID) {
        this.SUID = SUID;
    }

    public String getKeyNO() {
        return KeyNO;
    }

    public int getNoReadCount() {
        return NoReadCount;
    }

    /**
     * Assigns without this. and works only because the parameter differs in case from NoReadCount.
     * Renaming the parameter to NoReadCount would make this assign the parameter to itself and
     * leave the field unchanged.
     */
    public void setNoReadCount(int noReadCount) {
        NoReadCount = noReadCount;
    }

    public void setKeyNO(String KeyNO) {
        this.KeyNO = KeyNO;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public int getResouceType() {
        return ResouceType;
    }

    public void setResouceType(int ResouceType) {
        this.ResouceType = ResouceType;
    }
}
