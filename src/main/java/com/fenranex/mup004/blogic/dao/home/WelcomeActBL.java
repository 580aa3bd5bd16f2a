/*
 * Declares five void methods; only saveDeviceInfo takes arguments, a token and an id.
 */
package com.fenranex.mup004.blogic.dao.home;

/**
 * describe 用作欢迎界面的逻辑处理
 */
public interface WelcomeActBL {
    void saveDeviceInfo(String deviceToken, String id);
    void goHome();
    void goGuide();

    void goWhere();

    void startPushService();
}
