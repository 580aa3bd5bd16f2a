package com.fenranex.mup004.event;

/**
 * The follow button of a row in the new-fans notice list: the row, whether the user already
 * follows that fan, and the fan's uid.
 */
public class ClickFollowEvent {
    private int position;
    private boolean isFollow;
    private int uid;

    public ClickFollowEvent(int position, boolean isFollow, int uid) {
        this.position = position;
        this.isFollow = isFollow;
        this.uid = uid;
    }

    public int getPosition() {
        return position;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public int getUid() {
        return uid;
    }
}
