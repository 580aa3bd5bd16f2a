/*
 * Opens the share panel, checks that all six targets are visible, and taps four of them. Each tap
 * is expected to show that target's not-installed toast, since those apps are missing on the host.
 * The close button must finish the panel. ShadowWeiboSsoSdk lets that SDK load without its native
 * library and network.
 */
package com.branetro.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.branetro.common.activity.TransparentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The share panel offers its six targets; on a device without those apps each says so instead of sharing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, shadows = ShadowWeiboSsoSdk.class)
public class ShareTargetsTest {

    @Test
    public void offersItsTargetsAndSaysWhenTheAppIsNotInstalled() {
        // The activity receives an image_path extra pointing into the cache directory.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransparentActivity.class)
                .putExtra("image_path", RuntimeEnvironment.getApplication().getCacheDir() + "/look.jpg");
        TransparentActivity activity = Robolectric.buildActivity(TransparentActivity.class, intent).setup().get();
        int[] targets = {R.id.weChat1_share, R.id.weChat2_share, R.id.qq1_share, R.id.qq2_share,
                R.id.weibo_share, R.id.red_book_share};
        for (int target : targets) {
            assertTrue(activity.findViewById(target).getVisibility() == View.VISIBLE);
        }

        com.fenranex.mup004.StartDriver.assertShows(activity.findViewById(R.id.weChat1_share));
        activity.findViewById(R.id.weChat1_share).performClick();
        // Each toast is checked right after its click, because only the latest toast can be read.
        assertEquals("请先安装微信", toastText());
        activity.findViewById(R.id.qq2_share).performClick();
        assertEquals("请先安装QQ", toastText());
        activity.findViewById(R.id.weibo_share).performClick();
        assertEquals("请先安装微博客户端", toastText());
        activity.findViewById(R.id.red_book_share).performClick();
        assertEquals("请安装小红书后再试", toastText());

        // share_shut closes the panel without sharing.
        activity.findViewById(R.id.share_shut).performClick();
        assertTrue(activity.isFinishing());
    }

    private static String toastText() {
        // The toast uses a custom layout; its text is read from the toast_text view inside it.
        View view = ShadowToast.getLatestToast().getView();
        return ((TextView) view.findViewById(R.id.toast_text)).getText().toString();
    }
}
