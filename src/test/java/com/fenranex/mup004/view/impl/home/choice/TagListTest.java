/*
 * Checks two parts of the choice home. The tag list activity fills its FlowView with the server's
 * three topics, and a tap on one starts ModuleNewTagActivity with that topic's id. Separately,
 * ModuleChoiceHomeAdapter reports a further page of feed rows as a single insertion after the rows
 * it already holds. The activity test resets the server and runs the app's init before building
 * the screen, and every test ends with CommunitySupport.closeAll.
 */
package com.fenranex.mup004.view.impl.home.choice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.widget.FlowView;
import com.example.home.CommunitySupport;
import com.fenranex.mup004.R;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.adapter.home.ModuleChoiceHomeAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.ChoiceWebpBean;
import com.fenranex.mup004.post.info.ModuleNewTagActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The list of all tags (opened from the older choice home, ModuleChoiceHomeFragment, which the
 * home no longer shows, so it starts here): the server's topics show, and tapping one opens that
 * topic's page. Also further pages of that home's feed (NativeHomeFragment).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = ShadowARouterClassUtils.class)
public class TagListTest {

    @org.junit.After
    public void tearDown() {
        CommunitySupport.closeAll();
    }

    @Test
    public void tagsAreListedAndOneOpensItsPage() {
        CommunitySupport.freshServer();
        // Init runs only after the server has been reset and before the activity is built.
        MyApplication.getInstance().init();
        ModuleChoiceLabelActivity tags = CommunitySupport.track(Robolectric.buildActivity(ModuleChoiceLabelActivity.class).setup());
        FlowView flow = tags.findViewById(R.id.flow_show_label);
        // The tags arrive asynchronously, so the test waits until all three are children of the
        // flow view before reading the first.
        CommunitySupport.waitFor("the tags", () -> flow.getChildCount() == 3);
        TextView first = flow.getChildAt(0).findViewById(R.id.tv_tag);
        assertEquals(" # 日常妆容", first.getText().toString());
        // Lets pending work run (argument 100) before the visibility checks on the first tag and
        // the confirm button.
        com.fenranex.mup004.StartDriver.run(100);
        com.fenranex.mup004.StartDriver.assertShows(first);
        com.fenranex.mup004.StartDriver.assertShows(tags.findViewById(R.id.confirm_show_tag));

        assertTrue(first.performClick());
        // Robolectric records the intent instead of opening the screen. The test reads back its
        // target class and its tag_ID extra, which is 101 for the first tag, with 0 as the
        // fallback if the extra is missing.
        Intent topic = shadowOf(tags).getNextStartedActivity();
        assertEquals(ModuleNewTagActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(101, topic.getIntExtra("tag_ID", 0));
    }

    @Test
    public void aFurtherPageOfTheFeedIsInsertedAfterTheRowsShown() {
        List<String> told = new ArrayList<>();
        // The adapter starts with ten rows. One blank bean is repeated because only the counts
        // matter here.
        ModuleChoiceHomeAdapter feed = new ModuleChoiceHomeAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Collections.nCopies(10, new ChoiceWebpBean())));
        feed.registerAdapterDataObserver(StartDriver.notices(told));
        // Five more rows must come as one insertion at position 10 with count 5, right after the
        // existing ten, not as a whole data-set change.
        feed.setData(Collections.nCopies(5, new ChoiceWebpBean()));
        assertEquals(Arrays.asList("inserted 10+5"), told);
    }
}
