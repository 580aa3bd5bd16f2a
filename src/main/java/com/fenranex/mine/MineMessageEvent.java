/*
 * Holds a single integer event code, 0x5B, for event messages.
 */
package com.fenranex.mine;

public class MineMessageEvent {
    //删除 个人主页中的某条动态->传递position
    public static final int CODE_DELETE_POST_LIST_POSITION = 0x5B;


}
