package com.zaldevia.verifyskin.bean;

import java.io.Serializable;

/** A saved report: its id, whether it is open to the user (visible), the report page version and page, and the cut-out picture of the lab photo (FindLabImage). */
public class SkinReportListBean implements Serializable {
    private int id;
    private int visible;
    private String version;
    private String htmlUrl;
    private String alphaImageUrl;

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

    public String getAlphaImageUrl() {
        return alphaImageUrl;
    }

    public void setAlphaImageUrl(String alphaImageUrl) {
        this.alphaImageUrl = alphaImageUrl;
    }
}
