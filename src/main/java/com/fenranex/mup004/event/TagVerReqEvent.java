package com.fenranex.mup004.event;

/**
 * A tag category picked (posted by TagCircleAdatpter), whose tags are then loaded: its row, id and name.
 */
public class TagVerReqEvent {

    private int positon;
    private int id;
    private String name;

    public TagVerReqEvent() {
    }

    public TagVerReqEvent(int positon, int id, String name) {
        this.positon = positon;
        this.id = id;
        this.name = name;
    }

    public int getPositon() {
        return positon;
    }

    public void setPositon(int positon) {
        this.positon = positon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
