/*
 * Passes startup routing and device-info saving to a WelcomeActBImpl built from the view, and
 * keeps no other state.
 */
package com.fenranex.mup004.presenter.impl.home;

import android.app.Activity;

import com.fenranex.mup004.blogic.dao.home.WelcomeActBL;
import com.fenranex.mup004.blogic.impl.home.WelcomeActBImpl;
import com.fenranex.mup004.presenter.dao.home.WelcomeActPre;
import com.fenranex.mup004.view.dao.home.WelcomeActUI;

public class WelcomeActPImpl implements WelcomeActPre {
    private WelcomeActBL welcomeActBL;

    /**
     * The view is cast to Activity, so passing a WelcomeActUI that is not an Activity makes this
     * constructor throw ClassCastException.
     */
    public WelcomeActPImpl(WelcomeActUI welcomeActUI){
            welcomeActBL=new WelcomeActBImpl((Activity) welcomeActUI);
    };
    @Override
    public void goWhere() {
        welcomeActBL.goWhere();
    }

    @Override
    public void saveDeviceInfo(String deviceId,String deviceType) {
            welcomeActBL.saveDeviceInfo(deviceId, deviceType);
    }
}
