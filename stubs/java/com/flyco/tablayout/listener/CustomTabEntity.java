// Stand-in for FlycoTabLayout (com.flyco.tablayout.listener.CustomTabEntity): one tab of a CommonTabLayout.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    /** Drawable resource ids; 0 for no icon. */
    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
