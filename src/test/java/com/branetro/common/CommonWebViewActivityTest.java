/*
 * Opens the shared web page through its own start method and checks three things: the exact URL is
 * loaded, JavaScript is enabled, and Back finishes the activity.
 */
package com.branetro.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.branetro.common.activity.CommonWebViewActivity;
import com.branetro.common.bean.data.UrlData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The shared web page opens the page that the app names, and Back closes it when there is no history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CommonWebViewActivityTest {

    @Test
    public void opensTheNamedPageWithScriptsOnAndBackClosesIt() {
        String page = UrlData.getPostH5Url("1024");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CommonWebViewActivity.startActivity(caller, page);
        // Under Robolectric, starting an activity only records the intent. The recorded intent is
        // checked here and then replayed to build the real activity.
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<CommonWebViewActivity> controller =
                Robolectric.buildActivity(CommonWebViewActivity.class, started).setup();
        CommonWebViewActivity activity = controller.get();
        WebView webView = activity.findViewById(R.id.webview_common_webview_activity);
        // The loaded URL must equal the string getPostH5Url produced, with nothing added.
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        // A freshly opened WebView has no history to go back to, so Back closes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
