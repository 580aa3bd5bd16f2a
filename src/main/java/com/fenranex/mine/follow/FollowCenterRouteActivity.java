package com.fenranex.mine.follow;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The follow centre as its ARouter path opens it (extra "ID": whose follows). FollowCenterActivity
 * is Kotlin, which ARouter's annotation processor (run by javac only) doesn't see, so this Java
 * subclass carries the route; its injector is found through the superclass.
 */
@Route(path = "/center/attention")
public class FollowCenterRouteActivity extends FollowCenterActivity {
}
