/*
 * Pairs a success flag with a tag; both fields are public and not final, so code can change them
 * directly.
 */
package com.fenranex.mup004.event;

public class SearchBeanEvent {
    public boolean sucess;
    public String tag;

    public boolean isSucess() {
        return sucess;
    }

    public String getTag() {
        return tag;
    }

    public SearchBeanEvent(boolean sucess, String tag){
        this.sucess=sucess;
        this.tag=tag;
    }
}
