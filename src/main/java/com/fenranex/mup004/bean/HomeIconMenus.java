package com.fenranex.mup004.bean;

/**
 * One entry of the home menus (ZaldeviaAIBusiness/HomeMenus/GetHomeMenus). The home tab reads the
 * entries by position; flag 1 marks the entry's tile.
 */
public class HomeIconMenus {
    private int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
