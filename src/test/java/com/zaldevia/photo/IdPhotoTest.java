package com.zaldevia.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.home.FakeMediaStore;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.application.MyApplication;
import com.zaldevia.AiTools;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;

/** The ID photo from its home tile: a size from the server's list, the make screen with the cut-out photo on a background colour, a VIP hairstyle asking for VIP, the preview saved to the pictures. */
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
        main.findViewById(R.id.measure_face_start).performClick();
        IdPhotoHomeNewVersionActivity home = AiTools.follow(main, IdPhotoHomeNewVersionActivity.class);
        AiTools.waitFor("the sizes", () -> sizes(home) != null && sizes(home).getChildCount() > 0);
        RecyclerView sizes = sizes(home);
        sizes.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShootingPictureActivity camera = AiTools.follow(home, ShootingPictureActivity.class);
        assertEquals("一寸", IdPhotoDataBean.getInstance().getPhotoQueryListBean().getName());

        // The checking screen (PhotoCheckingNewActivity, after the camera or the album) sends a
        // photo on only with a face crop box, which the face-detector stand-in never finds: the
        // make screen gets the intent the checking screen builds, the cropped photo as a JPEG.
        Bitmap photo = AiTools.selfie(295, 413, Color.rgb(230, 190, 170));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        Intent checked = new Intent(camera, PhotoMakeActivity.class).putExtra("originalImage", jpeg.toByteArray());
        PhotoMakeActivity make = AiTools.open(PhotoMakeActivity.class, checked);

        // a background colour: the photo is cut out on the server and put on it
        RecyclerView colours = make.findViewById(R.id.rv_photo_make_bg);
        AiTools.waitFor("the colours", () -> colours.getAdapter() != null && colours.getAdapter().getItemCount() >= 2 && colours.getChildCount() >= 1);
        colours.scrollToPosition(1);
        AiTools.waitFor("the second colour", () -> colours.findViewHolderForAdapterPosition(1) != null);
        colours.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_layout).performClick();
        AiTools.waitFor("the cut-out", () -> AiTools.received("PhotoAiGraph/HumanImageMatting"));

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

        make.findViewById(R.id.btn_photo_make_finish).performClick();
        PhotoPreviewLoadingActivity loading = AiTools.follow(make, PhotoPreviewLoadingActivity.class);

        // The loading screen checks the face again before the server's super-resolution
        // (SuperClean), and the stand-in finds none: the preview gets the intent it builds with
        // the address of the server's picture.
        Intent finalPhoto = new Intent(loading, PhotoPreviewNewVersionActivity.class)
                .putExtra("finalImageUrl", AiTools.server().url() + "/files/idphoto_final.png");
        PhotoPreviewNewVersionActivity preview = AiTools.open(PhotoPreviewNewVersionActivity.class, finalPhoto);
        AiTools.waitFor("the photo downloaded", () -> {
            try {
                return field(PhotoPreviewNewVersionActivity.class, "bitmapFinal").get(preview) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        FakeMediaStore.install();
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(preview.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);
        preview.findViewById(R.id.btn_save_picture).performClick();
        assertEquals(Environment.DIRECTORY_PICTURES, FakeMediaStore.rows().get(0).get(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals((byte) 'P', saved.toByteArray()[1]); // a PNG
        AiTools.follow(preview, PhotoDownLoadActivity.class);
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
