/*
 * Covers the square-crop picture flow end to end. A 400x300 JPEG is written to the cache, and a
 * media store provider hands it out. The picker is opened in square-crop mode and the picture is
 * tapped. The crop dialog is confirmed, and the file saved as the product image must be a 300x300
 * square.
 */
package com.branetro.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.picture.PictrueListActivity;
import com.branetro.common.picture.dialog.CropDialog;
import com.branetro.common.picture.model.PictrueBundle;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Picking a picture from the device's images and cropping it: the album lists the picture, a tap
 * opens the square crop, and the cropped JPEG goes back to the caller (the product picture) as the
 * picker closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PictureCropTest {

    /** The device's media store, holding one picture (a file on disk). */
    public static class DeviceImages extends ContentProvider {
        /**
         * The field is static because Robolectric creates the provider itself; the test sets the
         * file before registering it.
         */
        static File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // A null projection is answered with the _ID column alone.
            String[] columns = projection != null ? projection : new String[]{MediaStore.Images.Media._ID};
            MatrixCursor cursor = new MatrixCursor(columns);
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                // Each requested column gets the single picture's value, with the size and path
                // read from the file on disk. Unknown columns get null.
                switch (columns[i]) {
                    case MediaStore.Images.Media._ID: row[i] = 7L; break;
                    case MediaStore.Images.Media.BUCKET_ID: row[i] = "camera"; break;
                    case MediaStore.Images.Media.BUCKET_DISPLAY_NAME: row[i] = "Camera"; break;
                    case MediaStore.Images.Media.MIME_TYPE: row[i] = "image/jpeg"; break;
                    case MediaStore.Images.Media.SIZE: row[i] = picture.length(); break;
                    case MediaStore.Images.Media.DATA: row[i] = picture.getPath(); break;
                    default: row[i] = null;
                }
            }
            // Every query returns this one row, whatever the URI or selection.
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aPickedPictureIsCroppedSquareAndHandedBack() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "IMG_0007.jpg");
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(240, 160, 180));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        DeviceImages.picture = picture;
        // The provider is registered under MediaStore.AUTHORITY so the picker's media queries
        // reach it.
        Robolectric.setupContentProvider(DeviceImages.class, MediaStore.AUTHORITY);

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PictrueBundle square = new PictrueBundle();
        square.type = PictrueBundle.CROP_SQUARE;
        PictrueListActivity.start(caller, square);
        Intent started = shadowOf(caller).getNextStartedActivity();
        PictrueListActivity picker = Robolectric.buildActivity(PictrueListActivity.class, started).setup().get();

        RecyclerView grid = picker.findViewById(R.id.album_pictrue_list_activity);
        // The wait covers both the adapter's count and a laid-out child, because the tap below
        // needs a real view.
        SignIn.waitFor("the album's pictures", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1
                && grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        // The dialog fragment is added after the tap, so crop() returns null at first; the wait
        // checks for that.
        SignIn.waitFor("the crop dialog", () -> crop(picker) != null && crop(picker).getDialog() != null);
        com.fenranex.mup004.StartDriver.assertShows(crop(picker).getDialog().findViewById(R.id.tv_success_crop_dialog));
        crop(picker).getDialog().findViewById(R.id.tv_success_crop_dialog).performClick();

        // The picker finishing is the point at which the cropped result has been handed back.
        SignIn.waitFor("the picker to close", picker::isFinishing);
        String result = UserMsgBean.getInstance().getProductImage();
        assertNotNull(result);
        File cropped = new File(result);
        assertTrue(cropped.exists());
        BitmapFactory.Options size = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the width and height, without decoding pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(cropped.getPath(), size);
        assertEquals(size.outWidth, size.outHeight);
        // A square crop of the 400x300 picture takes the shorter side, giving 300x300.
        assertEquals(300, size.outHeight);
    }

    private static CropDialog crop(PictrueListActivity picker) {
        // The dialog is looked up by the simple class name, which is the tag it is expected to be
        // added under.
        return (CropDialog) picker.getSupportFragmentManager().findFragmentByTag(CropDialog.class.getSimpleName());
    }
}
