/*
 * Covers the picture-post page opened from the community tab's feed, and shares helpers with the
 * other post tests. openFirstPost taps the feed's first data card and waits for PostInfoFragment1
 * and its views; shareSheet and dialog reach the dialogs that the page adds to its child fragment
 * manager. Most tests publish a post as one account, then sign in a second account so that the
 * page is seen by a reader. Actions are checked against the requests the server received. The last
 * test runs LoadImageUtilPost against a local HTTP server to check that a large image is shrunk.
 */
package com.fenranex.post.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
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
import com.fenranex.post.info.activity.PostInfoActivity;
import com.fenranex.post.info.bean.PostInfoChildCommentListBean;
import com.fenranex.post.info.dialog.PostInfoShareDialog;
import com.fenranex.post.info.fragment.PostInfoFragment1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A picture post's page opened from its card in the community tab: its title and comments show;
 * like, collect and follow-the-author reach the server; a reader can report it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class PostPageTest {

    @Before
    public void setUp() {
        CommunitySupport.freshServer();
    }

    @After
    public void tearDown() {
        CommunitySupport.closeAll();
    }

    /** Opens the community tab and taps the feed's first card; returns the post's page once shown. */
    public static Fragment openFirstPost() {
        NativeHomeNewNewActivity home = CommunitySupport.openHome();
        HomeNew4Fragment tab = CommunitySupport.communityTab(home);
        HomeHotNew4Fragment feed = CommunitySupport.find(tab.getChildFragmentManager(), HomeHotNew4Fragment.class);
        // The feed's list lives in HomeHotNew4Fragment, which is nested in the community tab's
        // child fragments.
        RecyclerView list = feed.getView().findViewById(com.example.home.R.id.listview);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        CommunitySupport.waitFor("the feed", () -> !adapter.getData().isEmpty());
        // The adapter's header rows come first, so the position after getHeaderLayoutCount headers
        // is the first post card.
        StartDriver.click(CommunitySupport.row(list, adapter.getHeaderLayoutCount()));
        PostInfoActivity activity = CommunitySupport.follow(home, PostInfoActivity.class);
        // The activity's container may first hold another fragment or none, so the test waits
        // until it holds PostInfoFragment1.
        CommunitySupport.waitFor("the post page", () -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.container_info_post_activity) instanceof PostInfoFragment1);
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.container_info_post_activity);
        // The fragment can be attached before its view exists, and the callers read views from it
        // right away.
        CommunitySupport.waitFor("the page's views", () -> page.getView() != null);
        return page;
    }

    /** The dialog fragment of the type the page shows, or null. */
    public static <T extends DialogFragment> T dialog(Fragment page, Class<T> type) {
        // The lookup goes through the page's child fragment manager, where the page adds its
        // dialogs.
        return CommunitySupport.find(page.getChildFragmentManager(), type);
    }

    /** Taps the page's share button and returns the share sheet's dialog. */
    public static android.app.Dialog shareSheet(Fragment page) {
        StartDriver.click(page.getView().findViewById(R.id.share_info_post_title_panel));
        CommunitySupport.waitFor("the share sheet", () -> dialog(page, PostInfoShareDialog.class) != null);
        // Like the other dialog waits, this one only sees the fragment. The extra 300 ms lets the
        // Dialog be created and shown before getDialog is used.
        StartDriver.run(300);
        return dialog(page, PostInfoShareDialog.class).getDialog();
    }

    @Test
    public void readsThePostAndItsCommentsThenLikesCollectsAndFollows() {
        // The first account's UID is kept because the follow request must carry it as ToUID. The
        // comment is sent by the second account, which stays signed in.
        long author = CommunitySupport.signIn("13722250001");
        long post = CommunitySupport.publish("通勤眼妆", "五分钟搞定", "a.jpg", "b.jpg");
        CommunitySupport.signIn("13722250002");
        // The comment target is the post id with an "A" prefix.
        CommunitySupport.comment("A" + post, "求色号");

        Fragment page = openFirstPost();
        TextView title = page.getView().findViewById(R.id.title_info_post_title_and_text_panel);
        assertEquals("通勤眼妆", title.getText().toString());
        RecyclerView list = page.getView().findViewById(R.id.list_info_post_fragment_1);
        // The comments list is nested in an item of the outer list, so the outer list is laid out
        // 6000 px tall on every poll until that item, and exactly one comment with the expected
        // text, are bound.
        CommunitySupport.waitFor("the comment shown", () -> {
            CommunitySupport.layOut(list, 6000);
            RecyclerView comments = list.findViewById(R.id.list_info_post_adapter_comment_panel);
            return comments != null && comments.getAdapter() != null
                    && ((BaseQuickAdapter<?, ?>) comments.getAdapter()).getData().size() == 1
                    && "求色号".equals(((PostInfoChildCommentListBean) ((BaseQuickAdapter<?, ?>) comments.getAdapter()).getData().get(0)).Comment);
        });

        // the author bar, the pictures, the comment and the bottom bar show
        RecyclerView comments = list.findViewById(R.id.list_info_post_adapter_comment_panel);
        StartDriver.assertShows(CommunitySupport.row(comments, 0).findViewById(R.id.comments_info_post_comment_list_item));
        for (int id : new int[]{R.id.back_info_post_title_panel, R.id.name_info_post_title_panel, R.id.follow_info_post_title_panel,
                R.id.share_info_post_title_panel, R.id.pager_info_post_adapter1_item_banner, R.id.title_info_post_title_and_text_panel,
                R.id.comment_btn_info_post_state_panel, R.id.like_info_post_state_panel, R.id.start_info_post_state_panel}) {
            StartDriver.assertShows(page.getView().findViewById(id));
        }

        StartDriver.click(page.getView().findViewById(R.id.like_info_post_state_panel));
        // Each tap is checked on the request the server received, with the post's id under
        // "articleId". For the follow, the author's UID goes under "ToUID".
        CommunitySupport.waitFor("the like", () -> CommunitySupport.received("ArticleApi/LikeFavorite/like", "articleId", String.valueOf(post)));
        StartDriver.click(page.getView().findViewById(R.id.start_info_post_state_panel));
        CommunitySupport.waitFor("the collect", () -> CommunitySupport.received("ArticleApi/LikeFavorite/Favorite", "articleId", String.valueOf(post)));
        StartDriver.click(page.getView().findViewById(R.id.follow_info_post_title_panel));
        CommunitySupport.waitFor("the follow", () -> CommunitySupport.received("UserApi/FollowAction", "ToUID", String.valueOf(author)));
    }

    @Test
    public void anAnswerWithoutThePostKeepsThePageOpen() {
        CommunitySupport.signIn("13722250001");
        CommunitySupport.publish("通勤眼妆", "五分钟搞定", "a.jpg");
        CommunitySupport.signIn("13722250002");

        Fragment page = openFirstPost();
        PostInfoActivity activity = (PostInfoActivity) page.getActivity();
        // the detail request answers without its post
        new androidx.lifecycle.ViewModelProvider(activity).get(com.fenranex.post.info.vm.PostInfoViewModel.class)
                .mPostTextInfoData.setValue(null);
        StartDriver.run(300);
        assertEquals(page, activity.getSupportFragmentManager().findFragmentById(R.id.container_info_post_activity));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void aReaderReportsThePost() {
        CommunitySupport.signIn("13722250001");
        CommunitySupport.publish("通勤眼妆", "五分钟搞定", "a.jpg");
        CommunitySupport.signIn("13722250002");

        Fragment page = openFirstPost();
        android.app.Dialog sheet = shareSheet(page);
        // For a reader the sheet hides the delete entry. DeleteOwnPostTest checks that the author
        // sees it.
        assertEquals(View.GONE, sheet.findViewById(R.id.delete_homeShare).getVisibility());
        StartDriver.click(sheet.findViewById(R.id.report_homeShare));
        StartDriver.run(500);
        // The report panel is not inside the sheet, so its views are looked up from the activity
        // window's decor view after 500 ms.
        View root = page.getActivity().getWindow().getDecorView();
        StartDriver.click(root.findViewById(com.branetro.common.R.id.ll2));
        StartDriver.click(root.findViewById(com.branetro.common.R.id.reportCommit1));
        assertEquals("举报成功", CommunitySupport.lastToast());
    }

    // Searches depth-first in child order and checks the view itself before its children. It
    // returns the first ImageView that is long-clickable, or null when none is found.
    private static android.widget.ImageView longClickable(View view) {
        if (view instanceof android.widget.ImageView && view.isLongClickable()) {
            return (android.widget.ImageView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.ImageView found = longClickable(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void turningThePhoneWithTheShareSheetOpenKeepsThePage() {
        CommunitySupport.signIn("13722250001");
        CommunitySupport.publish("通勤眼妆", "五分钟搞定", "a.jpg");
        CommunitySupport.signIn("13722250002");

        Fragment page = openFirstPost();
        shareSheet(page);
        // a rotation builds the page again, its share sheet from the saved state
        PostInfoActivity turned = StartDriver.opened(PostInfoActivity.class).recreate().get();
        StartDriver.run(500);
        Fragment again = turned.getSupportFragmentManager().findFragmentById(R.id.container_info_post_activity);
        PostInfoShareDialog sheet = dialog(again, PostInfoShareDialog.class);
        assertTrue(sheet == null || sheet.getDialog() == null || !sheet.getDialog().isShowing());
    }

    @Test
    public void aLongPressSavesThePictureToTheGallery() {
        CommunitySupport.signIn("13722250001");
        CommunitySupport.publish("通勤眼妆", "五分钟搞定", "a.jpg");
        CommunitySupport.signIn("13722250002");
        // FakeMediaStore is installed before the page opens so that the gallery insert made by the
        // service is recorded in its rows.
        com.example.home.FakeMediaStore.install();

        Fragment page = openFirstPost();
        View banner = page.getView().findViewById(R.id.list_info_post_fragment_1);
        // The list is laid out so that the banner's picture views exist before the long-clickable
        // search.
        CommunitySupport.layOut(banner, 6000);
        longClickable(banner).performLongClick();
        CommunitySupport.waitFor("the save sheet", () -> dialog(page, com.fenranex.post.info.dialog.PostInfoLongClickBannerDialog.class) != null);
        StartDriver.run(300);
        View storage = dialog(page, com.fenranex.post.info.dialog.PostInfoLongClickBannerDialog.class).getDialog()
                .findViewById(R.id.storage_info_post_banner_dialog);
        StartDriver.assertShows(storage);
        StartDriver.click(storage);

        // the app starts its saving service with the picture; the system runs it
        android.content.Intent save = org.robolectric.Shadows.shadowOf(page.getActivity().getApplication()).getNextStartedService();
        assertEquals(com.fenranex.post.info.service.UploadPictrueService.class.getName(), save.getComponent().getClassName());
        // The "data" extra must name the picture's local file, ending in "/files/a.jpg". The
        // assertion message shows the actual path.
        assertTrue(save.getStringExtra("data"), save.getStringExtra("data").endsWith("/files/a.jpg"));
        org.robolectric.Robolectric.buildService(com.fenranex.post.info.service.UploadPictrueService.class, save).create().startCommand(0, 1);
        CommunitySupport.waitFor("the picture in the gallery", () -> com.example.home.FakeMediaStore.rows().size() == 1);
        String file = (String) com.example.home.FakeMediaStore.rows().get(0).get(android.provider.MediaStore.MediaColumns.DATA);
        assertTrue(file, new java.io.File(file).length() > 0);
    }

    @Test
    public void theSavedPictureIsShrunkToItsSizeLimit() throws Exception {
        int[] pixels = new int[300 * 300];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xff000000 | (i / 300) * (i % 300);
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(pixels, 300, 300, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        assertTrue(png.size() > com.branetro.common.net.LoadImageUtilPost.IMAGE_SIZE);
        // Port 0 lets the system pick a free port, which is read back with getAddress().getPort()
        // to build the URL.
        com.sun.net.httpserver.HttpServer files = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/p.png", ex -> {
            ex.sendResponseHeaders(200, png.size());
            ex.getResponseBody().write(png.toByteArray());
            ex.close();
        });
        files.start();
        // The Handler's lambda cannot assign a local variable, so the result goes into a
        // one-element array.
        byte[][] got = new byte[1][];
        // run() is called directly on the test thread. The download posts its bytes to the
        // main-looper Handler, and run(100) then lets that message be handled.
        new com.branetro.common.net.LoadImageUtilPost("http://127.0.0.1:" + files.getAddress().getPort() + "/p.png",
                new android.os.Handler(android.os.Looper.getMainLooper(), m -> (got[0] = (byte[]) m.obj) != null)).run();
        files.stop(0);
        StartDriver.run(100);
        // The shrunk bytes must be at most IMAGE_SIZE. The message shows the actual length.
        assertTrue(got[0].length + " bytes", got[0].length <= com.branetro.common.net.LoadImageUtilPost.IMAGE_SIZE);
    }
}
