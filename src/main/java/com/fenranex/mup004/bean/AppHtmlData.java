/*
 * Wraps a list of AppHtmlChildData in a public data field, which the getter and setter also
 * expose.
 */
package com.fenranex.mup004.bean;

import java.util.List;

public class AppHtmlData {
    public List<AppHtmlChildData> data;

    public List<AppHtmlChildData> getData() {
        return data;
    }

    public void setData(List<AppHtmlChildData> data) {
        this.data = data;
    }
}
