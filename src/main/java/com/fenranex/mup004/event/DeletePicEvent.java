package com.fenranex.mup004.event;

/**
 * A picture removed from one of the review picture rows: its position and the row's flag
 * ("imgHong", "imgWei" or "imgDou").
 */
public class DeletePicEvent {
    private int position;
    private String flag;

    public DeletePicEvent(int position, String flag) {
        this.position = position;
        this.flag = flag;
    }

    public int getPosition() {
        return position;
    }

    public String getFlag() {
        return flag;
    }
}
