package com.fenranex.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.branetro.common.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenranex.mine.activity.MineContainerActivity;
import com.fenranex.mine.follow.FollowCenterRouteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.MineEndpoints;

/** My followers (from the profile's fans count), my follows (/center/attention) and following a recommended topic. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FollowsTest {

    @Test
    public void listsFollowersAndFollowsAndFollowsATopic() {
        MineTests.start();
        long followed = MineTests.signIn("13822220031");
        long me = MineTests.signIn("13822220032");
        MineTests.follows("13822220033", me);
        MineTests.follows("13822220032", followed);

        // The profile's fans count opens the followers list.
        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        MineContainerActivity.startActivity(profile, "粉丝", "MineConfig_CONTAINER_FANS_LIST_FRAGMENT", String.valueOf(me));
        MineContainerActivity fans = Robolectric.buildActivity(MineContainerActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        RecyclerView fanRows = fans.findViewById(R.id.listview);
        MineTests.waitFor("my follower", () -> fanRows.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) fanRows.getAdapter()).getData().size() == 1);

        // The follows count opens the follow centre: the users tab, then the topics tab.
        ARouter.getInstance().build("/center/attention").withString("ID", String.valueOf(me)).navigation(profile);
        Intent opened = shadowOf(profile).getNextStartedActivity();
        assertEquals(FollowCenterRouteActivity.class.getName(), opened.getComponent().getClassName());
        FollowCenterRouteActivity centre = Robolectric.buildActivity(FollowCenterRouteActivity.class, opened).setup().get();
        RecyclerView users = centre.findViewById(R.id.mine_follow_user_list);
        MineTests.waitFor("the user I follow", () -> users.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) users.getAdapter()).getData().size() == 1);

        ((ViewPager) centre.findViewById(R.id.mine_follow_center_pager)).setCurrentItem(1);
        RecyclerView recommended = centre.findViewById(R.id.mine_follow_topic_recommendations);
        MineTests.waitFor("the recommended topics", () -> recommended.getAdapter().getItemCount() == 3);
        recommended.measure(0, 0);
        recommended.layout(0, 0, 1080, 1920);
        recommended.getChildAt(0).findViewById(R.id.mine_follow_recommend_topic_action).performClick();
        MineTests.waitFor("the follow sent", () -> MineTests.server().received().stream().anyMatch(r ->
                r.path.endsWith("Comment/Api/Operation") && r.status == 200 && r.code == 200
                        && r.params.getOrDefault("TypeID", "").equals("17") && r.params.getOrDefault("OperateVal", "").equals("1")));

        // Pulling the list down reloads my topics, which now hold it.
        ((SmartRefreshLayout) centre.findViewById(R.id.mine_follow_topic_refresh)).autoRefresh();
        RecyclerView mine = centre.findViewById(R.id.mine_follow_topic_rows);
        MineTests.waitFor("the topic in my topics", () -> mine.getAdapter().getItemCount() == 1);
    }
}
