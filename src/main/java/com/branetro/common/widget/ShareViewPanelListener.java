package com.branetro.common.widget;

/**
 * One callback per share button of ShareViewPanel and the dark panels; while set, the panel posts
 * no EventBus events.
 */
public interface ShareViewPanelListener {
    void onWeChat1();

    void onWeChat2();

    void onQQ1();

    void onQQ2();

    void onWeiBo();

    void onRedBook();
}
