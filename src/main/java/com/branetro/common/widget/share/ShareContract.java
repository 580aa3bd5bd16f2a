/*
 * Shared setter-then-share contract for the share stores. The integer constants select a target
 * and style for share, and each store acts only on its own codes.
 */
package com.branetro.common.widget.share;

import android.content.Context;

public interface ShareContract {

    void share(int type);

    int SHARE_QQ_ONE = 0x01;
    int SHARE_QQ_TWO = 0x02;
    int SHARE_WEI_BO = 0x03;
    int SHARE_WE_CHAR_ONE = 0x04;
    int SHARE_WE_CHAR_TWO = 0x05;

    void setCover(String cover);

    void setContext(Context context);

    void setTitle(String title);

    void setContent(String content);
}
