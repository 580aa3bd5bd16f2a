/*
 * Holds no fields, so only its type carries any meaning.
 */
package com.fenranex.mup004.event;

public class JifenEvent {
    public JifenEvent(){
    }
}
