package com.fenranex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.branetro.common.BaseApplication;
import com.fenranex.mine.activity.FeedBackActivity;
import com.fenranex.mine.help.HelpCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.server.MineEndpoints;

/**
 * The help centre's feedback button (/mine/HelpCenterWebViewActivity, its page's bridge) opens the
 * feedback form; a picked picture opens full-screen when tapped; a tag and a text are needed, and
 * the server gets them with the picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FeedbackTest {

    @Test
    public void sendsFeedbackFromTheHelpCentre() throws IOException {
        MineTests.start();
        long me = MineTests.signIn("13822220091");

        Activity drawer = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/mine/HelpCenterWebViewActivity").withString("param", "/web/help.html").navigation(drawer);
        Intent opened = shadowOf(drawer).getNextStartedActivity();
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class, opened).setup().get();
        WebView page = help.findViewById(R.id.mine_help_web_view);
        ((HelpCenterActivity.JavaScriptBridge) shadowOf(page).getJavascriptInterface("bridge")).clickFeedbackBtn("");
        Intent form = shadowOf(help).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), form.getComponent().getClassName());

        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, form).setup().get();
        shadowOf(feedback.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView grid = feedback.findViewById(R.id.list_upload);
        layOut(grid).getChildAt(0).performClick();
        Intent picker = shadowOf(feedback).getNextStartedActivity();
        File shot = new File(feedback.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(shot.getPath());
        shadowOf(feedback).receiveResult(picker, 1, new Intent().putStringArrayListExtra("list", picked));
        assertEquals(2, grid.getAdapter().getItemCount());
        layOut(grid).getChildAt(0).performClick();
        ViewGroup content = feedback.findViewById(android.R.id.content);
        ViewGroup viewer = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        assertEquals(1, ((ViewPager) viewer.getChildAt(0)).getAdapter().getCount());
        ((EditText) feedback.findViewById(R.id.et_userfankui)).setText("相机 打不开");
        // Without a tag nothing is sent.
        feedback.findViewById(R.id.commit_userfankui).performClick();
        ((EditText) feedback.findViewById(R.id.contact_information)).setText(" 13822220091 ");
        feedback.findViewById(R.id.tag_two_layout).performClick();
        feedback.findViewById(R.id.commit_userfankui).performClick();

        MineTests.waitFor("the form closed", feedback::isFinishing);
        List<Map<String, Object>> sent = MineEndpoints.of(MineTests.server()).feedback;
        assertEquals(1, sent.stream().filter(f -> f.get("uid").equals(me)).count());
        Map<String, Object> mine = sent.stream().filter(f -> f.get("uid").equals(me)).findFirst().get();
        assertEquals("2", mine.get("type"));
        assertEquals("相机打不开", mine.get("content"));
        assertEquals("13822220091", mine.get("mobile"));
        assertEquals(1, mine.get("pictures"));
        assertTrue(MineTests.server().received().stream()
                .filter(r -> r.path.endsWith("App/Api/FeedBackNew")).count() == 1);
    }

    private static RecyclerView layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
