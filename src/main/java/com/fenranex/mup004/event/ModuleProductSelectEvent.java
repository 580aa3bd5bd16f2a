/*
 * Mutable record of four ints: a colour index, a type index, a page and a position. No constructor
 * is declared, so all four default to 0 until their setters run. A 0 read back cannot be told
 * apart from a value that was never set.
 */
package com.fenranex.mup004.event;

/**
 * @Describe:true 选中状态此刻记住此刻的状态
 */
public class ModuleProductSelectEvent {

    private int indexColor;
    private int indexTyppe;

    private int page;
    private int position;

    public int getIndexColor() {
        return indexColor;
    }

    public void setIndexColor(int indexColor) {
        this.indexColor = indexColor;
    }

    public int getIndexTyppe() {
        return indexTyppe;
    }

    public void setIndexTyppe(int indexTyppe) {
        this.indexTyppe = indexTyppe;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
