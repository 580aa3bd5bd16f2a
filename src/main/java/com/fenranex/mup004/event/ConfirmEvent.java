package com.fenranex.mup004.event;

/**
 * A review platform picked or dropped in PlateFormAdapter: its type, "true" when it is dropped
 * ("false" when it is added), and its position in the list.
 */
public class ConfirmEvent {
    private String type;
    private String delete;
    private int position;

    public ConfirmEvent(String type, String delete, int position) {
        this.type = type;
        this.delete = delete;
        this.position = position;
    }

    public String getType() {
        return type;
    }

    public String getDelete() {
        return delete;
    }
}
