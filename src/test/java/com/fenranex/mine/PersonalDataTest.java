/*
 * Covers editing my profile: changing the nickname from the drawer's personal data screen, picking
 * and cropping a new avatar from an album, and keeping the name editor and the crop view through
 * an activity recreate. The first two tests run against the server and check that the server's
 * user and the app's UserMsgBean end up with the same value. The last two build their screens
 * directly with Robolectric, use recreate for the rotation, and read the rebuilt activity or
 * fragment afterwards.
 */
package com.fenranex.mine;

import static com.fenranex.mup004.StartDriver.assertShows;
import static com.fenranex.mup004.StartDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.picture.PictrueListActivity;
import com.branetro.common.picture.dialog.CropDialog;
import com.branetro.common.widget.LikeCropView;
import com.example.home.FakeMediaStore;
import com.fenranex.mine.activity.ModifyMessageActivity;
import com.fenranex.mine.activity.PersonalDataActivity;
import com.fenranex.mine.activity.ShowPicActivity;
import com.fenranex.mine.fragment.CropViewFragment;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import standin.server.User;

/**
 * My personal data from the drawer: the nickname goes to the server and to the app's user; my avatar
 * from the mine tab: a picture picked, cropped and uploaded; the name editor and the crop stay through a
 * rotation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class PersonalDataTest {

    @Before
    public void setUp() {
        MineTests.reset();
    }

    @After
    public void tearDown() {
        MineTests.close();
    }

    @Test
    public void changesTheNickname() {
        long me = MineTests.me("13822220071");
        User user = MineTests.server().user(me);
        NativeHomeNewNewActivity home = MineTests.mineTab();

        // The drawer item opens the personal data screen from the home activity.
        MineTests.drawer(home, R.id.left_my_info);
        PersonalDataActivity data = MineTests.follow(home, PersonalDataActivity.class);
        // the screen copies the profile it loads into the app's user: edit once it has shown it
        MineTests.waitFor("the loaded profile", () -> user.nickName.contentEquals(((TextView) data
                .findViewById(R.id.personal_item_name).findViewById(R.id.personal_item_value)).getText()));
        for (int id : new int[]{R.id.personal_data_logo, R.id.personal_item_key, R.id.personal_item_value, R.id.personal_item_arrow}) {
            assertShows(data.findViewById(id));
        }
        // The value and layout views are looked up inside the name row, so it is the name's own
        // row that is read and clicked.
        click(data.findViewById(R.id.personal_item_name).findViewById(R.id.personal_item_layout));
        ModifyMessageActivity modify = MineTests.follow(data, ModifyMessageActivity.class);
        MineTests.waitFor("the name field", () -> modify.findViewById(R.id.modify_edit) != null);
        ((EditText) modify.findViewById(R.id.modify_edit)).setText("新的昵称");
        for (int id : new int[]{R.id.tv_head_action, R.id.tv_head_title1, R.id.modify_edit, R.id.modify_num, R.id.iv_head_action}) {
            assertShows(modify.findViewById(id));
        }
        // The save button is clicked only once it is enabled, after the new text is in the field.
        MineTests.waitFor("the save button", () -> modify.findViewById(R.id.iv_head_action).isEnabled());
        click(modify.findViewById(R.id.iv_head_action));
        // The editor finishing marks the save as done, and both checks below read the values only
        // after that.
        MineTests.waitFor("the saved name", modify::isFinishing);

        assertEquals("新的昵称", user.nickName);
        // The app's current user must hold the new name too, not only the server.
        assertEquals("新的昵称", UserMsgBean.getInstance().getNickName());
    }

    @Test
    public void picksCropsAndUploadsANewAvatar() {
        long me = MineTests.me("13822220072");
        User user = MineTests.server().user(me);
        // The avatar from before the change is kept to prove the upload replaced it.
        String before = user.avatar;
        // The media store is installed before the picture is added and before the picker reads the
        // album.
        FakeMediaStore.install();
        // A 400 by 300 bitmap filled with one colour and saved as a JPEG at quality 90 becomes the
        // only picture, in the album Camera.
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(240, 160, 180));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        FakeMediaStore.addPicture("Camera", "IMG_0001.jpg", jpeg.toByteArray());
        NativeHomeNewNewActivity home = MineTests.mineTab();
        TextView name = (TextView) MineTests.mineView(home, R.id.info_data_panel).findViewById(R.id.header_name);
        // The tab must show my name before the avatar is clicked, so the profile has loaded first.
        MineTests.waitFor("my profile", () -> user.nickName.equals(name.getText().toString()));

        click(MineTests.mineView(home, R.id.info_data_panel).findViewById(R.id.my_user_logo_panel));
        ShowPicActivity avatar = MineTests.follow(home, ShowPicActivity.class);
        assertShows(avatar.findViewById(R.id.showpic_inco));
        assertShows(avatar.findViewById(R.id.modify_pic));
        // Both storage permissions are granted on the application before the click that leads to
        // the album.
        shadowOf(avatar.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(avatar.findViewById(R.id.modify_pic));
        PictrueListActivity picker = MineTests.follow(avatar, PictrueListActivity.class);
        RecyclerView grid = picker.findViewById(com.branetro.common.R.id.album_pictrue_list_activity);
        // With one picture added, the grid must hold exactly one child.
        MineTests.waitFor("the album's picture", () -> grid.getAdapter() != null && grid.getChildCount() == 1);
        for (View shown : new View[]{picker.findViewById(com.branetro.common.R.id.back_pictrue_list_activity_title),
                picker.findViewById(com.branetro.common.R.id.tv_title_pictrue_list_activity_title), grid.getChildAt(0)}) {
            assertShows(shown);
        }
        click(grid.getChildAt(0));
        // crop() returns null until the dialog fragment exists, and getDialog() is also checked
        // before the dialog's views are read.
        MineTests.waitFor("the crop", () -> crop(picker) != null && crop(picker).getDialog() != null);
        for (int id : new int[]{com.branetro.common.R.id.cv_crop_dialog, com.branetro.common.R.id.tv_dismiss_crop_dialog,
                com.branetro.common.R.id.tv_success_crop_dialog}) {
            assertShows(crop(picker).getDialog().findViewById(id));
        }
        // Confirming the crop starts the upload, and the picker finishing is taken as its end.
        click(crop(picker).getDialog().findViewById(com.branetro.common.R.id.tv_success_crop_dialog));

        MineTests.waitFor("the upload", picker::isFinishing);
        // The server's avatar path must differ from before and include my id: for an id of 42 it
        // would contain /files/avatar_42_. The message shows the actual path on failure.
        assertTrue(user.avatar, !user.avatar.equals(before) && user.avatar.contains("/files/avatar_" + me + "_"));
        // The app's user must hold the same avatar path as the server.
        assertEquals(user.avatar, UserMsgBean.getInstance().getAvatar());
    }

    @Test
    public void theNameEditorStaysThroughARotation() {
        MineTests.me("13822220073");
        // The editor is opened straight from an intent with the extra type set to 1, without going
        // through the personal data screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyMessageActivity.class).putExtra("type", "1");
        ActivityController<ModifyMessageActivity> modify = Robolectric.buildActivity(ModifyMessageActivity.class, intent).setup();
        StartDriver.open(modify);

        // a rotation, or the app's process coming back
        modify.recreate();
        // After recreate the controller holds a new activity, so modify.get() is read again
        // instead of keeping the old instance.
        MineTests.waitFor("the name field", () -> modify.get().findViewById(R.id.modify_edit) != null);
        assertShows(modify.get().findViewById(R.id.modify_edit));
    }

    @Test
    public void theCropKeepsItsPictureThroughARotation() throws IOException {
        // A 400 by 300 JPEG is written to the cache directory, and the fragment is given only its
        // path.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crop.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        StartDriver.open(screen);
        // commitNow adds the fragment at once under the tag crop, so it is in the manager before
        // the recreate.
        screen.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new CropViewFragment(picture.getPath()), "crop").commitNow();

        // On recreate the fragment manager rebuilds its fragments, so the one found by the tag
        // below is the restored one, not the instance added above.
        screen.recreate();
        CropViewFragment restored = (CropViewFragment) screen.get().getSupportFragmentManager().findFragmentByTag("crop");
        // A short run lets the restored view lay out its picture before the clip is read.
        StartDriver.run(100);
        // the whole height of the 400 by 300 picture lies in the square frame
        assertEquals(300, ((LikeCropView) restored.requireView().findViewById(R.id.crop_likeview)).clip().getHeight());
    }

    // The crop dialog is found in the picker's own fragment manager, using its class's simple name
    // as the tag. Null means it is not shown yet.
    private static CropDialog crop(PictrueListActivity picker) {
        return (CropDialog) picker.getSupportFragmentManager().findFragmentByTag(CropDialog.class.getSimpleName());
    }
}
