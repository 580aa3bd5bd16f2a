/*
 * Plain data with a getter and setter per field and no checks; being Serializable, a report can be
 * passed whole.
 */
package com.zaldevia.verifybody.bean;

import java.io.Serializable;

/** A saved body report. */
public class BodyReportListBean implements Serializable {
    private int id;
    /**
     * visible is a plain int whose values are not checked here, and every field stays 0 or null
     * until it is set.
     */
    private int visible;
    private String version;
    private String htmlUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVisible() {
        return visible;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }
}
