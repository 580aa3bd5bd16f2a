// Stand-in for the Aliyun player's com.aliyun.player.bean.InfoCode (the SDK is not served here).
package com.aliyun.player.bean;

public enum InfoCode {
    /** The extra value is the play position in milliseconds. */
    CurrentPosition
}
