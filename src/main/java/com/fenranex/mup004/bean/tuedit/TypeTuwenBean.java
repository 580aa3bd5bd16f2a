/*
 * One content block of a post, pairing a Type string with its content string, both null until set.
 */
package com.fenranex.mup004.bean.tuedit;

public class TypeTuwenBean {

    private String content;
    private String Type;

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
