package com.fenranex.mup004.view.impl.home.keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.branetro.common.BaseApplication;
import com.fenranex.mup004.kt.CommentsActivity;

/**
 * The routes of the two screens written in Kotlin, "/zaldevia/KeyboardActivity" and
 * "/zaldevia/CommentsActivity": their @Route sits in Kotlin, which ARouter's annotation processor
 * (run by javac) never sees, so the route table lacks them. ARouter hands a path its table lacks
 * to this service, which opens the screen with the postcard's extras, as the table would.
 */
@Route(path = "/zaldevia/KotlinRoutes")
public class KotlinRoutes implements DegradeService {

    @Override
    public void onLost(Context context, Postcard postcard) {
        Class<?> screen = "/zaldevia/KeyboardActivity".equals(postcard.getPath()) ? KeyboardActivity.class
                : "/zaldevia/CommentsActivity".equals(postcard.getPath()) ? CommentsActivity.class : null;
        if (screen == null) {
            return;
        }
        Context from = context != null ? context : BaseApplication.context;
        Intent intent = new Intent(from, screen).putExtras(postcard.getExtras());
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    @Override
    public void init(Context context) {
    }
}
