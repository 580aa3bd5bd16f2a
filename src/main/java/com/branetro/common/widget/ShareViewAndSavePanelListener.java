/*
 * Callbacks fired by the share-and-save panel, one per button.
 */
package com.branetro.common.widget;

public interface ShareViewAndSavePanelListener {
    void onWeChat1();

    void onWeChat2();

    void onQQ1();

    void onQQ2();

    void onWeiBo();

    void onRedBook();

    void save();
}
