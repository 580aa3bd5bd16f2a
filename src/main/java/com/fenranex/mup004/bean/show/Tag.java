/*
 * Serializable tag model with an id and title plus display state: left, right and background
 * resource ids and a checked flag, all read and written through plain accessors.
 */
package com.fenranex.mup004.bean.show;

import java.io.Serializable;

public class Tag implements Serializable {

	/**
	 * Fixed so serialized Tag instances stay readable across recompiles as long as the field
	 * layout stays compatible.
	 */
	private static final long serialVersionUID = 2684657309332033242L;
	private int id;
	private String title;
    private int leftDrawableResId;
    private int rightDrawableResId;
    private int backgroundResId;
    private boolean isChecked;

    public Tag() {
    }

    /**
     * Sets only id and title; the three resource ids stay 0 and isChecked stays false until their
     * setters run.
     */
    public Tag(int id, String title) {
        this.id = id;
        this.title = title;
    }
    public int getBackgroundResId() {
        return backgroundResId;
    }

    public int getId() {
        return id;
    }

    public int getLeftDrawableResId() {
        return leftDrawableResId;
    }

    public int getRightDrawableResId() {
        return rightDrawableResId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setBackgroundResId(int backgroundResId) {
        this.backgroundResId = backgroundResId;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLeftDrawableResId(int leftDrawableResId) {
        this.leftDrawableResId = leftDrawableResId;
    }

    public void setRightDrawableResId(int rightDrawableResId) {
        this.rightDrawableResId = rightDrawableResId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
