/*
 * Walks the daily share task in the welfare tab's task list from to-do to claimed. Rows are found
 * by their title through row and button, which lay out the RecyclerView and scan the children
 * attached to it. The test makes a share by calling BaseViewModel.loadIntegral directly, then
 * checks the 5 points it brings. Resuming the home refreshes the list until the share row's button
 * shows the claim label. Tapping that button must then give the points, a toast and the row's
 * removal, while the daily like task stays in the list.
 */
package com.fenranex.welfare;

import static com.fenranex.mup004.StartDriver.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.application.MyApplication;
import com.branetro.common.activity.mvvm.BaseViewModel;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.server.User;

/**
 * The welfare tab's task list: the daily share is to do; once the user has shared a post the task
 * can be claimed, its points come once, and the claimed task leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class TaskRewardTest {

    @Before
    public void setUp() {
        WelfareTests.fresh();
    }

    @After
    public void tearDown() {
        WelfareTests.closeAll();
    }

    @Test
    public void doesTheShareTaskAndClaimsItsPointsOnce() {
        User user = WelfareTests.logIn("13833330003");
        ActivityController<NativeHomeNewNewActivity> home = WelfareTests.home();
        RecyclerView tasks = WelfareTests.welfareTab(home.get()).getView().findViewById(R.id.welfare_n_earn_points);
        WelfareTests.waitFor("the task list", () -> row(tasks, "每日分享") != null);
        assertEquals("领任务", button(tasks, "每日分享").getText().toString());
        assertShows(button(tasks, "每日分享"));
        assertShows(row(tasks, "每日分享").findViewById(R.id.item_point));

        // The user shares a post: the app claims the share points as it does after a share.
        new BaseViewModel().loadIntegral("42");
        WelfareTests.waitFor("the share", () -> WelfareTests.last("Comment/Api/Share") != null);
        assertEquals(5, user.points);

        // back to the welfare tab after the share
        home.pause().resume();
        // The list refreshes only after the resume, so the wait covers the reload that turns the
        // button from 领任务 to 领取.
        WelfareTests.waitFor("the task done", () -> "领取".equals(button(tasks, "每日分享").getText().toString()));
        assertEquals(View.VISIBLE, row(tasks, "每日分享").findViewById(R.id.item_dot).getVisibility());

        button(tasks, "每日分享").performClick();
        WelfareTests.waitFor("the claimed task to leave the list", () -> row(tasks, "每日分享") == null);
        assertEquals("领取成功", WelfareTests.toast());
        // 5 points from the share plus 10 from claiming the task gives 15.
        assertEquals(15, user.points);
        assertNotNull(row(tasks, "每日点赞"));
    }

    // Returns the first attached child whose item_title text equals title, or null; only rows laid
    // out at that moment are seen, so a row outside the laid-out area counts as absent.
    private static View row(RecyclerView list, String title) {
        // Lays the list out first, so that rows bound since the last frame exist as children
        // before they are scanned.
        WelfareTests.layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.item_title);
            if (t != null && title.equals(t.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static TextView button(RecyclerView list, String title) {
        View row = row(list, title);
        // Null when no row has that title; otherwise the row's task button.
        return row == null ? null : row.findViewById(R.id.item_task_btn);
    }
}
