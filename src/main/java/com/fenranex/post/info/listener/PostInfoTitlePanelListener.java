/*
 * Title-bar callbacks for back, a follow toggle keyed by user ID, the mine action and share.
 */
package com.fenranex.post.info.listener;

public interface PostInfoTitlePanelListener {



    void onTitleBack();

    void onTitleFollow(String user_ID, boolean isCheck);

    void onTitleStartMine();

    void onTitleShare();
}
