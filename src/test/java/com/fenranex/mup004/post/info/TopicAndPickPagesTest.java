/*
 * Drives two post-module pages in Robolectric. Each test starts on CommunitySupport.freshServer()
 * and ends with closeAll(). The topic test publishes posts and opens the first one through
 * PostPageTest.openFirstPost. It then finds the topic chips by walking the view tree with
 * tagChips, clicks the first chip and follows the ModuleNewTagActivity that the click starts. The
 * pick test starts EditorPickActivity directly with a pickId extra, then checks the heading, the
 * single post, the id sent to the server and the share dialog. Both tests poll with waitFor on
 * rowCount, which gives -1 until a list has an adapter.
 */
package com.fenranex.mup004.post.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.home.CommunitySupport;
import com.fenranex.mup004.R;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.post.info.PostPageTest;
import com.fenranex.post.info.adapter.PostInfoTagAdapter1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The topic page, opened from a post's topic chip, lists the topic's posts under its name and
 * count; the editor's pick page shows its heading and its posts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class TopicAndPickPagesTest {

    @Before
    public void setUp() {
        CommunitySupport.freshServer();
    }

    @After
    public void tearDown() {
        CommunitySupport.closeAll();
    }

    // Depth-first search that checks the view itself before its children, in child-index order. It
    // returns the first RecyclerView whose adapter is a PostInfoTagAdapter1, or null if the
    // subtree holds none. Only views already attached as children are searched, so unbound
    // RecyclerView rows are invisible to it.
    private static RecyclerView tagChips(android.view.View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof PostInfoTagAdapter1) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = tagChips(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int rowCount(RecyclerView list) {
        // Counts the BaseQuickAdapter's data list rather than getItemCount(), which in that
        // library also counts header, footer and empty views. A null list or a missing adapter
        // gives -1, so a waitFor comparing against 2 or 1 keeps polling instead of throwing. An
        // adapter of another type would throw ClassCastException here.
        return list == null || list.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void topicPageListsTheTopicsPosts() {
        CommunitySupport.signIn("13722260001");
        // One post outside the topic plus two in topic 101. The topic page must then show exactly
        // 2 rows, so the count proves the list is filtered.
        CommunitySupport.publish("无关的帖子", "正文", "c.jpg");
        CommunitySupport.publishInTopic(101, "通勤妆", "a.jpg");
        CommunitySupport.publishInTopic(101, "约会妆", "b.jpg");

        androidx.fragment.app.Fragment post = PostPageTest.openFirstPost();
        RecyclerView list = post.getView().findViewById(com.fenranex.post.R.id.list_info_post_fragment_1);
        // Lays the post list out 6000 pixels tall so rows far below a normal screen, including the
        // one holding the topic chips, exist as child views before tagChips searches.
        CommunitySupport.layOut(list, 6000);
        RecyclerView chips = tagChips(list);
        StartDriver.click(CommunitySupport.row(chips, 0));
        // Picks up the activity that the chip click started from the post's activity.
        ModuleNewTagActivity activity = CommunitySupport.follow(post.getActivity(), ModuleNewTagActivity.class);
        TextView name = activity.findViewById(R.id.name_newtag);
        CommunitySupport.waitFor("the topic head", () -> "日常妆容".contentEquals(name.getText()));
        assertEquals("2篇精选帖子", ((TextView) activity.findViewById(R.id.descrip_newtag)).getText().toString());
        CommunitySupport.waitFor("the topic's posts", () -> rowCount(activity.findViewById(R.id.rv_about_tag)) == 2);
        android.view.View row = CommunitySupport.row(activity.findViewById(R.id.rv_about_tag), 0);
        // Each of the four parts of the first topic row must be shown.
        for (int id : new int[]{R.id.cover_tag_list_item, R.id.title_tag_list_item, R.id.name_tag_list_item, R.id.container_like_tag_list_item}) {
            StartDriver.assertShows(row.findViewById(id));
        }
        for (int id : new int[]{R.id.name_newtag, R.id.care_newtag, R.id.choise_newtag, R.id.send_post_activity_choice_new_tag}) {
            StartDriver.assertShows(activity.findViewById(id));
        }
    }

    @Test
    public void editorsPickShowsHeadingAndPosts() {
        CommunitySupport.signIn("13722260002");
        CommunitySupport.publish("底妆教程", "正文", "a.jpg");

        // The pickId of 7 is expected to reach the server as the string "7", as asserted below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorPickActivity.class).putExtra("pickId", 7);
        EditorPickActivity activity = CommunitySupport.track(Robolectric.buildActivity(EditorPickActivity.class, intent).setup());
        TextView title = activity.findViewById(R.id.text_title);
        CommunitySupport.waitFor("the pick's heading", () -> "小编精选".contentEquals(title.getText()));
        assertEquals("大家都在看", ((TextView) activity.findViewById(R.id.text_subtitle)).getText().toString());
        CommunitySupport.waitFor("the pick's posts", () -> rowCount(activity.findViewById(R.id.rv_editor_pick)) == 1);
        assertTrue(CommunitySupport.received("InfoApi/editFeatured/appEditDetail", "id", "7"));
        StartDriver.assertShows(title);
        StartDriver.click(activity.findViewById(R.id.share_tag_module_activity));
        // Fragment transactions commit asynchronously on the main looper. Running it here lets the
        // share dialog be added before findFragmentByTag looks for it; otherwise the lookup could
        // return null.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment share = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ModuleNewTagShareDialog");
        StartDriver.assertShows(share.getDialog().findViewById(R.id.share_tab_list_share_dialog));
    }
}
