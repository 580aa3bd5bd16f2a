package com.fenranex.mup004.view.impl.welfare;

/**
 * A friend the user invited, with the points the invitation earned.
 */
public class InviteChildDataBean {

    private String NickName;
    private String Avatar;
    private int Point;

    public String getNickName() {
        return NickName;
    }

    public String getAvatar() {
        return Avatar;
    }

    public int getPoint() {
        return Point;
    }
}
