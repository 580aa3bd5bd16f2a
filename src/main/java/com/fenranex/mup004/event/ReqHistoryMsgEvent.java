package com.fenranex.mup004.event;

/**
 * Asks the notice screen for the earlier notices of likes (the "more" row at the end of the unread
 * list): the read state asked for, how many rows are already shown, and the page to load.
 */
public class ReqHistoryMsgEvent {
    private int readState;
    private int shown;
    private int page;

    public ReqHistoryMsgEvent(int readState, int shown, int page) {
        this.readState = readState;
        this.shown = shown;
        this.page = page;
    }

    public int getReadState() {
        return readState;
    }

    public int getShown() {
        return shown;
    }

    public int getPage() {
        return page;
    }
}
