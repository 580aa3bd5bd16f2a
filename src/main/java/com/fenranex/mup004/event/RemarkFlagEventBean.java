/*
 * Immutable holder of a flag, a resul string and content, each set once by the constructor and
 * afterwards only read through getters.
 */
package com.fenranex.mup004.event;

/**
 * <p>包  名： com.fenranex.mup004.event</p>
 */

public class RemarkFlagEventBean {
    private String flag;
    private String resul;
    private String content;

    public RemarkFlagEventBean(String flag, String resul, String content) {
        this.flag = flag;
        this.resul = resul;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getFlag() {
        return flag;
    }

    public String getResul() {
        return resul;
    }
}
