/*
 * Holds one notice record as plain mutable state: each getter returns its field unchanged and each
 * setter overwrites it with no checks, so any validation has to happen in the caller. A nested
 * SuserdataBean groups an Avatar, a NickeName and a UID and is reached through getSuserdata.
 * Nothing here shares state between instances or needs calls in a set order.
 */
package com.fenranex.mup004.bean.home;

public class NoticeFansBean {

    private String PublishTime;
    /**
     * Int fields such as this one start at 0 until a setter runs, so a value that was never set
     * reads the same as one set to 0.
     */
    private int ResouceType;
    private String Theme;
    /**
     * Stays null until setSuserdata is called, so code reading the avatar or name through it must
     * check for null first.
     */
    private SuserdataBean Suserdata;
    private String KeyNO;
    private int CommentParentID;
    private int ID;
    private int SUID;
    private String CreateTime;
    /**
     * IsRead and IsDelete are ints, not booleans, so any int can be stored; code reading them
     * should not assume only 0 and 1 occur.
     */
    private int IsRead;
    private int IsDelete;
    private int RUID;
    private int CommentID;
    private int Type;
    private int TID;
    /**
     * Unlike the int flags beside it, this one is a boolean that starts false, and its getter
     * takes the is-prefix form, giving the doubled name isIsFollow.
     */
    private boolean IsFollow;

    public String getPublishTime() {
        return PublishTime;
    }

    public void setPublishTime(String PublishTime) {
        this.PublishTime = PublishTime;
    }

    public int getResouceType() {
        return ResouceType;
    }

    public void setResouceType(int ResouceType) {
        this.ResouceType = ResouceType;
    }

    public String getTheme() {
        return Theme;
    }

    public void setTheme(String Theme) {
        this.Theme = Theme;
    }

    public SuserdataBean getSuserdata() {
        return Suserdata;
    }

    public void setSuserdata(SuserdataBean Suserdata) {
        this.Suserdata = Suserdata;
    }

    public String getKeyNO() {
        return KeyNO;
    }

    public void setKeyNO(String KeyNO) {
        this.KeyNO = KeyNO;
    }

    public int getCommentParentID() {
        return CommentParentID;
    }

    public void setCommentParentID(int CommentParentID) {
        this.CommentParentID = CommentParentID;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getSUID() {
        return SUID;
    }

    public void setSUID(int SUID) {
        this.SUID = SUID;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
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

    public int getRUID() {
        return RUID;
    }

    public void setRUID(int RUID) {
        this.RUID = RUID;
    }

    public int getCommentID() {
        return CommentID;
    }

    public void setCommentID(int CommentID) {
        this.CommentID = CommentID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public int getTID() {
        return TID;
    }

    public void setTID(int TID) {
        this.TID = TID;
    }

    public boolean isIsFollow() {
        return IsFollow;
    }

    public void setIsFollow(boolean IsFollow) {
        this.IsFollow = IsFollow;
    }

    /**
     * Static nested, so an instance needs no enclosing NoticeFansBean. It is a separate type from
     * the same-named class inside NoticeLikeBean, so values must be copied field by field to pass
     * between the two.
     */
    public static class SuserdataBean {

        private String Avatar;
        private String NickeName;
        private int UID;

        public String getAvatar() {
            return Avatar;
        }

        public void setAvatar(String Avatar) {
            this.Avatar = Avatar;
        }

        public String getNickeName() {
            return NickeName;
        }

        public void setNickeName(String NickeName) {
            this.NickeName = NickeName;
        }

        public int getUID() {
            return UID;
        }

        public void setUID(int UID) {
            this.UID = UID;
        }
    }
}
