/*
 * Callbacks for the tab panel's back, next and tab clicks.
 */
package com.fenranex.post.send.listener;

public interface PostSelectImageFragmentTabPanelListener {

    void clickBack();

    void clickNext();

    /**
     * 点击tab
     */
    void clickTab();

}
