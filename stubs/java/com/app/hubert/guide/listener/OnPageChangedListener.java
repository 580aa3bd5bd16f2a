// Stand-in for NewbieGuide (com.app.hubert.guide.listener.OnPageChangedListener).
package com.app.hubert.guide.listener;

public interface OnPageChangedListener {
    /** page: the index of the page now shown. */
    void onPageChanged(int page);
}
