package com.fenranex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.branetro.common.BaseApplication;
import com.fenranex.mine.activity.UserDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.User;

/** Another user's profile from an avatar (/mine/details): their name, follow, and unfollow after confirming. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class OtherProfileTest {

    @Test
    public void followsAndUnfollowsAnotherUser() {
        MineTests.start();
        long other = MineTests.signIn("13822220021");
        long me = MineTests.signIn("13822220022");
        User them = MineTests.server().user(other);

        Activity post = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/mine/details").withString("UID", String.valueOf(other)).navigation(post);
        Intent opened = shadowOf(post).getNextStartedActivity();
        assertEquals(UserDetailsActivity.class.getName(), opened.getComponent().getClassName());
        UserDetailsActivity profile = Robolectric.buildActivity(UserDetailsActivity.class, opened).setup().get();

        TextView name = profile.findViewById(R.id.header_name);
        View follow = profile.findViewById(R.id.mine_follow_inco);
        MineTests.waitFor("their profile", () -> them.nickName.equals(name.getText().toString())
                && follow.getVisibility() == View.VISIBLE);

        follow.performClick();
        MineTests.waitFor("the follow", () -> them.followers.contains(me));
        assertTrue(MineTests.server().user(me).following.contains(other));

        View unfollow = profile.findViewById(R.id.mine_follow_inco_un);
        MineTests.waitFor("the followed state", () -> unfollow.getVisibility() == View.VISIBLE);
        unfollow.performClick();
        MineTests.waitFor("the confirmation", () -> confirmation(profile) != null);
        confirmation(profile).getDialog().findViewById(com.branetro.common.R.id.dialog_cancel_follow_next).performClick();
        MineTests.waitFor("the unfollow", () -> !them.followers.contains(me));
        assertFalse(MineTests.server().user(me).following.contains(other));
    }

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
