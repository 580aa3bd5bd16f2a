package com.fenranex.post.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.branetro.common.BaseApplication;
import com.example.home.CommunitySupport;
import com.example.home.FakeMediaStore;
import com.fenranex.post.R;
import com.fenranex.post.info.activity.PostSharePhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The share poster of a post: it carries a QR code of the post's link, and "save" puts the poster
 * into the gallery.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SharePosterTest {

    @Test
    public void showsTheLinkAsAQrCodeAndSavesThePoster() {
        CommunitySupport.freshServer();
        CommunitySupport.signIn("13722280001");
        FakeMediaStore.install();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostSharePhotoActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("userName", "小美");
        intent.putExtra("content", "通勤眼妆");
        intent.putExtra("image", "");
        intent.putExtra("link", "https://h5.example/post.html?id=7");
        PostSharePhotoActivity activity = Robolectric.buildActivity(PostSharePhotoActivity.class, intent).setup().get();

        ImageView qr = activity.findViewById(R.id.image_qr_code);
        Bitmap code = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        assertEquals(600, code.getWidth());
        assertEquals(Color.BLACK, code.getPixel(60, 60));
        assertEquals(Color.WHITE, code.getPixel(5, 5));

        View body = activity.findViewById(R.id.body_layout);
        body.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        body.layout(0, 0, 1080, 1600);
        // The gallery's file of the first picture saved (Robolectric writes through a registered stream).
        java.io.ByteArrayOutputStream saved = new java.io.ByteArrayOutputStream();
        org.robolectric.Shadows.shadowOf(activity.getContentResolver()).registerOutputStream(
                android.content.ContentUris.withAppendedId(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);
        assertTrue(activity.findViewById(R.id.save_image).performClick());
        CommunitySupport.waitFor("the saved poster", () -> FakeMediaStore.rows().size() == 1 && saved.size() > 0);
        assertEquals("image/jpg", FakeMediaStore.rows().get(0).get(android.provider.MediaStore.MediaColumns.MIME_TYPE));
        byte[] jpeg = saved.toByteArray();
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
    }
}
