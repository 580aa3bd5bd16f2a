package com.fenranex.mup004.event;

/**
 * A chosen tag taken off the post (posted by TagTopAdapter): its row, id and name.
 */
public class DeleteTagEvent {

    private int positon;
    private int id;
    private String name;

    public DeleteTagEvent() {
    }

    public DeleteTagEvent(int positon, int id, String name) {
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
