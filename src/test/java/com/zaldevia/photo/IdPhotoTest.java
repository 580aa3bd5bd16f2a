package com.zaldevia.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.BaseApplication;
import com.zaldevia.AiTools;
import com.zaldevia.cartoon.CartoonTest;
import com.zaldevia.photo.activity.PhotoMakeActivity;
import com.zaldevia.photo.activity.PhotoPreviewLoadingActivity;
import com.zaldevia.photo.activity.ShootingPictureActivity;
import com.zaldevia.photo.util.IdPhotoDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;

/** The ID photo: a size from the server's list, then the make screen with the cut-out photo, a VIP hairstyle asking for VIP, and the preview. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdPhotoTest {

    @Test
    public void picksASizeMakesThePhotoAndKeepsVipHairstylesForVip() {
        AiTools.signIn("13855550011");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        IdPhotoHomeNewVersionActivity home = Robolectric.buildActivity(IdPhotoHomeNewVersionActivity.class).setup().get();
        AiTools.waitFor("the sizes", () -> sizes(home) != null && sizes(home).getChildCount() > 0);
        RecyclerView sizes = sizes(home);
        sizes.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent camera = shadowOf(home).getNextStartedActivity();
        assertEquals(ShootingPictureActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals("一寸", IdPhotoDataBean.getInstance().getPhotoQueryListBean().getName());

        // the checked photo, as the checking screen hands it to the make screen
        Bitmap photo = AiTools.selfie(295, 413, Color.rgb(230, 190, 170));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        Intent checked = new Intent(home, PhotoMakeActivity.class).putExtra("originalImage", jpeg.toByteArray());
        PhotoMakeActivity make = Robolectric.buildActivity(PhotoMakeActivity.class, checked).setup().get();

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
        java.lang.reflect.Field products;
        try {
            products = PhotoMakeActivity.class.getDeclaredField("vipProductList");
            products.setAccessible(true);
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
        AiTools.waitFor("the VIP products", () -> {
            try {
                return !((java.util.List<?>) products.get(make)).isEmpty();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        View vipStyle = vipItem(hair, make);
        vipStyle.performClick();
        AiTools.waitFor("the VIP offer", () -> CartoonTest.VipShown.shown(make));
        assertTrue(!AiTools.received("IdPhotoTransfer/PreTransferHair"));

        make.findViewById(R.id.btn_photo_make_finish).performClick();
        Intent preview = shadowOf(make).getNextStartedActivity();
        assertEquals(PhotoPreviewLoadingActivity.class.getName(), preview.getComponent().getClassName());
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
