/*
 * Walks from the mine tab's follower count to a follower's profile, then follows and unfollows
 * that user, checking each step against the server's follower and following sets. Three users are
 * set up: me, another user who follows me, and a third who publishes a post, so that the
 * suggestions shown after following have something to match. openFollower is the path to the
 * profile screen, and confirmation finds the unfollow dialog inside the profile's fragments.
 */
package com.fenranex.mine;

import static com.fenranex.mup004.StartDriver.assertShows;
import static com.fenranex.mup004.StartDriver.click;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.bean.MineFollowListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.home.CommunitySupport;
import com.fenranex.mine.activity.MineContainerActivity;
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

import standin.server.User;

/**
 * Another user's profile from their avatar (in my followers): their name, follow (which brings up
 * users to follow), and unfollow after confirming.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class OtherProfileTest {

    @Before
    public void setUp() {
        MineTests.reset();
    }

    @After
    public void tearDown() {
        MineTests.close();
    }

    @Test
    public void followsAndUnfollowsAnotherUser() {
        long me = MineTests.me("13822220022");
        // follows returns the id of the new user who follows me, and that user's profile is the
        // one opened below.
        long other = MineTests.follows("13822220021", me);
        User them = MineTests.server().user(other);
        // The value kept in poster is later compared with the ids of the suggested users.
        long poster = MineTests.as("13822220023", () -> CommunitySupport.publish("底妆分享", "薄涂", "base.jpg"));

        UserDetailsActivity profile = openFollower(MineTests.mineTab());
        TextView name = profile.findViewById(R.id.header_name);
        View follow = profile.findViewById(R.id.mine_follow_inco);
        // The wait ends only when the name matches the server's and the follow button is visible,
        // so the click below acts on a loaded profile.
        MineTests.waitFor("their profile", () -> them.nickName.equals(name.getText().toString())
                && follow.getVisibility() == View.VISIBLE);
        for (int id : new int[]{R.id.mine_left_cancel, R.id.mine_title_shape_2, R.id.header_name, R.id.mht_fins, R.id.mine_follow_inco}) {
            assertShows(profile.findViewById(id));
        }

        click(follow);
        // The follow is checked on both sides: first their followers, then my following.
        MineTests.waitFor("the follow", () -> them.followers.contains(me));
        assertTrue(MineTests.server().user(me).following.contains(other));
        // following brings up users to follow, with their posts
        RecyclerView suggested = profile.findViewById(R.id.mine_follow_recommend);
        // Each suggested row is cast to MineFollowListBean. The wait ends once a row has the
        // poster's id and its first item title is the post published above.
        MineTests.waitFor("the users to follow", () -> suggested.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) suggested.getAdapter()).getData().stream().map(MineFollowListBean.class::cast)
                .anyMatch(u -> u.getUID() == poster && "底妆分享".equals(u.getItemTitle(0))));
        // A short run lets the list draw before it is checked as shown.
        com.fenranex.mup004.StartDriver.run(100);
        assertShows(suggested);

        View unfollow = profile.findViewById(R.id.mine_follow_inco_un);
        MineTests.waitFor("the followed state", () -> unfollow.getVisibility() == View.VISIBLE);
        // Unfollow does not act at once: a confirmation dialog must appear and its next button
        // must be clicked before the server drops the follow.
        click(unfollow);
        MineTests.waitFor("the confirmation", () -> confirmation(profile) != null);
        click(confirmation(profile).getDialog().findViewById(com.branetro.common.R.id.dialog_cancel_follow_next));
        MineTests.waitFor("the unfollow", () -> !them.followers.contains(me));
        assertFalse(MineTests.server().user(me).following.contains(other));
    }

    /** The mine tab's follower count, then the first follower's row: their profile. */
    static UserDetailsActivity openFollower(NativeHomeNewNewActivity home) {
        // Callers must have set up exactly one follower, because the wait below ends only when the
        // list holds exactly one row.
        click(MineTests.mineView(home, R.id.info_data_panel).findViewById(R.id.mht_fins));
        MineContainerActivity fans = MineTests.follow(home, MineContainerActivity.class);
        RecyclerView rows = fans.findViewById(R.id.listview);
        MineTests.waitFor("my follower", () -> rows.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        // measure(0, 0) passes an unspecified size and layout fixes bounds of 1080 by 1920. The
        // rows exist as child views only after this pass, so without it getChildAt(0) would find
        // nothing.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertShows(rows.getChildAt(0).findViewById(R.id.item_fans_list_name));
        click(rows.getChildAt(0));
        // The profile returned is the activity that the row click started from the followers
        // screen.
        return MineTests.follow(fans, UserDetailsActivity.class);
    }

    // Looks one level down: each fragment in the profile's own manager is asked for a child tagged
    // CancelFollowDialog, and the first one found is returned. It returns null while no dialog is
    // shown, and the caller's wait relies on that.
    private static DialogFragment confirmation(UserDetailsActivity profile) {
        for (Fragment f : profile.getSupportFragmentManager().getFragments()) {
            Fragment dialog = f.getChildFragmentManager().findFragmentByTag("CancelFollowDialog");
            if (dialog != null) {
                return (DialogFragment) dialog;
            }
        }
        return null;
    }
}
