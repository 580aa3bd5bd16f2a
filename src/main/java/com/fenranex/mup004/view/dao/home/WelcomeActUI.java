/*
 * Declares the welcome screen's view methods initUI and goWhere.
 */
package com.fenranex.mup004.view.dao.home;

/**
 * WelcomeAct接口
 */
public interface WelcomeActUI {

    public void initUI();
    public void goWhere();
}
