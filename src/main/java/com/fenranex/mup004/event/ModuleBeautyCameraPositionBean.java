/*
 * Mutable pair of an int position and a String data value. The only constructor sets both, and the
 * setters let either be replaced afterwards.
 */
package com.fenranex.mup004.event;

/**
 * @Describe:模块美妆相机点击产品bean
 */
public class ModuleBeautyCameraPositionBean {

    private String data;

    private int positionFull;

    public int getPositionFull() {
        return positionFull;
    }

    public void setPositionFull(int positionFull) {
        this.positionFull = positionFull;
    }

    public ModuleBeautyCameraPositionBean(int positionFull, String data){
        this.positionFull = positionFull;
        this.data = data;
    }


    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
