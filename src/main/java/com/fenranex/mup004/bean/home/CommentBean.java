/*
 * Plain record for one comment with an int id, an int user id, the text and a nickname; its
 * accessors store and return values unchanged, and the ints read 0 and the strings null until set.
 */
package com.fenranex.mup004.bean.home;

public class CommentBean {
    private int ID;
    private int UID;
    private String Comment;
    private String NickName;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getUID() {
        return UID;
    }

    public void setUID(int UID) {
        this.UID = UID;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }
}
