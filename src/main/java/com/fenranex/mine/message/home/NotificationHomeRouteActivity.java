package com.fenranex.mine.message.home;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The message centre as its ARouter path opens it. NotificationHomeActivity is Kotlin, which
 * ARouter's annotation processor (run by javac only) doesn't see, so this Java subclass carries
 * the route.
 */
@Route(path = "/mine/NotificationHomeActivity")
public class NotificationHomeRouteActivity extends NotificationHomeActivity {
}
