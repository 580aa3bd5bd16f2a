package com.fenranex.mup004.bean.show;

/**
 * A tag chosen for a post, shown in the row of chosen tags: its name and id.
 */
public class TagTopBean {

    private String name;
    private int id;

    public TagTopBean() {
    }

    public TagTopBean(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
