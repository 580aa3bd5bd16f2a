/*
 * Holds one primitive boolean flag, fixed at construction and read through isDefaultFlag. Being
 * primitive, it can never be null.
 */
package com.fenranex.mup004.event;

/**
 * @Describe:模块单个试妆
 */
public class SingleMakeupDefaultBean {

    private boolean defaultFlag;

  public  SingleMakeupDefaultBean(boolean defaultFlag){
     this.defaultFlag = defaultFlag;
  }


    public boolean isDefaultFlag() {
        return defaultFlag;
    }
}
