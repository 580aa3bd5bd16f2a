/*
 * Holds one notice entry made of several parts: ids and flags for a comment, its parent and its
 * first comment; the comment text and its images; and two nested objects, SuserdataBean for a user
 * and InfoBean for a related item. Every member is a plain field with a getter and setter, with no
 * computation, validation or copying. Most ids and flags are primitive ints that read 0 when
 * unset, so a real 0 cannot be told apart from a missing value. The String fields, the nested
 * beans and CommentImg read null when unset.
 */
package com.fenranex.mup004.bean.home;

import java.util.List;

public class NoticeDiscussBean {

    private int ID;
    private int RUID;
    private int ResouceType;
    private int TID;
    private String Theme;
    private int CommentParentID;
    private int Type;
    private String CreateTime;
    private int CommentID;
    private String Comment;
    /**
     * IsRead, IsDelete and CommentIsLike are int flags rather than booleans. No code here assigns
     * their values a meaning, so callers decide which values count as set.
     */
    private int IsRead;
    private int IsDelete;
    private String Img;
    private String KeyNO;
    /**
     * FirstCommentID is a long, while CommentID and CommentParentID are ints. Assigning it to one
     * of them needs a cast that drops the high bits, so 4294967297L becomes 1.
     */
    private long FirstCommentID;
    private String PublishTime;
    /**
     * Suserdata and Info are null until set, so reading through them, as in getInfo().getTitle(),
     * throws NullPointerException in that case.
     */
    private SuserdataBean Suserdata;
    private InfoBean Info;
    /**
     * SUID, RUID and the UID inside Suserdata are separate fields, and nothing copies one into
     * another.
     */
    private int SUID;
    private String ParentComment;
    private int CommentIsLike;
    /**
     * The only lowercase field name, so its accessors are getCategoryid and setCategoryid.
     */
    private int categoryid;
    /**
     * Kept and returned as the same list reference, so edits made through the getter change this
     * bean.
     */
    private List<String> CommentImg;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getRUID() {
        return RUID;
    }

    public void setRUID(int RUID) {
        this.RUID = RUID;
    }

    public int getResouceType() {
        return ResouceType;
    }

    public void setResouceType(int ResouceType) {
        this.ResouceType = ResouceType;
    }

    public int getTID() {
        return TID;
    }

    public void setTID(int TID) {
        this.TID = TID;
    }

    public String getTheme() {
        return Theme;
    }

    public void setTheme(String Theme) {
        this.Theme = Theme;
    }

    public int getCommentParentID() {
        return CommentParentID;
    }

    public void setCommentParentID(int CommentParentID) {
        this.CommentParentID = CommentParentID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getCommentID() {
        return CommentID;
    }

    public void setCommentID(int CommentID) {
        this.CommentID = CommentID;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String Comment) {
        this.Comment = Comment;
    }

    public int getIsRead() {
        return IsRead;
    }

    public void setIsRead(int IsRead) {
        this.IsRead = IsRead;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String Img) {
        this.Img = Img;
    }

    public String getKeyNO() {
        return KeyNO;
    }

    public void setKeyNO(String KeyNO) {
        this.KeyNO = KeyNO;
    }

    public long getFirstCommentID() {
        return FirstCommentID;
    }

    public void setFirstCommentID(long FirstCommentID) {
        this.FirstCommentID = FirstCommentID;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public void setPublishTime(String PublishTime) {
        this.PublishTime = PublishTime;
    }

    public SuserdataBean getSuserdata() {
        return Suserdata;
    }

    public void setSuserdata(SuserdataBean Suserdata) {
        this.Suserdata = Suserdata;
    }

    public InfoBean getInfo() {
        return Info;
    }

    public void setInfo(InfoBean Info) {
        this.Info = Info;
    }

    public int getSUID() {
        return SUID;
    }

    public void setSUID(int SUID) {
        this.SUID = SUID;
    }

    public String getParentComment() {
        return ParentComment;
    }

    public void setParentComment(String ParentComment) {
        this.ParentComment = ParentComment;
    }

    public int getCommentIsLike() {
        return CommentIsLike;
    }

    public void setCommentIsLike(int CommentIsLike) {
        this.CommentIsLike = CommentIsLike;
    }

    public int getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(int categoryid) {
        this.categoryid = categoryid;
    }

    public List<String> getCommentImg() {
        return CommentImg;
    }

    public void setCommentImg(List<String> CommentImg) {
        this.CommentImg = CommentImg;
    }

    /**
     * Static, so it can be created on its own; its name accessors are getNickeName and
     * setNickeName.
     */
    public static class SuserdataBean {

        private int UID;
        private String NickeName;
        private String Avatar;

        public int getUID() {
            return UID;
        }

        public void setUID(int UID) {
            this.UID = UID;
        }

        public String getNickeName() {
            return NickeName;
        }

        public void setNickeName(String NickeName) {
            this.NickeName = NickeName;
        }

        public String getAvatar() {
            return Avatar;
        }

        public void setAvatar(String Avatar) {
            this.Avatar = Avatar;
        }
    }

    /**
     * Static. Its KeyNO is separate from the outer bean's KeyNO, and nothing here keeps the two
     * equal.
     */
    public static class InfoBean {

        private String Title;
        private String KeyNO;
        private String InfoImg;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getKeyNO() {
            return KeyNO;
        }

        public void setKeyNO(String KeyNO) {
            this.KeyNO = KeyNO;
        }

        public String getInfoImg() {
            return InfoImg;
        }

        public void setInfoImg(String InfoImg) {
            this.InfoImg = InfoImg;
        }
    }
}
