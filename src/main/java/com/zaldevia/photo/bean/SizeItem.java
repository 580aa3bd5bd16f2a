/*
 * Pairs a public title with a description, both set once by the constructor.
 */
package com.zaldevia.photo.bean;

public class SizeItem {
    public String title;
    public String desc;

    public SizeItem(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }
}
