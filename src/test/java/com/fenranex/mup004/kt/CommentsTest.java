package com.fenranex.mup004.kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.home.CommunitySupport;
import com.fenranex.mup004.R;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.adapter.home.KeyboardFaceAdapter;
import com.fenranex.mup004.adapter.home.VerbFuliAdapter;
import com.fenranex.mup004.adapter.home.mark.AttentionFansAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.attention.AttentionUserBean;
import com.fenranex.mup004.bean.home.VideoCommentBean;
import com.fenranex.mup004.util.BindingAdaptersKt;
import com.fenranex.mup004.view.impl.home.keyboard.KeyboardActivity;
import com.fenranex.mup004.view.impl.home.keyboard.MyAttentionPersonActivity;
import com.fenranex.post.info.PostPageTest;
import com.fenranex.post.info.text.dialog.PostTextInfoCommentMoreDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.ServerState;
import standin.server.StandInServer;

/**
 * Comments on a post opened from the community tab: one is written in the keyboard screen with
 * an emoji and an @mention of a followed user; the post's author replies to, likes and deletes a
 * reader's comment; the comment sheet lists a new comment; a blank one is not sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class CommentsTest {

    @Before
    public void setUp() {
        // Each test starts from an empty server, so the first post that a test opens is the one it
        // published.
        CommunitySupport.freshServer();
    }

    @After
    public void tearDown() {
        CommunitySupport.closeAll();
    }

    // Scans the recorded requests from the oldest and returns the first that has this method, a
    // path ending in the suffix and status 200. It returns null when none matches, so a request
    // answered with an error never counts as sent.
    private static ServerState.Received sent(String method, String path) {
        for (ServerState.Received r : StandInServer.shared().state().received()) {
            // equalsIgnoreCase lets "post" match "POST", and endsWith ignores the host and any
            // prefix before "UserApi/...".
            if (r.method.equalsIgnoreCase(method) && r.path.endsWith(path) && r.status == 200) {
                return r;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T findView(View view, Predicate<View> test) {
        if (test.test(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findView(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void writesACommentWithAnEmojiAndAMention() {
        // signIn returns the value the tests use as the user's key in the server state. The last
        // number signed in is the one signed in when the screens open.
        long friend = CommunitySupport.signIn("13722260011");
        CommunitySupport.signIn("13722260012");
        CommunitySupport.publish("唇釉试色", "三个颜色", "a.jpg");
        long me = CommunitySupport.signIn("13722260013");
        ServerState state = StandInServer.shared().state();
        // The follow is written into both sides of the server state, so that the @ picker below
        // lists exactly this one user.
        state.user(me).following.add(friend);
        state.user(friend).followers.add(me);

        Fragment page = PostPageTest.openFirstPost();
        StartDriver.click(page.getView().findViewById(com.fenranex.post.R.id.comment_btn_info_post_state_panel));
        KeyboardActivity keyboard = CommunitySupport.follow(page.getActivity(), KeyboardActivity.class);
        EditText input = keyboard.findViewById(R.id.etContent);
        input.setText("这个颜色显白");
        for (int id : new int[]{R.id.etContent, R.id.tvPic, R.id.tvFace, R.id.tvPerson, R.id.tvSend}) {
            StartDriver.assertShows(keyboard.findViewById(id));
        }

        // the emoji panel's first face
        CommunitySupport.layOut(keyboard.getWindow().getDecorView(), 1920);
        // The looper runs between layouts so the panel can attach its pages. The second layout of
        // the pager then gives the attached face list a size, so it has a row to tap.
        StartDriver.run(500);
        View pages = findView(keyboard.getWindow().getDecorView(), v -> v instanceof androidx.viewpager2.widget.ViewPager2);
        CommunitySupport.layOut(pages, 800);
        StartDriver.run(500);
        CommunitySupport.layOut(pages, 800);
        // The face list has no id to look for here, so it is found by its adapter's class.
        RecyclerView faces = findView(keyboard.getWindow().getDecorView(),
                v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof KeyboardFaceAdapter);
        StartDriver.click(CommunitySupport.row(faces, 0));
        // Only the length is checked: the face must add text after what was typed, whatever that
        // text is.
        assertTrue(input.getText().length() > "这个颜色显白".length());

        // @ a followed user
        StartDriver.click(keyboard.findViewById(R.id.tvPerson));
        MyAttentionPersonActivity picker = CommunitySupport.follow(keyboard, MyAttentionPersonActivity.class);
        RecyclerView users = picker.findViewById(R.id.recycler_view);
        // The wait polls until the list has loaded, and a count of 1 matches the single follow
        // written above.
        CommunitySupport.waitFor("the followed users", () -> users.getAdapter() != null && users.getAdapter().getItemCount() == 1);
        StartDriver.assertShows(CommunitySupport.row(users, 0).findViewById(R.id.tv_title));
        StartDriver.assertShows(picker.findViewById(R.id.tv_title));
        StartDriver.click(CommunitySupport.row(users, 0));
        // Tapping a user must finish the picker, which hands its choice back as a result.
        assertTrue(picker.isFinishing());
        // The picker's result does not reach the keyboard screen by itself, so it is handed over
        // with receiveResult. The picker's own intent identifies the request that the keyboard
        // screen made.
        shadowOf(keyboard).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        String nick = state.user(friend).nickName;
        // The input's text is the failure message, so a missing "@nick" shows what was written
        // instead.
        assertTrue(input.getText().toString(), input.getText().toString().contains("@" + nick));

        StartDriver.click(keyboard.findViewById(R.id.tvSend));
        // sent stays null until the server has answered the comment with 200, so the test waits
        // first and reads the request afterwards.
        CommunitySupport.waitFor("the comment sent", () -> sent("POST", "UserApi/AppComment") != null);
        ServerState.Received comment = sent("POST", "UserApi/AppComment");
        // startsWith allows the face and the mention to follow the typed text.
        assertTrue(comment.params.get("Comment"), comment.params.get("Comment").startsWith("这个颜色显白"));
        // The test checks only that AtUsers contains the friend's id, not how the ids are listed.
        assertTrue(comment.params.toString(), String.valueOf(comment.params.get("AtUsers")).contains(String.valueOf(friend)));
    }

    @Test
    public void theAuthorRepliesToLikesAndDeletesAComment() throws InterruptedException {
        CommunitySupport.signIn("13722260021");
        // The post's id, prefixed with "A", addresses the post for a comment here and for the
        // comment sheet's route below.
        long post = CommunitySupport.publish("唇釉试色", "三个颜色", "a.jpg");
        CommunitySupport.signIn("13722260022");
        long question = CommunitySupport.comment("A" + post, "求色号");
        // Signing the author in again makes the author the user when the post opens.
        CommunitySupport.signIn("13722260021");

        Fragment page = PostPageTest.openFirstPost();
        RecyclerView list = page.getView().findViewById(com.fenranex.post.R.id.list_info_post_fragment_1);
        // The layout runs on each poll because the nested comment list exists only once the post's
        // rows are laid out, here within 6000 pixels.
        CommunitySupport.waitFor("the comment", () -> {
            CommunitySupport.layOut(list, 6000);
            RecyclerView c = list.findViewById(com.fenranex.post.R.id.list_info_post_adapter_comment_panel);
            return c != null && c.getAdapter() != null
                    && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) c.getAdapter()).getData().size() == 1;
        });
        RecyclerView comments = list.findViewById(com.fenranex.post.R.id.list_info_post_adapter_comment_panel);
        // Row 0 is the reader's question, because the wait ended on a list of exactly one comment.
        View row = CommunitySupport.row(comments, 0);

        StartDriver.click(row.findViewById(com.fenranex.post.R.id.container_like_info_post_comment_list_item));
        // A like counts only when the server has a CommentLike request whose CommentID is the
        // question's id.
        CommunitySupport.waitFor("the like", () -> CommunitySupport.received("UserApi/CommentLike", "CommentID", String.valueOf(question)));

        StartDriver.click(row.findViewById(com.fenranex.post.R.id.comments_info_post_comment_list_item));
        KeyboardActivity keyboard = CommunitySupport.follow(page.getActivity(), KeyboardActivity.class);
        ((EditText) keyboard.findViewById(R.id.etContent)).setText("是03号");
        StartDriver.click(keyboard.findViewById(R.id.tvSend));
        // A reply is recognised by an AppComment request that carries the question's id as its
        // CommentID.
        CommunitySupport.waitFor("the reply", () -> CommunitySupport.received("UserApi/AppComment", "CommentID", String.valueOf(question)));

        // the reply may already stand in the list beside the question: long-press the question's row
        java.util.List<com.fenranex.post.info.bean.PostInfoChildCommentListBean> shown =
                ((com.fenranex.post.info.adapter.PostInfoCommentFatherListAdapter) comments.getAdapter()).getData();
        // Finds the question's index among the rows shown. If it is missing, at ends at the list's
        // size and the row lookup below cannot return the question.
        int at = 0;
        while (at < shown.size() && shown.get(at).ID != question) {
            at++;
        }
        row = CommunitySupport.row(comments, at);
        // A long press outside click does not run the looper, so the test runs it for 500 ms to
        // let the sheet show.
        row.findViewById(com.fenranex.post.R.id.comments_info_post_comment_list_item).performLongClick();
        StartDriver.run(500);
        // The post page shows the sheet through its child fragment manager.
        PostTextInfoCommentMoreDialog more = CommunitySupport.find(page.getChildFragmentManager(), PostTextInfoCommentMoreDialog.class);
        StartDriver.assertShows(more.getDialog().findViewById(com.fenranex.post.R.id.delete_post_text_info_comment_dialog_panel3));
        // the sheet sends the deletion and closes itself, which clears its view model and the request
        // with it: as on a phone, the request leaves before the next frame of the main thread closes it
        more.getDialog().findViewById(com.fenranex.post.R.id.delete_post_text_info_comment_dialog_panel3).performClick();
        // The loop only sleeps and never runs the main looper, as click or waitFor would. It gives
        // up after 15 s, and the assert then reports that the deletion was missing or named
        // another comment.
        long end = System.currentTimeMillis() + 15000;
        ServerState.Received deleted;
        while ((deleted = sent("DELETE", "UserApi/AppComment")) == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue("the deletion", deleted != null && String.valueOf(question).equals(deleted.params.get("CommentID")));
    }

    /** The keyboard screen made again, as when the phone turns: the second emoji page still shows its own faces. */
    @Test
    public void theEmojiPagesKeepTheirFacesWhenTheScreenTurns() {
        CommunitySupport.signIn("13722260061");
        // opened finds this screen only because track registered its controller in StartDriver's
        // list of opened screens; otherwise opened returns null.
        KeyboardActivity keyboard = CommunitySupport.track(Robolectric.buildActivity(KeyboardActivity.class).setup());
        // Page 1 is the second emoji page, and the face it writes is compared before and after the
        // screen is made again.
        String face = firstFaceOfPage(keyboard, 1);
        // recreate destroys the activity and builds a new one, as a turn of the phone does; get
        // returns the new activity.
        KeyboardActivity turned = StartDriver.opened(KeyboardActivity.class).recreate().get();
        assertEquals(face, firstFaceOfPage(turned, 1));
    }

    /** Taps the first face of that emoji page; returns what it wrote into the empty input. */
    private static String firstFaceOfPage(KeyboardActivity keyboard, int page) {
        EditText input = keyboard.findViewById(R.id.etContent);
        // Emptying the input first leaves only the face's text in the result.
        input.setText("");
        CommunitySupport.layOut(keyboard.getWindow().getDecorView(), 1920);
        androidx.viewpager2.widget.ViewPager2 pages = findView(keyboard.getWindow().getDecorView(), v -> v instanceof androidx.viewpager2.widget.ViewPager2);
        pages.setCurrentItem(page, false);
        CommunitySupport.layOut(pages, 800);
        StartDriver.run(500);
        // The pager's first child is the list that holds its pages, so the row at the page's index
        // is that page's view.
        View shown = CommunitySupport.row((RecyclerView) pages.getChildAt(0), page);
        // The search starts from the page's view, so it finds that page's faces and not another
        // page's.
        RecyclerView faces = findView(shown, v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof KeyboardFaceAdapter);
        StartDriver.click(CommunitySupport.row(faces, 0));
        return input.getText().toString();
    }

    /**
     * The comment sheet (CommentsActivity): nothing in the app opens it any more (its only opener,
     * the follow feed's event 25, is posted by FollowListItemPanel, which no list uses), so it
     * starts here as its route would start it.
     */
    @Test
    public void theCommentSheetListsAWrittenComment() {
        CommunitySupport.signIn("13722260031");
        long post = CommunitySupport.publish("唇釉试色", "三个颜色", "a.jpg");

        // Opens the sheet the way its route would, with keyNo set to the post's "A"-prefixed id.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommentsActivity.class).putExtra("keyNo", "A" + post);
        CommentsActivity comments = CommunitySupport.track(Robolectric.buildActivity(CommentsActivity.class, open).setup());
        TextView title = comments.findViewById(R.id.title_text);
        // The title's count starts at 0 for a post with no comments, and the wait ends once the
        // first load has set it.
        CommunitySupport.waitFor("the empty list", () -> "共0条评论".contentEquals(title.getText()));
        for (int id : new int[]{R.id.title_text, R.id.close, R.id.input_text}) {
            StartDriver.assertShows(comments.findViewById(id));
        }

        StartDriver.click(comments.findViewById(R.id.input_text));
        KeyboardActivity keyboard = CommunitySupport.follow(comments, KeyboardActivity.class);
        ((EditText) keyboard.findViewById(R.id.etContent)).setText("这个颜色显白");
        StartDriver.click(keyboard.findViewById(R.id.tvSend));
        CommunitySupport.waitFor("the comment sent", () -> CommunitySupport.received("UserApi/AppComment", "Comment", "这个颜色显白"));

        CommunitySupport.waitFor("the comment listed", () -> "共1条评论".contentEquals(title.getText()));
        RecyclerView list = comments.findViewById(R.id.recyclerView);
        // The list gets a height of 2000 so that its rows are bound before the text is looked for.
        CommunitySupport.layOut(list, 2000);
        assertTrue(CommunitySupport.shows(list, "这个颜色显白"));
        StartDriver.assertShows(CommunitySupport.row(list, 0).findViewById(R.id.tv_remark));
    }

    /** In the comment sheet, the author long-presses and deletes their reply: the comment stays shown as its writer's. */
    @Test
    public void deletingAReplyLeavesItsCommentAsItWas() {
        CommunitySupport.signIn("13722260051");
        long post = CommunitySupport.publish("唇釉试色", "三个颜色", "a.jpg");
        // The reader's id is kept to read the reader's nickname from the server state at the end.
        long reader = CommunitySupport.signIn("13722260052");
        CommunitySupport.comment("A" + post, "求色号");
        CommunitySupport.signIn("13722260051");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommentsActivity.class).putExtra("keyNo", "A" + post);
        CommentsActivity comments = CommunitySupport.track(Robolectric.buildActivity(CommentsActivity.class, open).setup());
        TextView title = comments.findViewById(R.id.title_text);
        CommunitySupport.waitFor("the comment", () -> "共1条评论".contentEquals(title.getText()));
        RecyclerView list = comments.findViewById(R.id.recyclerView);
        // Tapping the comment's row opens the keyboard screen as a reply to that comment.
        StartDriver.click(CommunitySupport.row(list, 0));
        KeyboardActivity keyboard = CommunitySupport.follow(comments, KeyboardActivity.class);
        ((EditText) keyboard.findViewById(R.id.etContent)).setText("是03号");
        StartDriver.click(keyboard.findViewById(R.id.tvSend));
        // The count of 2 includes the reply, which then stands in the nested list of the comment's
        // row.
        CommunitySupport.waitFor("the reply listed", () -> "共2条评论".contentEquals(title.getText()));

        // The reply is row 0 of the nested list inside comment row 0.
        CommunitySupport.row(CommunitySupport.row(list, 0).findViewById(R.id.huifu_rec), 0).performLongClick();
        StartDriver.run(500);
        PostTextInfoCommentMoreDialog more = CommunitySupport.find(comments.getSupportFragmentManager(), PostTextInfoCommentMoreDialog.class);
        // This sheet uses a different delete entry, panel1, from the one the post page's test
        // taps, panel3.
        StartDriver.click(more.getDialog().findViewById(com.fenranex.post.R.id.delete_post_text_info_comment_dialog_panel1));
        TextView writer = CommunitySupport.row(list, 0).findViewById(R.id.tv_user_name);
        // The comment row must still name the reader and not the author, whose reply was deleted.
        assertEquals(StandInServer.shared().state().user(reader).nickName, writer.getText().toString());
    }

    /** The comment sheet's list: a further page, and comments added below it, are reported as rows inserted after those shown. */
    @Test
    public void aFurtherPageOfCommentsIsInsertedAfterTheRowsShown() {
        List<String> told = new ArrayList<>();
        VerbFuliAdapter sheet = new VerbFuliAdapter(RuntimeEnvironment.getApplication());
        // Ten null rows are shown first. They need not be bound, because this adapter is never
        // attached to a list.
        sheet.setNewData(new ArrayList<>(Collections.nCopies(10, (VideoCommentBean) null)), 0);
        // The observer is registered after the first data, so the ten rows shown appear in no
        // notice.
        sheet.registerAdapterDataObserver(StartDriver.notices(told));
        sheet.setMoreData(Collections.nCopies(5, null), 0);
        sheet.setAddData(Collections.nCopies(3, null));
        // The five rows are inserted from 10, and the three added below them from 15, where the
        // five end.
        assertEquals(Arrays.asList("inserted 10+5", "inserted 15+3"), told);
    }

    /** The @ picker's list of follows: a further page is reported as rows inserted after those shown. */
    @Test
    public void aFurtherPageOfFollowsIsInsertedAfterTheRowsShown() {
        List<String> told = new ArrayList<>();
        RecyclerView users = new RecyclerView(RuntimeEnvironment.getApplication());
        AttentionFansAdapter follows = new AttentionFansAdapter(RuntimeEnvironment.getApplication());
        // The binding adapter takes the RecyclerView, so the adapter is attached to one.
        users.setAdapter(follows);
        BindingAdaptersKt.bindAttentionRecyclerView(users, new ArrayList<>(Collections.nCopies(15, (AttentionUserBean) null)), true);
        follows.registerAdapterDataObserver(StartDriver.notices(told));
        // With false the five follows go after the fifteen shown: one insert at 15 and 20 rows in
        // all.
        BindingAdaptersKt.bindAttentionRecyclerView(users, Collections.nCopies(5, null), false);
        assertEquals(Arrays.asList("inserted 15+5"), told);
        assertEquals(20, follows.getItemCount());
    }

    @Test
    public void aBlankCommentIsNotSent() {
        CommunitySupport.signIn("13722260041");
        CommunitySupport.publish("眉笔测评", "两支对比", "b.jpg");

        Fragment page = PostPageTest.openFirstPost();
        StartDriver.click(page.getView().findViewById(com.fenranex.post.R.id.comment_btn_info_post_state_panel));
        KeyboardActivity keyboard = CommunitySupport.follow(page.getActivity(), KeyboardActivity.class);
        ((EditText) keyboard.findViewById(R.id.etContent)).setText("   ");
        StartDriver.click(keyboard.findViewById(R.id.tvSend));
        // The keyboard screen must stay open, as it does not when a comment is sent.
        assertFalse(keyboard.isFinishing());
        // Checked right after the tap: no AppComment POST has been answered with 200 by then.
        assertEquals(null, sent("POST", "UserApi/AppComment"));
    }
}
