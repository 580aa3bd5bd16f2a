package com.fenranex.mup004.presenter.dao.home;

/**
 * The splash screen's presenter, as WelcomeActPImpl implements it: where the app goes after the
 * splash, and the device record.
 */
public interface WelcomeActPre {
    void goWhere();

    void saveDeviceInfo(String deviceId, String deviceType);
}
