package com.fenranex.armakeup;

import static com.fenranex.mup004.StartDriver.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.opengl.GLSurfaceView;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.home.FakeMediaStore;
import com.fenranex.armakeup.bean.DataManager;
import com.fenranex.armakeup.bean.MakeupSingleClassBean;
import com.fenranex.armakeup.fragment.MakeupBeautyFragment;
import com.fenranex.armakeup.utils.ARLibraryInitializer;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.mup004.post.ArSendPostActivity;
import com.fenranex.zaldeviaGraphicFramework.GPUImage;
import com.fenranex.zaldeviaGraphicFramework.R;
import com.warkiz.widget.IndicatorSeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import standin.server.ServerState;
import standin.server.StandInServer;

/**
 * The AR makeup try-on, opened from the home's tile (NVHomeFragment: permissions, then
 * ArSendPostActivity opens HomeMakeUpActivity): its looks and single products come from the server,
 * a chosen look is put on at its own strength and the shutter takes the drawn frame to the result
 * screen, which saves it; the beauty settings start at the server's configuration and keep what
 * the user sets (the filters they reach are native: the stand-in has no camera frames for them).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class ArTryOnListsTest {

    @Before
    public void setUp() throws ReflectiveOperationException {
        StartDriver.fresh();
        // a new process: the try-on's data and its one-time start are not yet there
        java.lang.reflect.Field data = DataManager.class.getDeclaredField("instance");
        data.setAccessible(true);
        data.set(null, null);
        java.lang.reflect.Field started = ARLibraryInitializer.class.getDeclaredField("isInitialized");
        started.setAccessible(true);
        started.setBoolean(null, false);
        StartDriver.loggedIn("13800007777");
    }

    @After
    public void tearDown() {
        StartDriver.closeAll();
    }

    /** Home, the try-on tile with the camera and storage allowed, and the try-on it opens. */
    private HomeMakeUpActivity openTryOn() {
        return openTryOn(false);
    }

    private HomeMakeUpActivity openTryOn(boolean looksNotKept) {
        ActivityController<NativeHomeNewNewActivity> homeScreen = StartDriver.openHome();
        StartDriver.open(homeScreen);
        NativeHomeNewNewActivity home = homeScreen.get();
        Application app = home.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("1", front);
        StartDriver.runUntil("the try-on's data", ArTryOnListsTest::loaded);

        StartDriver.click(home.findViewById(com.fenranex.mup004.R.id.home_n_v_body_three));
        ActivityController<ArSendPostActivity> post = StartDriver.follow(home, ArSendPostActivity.class);
        StartDriver.open(post);
        if (looksNotKept) {
            // the try-on starts while the server has not yet answered its request for the looks
            DataManager.getInstance().setWholeData(null);
            synchronized (StandInServer.shared().state()) {
                StartDriver.open(StartDriver.follow(post.get(), HomeMakeUpActivity.class));
                StartDriver.run(1000);
            }
            return StartDriver.opened(HomeMakeUpActivity.class).get();
        }
        ActivityController<HomeMakeUpActivity> tryOn = StartDriver.follow(post.get(), HomeMakeUpActivity.class);
        StartDriver.open(tryOn);
        StartDriver.run(1000);
        return tryOn.get();
    }

    @Test
    public void theTryOnListsTheServersLooksAndProducts() {
        HomeMakeUpActivity activity = openTryOn();

        // the whole looks: the server's two catalogues, the first with its two looks
        assertEquals(2, DataManager.getInstance().getWholeData().size());
        assertEquals(2, DataManager.getInstance().getWholeData().get(0).getAppMakeupEffectData().size());
        RecyclerView looks = activity.findViewById(R.id.firstLevelRecyclerView);
        assertNotNull(looks);
        assertEquals(2, looks.getAdapter().getItemCount());

        // the single products: each class with a "none" entry and its products offered in the try-on (status 2)
        List<MakeupSingleClassBean> classes = DataManager.getInstance().getSingleFatherData();
        assertEquals(3, classes.size());
        assertEquals(4, classes.get(0).getChildBeanList().size());
        assertEquals(2, classes.get(1).getChildBeanList().size());
        assertEquals("蜜桃", classes.get(1).getChildBeanList().get(1).getShowColorName());
        boolean askedWithStatus = false;
        for (ServerState.Received r : StandInServer.shared().state().received()) {
            if (r.path.endsWith("SingeProductMakeupEffects")) {
                askedWithStatus |= "2".equals(r.params.get("status"));
            }
        }
        assertTrue(askedWithStatus);
    }

    @Test
    public void theLooksShowWhenOnlyTheProductsWereKept() {
        // the single products are kept from the start, the looks are not: the try-on asks for them
        HomeMakeUpActivity activity = openTryOn(true);
        StartDriver.runUntil("the looks", () -> DataManager.getInstance().getWholeData() != null
                && activity.findViewById(R.id.firstLevelRecyclerView) != null);
        StartDriver.run(100);

        RecyclerView looks = activity.findViewById(R.id.firstLevelRecyclerView);
        assertEquals(2, looks.getAdapter().getItemCount());
        assertEquals("日常", ((TextView) itemAt(looks, 0).findViewById(R.id.item_text)).getText().toString());
    }

    @Test
    public void theTryOnIsMadeAgainAfterARestart() {
        openTryOn();
        ActivityController<HomeMakeUpActivity> tryOn = StartDriver.opened(HomeMakeUpActivity.class);
        // as after the process was ended in the background: the system makes the screen and its pages again
        tryOn.recreate();
        StartDriver.run(1000);
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) tryOn.get().findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals(3, tryOn.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void aLookIsPutOnAtItsOwnStrengthAndTheShutterSavesIt() throws ReflectiveOperationException {
        FakeMediaStore.install();
        HomeMakeUpActivity activity = openTryOn();
        renderer().onSurfaceCreated(null, null);
        RecyclerView catalogues = activity.findViewById(R.id.firstLevelRecyclerView);

        // the first catalogue opens on its looks; its second look (wholeAlpha 0.7, free) is put on at 70
        StartDriver.click(itemAt(catalogues, 0));
        RecyclerView looks = itemAt(catalogues, 0).findViewById(R.id.childRecyclerView);
        assertEquals(View.VISIBLE, looks.getVisibility());
        StartDriver.click(itemAt(looks, 1));

        IndicatorSeekBar slider = activity.findViewById(R.id.mSeekBarIndicated);
        assertEquals(View.VISIBLE, slider.getVisibility());
        assertEquals(70, slider.getProgress());
        for (int id : new int[]{R.id.makeup_title_name, R.id.makeup_return_text, R.id.make_up_contrast_image, R.id.makeup_bottom_btn_one,
                R.id.btn_take_picture, R.id.delete_image}) {
            assertShows(activity.findViewById(id));
        }
        assertTrue(DataManager.getInstance().getWholeData().get(0).getAppMakeupEffectData().get(1).isSelect());
        // its lipstick asks the server for the default lipstick style (ArCamera2ApiActivity)
        StartDriver.runUntil("the default lipstick style", () -> StandInServer.shared().state().received().stream()
                .anyMatch(r -> r.path.endsWith("MakeupEffectApi/Config/LipStickDefaultUrl")));

        // the shutter takes the drawn frame to the result screen, where saving puts it in the pictures
        StartDriver.click(activity.findViewById(R.id.btn_take_picture));
        renderer().onDrawFrame(null);
        ActivityController<MakeUpShowImgActivity> result = StartDriver.follow(activity, MakeUpShowImgActivity.class);
        StartDriver.open(result);
        // the photo shows once Glide has loaded it, behind the try-on's own pictures
        ImageView photo = result.get().findViewById(R.id.makeup_picture_image);
        StartDriver.runUntil("the photo", () -> photo.getDrawable() instanceof BitmapDrawable);
        assertShows(photo);
        assertShows(result.get().findViewById(R.id.weChat1_share));
        StartDriver.click(result.get().findViewById(R.id.save));
        assertEquals(1, FakeMediaStore.rows().size());
        assertEquals("Pictures", FakeMediaStore.rows().get(0).get(MediaStore.MediaColumns.RELATIVE_PATH));
        assertTrue(new File((String) FakeMediaStore.rows().get(0).get(MediaStore.MediaColumns.DATA)).length() > 0);
    }

    /**
     * The preview's renderer, whose GL thread this host does not run (no surface, no EGL): the test
     * calls it as that thread would, and it runs the tasks queued for the next drawn frame.
     */
    private static GLSurfaceView.Renderer renderer() throws ReflectiveOperationException {
        Field renderer = GLSurfaceView.class.getDeclaredField("mRenderer");
        renderer.setAccessible(true);
        return (GLSurfaceView.Renderer) renderer.get(GPUImage.getInstance().getGLSurfaceView());
    }

    private static View itemAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + 1080, list.getTop() + list.getMeasuredHeight());
        View item = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("no item " + position, item);
        return item;
    }

    @Test
    public void beautyItemsStartAtTheServersSettingsAndKeepWhatIsSet() {
        HomeMakeUpActivity activity = openTryOn();
        StartDriver.click(activity.findViewById(R.id.makeup_bottom_btn_three));
        StartDriver.run(500);
        IndicatorSeekBar slider = activity.findViewById(R.id.mSeekBarIndicated);
        TextView name = activity.findViewById(R.id.home_makeup_text);

        // whitening (item 5) starts at the configuration's 30, face slimming (item 2) at its 20
        tapBeautyItem(activity, 5);
        assertEquals(View.VISIBLE, slider.getVisibility());
        assertEquals("美白", name.getText().toString());
        assertEquals(30, slider.getProgress());
        assertShows(name);
        slider.setProgress(70);
        tapBeautyItem(activity, 2);
        assertEquals("瘦脸", name.getText().toString());
        assertEquals(20, slider.getProgress());

        // back on whitening, what was set is kept; reset (item 0) sets every item back to 0
        tapBeautyItem(activity, 5);
        assertEquals(70, slider.getProgress());
        tapBeautyItem(activity, 0);
        tapBeautyItem(activity, 5);
        assertEquals(0, slider.getProgress());
    }

    private static void tapBeautyItem(HomeMakeUpActivity activity, int position) {
        RecyclerView items = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MakeupBeautyFragment && f.getView() != null) {
                items = f.getView().findViewById(R.id.firstLevelRecyclerView);
            }
        }
        assertNotNull("the beauty items are not showing", items);
        StartDriver.click(itemAt(items, position));
        StartDriver.run(100);
    }

    private static boolean loaded() {
        List<MakeupSingleClassBean> classes = DataManager.getInstance().getSingleFatherData();
        if (DataManager.getInstance().getWholeData() == null || classes == null || classes.isEmpty()
                || DataManager.getInstance().getConfigurationBean() == null) {
            return false;
        }
        for (MakeupSingleClassBean c : classes) {
            if (c.getChildBeanList() == null || c.getChildBeanList().isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
