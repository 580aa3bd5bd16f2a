/*
 * Event-bus message keys that switch the settling effect around timeline zooming.
 */
package com.example.home;

public class HomeConfig {


    public static final String EVENTBUS_ZOOM_80_OPEN = "HomeConfig_EVENTBUS_Zoom_80_OPEN"; // 关闭放大时间轴调用开启沉淀效果

    public static final String EVENTBUS_ZOOM_80_CLOSE = "HomeConfig_EVENTBUS_ZOOM_80_CLOSE"; // 开启放大时间轴调用关闭沉淀效果

}
