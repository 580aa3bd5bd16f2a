/*
 * Declares the guide screen's steps; getDeviceInfo takes and returns a String array.
 */
package com.fenranex.mup004.presenter.dao.home;

public interface GuideActPre {
    void saveSharedPreferences();
    String [] getDeviceInfo(String[] deviceInfo);
    void goWelcome();

}
