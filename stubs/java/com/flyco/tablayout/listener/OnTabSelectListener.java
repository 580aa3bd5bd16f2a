// Stand-in for FlycoTabLayout (com.flyco.tablayout.listener.OnTabSelectListener): a tap on another tab, or on
// the selected one again.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
