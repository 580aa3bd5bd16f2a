package com.fenranex.mup004.event;

/**
 * A tag picked from the list of tags (posted by TagVerticalAdapter): its row, id and name.
 */
public class TagEvent {

    private int positon;
    private int id;
    private String name;

    public TagEvent() {
    }

    public TagEvent(int positon, int id, String name) {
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
