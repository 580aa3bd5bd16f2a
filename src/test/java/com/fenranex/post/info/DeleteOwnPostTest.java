package com.fenranex.post.info;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;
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
 * The author deletes their post from its page's share sheet; it is gone from the feed afterwards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DeleteOwnPostTest {

    private static DialogFragment dialog(Fragment page, Class<?> type) {
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    @Test
    public void authorDeletesTheirPost() {
        CommunitySupport.freshServer();
        CommunitySupport.signIn("13722290001");
        long post = CommunitySupport.publish("通勤眼妆", "五分钟搞定", "a.jpg");

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("scheme://zaldevia/postDetail?postId=" + post));
        PostInfoActivity activity = Robolectric.buildActivity(PostInfoActivity.class, intent).setup().get();
        CommunitySupport.waitFor("the post page", () -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.container_info_post_activity) instanceof PostInfoFragment1);
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.container_info_post_activity);
        CommunitySupport.waitFor("the page's data", () -> page.getView() != null);

        assertTrue(page.getView().findViewById(R.id.share_info_post_title_panel).performClick());
        CommunitySupport.waitFor("the share sheet", () -> dialog(page, com.fenranex.post.info.dialog.PostInfoShareDialog.class) != null);
        Dialog sheet = dialog(page, com.fenranex.post.info.dialog.PostInfoShareDialog.class).getDialog();
        assertTrue(sheet.findViewById(R.id.delete_homeShare).performClick());
        CommunitySupport.waitFor("the delete question", () -> dialog(page, com.fenranex.post.info.dialog.DeletePostTipsDialog.class) != null);
        Dialog question = dialog(page, com.fenranex.post.info.dialog.DeletePostTipsDialog.class).getDialog();
        assertTrue(question.findViewById(R.id.next_info_post_delete_tips_dialog).performClick());

        CommunitySupport.waitFor("the deletion", () -> CommunitySupport.received("ArticleApi/AppArticle/Disable", "Id", String.valueOf(post)));
        com.branetro.common.bean.BaseRefreshBean<?> feed = com.branetro.common.net.RetrofitUtil.getInstance()
                .getApi(com.example.home.HomeServiceApi.class).homeRecommend(1, 10, "", "").blockingFirst();
        assertFalse(feed.getData().stream().anyMatch(p -> ((com.example.home.hot.bean.HomeRecommendData) p).getId() == post));
    }
}
