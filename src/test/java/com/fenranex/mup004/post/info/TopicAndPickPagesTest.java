package com.fenranex.mup004.post.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.home.CommunitySupport;
import com.fenranex.mup004.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The topic page lists the topic's posts under its name and count; the editor's pick page shows
 * its heading and its posts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TopicAndPickPagesTest {

    private static int rows(RecyclerView list) {
        return list == null || list.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void topicPageListsTheTopicsPosts() {
        CommunitySupport.freshServer();
        CommunitySupport.signIn("13722260001");
        CommunitySupport.publishInTopic(101, "通勤妆", "a.jpg");
        CommunitySupport.publishInTopic(101, "约会妆", "b.jpg");
        CommunitySupport.publish("无关的帖子", "正文", "c.jpg");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModuleNewTagActivity.class).putExtra("tag_ID", 101);
        ModuleNewTagActivity activity = Robolectric.buildActivity(ModuleNewTagActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.name_newtag);
        CommunitySupport.waitFor("the topic head", () -> "日常妆容".contentEquals(name.getText()));
        assertEquals("2篇精选帖子", ((TextView) activity.findViewById(R.id.descrip_newtag)).getText().toString());
        CommunitySupport.waitFor("the topic's posts", () -> rows(activity.findViewById(R.id.rv_about_tag)) == 2);
    }

    @Test
    public void editorsPickShowsHeadingAndPosts() {
        CommunitySupport.freshServer();
        CommunitySupport.signIn("13722260002");
        CommunitySupport.publish("底妆教程", "正文", "a.jpg");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorPickActivity.class).putExtra("tag_ID", 7);
        EditorPickActivity activity = Robolectric.buildActivity(EditorPickActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.text_title);
        CommunitySupport.waitFor("the pick's heading", () -> "小编精选".contentEquals(title.getText()));
        assertEquals("大家都在看", ((TextView) activity.findViewById(R.id.text_subtitle)).getText().toString());
        CommunitySupport.waitFor("the pick's posts", () -> rows(activity.findViewById(R.id.rv_editor_pick)) == 1);
        assertTrue(CommunitySupport.received("InfoApi/editFeatured/appEditDetail", "id", "7"));
    }
}
