/*
 * Serializable record of a mentioned user: nickname, id and an optional position range in the
 * text. The four-argument constructor creates the range, setRange creates it lazily if missing,
 * and the two-argument constructor leaves it null.
 */
package com.branetro.common.entity.post;

import java.io.Serializable;

public class AtUserBean implements Serializable {

    public String NickName;
    public String UID;
    public AtRange range;

    public AtUserBean() {
    }

    public AtUserBean(String nickName, String uid, int start, int length) {
        NickName = nickName;
        UID = uid;
        range = new AtRange();
        range.from = start;
        range.length = length;
    }

    /**
     * Reuses an existing range object, creating one only when it is still null.
     */
    public void setRange(int start, int length) {
        if (range == null) {
            range = new AtRange();
        }
        range.from = start;
        range.length = length;
    }

    public static class AtRange implements Serializable {
        public int from;
        public int length;

        public int getStart() {
            return from;
        }

        /**
         * Adds length to from. For example, from 5 and length 4 give 9.
         */
        public int getEnd() {
            return getStart() + length;
        }
    }

    public AtUserBean(String nickName, String uid) {
        NickName = nickName;
        UID = uid;
    }

}
