/*
 * Opens another user's profile from the home activity and uses its title menu to try a share and
 * to block the user. It then removes the user from the block list, reached through the drawer.
 * Blocking is judged from the server's request log by blocked(), which keeps the outcome of the
 * last successful request to the shield path. toastText reads the message from the toast's custom
 * view.
 */
package com.fenranex.mine;

import static com.fenranex.mup004.StartDriver.assertShows;
import static com.fenranex.mup004.StartDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenranex.mine.activity.BlackListActivity;
import com.fenranex.mine.activity.UserDetailsActivity;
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
import org.robolectric.shadows.ShadowToast;

import standin.server.ServerState;

/**
 * Another user's share menu (their profile's title): a share target whose app is missing says so;
 * blocking the user puts them on my block list (the drawer's) and the menu then offers to unblock;
 * removing them from the list undoes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class BlockAndShareTest {

    @Before
    public void setUp() {
        MineTests.reset();
    }

    @After
    public void tearDown() {
        MineTests.close();
    }

    @Test
    public void sharesTheCardBlocksTheUserAndUndoesIt() {
        long me = MineTests.me("13822220042");
        // A second user is created in relation to me, and their nickname is read from the server
        // for comparison with the profile and the block list.
        long other = MineTests.follows("13822220041", me);
        String name = MineTests.server().user(other).nickName;
        NativeHomeNewNewActivity home = MineTests.mineTab();

        UserDetailsActivity profile = OtherProfileTest.openFollower(home);
        MineTests.waitFor("their profile", () -> name.equals(((TextView) profile.findViewById(R.id.header_name)).getText().toString()));
        click(profile.findViewById(R.id.mine_title_shape_2));
        TextView block = (TextView) MineTests.find(profile, R.id.popup_more_name);
        // While the user is not blocked the menu shows the block label; it is awaited before
        // anything in the menu is clicked.
        MineTests.waitFor("the menu", () -> "黑名单".equals(block.getText().toString()));
        for (View shown : new View[]{block, MineTests.find(profile, R.id.weChat1_share), MineTests.find(profile, R.id.red_book_share)}) {
            assertShows(shown);
        }

        click(MineTests.find(profile, R.id.red_book_share));
        // That share target's app is not installed, so only a toast with this message appears.
        assertEquals("请安装小红书后再试", toastText());

        click(MineTests.find(profile, R.id.more_black_user));
        // Blocking takes the menu item and then a confirm button.
        click(MineTests.find(profile, R.id.add_black_user_confirm));
        MineTests.waitFor("the block", () -> blocked(other));
        // the menu now offers to take them off the block list
        click(profile.findViewById(R.id.mine_title_shape_2));
        TextView unblock = (TextView) MineTests.find(profile, R.id.popup_more_name);
        MineTests.waitFor("the unblock offer", () -> "取消拉黑".equals(unblock.getText().toString()));

        MineTests.drawer(home, R.id.left_black_list);
        BlackListActivity blockList = MineTests.follow(home, BlackListActivity.class);
        RecyclerView rows = blockList.findViewById(R.id.listview);
        // The adapter may not be set yet when the view is found, so the wait checks for null
        // before counting rows.
        MineTests.waitFor("the blocked user", () -> rows.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        // Laying the list out creates the row views read below.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(name, ((TextView) rows.getChildAt(0).findViewById(R.id.black_list_name)).getText().toString());
        assertShows(rows.getChildAt(0).findViewById(R.id.black_list_name));
        assertShows(rows.getChildAt(0).findViewById(R.id.black_user_remove));
        click(rows.getChildAt(0).findViewById(R.id.black_user_remove));
        click(MineTests.find(blockList, R.id.remove_black_user_confirm));
        MineTests.waitFor("the emptied list", () -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        // A later successful non-POST request to the shield path now makes blocked() return false.
        assertFalse(blocked(other));
    }

    // Walks every logged request in order: each successful shield request sets the flag, true for
    // POST and false for any other method, so the last one decides. With no such request the
    // answer is false.
    private static boolean blocked(long other) {
        boolean blocked = false;
        for (ServerState.Received r : MineTests.server().received()) {
            if (r.path.endsWith("Comment/Api/Shield") && r.code == 200) {
                blocked = r.method.equals("POST");
            }
        }
        return blocked;
    }

    private static String toastText() {
        // When the toast has no view, or the view lacks the text id, null is returned and the
        // caller's equality check fails.
        View view = ShadowToast.getLatestToast().getView();
        TextView text = view == null ? null : view.findViewById(com.branetro.common.R.id.toast_text);
        return text == null ? null : text.getText().toString();
    }
}
