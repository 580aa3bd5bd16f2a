/*
 * Wraps one final success flag, fixed at construction and read through isSucess.
 */
package com.fenranex.mup004.event;

public class HuiFuSucessEvent {
    // 是否成功
    public final boolean sucess;


    public HuiFuSucessEvent(boolean sucess){
       this.sucess=sucess;
    }

    public boolean isSucess() {
        return sucess;
    }

}
