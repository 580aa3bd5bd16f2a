/*
 * Describes one category entry, with id, name, sort value, creation time, delete flag, image and
 * tag count, plus a separate flag value that neither constructor sets.
 */
package com.fenranex.mup004.bean.show;

public class CateDataBean {
    /**
     * Starts at 0 for every instance, since both constructors leave it alone; only setFlag changes
     * it.
     */
    private int flag=0;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    private int id;
    private String name;
    private int sort;
    private String createtime;
    private int isdelete;
    private String Image;
    private int tagcount;

    /**
     * Leaves the String fields null and the other ints 0 until the setters run.
     */
    public CateDataBean() {
    }

    /**
     * The parameter image is assigned to the field Image without this., which works because the
     * two names differ in case.
     */
    public CateDataBean(int id, String name, int sort, String createtime, int isdelete, String image, int tagcount) {
        this.id = id;
        this.name = name;
        this.sort = sort;
        this.createtime = createtime;
        this.isdelete = isdelete;
        Image = image;
        this.tagcount = tagcount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSort() {
        return sort;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setIsdelete(int isdelete) {
        this.isdelete = isdelete;
    }

    public int getIsdelete() {
        return isdelete;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public String getImage() {
        return Image;
    }

    public void setTagcount(int tagcount) {
        this.tagcount = tagcount;
    }

    public int getTagcount() {
        return tagcount;
    }

}
