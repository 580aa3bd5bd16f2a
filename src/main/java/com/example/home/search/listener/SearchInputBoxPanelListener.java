/*
 * Callbacks that SearchInputBoxPanel fires for submitting, finishing, cancelling, emptying, typing
 * and tapping the box.
 */
package com.example.home.search.listener;

/**
 * 搜索框接口
 */
public interface SearchInputBoxPanelListener {
    void clickSearch(String key);

    void clickFinish();

    void clickCancel();

    void onInputTextBoxNull();

    void onInputTextListener(String text);

    void clickInputBox();
}
