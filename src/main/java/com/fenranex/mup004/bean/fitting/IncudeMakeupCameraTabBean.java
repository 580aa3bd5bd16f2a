/*
 * Gives a CustomTabEntity the title that is fixed at construction.
 */
package com.fenranex.mup004.bean.fitting;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A text-only tab of the makeup camera's class tab strip.
 */
public class IncudeMakeupCameraTabBean implements CustomTabEntity {
    private final String title;

    public IncudeMakeupCameraTabBean(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        // Both icon getters return 0, which is never a valid Android resource id, so neither tab
        // state has an icon.
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
