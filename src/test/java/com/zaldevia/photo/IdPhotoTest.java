package com.zaldevia.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.home.FakeMediaStore;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.application.MyApplication;
import com.zaldevia.AiTools;
import com.zaldevia.photo.activity.PhotoCheckFailActivity;
import com.zaldevia.photo.activity.PhotoCheckingNewActivity;
import com.zaldevia.photo.activity.PhotoDownLoadActivity;
import com.zaldevia.photo.activity.PhotoMakeActivity;
import com.zaldevia.photo.activity.PhotoPreviewLoadingActivity;
import com.zaldevia.photo.activity.PhotoPreviewNewVersionActivity;
import com.zaldevia.photo.activity.ShootingPictureActivity;
import com.zaldevia.photo.util.IdPhotoDataBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.ByteArrayOutputStream;

/**
 * The ID photo from its home tile: a size from the server's list, an album photo without a face
 * refused and one with a face checked, the make screen with the cut-out photo on a background
 * colour, a VIP hairstyle asking for VIP, the photo cut to the size and saved to the pictures;
 * another photo at another size and colour.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdPhotoTest {

    @Before
    public void setUp() {
        AiTools.start("13855550011");
    }

    @After
    public void tearDown() {
        AiTools.finish();
    }

    @Test
    public void picksASizeMakesThePhotoAndKeepsVipHairstylesForVip() {
        IdPhotoMainActivity main = AiTools.fromTile(com.fenranex.mup004.R.id.home_n_v_bottom_three, IdPhotoMainActivity.class);
        AiTools.shows(main, R.id.back_left_image_layout, R.id.measure_face_start);
        main.findViewById(R.id.measure_face_start).performClick();
        IdPhotoHomeNewVersionActivity home = AiTools.follow(main, IdPhotoHomeNewVersionActivity.class);
        AiTools.waitFor("the sizes", () -> sizes(home) != null && sizes(home).getChildCount() > 0);
        AiTools.shows(home, R.id.btn_back, R.id.image_one, R.id.tv_tab_title, R.id.tv_title, R.id.tv_detail);
        ShootingPictureActivity camera = camera(home, 0);
        AiTools.shows(camera, R.id.back_image, R.id.photo_title, R.id.shooting_take_pic, R.id.shooting_album, R.id.shooting_system_btn);
        assertEquals("一寸", IdPhotoDataBean.getInstance().getPhotoQueryListBean().getName());

        // an album photo without a face is refused; one with a face comes to the make screen
        AiTools.pickFromAlbum(camera, camera.findViewById(R.id.shooting_album), AiTools.selfie(300, 400, Color.rgb(90, 140, 200)));
        PhotoCheckFailActivity refused = AiTools.follow(AiTools.follow(camera, PhotoCheckingNewActivity.class), PhotoCheckFailActivity.class);
        assertEquals("照片中无人像", refused.getIntent().getStringExtra("hintString"));
        AiTools.shows(refused, R.id.image_view, R.id.check_fail_text, R.id.btn_back, R.id.btn_take_picture);
        PhotoMakeActivity make = make(camera, AiTools.selfie(300, 400, Color.rgb(230, 190, 170)));

        // a background colour (blue): the photo is cut out on the server and put on it
        pickColour(make, 2);
        AiTools.shows(make, R.id.photo_make_top_left_image, R.id.photo_image, R.id.btn_photo_make_finish, R.id.item_image, R.id.tab_photo_make_hair_label);

        make.findViewById(R.id.tab_photo_make_hair).performClick();
        RecyclerView hair = make.findViewById(R.id.rv_photo_make_hair);
        AiTools.waitFor("the hairstyles", () -> hair.getAdapter() != null && hair.getAdapter().getItemCount() >= 2 && hair.getChildCount() >= 1);
        java.lang.reflect.Field products = field(PhotoMakeActivity.class, "vipProductList");
        AiTools.waitFor("the VIP products", () -> {
            try {
                return !((java.util.List<?>) products.get(make)).isEmpty();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        View vipStyle = vipItem(hair, make);
        vipStyle.performClick();
        AiTools.waitFor("the VIP offer", () -> AiTools.vipOffered(make));
        assertTrue(!AiTools.received("IdPhotoTransfer/PreTransferHair"));

        // the saved photo: the user's cut-out on the colour, at the size's pixels (295 x 413)
        Bitmap photo = finishAndSave(make);
        assertEquals(295, photo.getWidth());
        assertEquals(413, photo.getHeight());
        AiTools.assertColour(Color.rgb(230, 190, 170), photo.getPixel(147, 206));
        AiTools.assertColour(Color.parseColor("#438EDB"), photo.getPixel(3, 3));

        // another photo, at another size (二寸, 413 x 579), on red
        PhotoMakeActivity another = make(camera(home, 1), AiTools.selfie(360, 420, Color.rgb(180, 120, 100)));
        pickColour(another, 3);
        Bitmap second = finishAndSave(another);
        assertEquals(413, second.getWidth());
        assertEquals(579, second.getHeight());
        AiTools.assertColour(Color.rgb(180, 120, 100), second.getPixel(206, 289));
        AiTools.assertColour(Color.parseColor("#D9001B"), second.getPixel(3, 3));
    }

    @Test
    public void theOlderCheckingScreenStopsItsScanOnceItHasOpenedTheFailure() {
        // the intent that the older camera (maccoidphoto's) sends for a photo without a face
        Intent shot = new Intent(RuntimeEnvironment.getApplication(), com.zaldevia.maccoidphoto.activity.PhotoCheckingActivity.class)
                .putExtra("imagePath", AiTools.jpegBytes(AiTools.selfie(300, 400, Color.rgb(90, 140, 200))))
                .putExtra("toHint", "照片中无人像").putExtra("toHintType", 1);
        // frames at the clock's pace, so that a scan which never stops can't hold the looper for good
        ShadowChoreographer.setPaused(true);
        Activity checking = AiTools.open(com.zaldevia.maccoidphoto.activity.PhotoCheckingActivity.class, shot);
        StartDriver.run(2000);
        assertTrue(checking.isFinishing());
        View scan = checking.findViewById(com.zaldevia.maccoidphoto.R.id.checking_image_scan_down);
        Animation last = scan.getAnimation();
        StartDriver.run(3000);
        assertSame(last, scan.getAnimation());
    }

    /** The camera screen that the size at this position of the first category opens. */
    private static ShootingPictureActivity camera(IdPhotoHomeNewVersionActivity home, int size) {
        sizes(home).findViewHolderForAdapterPosition(size).itemView.performClick();
        return AiTools.follow(home, ShootingPictureActivity.class);
    }

    /** The photo picked in the album, checked, and the make screen it comes to. */
    private static PhotoMakeActivity make(ShootingPictureActivity camera, Bitmap photo) {
        AiTools.pickFromAlbum(camera, camera.findViewById(R.id.shooting_album), photo);
        return AiTools.follow(AiTools.follow(camera, PhotoCheckingNewActivity.class), PhotoMakeActivity.class);
    }

    /** The background colour at this position of the list tapped, until the cut-out shows on it. */
    private static void pickColour(PhotoMakeActivity make, int position) {
        RecyclerView colours = make.findViewById(R.id.rv_photo_make_bg);
        AiTools.waitFor("the colours", () -> colours.getAdapter() != null && colours.getAdapter().getItemCount() > position && colours.getChildCount() >= 1);
        colours.scrollToPosition(position);
        AiTools.waitFor("colour " + position, () -> colours.findViewHolderForAdapterPosition(position) != null);
        colours.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_layout).performClick();
        AiTools.waitFor("the cut-out on the colour", () -> {
            try {
                return field(PhotoMakeActivity.class, "bitmapComposited").get(make) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Finish: the loading screen (the face checked, the photo cut to size, SuperClean), the preview, saved to the pictures; the saved photo. */
    private static Bitmap finishAndSave(PhotoMakeActivity make) {
        make.findViewById(R.id.btn_photo_make_finish).performClick();
        PhotoPreviewLoadingActivity loading = AiTools.follow(make, PhotoPreviewLoadingActivity.class);
        AiTools.shows(loading, R.id.back_title_layout, R.id.checking_image);
        PhotoPreviewNewVersionActivity preview = AiTools.follow(loading, PhotoPreviewNewVersionActivity.class);
        AiTools.waitFor("the photo downloaded", () -> {
            try {
                return field(PhotoPreviewNewVersionActivity.class, "bitmapFinal").get(preview) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        AiTools.shows(preview, R.id.back_title, R.id.checking_image, R.id.preview_inch_right_text, R.id.btn_again, R.id.btn_save_picture);
        FakeMediaStore.install();
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(preview.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);
        preview.findViewById(R.id.btn_save_picture).performClick();
        assertEquals(Environment.DIRECTORY_PICTURES, FakeMediaStore.rows().get(0).get(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals((byte) 'P', saved.toByteArray()[1]); // a PNG
        AiTools.shows(AiTools.follow(preview, PhotoDownLoadActivity.class), R.id.btn_picture, R.id.btn_take_picture);
        return android.graphics.BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size());
    }

    private static java.lang.reflect.Field field(Class<?> type, String name) {
        try {
            java.lang.reflect.Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    /** The size list of the first category's page. */
    private static RecyclerView sizes(IdPhotoHomeNewVersionActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.rv_content) != null) {
                return f.getView().findViewById(R.id.rv_content);
            }
        }
        return null;
    }

    /** The first hairstyle shown with the VIP mark (scrolling the list to each). */
    private static View vipItem(RecyclerView list, PhotoMakeActivity make) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int position = i;
            list.scrollToPosition(position);
            AiTools.waitFor("hairstyle " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
            View item = list.findViewHolderForAdapterPosition(position).itemView;
            View mark = item.findViewById(R.id.item_photo_make_style_vip);
            if (mark != null && mark.getVisibility() == View.VISIBLE) {
                return item;
            }
        }
        throw new AssertionError("no VIP hairstyle shown");
    }
}
