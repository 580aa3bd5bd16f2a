package com.fenranex.mup004.kt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.home.CommunitySupport;
import com.fenranex.mup004.R;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.presenter.impl.home.RegisterActPImpl;
import com.fenranex.mup004.view.impl.home.keyboard.KeyboardActivity;
import com.branetro.common.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/** The comment sheet of a post: a comment written in the keyboard screen reaches the server and is listed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = ShadowARouterClassUtils.class)
public class CommentsTest {

    @Test
    public void writtenCommentIsListed() throws Exception {
        CommunitySupport.freshServer();
        logIn("13722260001");
        long post = CommunitySupport.publish("唇釉试色", "三个颜色", "a.jpg");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommentsActivity.class).putExtra("keyNo", "A" + post);
        ActivityController<CommentsActivity> commentsController = Robolectric.buildActivity(CommentsActivity.class, open).setup();
        CommentsActivity comments = commentsController.get();
        TextView title = comments.findViewById(R.id.title_text);
        CommunitySupport.waitFor("the empty list", () -> "共0条评论".contentEquals(title.getText()));

        assertTrue(comments.findViewById(R.id.input_text).performClick());
        Intent write = shadowOf(comments).getNextStartedActivity();
        ActivityController<KeyboardActivity> keyboardController = Robolectric.buildActivity(KeyboardActivity.class, write).setup();
        KeyboardActivity keyboard = keyboardController.get();
        ((EditText) keyboard.findViewById(R.id.etContent)).setText("这个颜色显白");
        assertTrue(keyboard.findViewById(R.id.tvSend).performClick());
        CommunitySupport.waitFor("the comment sent", () -> CommunitySupport.received("UserApi/AppComment", "Comment", "这个颜色显白"));

        CommunitySupport.waitFor("the comment listed", () -> "共1条评论".contentEquals(title.getText()));
        RecyclerView list = comments.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        assertTrue(shows(list, "这个颜色显白"));
        keyboardController.pause().stop().destroy();
        commentsController.pause().stop().destroy();
    }

    @Test
    public void blankCommentIsNotSent() throws Exception {
        CommunitySupport.freshServer();
        logIn("13722260002");
        long post = CommunitySupport.publish("眉笔测评", "两支对比", "b.jpg");

        Intent write = new Intent(RuntimeEnvironment.getApplication(), KeyboardActivity.class)
                .putExtra("productNo", "A" + post).putExtra("ParentID", "").putExtra("replayFlagTag", "0");
        ActivityController<KeyboardActivity> controller = Robolectric.buildActivity(KeyboardActivity.class, write).setup();
        KeyboardActivity keyboard = controller.get();
        ((EditText) keyboard.findViewById(R.id.etContent)).setText("   ");
        assertTrue(keyboard.findViewById(R.id.tvSend).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(keyboard.isFinishing());
        assertFalse(CommunitySupport.received("UserApi/AppComment", null, null));
        // its keyboard listener must not outlive the test
        controller.pause().stop().destroy();
    }

    /** Logs in by phone code as the login screen does (RegisterActPImpl), which stores the UID. */
    private static void logIn(String phone) throws ReflectiveOperationException {
        Context context = RuntimeEnvironment.getApplication();
        // ARouter keeps the context of an earlier test's application in static fields
        for (String holder : new String[]{"com.alibaba.android.arouter.launcher._ARouter",
                "com.alibaba.android.arouter.core.LogisticsCenter"}) {
            java.lang.reflect.Field field = Class.forName(holder).getDeclaredField("mContext");
            field.setAccessible(true);
            field.set(null, context);
        }
        SpUtils.getInstance().putSpFileNameData("com.fenranex.mup004_sp_post", "WelcomeGuide", true);
        MyApplication.getInstance().init();
        StandInServer server = StandInServer.shared();
        boolean[] done = {false};
        RegisterActPImpl login = new RegisterActPImpl(context);
        login.setResponseCallback((response, tag) -> done[0] |= "BIND_PHONE".equals(tag) && Boolean.TRUE.equals(response));
        login.getPhoneCode(phone);
        CommunitySupport.waitFor("the code", () -> server.state().sms().lastCode(phone) != null);
        login.bindPhone(phone, server.state().sms().lastCode(phone), "", "0");
        CommunitySupport.waitFor("the login", () -> done[0]);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
