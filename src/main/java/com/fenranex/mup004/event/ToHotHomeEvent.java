/*
 * Holds no fields, so only its type carries any meaning.
 */
package com.fenranex.mup004.event;

public class ToHotHomeEvent {//跳转到热点界面
    public ToHotHomeEvent(){
    }
}
