/*
 * Wraps one boxed Integer ID, which is null until setID is called.
 */
package com.fenranex.mup004.bean.home;

public class HomeWelfDetailBean {
    private Integer ID;

    public Integer getID() {
        return ID;
    }

    public void setID(Integer id) {
        ID = id;
    }

}
