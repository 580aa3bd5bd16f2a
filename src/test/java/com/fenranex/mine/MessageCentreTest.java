package com.fenranex.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.branetro.common.BaseApplication;
import com.fenranex.mine.activity.MineContainerActivity;
import com.fenranex.mine.message.home.NotificationHomeRouteActivity;
import com.fenranex.mine.message.home.SystemOfficialMsgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.server.MineEndpoints;

/**
 * The message centre (/mine/NotificationHomeActivity): its unread counts, the likes and
 * favourites that reading marks read, and the system notices.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MessageCentreTest {

    @Test
    public void showsUnreadMessagesAndReadingThemClearsThem() {
        MineTests.start();
        long me = MineTests.signIn("13822220011");
        MineTests.follows("13822220012", me);
        long fan = MineTests.server().userByPhone("13822220012").uid;
        MineEndpoints.of(MineTests.server()).addLike(MineTests.server(), fan, me, 3001, "今日妆容", false);
        MineTests.signIn("13822220011");

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/mine/NotificationHomeActivity").navigation(host);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(NotificationHomeRouteActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<NotificationHomeRouteActivity> home =
                Robolectric.buildActivity(NotificationHomeRouteActivity.class, opened).setup();
        TextView likes = home.get().findViewById(R.id.mine_message_home_like_badge);
        TextView fans = home.get().findViewById(R.id.mine_message_home_fans_badge);
        RecyclerView rows = home.get().findViewById(R.id.mine_message_home_recycler);
        // the badges show until the counts have come: the comments' one, with none, hides then
        MineTests.waitFor("the counts and rows", () -> likes.getVisibility() == View.VISIBLE
                && fans.getVisibility() == View.VISIBLE && rows.getAdapter().getItemCount() == 3
                && home.get().findViewById(R.id.mine_message_home_comments_badge).getVisibility() == View.GONE);
        assertEquals("1", likes.getText().toString());
        assertEquals(View.GONE, ((View) home.get().findViewById(R.id.mine_message_home_comments_badge)).getVisibility());

        // The likes and favourites list: the like shows, and leaving the list reads it.
        home.get().findViewById(R.id.mine_message_home_likes).performClick();
        Intent likesIntent = shadowOf(home.get()).getNextStartedActivity();
        ActivityController<MineContainerActivity> likeList = Robolectric.buildActivity(MineContainerActivity.class, likesIntent).setup();
        RecyclerView likeRows = likeList.get().findViewById(R.id.listview);
        MineTests.waitFor("the like", () -> likeRows.getAdapter() != null && likeRows.getAdapter().getItemCount() >= 1);
        likeList.pause().stop();
        MineTests.waitFor("the likes read", () -> MineEndpoints.of(MineTests.server()).unread(me, MineEndpoints.LIKE_OR_FAVOURITE) == 0);

        // The system notices' row (the last one) opens them; listing them reads them.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(2).performClick();
        Intent systemIntent = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(SystemOfficialMsgActivity.class.getName(), systemIntent.getComponent().getClassName());
        SystemOfficialMsgActivity system = Robolectric.buildActivity(SystemOfficialMsgActivity.class, systemIntent).setup().get();
        RecyclerView notices = system.findViewById(R.id.mine_message_detail_recycler);
        MineTests.waitFor("the notices", () -> notices.getAdapter().getItemCount() == 3);

        MineTests.waitFor("the home reloaded", () -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            View unread = rows.getChildAt(2).findViewById(R.id.mine_message_home_unread);
            return unread.getVisibility() == View.GONE;
        });
    }
}
