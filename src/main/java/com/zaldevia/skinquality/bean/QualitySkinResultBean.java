/*
 * Pairs one nested result payload with a record total.
 */
package com.zaldevia.skinquality.bean;

public class QualitySkinResultBean {

    public QualitySkinResultChildBean data;//数据

    public int dataTotal;//数据总数

}
