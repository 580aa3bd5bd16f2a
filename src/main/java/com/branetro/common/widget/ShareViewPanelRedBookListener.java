package com.branetro.common.widget;

/**
 * One callback per share button of ShareViewRedBookPanel; while set, the panel posts no EventBus
 * events.
 */
public interface ShareViewPanelRedBookListener {
    void onWeChat1();

    void onWeChat2();

    void onQQ1();

    void onQQ2();

    void onWeiBo();

    void onRedBook();
}
