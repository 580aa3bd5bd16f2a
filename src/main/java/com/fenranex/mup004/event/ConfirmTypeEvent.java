package com.fenranex.mup004.event;

/**
 * The platform slot whose pictures are being picked in ConfirmDetailActivity: its position and
 * type.
 */
public class ConfirmTypeEvent {
    private int position;
    private String type;

    public ConfirmTypeEvent(int position, String type) {
        this.position = position;
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }
}
