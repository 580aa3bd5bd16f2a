/*
 * Wraps a single isClick boolean, false under the no-argument constructor and changeable through
 * setClick.
 */
package com.fenranex.mup004.event;

public class ClickNewUseKolEvent {
    public ClickNewUseKolEvent(){
    }
    public ClickNewUseKolEvent(boolean isClick){
        this.isClick = isClick;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    private boolean isClick = false;
}
