/*
 * Declares a view contract whose single method returns device information as strings.
 */
package com.fenranex.mup004.view.dao.home;

public interface GuideActUI {
    String[] getDeviceInfo();
}
