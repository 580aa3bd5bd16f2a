/*
 * Holds one nested result object, reachable through the public field or the getter and setter.
 */
package com.zaldevia.skinquality.bean;

public class QualitySkinResultChildBean {
    public QualitySkinResultChildOneBean data;

    public QualitySkinResultChildOneBean getData() {
        return data;
    }

    public void setData(QualitySkinResultChildOneBean data) {
        this.data = data;
    }
}
