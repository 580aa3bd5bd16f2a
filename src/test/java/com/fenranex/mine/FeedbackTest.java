/*
 * Opens the feedback form through the help centre page's script bridge and checks what the form
 * sends and how it limits input. The first test puts two PNG pictures into FakeMediaStore, picks
 * both in the picture picker, and hands the picker's result back to the form. It then checks the
 * full-screen viewer and submits twice, first without a tag. The single recorded submission is
 * read from MineEndpoints. The second test fills the text close to its limit and pastes past it.
 */
package com.fenranex.mine;

import static com.fenranex.mup004.StartDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenranex.mine.activity.FeedBackActivity;
import com.example.home.FakeMediaStore;
import com.fenranex.mine.help.HelpCenterActivity;
import com.fenranex.mine.selector.activity.MineSelectPicActivity;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

import standin.server.MineEndpoints;

/**
 * The help centre (the mine tab's drawer, /mine/HelpCenterWebViewActivity): its page's feedback
 * button opens the feedback form; two pictures picked from the device open full-screen when one is
 * tapped; a tag and a text are needed, and the server gets them with both pictures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class FeedbackTest {

    @Before
    public void setUp() {
        MineTests.reset();
    }

    @After
    public void tearDown() {
        MineTests.close();
    }

    @Test
    public void sendsFeedbackFromTheHelpCentre() {
        long me = MineTests.me("13822220091");
        // FakeMediaStore is installed before pictures are added, and before the picker queries it.
        FakeMediaStore.install();
        Bitmap shot = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        // A Random seeded with 7 fills every pixel, so the PNG bytes are the same on each run.
        int[] noise = new int[120 * 90];
        java.util.Random random = new java.util.Random(7);
        for (int i = 0; i < noise.length; i++) {
            noise[i] = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
        }
        shot.setPixels(noise, 0, 120, 0, 0, 120, 90);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        shot.compress(Bitmap.CompressFormat.PNG, 100, png);
        FakeMediaStore.addPicture("Screenshots", "shot.png", png.toByteArray());
        // The same bytes are stored under a second name, giving the picker two entries.
        FakeMediaStore.addPicture("Screenshots", "shot2.png", png.toByteArray());
        NativeHomeNewNewActivity home = MineTests.mineTab();
        MineTests.drawer(home, R.id.left_feedback);
        HelpCenterActivity help = MineTests.follow(home, HelpCenterActivity.class);
        WebView page = help.findViewById(R.id.mine_help_web_view);
        ((HelpCenterActivity.JavaScriptBridge) shadowOf(page).getJavascriptInterface("bridge")).clickFeedbackBtn("");
        // The bridge method is called directly, as the page's script would call it, to open the
        // form.
        FeedBackActivity feedback = MineTests.follow(help, FeedBackActivity.class);

        // Storage permissions are granted before the picker opens, so it can list the pictures.
        shadowOf(feedback.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView grid = feedback.findViewById(R.id.list_upload);
        for (int id : new int[]{R.id.tv_head_title, R.id.tag_one_layout, R.id.tag_two_text, R.id.remaining_words, R.id.list_upload, R.id.commit_userfankui}) {
            com.fenranex.mup004.StartDriver.assertShows(feedback.findViewById(id));
        }
        // With no pictures chosen, the grid's first cell opens the picker.
        click(layOut(grid).getChildAt(0));
        MineSelectPicActivity picker = MineTests.follow(feedback, MineSelectPicActivity.class);
        RecyclerView pictures = picker.findViewById(R.id.childList_base_selector_media_activity);
        // Waits until the adapter exists and at least two picture rows are laid out.
        MineTests.waitFor("the device's pictures", () -> pictures.getAdapter() != null && layOut(pictures).getChildCount() >= 2);
        click(pictures.getChildAt(0).findViewById(R.id.check_view));
        click(layOut(pictures).getChildAt(1).findViewById(R.id.check_view));
        click(picker.findViewById(R.id.next_base_selector_media_activity));
        assertTrue(picker.isFinishing());
        // The picker's result is passed to the form by hand, with the picker's own intent as the
        // request.
        shadowOf(feedback).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Two chosen pictures give three grid items.
        assertEquals(3, grid.getAdapter().getItemCount());
        click(layOut(grid).getChildAt(0));
        ViewGroup content = feedback.findViewById(android.R.id.content);
        // The viewer is the last child added to the content view; its first child is a pager over
        // both pictures.
        ViewGroup viewer = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        assertEquals(2, ((ViewPager) viewer.getChildAt(0)).getAdapter().getCount());
        ((EditText) feedback.findViewById(R.id.et_userfankui)).setText("相机 打不开");
        // Without a tag nothing is sent.
        click(feedback.findViewById(R.id.commit_userfankui));
        ((EditText) feedback.findViewById(R.id.contact_information)).setText(" 13822220091 ");
        // The second tag is chosen; the server records it as type 2.
        click(feedback.findViewById(R.id.tag_two_layout));
        click(feedback.findViewById(R.id.commit_userfankui));

        // Only the second submit closes the form, and exactly one submission for this user must be
        // on record.
        MineTests.waitFor("the form closed", feedback::isFinishing);
        List<Map<String, Object>> sent = MineEndpoints.of(MineTests.server()).feedback;
        assertEquals(1, sent.stream().filter(f -> f.get("uid").equals(me)).count());
        Map<String, Object> mine = sent.stream().filter(f -> f.get("uid").equals(me)).findFirst().get();
        assertEquals("2", mine.get("type"));
        // The sent text has its inner space removed, and the contact number has its surrounding
        // spaces trimmed.
        assertEquals("相机打不开", mine.get("content"));
        assertEquals("13822220091", mine.get("mobile"));
        // both pictures, each its own FeedBackImages part
        assertEquals(2, mine.get("pictures"));
        // One request reaches the feedback path in total, so the submit without a tag sent
        // nothing.
        assertTrue(MineTests.server().received().stream()
                .filter(r -> r.path.endsWith("App/Api/FeedBackNew")).count() == 1);
    }

    @Test
    public void cutsAPasteOverTheLimitTo300Characters() {
        MineTests.me("13822220092");
        NativeHomeNewNewActivity home = MineTests.mineTab();
        MineTests.drawer(home, R.id.left_feedback);
        HelpCenterActivity help = MineTests.follow(home, HelpCenterActivity.class);
        WebView page = help.findViewById(R.id.mine_help_web_view);
        ((HelpCenterActivity.JavaScriptBridge) shadowOf(page).getJavascriptInterface("bridge")).clickFeedbackBtn("");
        FeedBackActivity feedback = MineTests.follow(help, FeedBackActivity.class);

        EditText text = feedback.findViewById(R.id.et_userfankui);
        StringBuilder typed = new StringBuilder();
        // 298 characters leave room for exactly two more under the 300 limit.
        for (int i = 0; i < 298; i++) {
            typed.append('好');
        }
        text.setText(typed);
        text.setSelection(298);
        // Five pasted characters at the end go three over the limit.
        text.getText().insert(298, "相机打不开");
        // Of the five pasted characters only the first two are kept, and the cursor ends at 300,
        // the end of the kept text.
        assertEquals(typed + "相机", text.getText().toString());
        assertEquals(300, text.getSelectionStart());
    }

    // Measures and lays out at 1080x1920, then returns the same list so calls can chain straight
    // to getChildAt.
    private static RecyclerView layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
