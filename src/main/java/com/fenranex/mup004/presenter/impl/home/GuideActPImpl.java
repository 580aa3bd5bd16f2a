/*
 * Presenter for the guide screen that forwards each call to a GuideActBImpl built from the screen
 * itself, and returns the device-info array from it unchanged.
 */
package com.fenranex.mup004.presenter.impl.home;

import android.app.Activity;

import com.fenranex.mup004.blogic.dao.home.GuideActBL;
import com.fenranex.mup004.blogic.impl.home.GuideActBImpl;
import com.fenranex.mup004.presenter.dao.home.GuideActPre;
import com.fenranex.mup004.view.dao.home.GuideActUI;

public class GuideActPImpl implements GuideActPre {

    private GuideActBL guideActBL;

    public GuideActPImpl(GuideActUI guideActUI) {
        // The view passed in must be an Activity at runtime; otherwise this cast throws
        // ClassCastException before the presenter exists.
        guideActBL = new GuideActBImpl((Activity)guideActUI);
    }

    @Override
    public String[] getDeviceInfo(String[] callbackDeviceInfo) {
        return guideActBL.getDeviceInfo(callbackDeviceInfo);
    }

    @Override
    public void goWelcome() {
        guideActBL.goWelcome();
    }

    @Override
    public void saveSharedPreferences() {
        guideActBL.saveSharePreferences();
    }
}
