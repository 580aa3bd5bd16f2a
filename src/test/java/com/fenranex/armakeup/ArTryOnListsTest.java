package com.fenranex.armakeup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.BaseApplication;
import com.fenranex.armakeup.bean.DataManager;
import com.fenranex.armakeup.bean.MakeupSingleClassBean;
import com.fenranex.mup004.post.ArSendPostActivity;
import com.fenranex.zaldeviaGraphicFramework.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.time.Duration;
import java.util.List;

import standin.server.ServerState;
import standin.server.StandInServer;

/** The AR try-on, opened from the post flow: its looks and single products come from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ArTryOnListsTest {

    @Test
    public void theTryOnListsTheServersLooksAndProducts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("1", front);

        // nothing kept from an earlier try-on in this process: the screen asks the server
        DataManager.getInstance().setWholeData(null);
        DataManager.getInstance().setSingleFatherData(null);
        ArSendPostActivity post = Robolectric.buildActivity(ArSendPostActivity.class,
                new Intent(app, ArSendPostActivity.class).putExtra("type", "whole")).setup().get();
        Intent tryOn = shadowOf(post).getNextStartedActivity();
        assertEquals(HomeMakeUpActivity.class.getName(), tryOn.getComponent().getClassName());

        ActivityController<HomeMakeUpActivity> controller = Robolectric.buildActivity(HomeMakeUpActivity.class, tryOn).setup();
        HomeMakeUpActivity activity = controller.get();
        for (int i = 0; i < 200 && !loaded(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));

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
        controller.pause().stop().destroy();
    }

    private static boolean loaded() {
        List<MakeupSingleClassBean> classes = DataManager.getInstance().getSingleFatherData();
        if (DataManager.getInstance().getWholeData() == null || classes == null || classes.isEmpty()) {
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
