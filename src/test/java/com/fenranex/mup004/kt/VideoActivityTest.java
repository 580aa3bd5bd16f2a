package com.fenranex.mup004.kt;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.BaseApplication;
import com.example.home.CommunitySupport;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.post.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/**
 * The video post page as the older lists open it (extras "ID" and "CreatorID"; those lists are
 * on screens the home no longer reaches, so it starts here as they start it): the server is
 * asked for that video first, and the author's videos are listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class VideoActivityTest {

    @org.junit.Before
    public void setUp() {
        CommunitySupport.freshServer();
    }

    @org.junit.After
    public void tearDown() {
        CommunitySupport.closeAll();
    }

    @Test
    public void opensTheVideoNamedByTheOlderExtras() {
        long author = CommunitySupport.signIn("13722250001");
        CommunitySupport.publishVideo("口红试色", "a.mp4", "a.jpg");
        long second = CommunitySupport.publishVideo("睫毛教程", "b.mp4", "b.jpg");
        CommunitySupport.signIn("13722250002");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class);
        intent.putExtra("ID", second + "");
        intent.putExtra("CreatorID", author + "");
        VideoActivity activity = CommunitySupport.track(Robolectric.buildActivity(VideoActivity.class, intent).setup());
        RecyclerView list = activity.findViewById(R.id.list_video_view);
        CommunitySupport.waitFor("the videos", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertTrue(CommunitySupport.received("Info/Api/InfoIDList", "InfoID", String.valueOf(second)));
        assertTrue(CommunitySupport.received("Info/Api/InfoIDList", "CreatorID", String.valueOf(author)));
    }
}
