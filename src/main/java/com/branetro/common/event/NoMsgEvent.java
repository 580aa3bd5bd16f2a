package com.branetro.common.event;

import java.util.Map;

/**
 * The address chosen in the address list (its fields by name), or, with a size of 0, that the
 * list had no address to choose.
 */
public class NoMsgEvent {
    private int dataListSize;
    private Map<String, String> data;

    public NoMsgEvent(int dataListSize) {
        this.dataListSize = dataListSize;
    }

    /**
     * The size counts the address's fields, so an empty address counts as none.
     */
    public NoMsgEvent(Map<String, String> data) {
        this.data = data;
        this.dataListSize = data == null ? 0 : data.size();
    }

    public int getDataListSize() {
        return dataListSize;
    }

    public Map<String, String> getData() {
        return data;
    }
}
