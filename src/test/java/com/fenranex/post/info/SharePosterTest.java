/*
 * Checks the share poster opened from a post's share sheet. The first test checks that the
 * poster's views show and that the QR image is 600 px wide with a black and a white sample pixel.
 * It then registers an output stream for the gallery entry that the save will create, taps save,
 * and checks the MIME type and the JPEG start bytes written. The second test taps a share target
 * whose app is absent and waits for the toast. It then shares to Weibo from the post's sheet and
 * checks that the SDK's transfer activity is started, pointing at its web activity.
 */
package com.fenranex.post.info;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.example.home.CommunitySupport;
import com.example.home.FakeMediaStore;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.post.R;
import com.fenranex.post.info.activity.PostSharePhotoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The share poster of a post, made from its share sheet: it carries a QR code of the post's link,
 * "save" puts the poster into the gallery, and a share target whose app is missing says so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class SharePosterTest {

    @Before
    public void setUp() {
        CommunitySupport.freshServer();
    }

    @After
    public void tearDown() {
        CommunitySupport.closeAll();
    }

    @Test
    public void showsTheLinkAsAQrCodeAndSavesThePoster() {
        CommunitySupport.signIn("13722280001");
        CommunitySupport.publish("通勤眼妆", "五分钟搞定", "a.jpg");
        CommunitySupport.signIn("13722280002");
        FakeMediaStore.install();

        Fragment page = PostPageTest.openFirstPost();
        StartDriver.click(PostPageTest.shareSheet(page).findViewById(R.id.create_pic_homeShare));
        // CommunitySupport.follow takes the PostSharePhotoActivity started by the sheet's
        // create-picture entry.
        PostSharePhotoActivity poster = CommunitySupport.follow(page.getActivity(), PostSharePhotoActivity.class);

        ImageView qr = poster.findViewById(R.id.image_qr_code);
        for (int id : new int[]{R.id.image_qr_code, R.id.text_name, R.id.image_photo, R.id.save_image}) {
            StartDriver.assertShows(poster.findViewById(id));
        }
        Bitmap code = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // A white pixel at (5, 5) and a black one at (60, 60) show that a code was drawn into the
        // bitmap, not just a blank image of the right size.
        assertEquals(600, code.getWidth());
        assertEquals(Color.BLACK, code.getPixel(60, 60));
        assertEquals(Color.WHITE, code.getPixel(5, 5));

        // The poster body is laid out 1600 px tall before the save is tapped, so it has a measured
        // size.
        CommunitySupport.layOut(poster.findViewById(R.id.body_layout), 1600);
        // the gallery's file of the first picture saved (Robolectric writes through a registered stream)
        java.io.ByteArrayOutputStream saved = new java.io.ByteArrayOutputStream();
        // The stream is registered for the URI with id 1. If the inserted row gets another id,
        // nothing is written to saved and the wait fails.
        org.robolectric.Shadows.shadowOf(poster.getContentResolver()).registerOutputStream(
                android.content.ContentUris.withAppendedId(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);
        StartDriver.click(poster.findViewById(R.id.save_image));
        // The wait needs both the gallery row and bytes in the stream, because the row can exist
        // before the image is written.
        CommunitySupport.waitFor("the saved poster", () -> FakeMediaStore.rows().size() == 1 && saved.size() > 0);
        assertEquals("image/jpg", FakeMediaStore.rows().get(0).get(android.provider.MediaStore.MediaColumns.MIME_TYPE));
        byte[] jpeg = saved.toByteArray();
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the saved poster was encoded as JPEG.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
    }

    @Test
    public void sharingToAnAppTheDeviceLacksSaysSo() {
        CommunitySupport.signIn("13722280001");
        CommunitySupport.publish("通勤眼妆", "五分钟搞定", "a.jpg");
        CommunitySupport.signIn("13722280002");
        FakeMediaStore.install();

        Fragment page = PostPageTest.openFirstPost();
        StartDriver.click(PostPageTest.shareSheet(page).findViewById(R.id.create_pic_homeShare));
        PostSharePhotoActivity poster = CommunitySupport.follow(page.getActivity(), PostSharePhotoActivity.class);
        CommunitySupport.layOut(poster.findViewById(R.id.body_layout), 1600);
        // With no QQ app installed, the tap must end in the toast asking the user to install QQ.
        StartDriver.click(poster.findViewById(R.id.qq1_share));
        CommunitySupport.waitFor("word that QQ is missing", () -> "请先安装QQ".equals(CommunitySupport.lastToast()));

        // Weibo from the post's share sheet: without the Weibo app the SDK shares through its web page
        StartDriver.click(PostPageTest.shareSheet(page).findViewById(com.branetro.common.R.id.weibo_share));
        // Each poll takes the next started activity and keeps the first one aimed at
        // ShareTransActivity. Other intents are consumed and skipped, and once a match is kept,
        // later polls do not replace it.
        android.content.Intent[] weibo = {null};
        CommunitySupport.waitFor("the Weibo share", () -> {
            android.content.Intent next = org.robolectric.Shadows.shadowOf(page.getActivity()).getNextStartedActivity();
            boolean share = next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(com.sina.weibo.sdk.share.ShareTransActivity.class.getName());
            weibo[0] = share ? next : weibo[0];
            return weibo[0] != null;
        });
        // The "start_web_activity" extra names the SDK's web activity, which shows that the share
        // goes through the web page.
        assertEquals("com.sina.weibo.sdk.web.WebActivity", weibo[0].getStringExtra("start_web_activity"));
    }
}
