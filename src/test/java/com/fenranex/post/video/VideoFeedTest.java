/*
 * Exercises the vertical video feed under Robolectric. One user publishes two videos and a second
 * user comments on one; the second user then opens the home community feed and taps the video
 * card. The VideoViewActivity that opens lists both videos. The test gives that list a fixed
 * 1080×1920 layout so its pages have view holders, then likes the top video, checks its comment
 * sheet, scrolls to the next video and collects it. Server effects are confirmed through received,
 * which searches the server's log of requests.
 */
package com.fenranex.post.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.home.CommunitySupport;
import com.example.home.hot.HomeHotNew4Fragment;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.main.HomeNew4Fragment;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.post.R;
import com.fenranex.post.video.activity.VideoViewActivity;
import com.fenranex.post.video.adapter.VideoViewListAdapterViewHolder;
import com.fenranex.post.video.dialog.VideoCommentListDialog;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.ServerState;
import standin.server.StandInServer;

/**
 * The video feed opened from a video's card in the community tab: the opened video comes first, its comment sheet lists
 * its comments, likes and collects reach the server, and a swipe moves on to the next video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class VideoFeedTest {

    @Before
    public void setUp() {
        CommunitySupport.freshServer();
    }

    @After
    public void tearDown() {
        CommunitySupport.closeAll();
    }

    // True if any logged request whose path ends with path got status 200 and carried param equal
    // to value; a missing param makes value.equals(null) false. For example, a like on article 7
    // matches path ending ArticleApi/LikeFavorite/like with articleId "7".
    private static boolean received(String path, String param, String value) {
        for (ServerState.Received r : StandInServer.shared().state().received()) {
            if (r.path.endsWith(path) && r.status == 200 && value.equals(r.params.get(param))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void swipesThroughVideosAndActsOnEach() {
        CommunitySupport.signIn("13722240001");
        // The like on page 0 is checked against first's id, so the video published last is the one
        // expected on top.
        long second = CommunitySupport.publishVideo("睫毛教程", "b.mp4", "b.jpg");
        long first = CommunitySupport.publishVideo("口红试色", "a.mp4", "a.jpg");
        // The second user stays signed in for the rest of the test, so the feed actions come from
        // this user; the comment on the first video is what the sheet counts later.
        CommunitySupport.signIn("13722240002");
        CommunitySupport.comment("A" + first, "求色号");

        NativeHomeNewNewActivity home = CommunitySupport.openHome();
        HomeNew4Fragment tab = CommunitySupport.communityTab(home);
        // The feed fragment sits in the community tab's child fragment manager, not the
        // activity's.
        HomeHotNew4Fragment feed = CommunitySupport.find(tab.getChildFragmentManager(), HomeHotNew4Fragment.class);
        RecyclerView cards = feed.getView().findViewById(com.example.home.R.id.listview);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) cards.getAdapter();
        // Two cards are expected, one for each published video.
        CommunitySupport.waitFor("the feed", () -> adapter.getData().size() == 2);
        // the video's card: its cover and the video mark
        View card = CommunitySupport.row(cards, adapter.getHeaderLayoutCount());
        StartDriver.assertShows(card.findViewById(com.example.home.R.id.cover_image_one));
        StartDriver.assertShows(card.findViewById(com.example.home.R.id.video_icon_hot_item_panel1));
        StartDriver.click(CommunitySupport.row(cards, adapter.getHeaderLayoutCount()));
        // The video screen is started from home, so it is followed from there.
        VideoViewActivity activity = CommunitySupport.follow(home, VideoViewActivity.class);
        RecyclerView list = activity.findViewById(R.id.list_video_view);
        CommunitySupport.waitFor("the videos", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // RecyclerView only creates and binds children once it is measured and laid out; giving it
        // an exact 1080×1920 size makes page 0 bound, so that findViewHolderForAdapterPosition(0)
        // returns a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // Each page keeps its user info and action controls in getVideoPanel3.
        VideoViewListAdapterViewHolder page = (VideoViewListAdapterViewHolder) list.findViewHolderForAdapterPosition(0);
        for (int id : new int[]{R.id.name_video_userInfo, R.id.title_video_userInfo, R.id.comment_btn_info_post_state_panel,
                R.id.like_video_userInfo, R.id.fabulous_video_userInfo, R.id.back_video_userInfo}) {
            StartDriver.assertShows(page.getVideoPanel3().findViewById(id));
        }
        // performClick returns true only when a click listener ran, so the assert checks that the
        // like button is wired; the wait then looks for the like request carrying the first
        // video's id.
        assertTrue(page.getVideoPanel3().findViewById(R.id.like_video_userInfo).performClick());
        CommunitySupport.waitFor("the like", () -> received("ArticleApi/LikeFavorite/like", "articleId", String.valueOf(first)));

        // the comment sheet: the count, the comment, the box to write one and the close button
        StartDriver.click(page.getVideoPanel3().findViewById(R.id.comment2_video_userInfo));
        // A one-element array lets the wait's lambda store the fragment it finds, since captured
        // locals must be effectively final.
        VideoCommentListDialog[] sheet = {null};
        // The wait ends only once the fragment is found and has created its dialog; otherwise
        // getDialog would still be null.
        CommunitySupport.waitFor("the comment sheet", () -> (sheet[0] = CommunitySupport.find(activity.getSupportFragmentManager(),
                VideoCommentListDialog.class)) != null && sheet[0].getDialog() != null);
        android.app.Dialog dialog = sheet[0].getDialog();
        // The comment list is looked up in the dialog's views, not the activity's.
        RecyclerView comments = dialog.findViewById(R.id.listview);
        CommunitySupport.waitFor("the comment", () -> comments.getAdapter() != null && comments.getAdapter().getItemCount() >= 1);
        // Lets the comment rows lay out, so that a view holder exists for position 0.
        StartDriver.run(300);
        // The title counts the one comment posted before the feed was opened.
        assertEquals("共1条评论", ((android.widget.TextView) dialog.findViewById(R.id.title_video_comment_list_dialog)).getText().toString());
        View comment = comments.findViewHolderForAdapterPosition(0).itemView;
        for (View v : new View[]{dialog.findViewById(R.id.title_video_comment_list_dialog), dialog.findViewById(R.id.dismiss_video_comment_list_dialog),
                dialog.findViewById(R.id.start_comment_video_comment_list_dialog), comment.findViewById(R.id.name_video_comment_list_item),
                comment.findViewById(R.id.content_video_comment_list_item), comment.findViewById(R.id.container_like_video_comment_list_item)}) {
            StartDriver.assertShows(v);
        }
        // The sheet is dismissed before scrolling, so the swipe acts on the video list.
        StartDriver.click(dialog.findViewById(R.id.dismiss_video_comment_list_dialog));

        // smoothScrollToPosition animates, so idling the main looper for 3 seconds runs the scroll
        // to its end.
        list.smoothScrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Measured and laid out again, so the scrolled position binds page 1 and its holder can be
        // found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        VideoViewListAdapterViewHolder next = (VideoViewListAdapterViewHolder) list.findViewHolderForAdapterPosition(1);
        // A top of 0 means the scroll ended with page 1's top at the top of the list.
        assertEquals(0, next.itemView.getTop());
        // The fabulous button sends the collect; the wait expects the Favorite request with the
        // second video's id.
        assertTrue(next.getVideoPanel3().findViewById(R.id.fabulous_video_userInfo).performClick());
        CommunitySupport.waitFor("the collect", () -> received("ArticleApi/LikeFavorite/Favorite", "articleId", String.valueOf(second)));
    }
}
