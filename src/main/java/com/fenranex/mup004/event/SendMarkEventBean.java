/*
 * Holds a flag, an ID, comment text, a list of image strings and a list of UserBean entries, all
 * set once by the constructor with no setters. The getters return the passed lists themselves, so
 * the event shares them with whoever built it and changes on either side show in both.
 */
package com.fenranex.mup004.event;

import com.fenranex.mup004.bean.attention.UserBean;

import java.util.List;

/**
 * <p>包  名： com.fenranex.mup004.event</p>
 */

public class SendMarkEventBean {
    private String flag;
    private String ID;
    // 评论
    private String Comment;
    private List<String> Imgarr;
    private List<UserBean> AtUsersNickName;

    public SendMarkEventBean(String flag, String ID, String comment, List<String> imgarr, List<UserBean> atUsersNickName) {
        this.flag = flag;
        this.ID = ID;
        Comment = comment;
        Imgarr = imgarr;
        AtUsersNickName = atUsersNickName;
    }

    public String getFlag() {
        return flag;
    }

    public String getID() {
        return ID;
    }

    public String getComment() {
        return Comment;
    }

    public List<String> getImgarr() {
        return Imgarr;
    }

    public List<UserBean> getAtUsersNickName() {
        return AtUsersNickName;
    }
}
