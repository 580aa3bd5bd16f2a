package com.fenranex.post.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.branetro.common.BaseApplication;
import com.example.home.CommunitySupport;
import com.fenranex.post.R;
import com.fenranex.post.info.activity.PostInfoActivity;
import com.fenranex.post.info.fragment.PostInfoFragment1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A picture post's page opened from a feed card: its title and comments show, and like and
 * follow-the-author reach the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PostPageTest {

    @Test
    public void readsThePostAndItsCommentsThenLikesAndFollows() {
        CommunitySupport.freshServer();
        long author = CommunitySupport.signIn("13722250001");
        long post = CommunitySupport.publish("通勤眼妆", "五分钟搞定", "a.jpg", "b.jpg");
        CommunitySupport.signIn("13722250002");
        CommunitySupport.comment("A" + post, "求色号");

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("scheme://zaldevia/postDetail?postId=" + post));
        PostInfoActivity activity = Robolectric.buildActivity(PostInfoActivity.class, intent).setup().get();
        CommunitySupport.waitFor("the post page", () -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.container_info_post_activity) instanceof PostInfoFragment1);
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.container_info_post_activity);
        CommunitySupport.waitFor("the comments", () -> CommunitySupport.received("UserApi/AppComments", null, null));
        TextView title = page.getView().findViewById(R.id.title_info_post_title_and_text_panel);
        assertEquals("通勤眼妆", title.getText().toString());
        androidx.recyclerview.widget.RecyclerView list = page.getView().findViewById(R.id.list_info_post_fragment_1);
        CommunitySupport.waitFor("the comment shown", () -> {
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(6000, android.view.View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 6000);
            androidx.recyclerview.widget.RecyclerView comments = list.findViewById(R.id.list_info_post_adapter_comment_panel);
            return comments != null && comments.getAdapter() != null
                    && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) comments.getAdapter()).getData().size() == 1
                    && "求色号".equals(((com.fenranex.post.info.bean.PostInfoChildCommentListBean)
                    ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) comments.getAdapter()).getData().get(0)).Comment);
        });

        assertTrue(page.getView().findViewById(R.id.like_info_post_state_panel).performClick());
        CommunitySupport.waitFor("the like", () -> CommunitySupport.received("ArticleApi/LikeFavorite/like", "articleId", String.valueOf(post)));
        assertTrue(page.getView().findViewById(R.id.follow_info_post_title_panel).performClick());
        CommunitySupport.waitFor("the follow", () -> CommunitySupport.received("UserApi/FollowAction", "ToUID", String.valueOf(author)));
    }

}
