/*
 * Global settings: server base URLs built from the server URL plus a trailing slash, and release
 * and isOnClick flags.
 */
package com.fenranex.armakeup.utils;

public class MakeupConfig {
    public static final String BASE_URL_TEST = standin.server.ServerUrl.get() + "/";
    public static final String BASE_URL_ONLINE = standin.server.ServerUrl.get() + "/";
//    配置环境
    public static boolean release = true;
    public static String HOST = BASE_URL_ONLINE;
    public static boolean isOnClick = true; // 是否可以点击
}
