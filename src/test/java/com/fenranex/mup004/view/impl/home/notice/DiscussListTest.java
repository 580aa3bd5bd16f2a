/*
 * Creates a comment on the signed-in user's post through CommunitySupport, then starts
 * DiscussListActivity. It checks that the first row shows the comment's text, title, reply action
 * and picture, and that a second "more" row follows. Order matters: user one publishes, user two
 * comments on that post, and user one signs in again so the list is read as the post's owner.
 */
package com.fenranex.mup004.view.impl.home.notice;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.BaseApplication;
import com.example.home.CommunitySupport;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.R;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The comment notices (opened by a push notice, so started here as the push receiver starts it):
 * a comment someone wrote on the user's post is listed with its text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class DiscussListTest {

    @org.junit.Before
    public void setUp() {
        CommunitySupport.freshServer();
    }

    @org.junit.After
    public void tearDown() {
        CommunitySupport.closeAll();
    }

    @Test
    public void listsTheCommentsOnMyPosts() {
        long me = CommunitySupport.signIn("13722270001");
        long post = CommunitySupport.publish("今日妆容", "正文", "a.jpg");
        CommunitySupport.signIn("13722270002");
        // The comment's target is the post id with an "A" prefix.
        CommunitySupport.comment("A" + post, "好看，求色号");
        CommunitySupport.signIn("13722270001");
        // The owner's id returned by signIn is also stored as a string under UID in shared
        // preferences.
        new SharedPreferencesUtil(BaseApplication.context).put("UID", me + "");

        DiscussListActivity activity = CommunitySupport.track(Robolectric.buildActivity(DiscussListActivity.class).setup());
        RecyclerView list = activity.findViewById(R.id.rv_discuss_list);
        // One notice and the "more" row.
        CommunitySupport.waitFor("the comment notice", () -> list.getAdapter().getItemCount() == 2);
        // RecyclerView only creates row views during layout. Measuring it and laying it out at
        // 1080x1920 lets view holders be found by adapter position.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView text = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvReceiveContent);
        assertEquals("好看，求色号", text.getText().toString());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // Each of these four views in the notice row must be visible.
        for (int id : new int[]{R.id.tvReceiveContent, R.id.tvTitle, R.id.tvReplyOperation, R.id.ivContentPic}) {
            StartDriver.assertShows(row.findViewById(id));
        }
        StartDriver.assertShows(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_more_his_msg));
    }
}
