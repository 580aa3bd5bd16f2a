/*
 * Holds two event-bus key strings, each prefixed with the class name so they stay distinct from
 * other keys.
 */
package com.fenranex.welfare;

public class WelfareConfig {
    public static String EVENTBUS_ZOOM_80_CLOSE = "WelfareConfig_"+"EVENTBUS_ZOOM_80_CLOSE";//自动关闭缩放为0.8
    public static String EVENTBUS_ZOOM_80_OPEN = "WelfareConfig_"+"EVENTBUS_ZOOM_80_OPEN";//开启缩放为0.8
}
