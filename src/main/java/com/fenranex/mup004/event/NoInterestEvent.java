/*
 * Holds a uid, a createId, a keyNo and a type, each changeable through its setter. The
 * three-argument constructor leaves type at -1, and the four-argument constructor replaces that
 * with the given value. A type of -1 is therefore what an event built without a type reports,
 * unless setType changes it later.
 */
package com.fenranex.mup004.event;

/**
 * 用于添加不感兴趣的事件
 */

public class NoInterestEvent {
    private int uid;
    private int createId;
    private String keyNo;
    private int type=-1;//不感兴趣类型

    public NoInterestEvent(int uid, int createId, String keyNo) {
        this.uid = uid;
        this.createId = createId;
        this.keyNo = keyNo;
    }

    public NoInterestEvent(int uid, int createId, String keyNo, int type) {
        this.uid = uid;
        this.createId = createId;
        this.keyNo = keyNo;
        this.type = type;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getCreateId() {
        return createId;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public String getKeyNo() {
        return keyNo;
    }

    public void setKeyNo(String keyNo) {
        this.keyNo = keyNo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
