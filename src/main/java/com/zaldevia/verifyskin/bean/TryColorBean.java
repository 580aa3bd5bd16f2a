package com.zaldevia.verifyskin.bean;

import java.io.Serializable;

/** MakeupResultNew/FindMakeup: the colours to try, as JSON text of a TryColorChildBean. */
public class TryColorBean implements Serializable {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
