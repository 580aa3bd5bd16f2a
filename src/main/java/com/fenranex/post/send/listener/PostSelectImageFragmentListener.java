/*
 * Callback for showing or hiding the file selection view.
 */
package com.fenranex.post.send.listener;

public interface PostSelectImageFragmentListener {

    /**
     * 是否显示关闭文件 选择显示
     */
    void isShowFileSelectView(boolean isShow);

}
