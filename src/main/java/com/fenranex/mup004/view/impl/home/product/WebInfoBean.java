/*
 * Plain holder for a web comment record: the comment text, its ID, the author's UID, image URLs,
 * the reply-target nickname and a list of mentioned users, each exposed through a getter and
 * setter with no validation or logic.
 */
package com.fenranex.mup004.view.impl.home.product;

import com.fenranex.mup004.bean.attention.UserBean;

import java.util.List;

class WebInfoBean {
    private  List<UserBean> AtUsersNickName;
    private String Comment;
    private String ID;
    private List<String> Imgarr;
    private String ToUserNickName;
    private String UID;



    /**
     * Getters return the stored list references themselves, so a caller that modifies a returned
     * list also changes this bean's state.
     */
    public List<UserBean> getAtUsersNickName() {
        return AtUsersNickName;
    }

    public String getComment() {
        return Comment;
    }

    public String getID() {
        return ID;
    }

    public List<String> getImgarr() {
        return Imgarr;
    }

    public String getToUserNickName() {
        return ToUserNickName;
    }

    public String getUID() {
        return UID;
    }

    public void setAtUsersNickName(List<UserBean> atUsersNickName) {
        AtUsersNickName = atUsersNickName;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setImgarr(List<String> imgarr) {
        Imgarr = imgarr;
    }

    public void setToUserNickName(String toUserNickName) {
        ToUserNickName = toUserNickName;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }
}
