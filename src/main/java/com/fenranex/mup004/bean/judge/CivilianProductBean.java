package com.fenranex.mup004.bean.judge;

/**
 * A product of the trial-review page (CivilianBaseBean's Products): its id, name and picture.
 */
public class CivilianProductBean {
    private int id;
    private String productname;
    private String productimage;

    public int getId() {
        return id;
    }

    public String getProductname() {
        return productname;
    }

    public String getProductimage() {
        return productimage;
    }
}
