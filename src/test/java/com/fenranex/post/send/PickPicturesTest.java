/*
 * Drives the post composer end to end under Robolectric, using the app's own application class and
 * two view shadows. Every test signs a user in through CommunitySupport, and most then put a
 * picture or a video into the device's media store. From there each test walks from the home
 * screen through picking, editing and sending, checking views on screen and the fields of the
 * PostDataBean singleton as it goes. openComposer and openEditorWithAPicture are the shared entry
 * paths. The upload-service controller is kept in a field so that tearDown can destroy it after
 * CommunitySupport closes what it opened.
 */
package com.fenranex.post.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.net.RetrofitUtil;
import com.example.home.CommunitySupport;
import com.example.home.FakeMediaStore;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.hjq.permissions.Permission;
import com.fenranex.post.R;
import com.fenranex.post.send.activity.BeautifyPicActivity;
import com.fenranex.post.send.activity.CropActivity;
import com.fenranex.post.send.activity.SendPostActivity;
import com.fenranex.post.comment.FollowListActivity;
import com.fenranex.post.send.service.UpdatePostService;
import com.fenranex.mup004.post.EditPostActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.EditText;

import java.io.ByteArrayOutputStream;

import standin.server.ServerState;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/**
 * The composer, opened by the community tab's centre button: the device's pictures show, picking
 * two and going on hands both to the picture editor (the camera tab shows its shutter); a picked
 * picture is cropped, the post written with an @mention of a followed user and a topic and sent:
 * the upload puts the picture into OSS, the "published" sheet shows the post's card, and the post
 * stands in the recommended feed and among the topic's posts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class PickPicturesTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test starts from a server that CommunitySupport has just
        // prepared, before any sign-in.
        CommunitySupport.freshServer();
    }

    /** The upload service a test started, or null. */
    private ServiceController<UpdatePostService> uploadService;

    @After
    public void tearDown() {
        // Closes what CommunitySupport opened first, and only then tears down the service.
        CommunitySupport.closeAll();
        // JUnit creates a new instance of the class for each test, so this field is null unless
        // the test that ran built the upload service. Only
        // cropsWritesWithAMentionAndSendsAPicturePost does, and the check keeps the other tests
        // from calling destroy on null.
        if (uploadService != null) {
            uploadService.destroy();
        }
    }

    /** Taps the community tab's centre button (camera, storage and microphone allowed); returns the composer. */
    public static SendPostActivity openComposer() {
        // The home screen comes first, then the community tab, because the centre button is looked
        // up on the home activity.
        NativeHomeNewNewActivity home = CommunitySupport.openHome();
        CommunitySupport.communityTab(home);
        // The permissions are granted on the application before the tap, so the composer and its
        // camera and album screens find them already held.
        shadowOf(home.getApplication()).grantPermissions(Permission.CAMERA, Permission.RECORD_AUDIO,
                Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE);
        // The button's id comes from the home module's R class, not the post module's R imported
        // above.
        StartDriver.click(home.findViewById(com.fenranex.mup004.R.id.home_send_post_image));
        // The composer is the SendPostActivity that the tap started, as returned by
        // CommunitySupport.follow.
        return CommunitySupport.follow(home, SendPostActivity.class);
    }

    @Test
    public void picksTwoPicturesFromTheDevice() {
        CommunitySupport.signIn("13722270001");
        FakeMediaStore.install();
        // One 4096-byte array backs both pictures. That is above the album's 1000-byte minimum
        // noted on jpeg.
        byte[] jpeg = new byte[4096];
        String first = FakeMediaStore.addPicture("Camera", "one.jpg", jpeg);
        String second = FakeMediaStore.addPicture("Camera", "two.jpg", jpeg);
        // PostDataBean is a process-wide singleton, so it is cleared before the pick. Otherwise
        // entries left by an earlier test would break the size-2 check below.
        PostDataBean.getInstance().clearMediaData();

        SendPostActivity activity = openComposer();
        RecyclerView grid = activity.findViewById(R.id.SendPost_SelectPic_List);
        // The album loads the media store asynchronously, so the test polls until the adapter
        // exists and holds exactly the two added pictures.
        CommunitySupport.waitFor("the device's pictures", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        // RecyclerView binds no view holders until it is measured and laid out. Without this step,
        // findViewHolderForAdapterPosition returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        StartDriver.assertShows(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.media_thumbnail));
        StartDriver.assertShows(activity.findViewById(R.id.tv_tab_select_image_fragment_tab_panel));
        StartDriver.assertShows(activity.findViewById(R.id.next_select_image_fragment_tab_panel));

        // Newest first: "two" was added last. Pick "one", then "two".
        assertTrue(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.check_view).performClick());
        // Lets the main looper run 700 ms of posted work so the first pick settles before the grid
        // is laid out again.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700));
        // The pick can rebind rows, so the grid is measured and laid out once more before position
        // 0 is looked up.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        assertTrue(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_view).performClick());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700));

        // performClick returns true only when a click listener is attached, so the assert also
        // checks that the next button is wired.
        assertTrue(activity.findViewById(R.id.next_select_image_fragment_tab_panel).performClick());
        // The path list keeps pick order, not grid order. Position 1 ("one") was picked first, so
        // it sits at index 0, and "two", picked from position 0, sits at index 1.
        assertEquals(2, PostDataBean.getInstance().pathList.size());
        assertEquals(first, PostDataBean.getInstance().pathList.get(0).uri);
        assertEquals(second, PostDataBean.getInstance().pathList.get(1).uri);
        // each picked picture gets its own upload name, so neither overwrites the other in OSS
        assertNotEquals(PostDataBean.getInstance().pathList.get(0).name, PostDataBean.getInstance().pathList.get(1).name);
        // Going on from the album must start the picture editor.
        CommunitySupport.follow(activity, BeautifyPicActivity.class);

        // the camera tab, on the device's front camera: close, turn, the recording time and the shutter
        android.hardware.camera2.CameraCharacteristics front = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
        // The shadow is taken from the characteristics object so lens facing and orientation can
        // be set on it.
        org.robolectric.shadows.ShadowCameraCharacteristics camera = org.robolectric.shadow.api.Shadow.extract(front);
        camera.set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, android.hardware.camera2.CameraCharacteristics.LENS_FACING_FRONT);
        camera.set(android.hardware.camera2.CameraCharacteristics.SENSOR_ORIENTATION, 270);
        // The front camera is registered under id "1" with the CameraManager's shadow, so the
        // camera tab finds a camera when it opens.
        shadowOf(activity.getSystemService(android.hardware.camera2.CameraManager.class)).addCamera("1", front);
        // Child 0 of send_post_tabs is the strip that holds the tab views, and its child 1 is the
        // camera tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.send_post_tabs)).getChildAt(0);
        StartDriver.click(tabs.getChildAt(1));
        StartDriver.run(500);
        for (int id : new int[]{R.id.shot_video_dismiss, R.id.send_post_shot_video_camera_btn, R.id.shot_video_time}) {
            StartDriver.assertShows(activity.findViewById(id));
        }
        // A positive height shows the shutter was actually laid out, which assertShows alone may
        // not prove.
        assertTrue(activity.findViewById(R.id.shot_video_start).getHeight() > 0);
    }

    @Test
    public void opensOnTheVideoTabWhenAskedFor() {
        // Signs in with a number used by no other test here except
        // theEditorKeepsOneDragHelperAfterComingBack. Each test starts from the server freshServer
        // prepared.
        CommunitySupport.signIn("13722270041");
        NativeHomeNewNewActivity home = CommunitySupport.openHome();
        shadowOf(home.getApplication()).grantPermissions(Permission.CAMERA, Permission.RECORD_AUDIO,
                Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE);
        // The camera is registered before the composer starts, because with these arguments the
        // video tab shows first and needs a front camera at once.
        android.hardware.camera2.CameraCharacteristics front = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
        org.robolectric.shadows.ShadowCameraCharacteristics camera = org.robolectric.shadow.api.Shadow.extract(front);
        camera.set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, android.hardware.camera2.CameraCharacteristics.LENS_FACING_FRONT);
        camera.set(android.hardware.camera2.CameraCharacteristics.SENSOR_ORIENTATION, 270);
        shadowOf(home.getApplication().getSystemService(android.hardware.camera2.CameraManager.class)).addCamera("1", front);
        // The composer is started directly, not through the centre button, and these arguments
        // must make the pager's fragment the shot-video fragment.
        SendPostActivity.startAct(home, true, true, 1);
        SendPostActivity composer = CommunitySupport.follow(home, SendPostActivity.class);
        StartDriver.run(500);
        // The fragment is used as the assertion message, so a failure names the fragment that was
        // actually found.
        assertTrue(String.valueOf(composer.getSupportFragmentManager().findFragmentById(R.id.send_post_viewPagers)),
                composer.getSupportFragmentManager().findFragmentById(R.id.send_post_viewPagers)
                        instanceof com.fenranex.post.send.fragment.SendPostShotVideoFragmentNew);
        StartDriver.assertShows(composer.findViewById(R.id.send_post_shot_video_camera_btn));
        // the bar marks the video tab, so a tap on the album tab goes back to the album
        StartDriver.click(((ViewGroup) ((ViewGroup) composer.findViewById(R.id.send_post_tabs)).getChildAt(0)).getChildAt(0));
        StartDriver.run(500);
        // The same container must now hold the album fragment.
        assertTrue(composer.getSupportFragmentManager().findFragmentById(R.id.send_post_viewPagers)
                instanceof com.fenranex.post.send.fragment.PostSelectImageFragment);
    }

    /** A photo's JPEG (the album takes no picture under 1000 bytes): a colour ramp. */
    private static byte[] jpeg(int width, int height) {
        // One int is made per pixel, in row-major order, which is the layout Bitmap.createBitmap
        // expects.
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            // Red follows the column, green the row, and blue cycles with the index. For a
            // 300-wide, 400-high image, i = 301 is column 1, row 1: red 1*255/300 = 0, green
            // 1*255/400 = 0, blue 2107 % 256 = 59.
            pixels[i] = Color.rgb(i % width * 255 / width, i / width * 255 / height, (i * 7) % 256);
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The bitmap is compressed to JPEG at quality 90. The bytes are a decodable image, which
        // the crop and upload checks need when they read the stored files back.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    // Searches depth-first in child order and returns the first EditText, or null if the tree has
    // none. The title box id names a container, so the title field is found inside it.
    private static EditText firstEditText(View view) {
        // The view itself is tested before its children, so an EditText passed in is returned as
        // it is.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void cropsWritesWithAMentionAndSendsAPicturePost() {
        // The friend signs in first and "me" last, so the composer runs as "me".
        long friend = CommunitySupport.signIn("13722270011");
        long me = CommunitySupport.signIn("13722270012");
        ServerState state = StandInServer.shared().state();
        // The follow is written on both sides of the server state, so the mention list finds
        // exactly one followed user.
        state.user(me).following.add(friend);
        state.user(friend).followers.add(me);
        FakeMediaStore.install();
        // A real 300 by 400 JPEG is used because the crop decodes it and the result is decoded
        // again below.
        String picture = FakeMediaStore.addPicture("Camera", "one.jpg", jpeg(300, 400));

        SendPostActivity composer = openComposer();
        RecyclerView grid = composer.findViewById(R.id.SendPost_SelectPic_List);
        // The album loads asynchronously, so the test polls until it shows exactly the one added
        // picture.
        CommunitySupport.waitFor("the device's pictures", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1);
        StartDriver.click(CommunitySupport.row(grid, 0).findViewById(R.id.check_view));
        // The same 700 ms settle as the manual idle in the first test.
        StartDriver.run(700);
        StartDriver.click(composer.findViewById(R.id.next_select_image_fragment_tab_panel));
        BeautifyPicActivity beautify = CommunitySupport.follow(composer, BeautifyPicActivity.class);

        // the filter sheet: the filters and "done"
        StartDriver.click(beautify.findViewById(R.id.beautify_filter));
        StartDriver.run(300);
        // The filter sheet is a dialog fragment, found by class in the editor's fragment manager;
        // its Dialog holds the views.
        android.app.Dialog filters = CommunitySupport.find(beautify.getSupportFragmentManager(),
                com.fenranex.post.beautify.SelectFilterDialog.class).getDialog();
        RecyclerView filterRows = filters.findViewById(R.id.po_filter_list);
        // Row 1 is checked for a name and an icon.
        StartDriver.assertShows(filterRows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_filter_po_name));
        StartDriver.assertShows(filterRows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_filter_po_icon));
        StartDriver.assertShows(filters.findViewById(R.id.po_filter_back));
        // Back closes the sheet before the crop button is tapped.
        StartDriver.click(filters.findViewById(R.id.po_filter_back));

        // crop it square
        StartDriver.assertShows(beautify.findViewById(R.id.beautify_next));
        StartDriver.click(beautify.findViewById(R.id.beautify_crop));
        CropActivity crop = CommunitySupport.follow(beautify, CropActivity.class);
        StartDriver.assertShows(crop.findViewById(R.id.crop_1_and_1));
        StartDriver.assertShows(crop.findViewById(R.id.crop_act_next));
        // The 1:1 ratio is chosen before next, so the written file must be square.
        StartDriver.click(crop.findViewById(R.id.crop_1_and_1));
        StartDriver.click(crop.findViewById(R.id.crop_act_next));
        // Saving the crop finishes the activity, and the test polls for that.
        CommunitySupport.waitFor("the crop", crop::isFinishing);
        // After the crop, uri still holds the picked picture and uri1 holds the cropped file's
        // path.
        PostDataBean.MediaData cropped = PostDataBean.getInstance().pathList.get(0);
        assertEquals(picture, cropped.uri);
        Bitmap square = BitmapFactory.decodeFile(cropped.uri1);
        assertEquals(square.getWidth(), square.getHeight());

        StartDriver.click(beautify.findViewById(R.id.beautify_next));
        EditPostActivity edit = CommunitySupport.follow(beautify, EditPostActivity.class);
        // The title field sits inside a container, so it is found with firstEditText.
        firstEditText(edit.findViewById(R.id.edit_post_title_input_box_view)).setText("夏日清透妆");
        EditText content = edit.findViewById(R.id.edit_post_content_input);
        content.setText("底妆薄薄一层就好 ");
        for (int id : new int[]{R.id.edit_post_title_input_box_view, R.id.edit_post_content_input,
                R.id.edit_post_topic_bar_layout, R.id.edit_post_send_post, R.id.edit_post_cache}) {
            StartDriver.assertShows(edit.findViewById(id));
        }
        // The @ panel opens the list of followed users.
        StartDriver.click(edit.findViewById(R.id.at_edit_input_box_panel));
        FollowListActivity people = CommunitySupport.follow(edit, FollowListActivity.class);
        RecyclerView list = people.findViewById(R.id.list_follow_activity);
        // The adapter is cast to BaseQuickAdapter to read its data list. The wait ends at exactly
        // one user, the friend followed above.
        CommunitySupport.waitFor("the followed users", () -> list.getAdapter() != null
                && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        StartDriver.assertShows(CommunitySupport.row(list, 0).findViewById(R.id.title_follow_list_activity_item));
        StartDriver.click(CommunitySupport.row(list, 0));
        // Tapping the row must finish the list.
        assertTrue(people.isFinishing());
        // Robolectric does not deliver activity results by itself, so the list's result code and
        // intent are handed to the editor's onActivityResult here.
        shadowOf(edit).receiveResult(people.getIntent(), shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        // The text is the assertion message, so a failure shows what the content held.
        assertTrue(content.getText().toString(), content.getText().toString().contains(state.user(friend).nickName));

        // a topic from the topic picker (the group it opens on)
        StartDriver.click(edit.findViewById(R.id.edit_post_topic_layout));
        com.fenranex.post.send.activity.TopicListActivity topics =
                CommunitySupport.follow(edit, com.fenranex.post.send.activity.TopicListActivity.class);
        RecyclerView topicRows = topics.findViewById(R.id.listview);
        // The picker loads asynchronously, and the test waits until it holds two topics.
        CommunitySupport.waitFor("the topics", () -> topicRows.getAdapter() != null
                && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) topicRows.getAdapter()).getData().size() == 2);
        StartDriver.assertShows(CommunitySupport.row(topicRows, 0).findViewById(R.id.item_topic_title_name));
        StartDriver.click(CommunitySupport.row(topicRows, 0));
        // The chosen topic is stored in PostDataBean's topic list as soon as its row is tapped.
        assertEquals("日常妆容", PostDataBean.getInstance().topicList.get(0).Tag);
        StartDriver.click(topics.findViewById(R.id.activity_topic_list_back));
        // back in the editor (stopped while the picker showed), the chosen topic's chip
        StartDriver.opened(EditPostActivity.class).pause().stop().restart().resume();
        StartDriver.run(300);
        RecyclerView chips = edit.findViewById(R.id.edit_post_topic_select_list);
        StartDriver.assertShows(chips.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_select_topic_list_name1));

        // Sending goes back to the home screen.
        StartDriver.click(edit.findViewById(R.id.edit_post_send_post));
        NativeHomeNewNewActivity home = CommunitySupport.backToHome(edit);
        // Robolectric records started services without running them, so the intent is read here
        // and the service is built by hand below.
        Intent upload = shadowOf(home.getApplication()).getNextStartedService();
        assertEquals(UpdatePostService.class.getName(), upload.getComponent().getClassName());
        assertEquals("夏日清透妆", PostDataBean.getInstance().title);
        // The mention is kept as one at-user whose UID is the friend's id as a string.
        assertEquals(1, PostDataBean.getInstance().AtUsers.size());
        assertEquals(String.valueOf(friend), PostDataBean.getInstance().AtUsers.get(0).UID);

        // the service runs: it puts the cropped picture into OSS with a temporary key and publishes the post
        newOssClient();
        // The service is built from the captured intent and started with flags 0 and start id 1.
        // The controller is kept for tearDown.
        uploadService = Robolectric.buildService(UpdatePostService.class, upload).create().startCommand(0, 1);
        // Publishing is done once the server has received the create-article request.
        CommunitySupport.waitFor("the post published", () -> CommunitySupport.received("ArticleApi/AppArticle/CreateInfoNew", null, null));
        // the "post published" sheet: the post's card, the share heading and the close button
        com.fenranex.post.cover.PostCoverDialog[] published = {null};
        // Both the fragment and its Dialog must exist, because the views are read from the Dialog.
        CommunitySupport.waitFor("the published sheet", () -> (published[0] = CommunitySupport.find(home.getSupportFragmentManager(),
                com.fenranex.post.cover.PostCoverDialog.class)) != null && published[0].getDialog() != null);
        StartDriver.run(300);
        android.app.Dialog sheet = published[0].getDialog();
        for (int id : new int[]{R.id.iv_cover_view, R.id.name_cover_view, R.id.desc_cover_view, R.id.share_title_hint, R.id.dialog_post_cover_cancel}) {
            StartDriver.assertShows(sheet.findViewById(id));
        }
        StartDriver.click(sheet.findViewById(R.id.dialog_post_cover_cancel));
        // After the sheet closes, the recommended feed is refreshed so it loads the new post.
        com.example.home.hot.HomeHotNew4Fragment feed = CommunitySupport.find(home.getSupportFragmentManager(), com.example.home.hot.HomeHotNew4Fragment.class);
        feed.onRefresh();
        RecyclerView rows = feed.getView().findViewById(com.example.home.R.id.listview);
        com.example.home.hot.bean.HomeRecommendData[] post = {null};
        // Every poll scans all rows for the post's title and keeps the row found.
        CommunitySupport.waitFor("the post in the recommended feed", () -> {
            for (Object row : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
                if ("夏日清透妆".equals(((com.example.home.hot.bean.HomeRecommendData) row).getTitle())) {
                    post[0] = (com.example.home.hot.bean.HomeRecommendData) row;
                }
            }
            return post[0] != null;
        });
        // its picture is the square uploaded to the bucket
        String url = post[0].getImageUrls();
        // The image URL must sit under the server's address with the article upload path prefix.
        assertTrue(url, url.startsWith(state.url() + "/zaldevia/Article/Mobile/android_"));
        byte[] stored;
        // The stored bytes are read back from the server. An IOException becomes an AssertionError
        // because the test method declares no checked exceptions.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            stored = in.readAllBytes();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        Bitmap uploaded = BitmapFactory.decodeByteArray(stored, 0, stored.length);
        // The uploaded image must be square, like the crop, not 300 by 400 like the source.
        assertEquals(uploaded.getWidth(), uploaded.getHeight());
        // the post stands among the topic's posts
        java.util.List<com.example.home.tag.bean.TagPostListBean> inTopic = RetrofitUtil.getInstance()
                .getApi(com.example.home.tag.TagServiceApi.class).getTagListNew("101", "", "", "1", "10", 0).blockingFirst().getData().data;
        assertEquals(1, inTopic.size());
        assertEquals("夏日清透妆", inTopic.get(0).getTitle());
    }

    /** A new process has no OSS client yet: none keeps a key of a server state the test reset. */
    private static void newOssClient() {
        try {
            // The static singleton field is found by name. If it were renamed,
            // NoSuchFieldException would surface as an AssertionError and fail the test.
            java.lang.reflect.Field single = com.branetro.common.net.OSSClientUtil.class.getDeclaredField("ossClientUtil");
            single.setAccessible(true);
            // A null target sets the static field, so the next use of OSSClientUtil has no client
            // left from an earlier server state.
            single.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** From the centre button: one picture of the device picked and passed through the picture editor; returns the post editor. */
    public static EditPostActivity openEditorWithAPicture() {
        // No sign-in happens here, so callers sign in first, as both tests in this class do.
        FakeMediaStore.install();
        FakeMediaStore.addPicture("Camera", "one.jpg", jpeg(300, 400));
        SendPostActivity composer = openComposer();
        RecyclerView grid = composer.findViewById(R.id.SendPost_SelectPic_List);
        CommunitySupport.waitFor("the device's pictures", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1);
        StartDriver.click(CommunitySupport.row(grid, 0).findViewById(R.id.check_view));
        StartDriver.run(700);
        StartDriver.click(composer.findViewById(R.id.next_select_image_fragment_tab_panel));
        BeautifyPicActivity beautify = CommunitySupport.follow(composer, BeautifyPicActivity.class);
        // Filters and crop are skipped, and the picture goes straight on to the post editor.
        StartDriver.click(beautify.findViewById(R.id.beautify_next));
        return CommunitySupport.follow(beautify, EditPostActivity.class);
    }

    /** Back in the editor from other screens: the picture list keeps one drag helper, so a long press starts one drag. */
    @Test
    public void theEditorKeepsOneDragHelperAfterComingBack() {
        CommunitySupport.signIn("13722270041");
        EditPostActivity edit = openEditorWithAPicture();
        // Two full stop-and-resume cycles, as after two trips to other screens.
        for (int i = 0; i < 2; i++) {
            StartDriver.opened(EditPostActivity.class).pause().stop().restart().resume();
        }
        RecyclerView pictures = edit.findViewById(R.id.editPost_picList);
        // A drag helper attaches to the RecyclerView as an item decoration. A helper added on each
        // of the two resumes would make the count 3, not 1.
        assertEquals(1, pictures.getItemDecorationCount());
    }

    @Test
    public void keepsADraftAndReopensItFromMine() {
        CommunitySupport.signIn("13722270021");
        EditPostActivity edit = openEditorWithAPicture();
        // The title field is inside a container, so firstEditText finds it.
        firstEditText(edit.findViewById(R.id.edit_post_title_input_box_view)).setText("草稿标题");
        ((EditText) edit.findViewById(R.id.edit_post_content_input)).setText("草稿内容");

        // Back asks whether to keep it
        edit.onBackPressed();
        StartDriver.run(500);
        // The prompt is looked up through the window's decor view, not the activity's content
        // view.
        StartDriver.assertShows(edit.getWindow().getDecorView().findViewById(R.id.popup_tips_save));
        StartDriver.click(edit.getWindow().getDecorView().findViewById(R.id.popup_tips_save));
        // The draft is kept on a worker thread, so the test polls the cache until it holds exactly
        // one draft.
        CommunitySupport.waitFor("the draft kept", () -> com.branetro.common.bean.post.PostCacheBean.getInstance().getCache().size() == 1);
        assertEquals("保存成功", CommunitySupport.lastToast());

        // the mine tab shows the draft; it opens in the editor again
        NativeHomeNewNewActivity home = CommunitySupport.home();
        // Tab index 3 is the mine tab.
        CommunitySupport.tapTab(home, 3);
        // a pull to refresh of the tab, which counts the drafts kept (the editor keeps it on a worker thread)
        CommunitySupport.pullToRefresh(home.findViewById(com.fenranex.mine.R.id.mine_swipeLayout));
        View[] card = {null};
        // Each poll searches the whole window again, because the card may appear only after the
        // refresh completes.
        CommunitySupport.waitFor("the draft card", () -> (card[0] = draftCard(home.getWindow().getDecorView())) != null);
        StartDriver.click(card[0]);
        com.fenranex.mine.activity.MyDraftActivity drafts = CommunitySupport.follow(home, com.fenranex.mine.activity.MyDraftActivity.class);
        RecyclerView list = drafts.findViewById(com.fenranex.mine.R.id.fragment_dratf_list);
        CommunitySupport.waitFor("the drafts", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Opening the one draft must start the post editor again.
        StartDriver.click(CommunitySupport.row(list, 0));
        EditPostActivity again = CommunitySupport.follow(drafts, EditPostActivity.class);
        // The reopened editor must hold the title and content typed before Back.
        assertEquals("草稿标题", firstEditText(again.findViewById(R.id.edit_post_title_input_box_view)).getText().toString());
        assertEquals("草稿内容", ((EditText) again.findViewById(R.id.edit_post_content_input)).getText().toString());
    }

    @Test
    public void publishesAVideoPostWithAChosenCover() {
        CommunitySupport.signIn("13722270031");
        FakeMediaStore.install();
        // The video is added to the media store, and the metadata below is keyed to the same
        // returned path.
        String video = FakeMediaStore.addVideo("Camera", "clip.mp4", new byte[4096], 5000);
        // what the device's decoder reads from the clip: its size, its length and ten frames of their own colours
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(video, android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(video, android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(video, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(video, android.media.MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
        for (int i = 0; i < 10; i++) {
            // Each frame is 72 by 128, a tenth of the 720 by 1280 the metadata reports.
            Bitmap frame = Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.rgb(20 * i, 100, 200));
            // Frame i is placed at 5,000,000 * i / 10 microseconds and coloured red 20*i, green
            // 100, blue 200. The third frame, i = 2, sits at 1,000,000 and has red 40, which is
            // what the cover check below expects.
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(video, 5_000_000L * i / 10, frame);
            if (i == 0) {
                // the frame a plain getFrameAtTime() gives (Robolectric asks for time 1)
                org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(video, 1, frame);
            }
        }

        SendPostActivity composer = openComposer();
        RecyclerView grid = composer.findViewById(R.id.SendPost_SelectPic_List);
        // The album holds only the video, so the test waits for one item.
        CommunitySupport.waitFor("the device's video", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1);
        StartDriver.click(CommunitySupport.row(grid, 0).findViewById(R.id.check_view));
        StartDriver.run(700);
        StartDriver.click(composer.findViewById(R.id.next_select_image_fragment_tab_panel));
        com.fenranex.post.send.activity.BeautifyVideoActivityNew preview =
                CommunitySupport.follow(composer, com.fenranex.post.send.activity.BeautifyVideoActivityNew.class);
        StartDriver.assertShows(preview.findViewById(R.id.beautify_video_next));
        StartDriver.click(preview.findViewById(R.id.beautify_video_next));
        // From the video preview, next opens the same post editor used for pictures.
        EditPostActivity edit = CommunitySupport.follow(preview, EditPostActivity.class);

        // the cover: the video's third frame
        StartDriver.click(edit.findViewById(R.id.edit_post_video_logo));
        // Tapping the video logo opens a sheet, whose views are found through the window's decor
        // view.
        StartDriver.run(500);
        StartDriver.assertShows(edit.getWindow().getDecorView().findViewById(R.id.select_cover));
        StartDriver.click(edit.getWindow().getDecorView().findViewById(R.id.select_cover));
        com.fenranex.post.send.activity.CoverSelectorActivity covers =
                CommunitySupport.follow(edit, com.fenranex.post.send.activity.CoverSelectorActivity.class);
        RecyclerView frames = covers.findViewById(R.id.list_short_video_select_cover);
        // The picker must show all ten frames added above.
        CommunitySupport.waitFor("the video's frames", () -> frames.getAdapter() != null && frames.getAdapter().getItemCount() == 10);
        // the strip runs sideways: scrolled to the third frame
        frames.scrollToPosition(2);
        // The strip is laid out after the scroll so the view holder for position 2 is bound.
        CommunitySupport.layOut(frames, 400);
        StartDriver.assertShows(frames.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.sel_cover_iv));
        StartDriver.assertShows(covers.findViewById(R.id.next_short_video_select_cover));
        // Position 2 is the third frame, i = 2 in the loop above.
        StartDriver.click(frames.findViewHolderForAdapterPosition(2).itemView);
        StartDriver.click(covers.findViewById(R.id.next_short_video_select_cover));
        // Keeping the cover finishes the picker.
        CommunitySupport.waitFor("the cover kept", covers::isFinishing);
        // The cover is stored as entry 0 of the path list.
        PostDataBean.MediaData cover = PostDataBean.getInstance().pathList.get(0);
        int shown = BitmapFactory.decodeFile(cover.uri).getPixel(10, 10);
        // Its pixel must be within 8 of red 40 and blue 200, the third frame's colour. The hex
        // value is the failure message.
        assertTrue(Integer.toHexString(shown), Math.abs(Color.red(shown) - 40) < 8 && Math.abs(Color.blue(shown) - 200) < 8);
        // the same sheet's preview plays the video, with back over it
        StartDriver.click(edit.findViewById(R.id.edit_post_video_logo));
        StartDriver.run(500);
        // The same sheet also offers a preview of the video.
        StartDriver.click(edit.getWindow().getDecorView().findViewById(R.id.select_cover_show_video));
        com.fenranex.post.send.activity.ShowVideoActivity player =
                CommunitySupport.follow(edit, com.fenranex.post.send.activity.ShowVideoActivity.class);
        // A positive height shows the video view was laid out.
        assertTrue(player.findViewById(R.id.video_post_video_view).getHeight() > 0);
        StartDriver.assertShows(player.findViewById(R.id.back_post_video_view));
        StartDriver.click(player.findViewById(R.id.back_post_video_view));
        // Back must finish the player.
        assertTrue(player.isFinishing());

        firstEditText(edit.findViewById(R.id.edit_post_title_input_box_view)).setText("眼线教程");
        ((EditText) edit.findViewById(R.id.edit_post_content_input)).setText("一笔画好");
        StartDriver.click(edit.findViewById(R.id.edit_post_send_post));
        NativeHomeNewNewActivity home = CommunitySupport.backToHome(edit);
        Intent upload = shadowOf(home.getApplication()).getNextStartedService();
        // A video post starts VideoUploadService, not the picture upload service.
        assertEquals(com.fenranex.post.send.internal.upload.VideoUploadService.class.getName(), upload.getComponent().getClassName());
        // The cover is entry 0, so the video itself must be entry 1.
        assertEquals(video, PostDataBean.getInstance().pathList.get(1).uri);
    }

    /** The mine tab's draft card (LocalEditor, shown in a list of the tab), or null. */
    private static View draftCard(View view) {
        // A RecyclerView is laid out before it is searched, because its rows are not children
        // until they are bound.
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // Only the mine tab's list with its adapter set is laid out, 6000 pixels tall so rows
            // far down are bound. The layout is repeated on every call, since waitFor polls this
            // method.
            if (list.getAdapter() != null && list.getId() == com.fenranex.mine.R.id.mine_listview) {
                CommunitySupport.layOut(list, 6000);
            }
        }
        // A match counts only while it is VISIBLE, so a hidden card is skipped and the search goes
        // on.
        if (view.getId() == com.fenranex.mine.R.id.LocalEditor && view.getVisibility() == View.VISIBLE) {
            return view;
        }
        // The search is depth-first in child order, and the first visible match is returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = draftCard(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Null means no card was found, and waitFor then polls again.
        return null;
    }
}
