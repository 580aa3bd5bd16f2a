/*
 * Holds no fields, so only its type carries any meaning.
 */
package com.fenranex.mup004.event;

public class LoginSucessEvent {//登入成功
    public LoginSucessEvent(){
    }
}
