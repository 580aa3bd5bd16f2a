/*
 * Checks the older profile editor and the picture picker it opens. The first test sets fields on
 * the server's own User record before opening the editor, so the form can only have filled from
 * the server. Afterwards it reads the same record to see what the save sent. The two picker tests
 * mark external storage as mounted, install FakeMediaStore, lay the picker's grid out by hand and
 * tap the camera tile at position 0. One checks that a second tap still starts something after a
 * pause and resume; the other follows into CameraActivity and checks which camera it opened.
 */
package com.fenranex.mup004.view.impl.myprofile;

import static com.fenranex.mup004.StartDriver.assertShows;
import static com.fenranex.mup004.StartDriver.click;
import static com.fenranex.mup004.StartDriver.runUntil;
import static com.fenranex.mup004.StartDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.util.SharedPreferencesUtil;
import com.example.home.FakeMediaStore;
import com.fenranex.mup004.R;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.view.impl.myprofile.newmy.MyInfoEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;

import standin.server.StandInServer;
import standin.server.User;

/**
 * The older profile editor (MyInfoEditActivity) fills its form with the signed-in user's data from
 * the server and saves the edits with its bare request, and its picture opens the avatar picker.
 * Only the old "my" tab that nothing starts opens it, so the test opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = ShadowARouterClassUtils.class)
public class MyInfoEditTest {

    @Before
    public void setUp() {
        StartDriver.fresh();
    }

    @After
    public void tearDown() {
        StartDriver.closeAll();
    }

    @Test
    public void showsTheUserFromTheServerAndSavesTheEdits() {
        StartDriver.loggedIn("13822220095");
        long uid = Long.parseLong(new SharedPreferencesUtil(RuntimeEnvironment.getApplication()).get("UID", "-1").toString());
        // The record is changed in place after login, and the same object is read again after the
        // save, so its fields show both what the form loaded and what the save wrote.
        User me = StandInServer.shared().state().user(uid);
        me.nickName = "小雅";
        me.signature = "爱化妆";
        // Sex is held as the string "1", which the form is expected to show as 男 below.
        me.sex = "1";

        MyInfoEditActivity edit = StartDriver.open(Robolectric.buildActivity(MyInfoEditActivity.class).setup());
        EditText name = edit.findViewById(R.id.editName_myinfoedit);
        // An empty name field means the profile has not arrived yet, so its first non-empty value
        // marks the end of the load.
        runUntil("the profile", () -> name.getText().length() > 0);
        assertEquals("小雅", name.getText().toString());
        assertEquals("爱化妆", ((EditText) edit.findViewById(R.id.editQianming_myinfoedit)).getText().toString());
        assertEquals("男", ((TextView) edit.findViewById(R.id.editSex_myinfoedit)).getText().toString());
        for (int id : new int[]{R.id.back, R.id.save_myinfoedit, R.id.img_myinfoedit, R.id.editImg_myinfoedit, R.id.editName_myinfoedit, R.id.editSex_myinfoedit}) {
            assertShows(edit.findViewById(id));
        }

        type(edit, R.id.editName_myinfoedit, "小雅妆");
        type(edit, R.id.editQianming_myinfoedit, "每天化妆");
        click(edit.findViewById(R.id.save_myinfoedit));
        // The editor finishing is taken as the save request having completed, so the record is
        // read only after this.
        runUntil("the edits to be saved", edit::isFinishing);
        assertEquals("小雅妆", me.nickName);
        assertEquals("每天化妆", me.signature);
        // Sex was not touched in the form, so the save must send back the loaded value "1" rather
        // than a blank or another value.
        assertEquals("1", me.sex);
    }

    @Test
    public void theAvatarPickersCameraTileOpensTheCameraAgainAfterComingBack() throws Exception {
        // the picker as the editor's picture opens it, on a phone without pictures
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        FakeMediaStore.install();
        // Opened directly with imgType UserAvatar, the extra this test gives the picker in both
        // camera tests.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PicActivity.class).putExtra("imgType", "UserAvatar");
        ActivityController<PicActivity> screen = Robolectric.buildActivity(PicActivity.class, intent).setup();
        PicActivity picker = StartDriver.open(screen);
        RecyclerView grid = picker.findViewById(R.id.recyclerview_show_create);
        runUntil("the camera tile", () -> grid.getAdapter() != null);
        // The grid is measured and laid out by hand at 1080 by 1920 px, so position 0 has a bound
        // view whose camera tile can be tapped.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        // The camera view is kept so that the second tap, after the pause and resume, goes to the
        // same view instance.
        View camera = grid.getLayoutManager().findViewByPosition(0).findViewById(R.id.layout_camera_item_pic);
        click(camera);
        // getNextStartedActivity removes the intent it returns, so the check after the second tap
        // sees only starts made after this one.
        assertEquals(CameraActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());

        // The pause and resume act as the return from the camera screen, which the second tap must
        // survive.
        screen.pause().resume();
        // BaseActivity drops a second start of the same screen within 1.5 s (of the wall clock)
        Thread.sleep(1600);
        click(camera);
        // Only that some activity started is checked here, not which one.
        assertNotNull(shadowOf(picker).getNextStartedActivity());
    }

    @Test
    public void theCameraTileOpensTheFrontCamerasPreview() {
        // The camera setup comes first so the picker and camera screen see two cameras; the
        // assertion below expects camera id 1 rather than id 0.
        StartDriver.twoCameras();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        FakeMediaStore.install();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PicActivity.class).putExtra("imgType", "UserAvatar");
        PicActivity picker = StartDriver.open(Robolectric.buildActivity(PicActivity.class, intent).setup());
        RecyclerView grid = picker.findViewById(R.id.recyclerview_show_create);
        runUntil("the camera tile", () -> grid.getAdapter() != null);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        click(grid.getLayoutManager().findViewByPosition(0).findViewById(R.id.layout_camera_item_pic));

        // follow picks up the intent the tap started, so CameraActivity is opened from it and the
        // camera it chose can be checked.
        CameraActivity camera = StartDriver.open(StartDriver.follow(picker, CameraActivity.class));
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertShows(camera.findViewById(R.id.imgBtn_camera_takephoto));
    }
}
