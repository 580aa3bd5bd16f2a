/*
 * Checks that a signed-in author can delete their own post. The test publishes one post, opens it
 * through PostPageTest.openFirstPost, and picks delete on the share sheet, which shows for the
 * author. It confirms in DeletePostTipsDialog and waits until the server has received a Disable
 * request carrying the post's id. It then fetches the recommend feed directly through the Retrofit
 * API and checks that no item has that id.
 */
package com.fenranex.post.info;

import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.example.home.CommunitySupport;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.post.R;
import com.fenranex.post.info.dialog.DeletePostTipsDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The author opens their post from the community tab and deletes it from its share sheet; it is
 * gone from the feed afterwards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class DeleteOwnPostTest {

    @Before
    public void setUp() {
        CommunitySupport.freshServer();
    }

    @After
    public void tearDown() {
        CommunitySupport.closeAll();
    }

    @Test
    public void authorDeletesTheirPost() {
        CommunitySupport.signIn("13722290001");
        // publish returns the new post's id. The id is matched against the Disable request's "Id"
        // parameter and against the feed items.
        long post = CommunitySupport.publish("通勤眼妆", "五分钟搞定", "a.jpg");

        Fragment page = PostPageTest.openFirstPost();
        // The author's share sheet shows both the delete entry and a share target. In
        // PostPageTest, a reader's sheet hides delete.
        Dialog sheet = PostPageTest.shareSheet(page);
        StartDriver.assertShows(sheet.findViewById(R.id.delete_homeShare));
        StartDriver.assertShows(sheet.findViewById(R.id.weChat1_share));
        StartDriver.click(sheet.findViewById(R.id.delete_homeShare));
        CommunitySupport.waitFor("the delete question", () -> PostPageTest.dialog(page, DeletePostTipsDialog.class) != null);
        // The wait only sees that the dialog fragment was added. Running 300 ms more lets its
        // dialog be shown before its button is looked up.
        StartDriver.run(300);
        StartDriver.assertShows(PostPageTest.dialog(page, DeletePostTipsDialog.class).getDialog().findViewById(R.id.next_info_post_delete_tips_dialog));
        StartDriver.click(PostPageTest.dialog(page, DeletePostTipsDialog.class).getDialog().findViewById(R.id.next_info_post_delete_tips_dialog));

        CommunitySupport.waitFor("the deletion", () -> CommunitySupport.received("ArticleApi/AppArticle/Disable", "Id", String.valueOf(post)));
        // The feed is fetched synchronously with blockingFirst, not through the screen, so the
        // check does not depend on the feed refreshing. Each item is cast to HomeRecommendData to
        // read its id.
        com.branetro.common.bean.BaseRefreshBean<?> feed = com.branetro.common.net.RetrofitUtil.getInstance()
                .getApi(com.example.home.HomeServiceApi.class).homeRecommend(1, 10, "", "").blockingFirst();
        assertFalse(feed.getData().stream().anyMatch(p -> ((com.example.home.hot.bean.HomeRecommendData) p).getId() == post));
    }
}
