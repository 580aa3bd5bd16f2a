/*
 * Tag entry with public ID, Tag and Description fields and no accessors.
 */
package com.fenranex.mup004.bean.tuedit;

public class EditTuTag {

    public int ID;
    public String Tag;
    public String Description;
}
