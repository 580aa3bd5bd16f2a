/*
 * Declares a device-info lookup, saving shared preferences and moving on to the welcome step.
 */
package com.fenranex.mup004.blogic.dao.home;

public interface GuideActBL {
    String[] getDeviceInfo(String[] param);
    void saveSharePreferences();
    void goWelcome();
}
