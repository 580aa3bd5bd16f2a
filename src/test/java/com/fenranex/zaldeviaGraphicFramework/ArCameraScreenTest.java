/*
 * Robolectric tests that drive ArCamera2ApiActivity through its lifecycle with an
 * ActivityController and check which source the shared GPUImage singleton holds. The @Before step
 * gives the screen a camera to open. The first test checks what a full open reports and shows, and
 * that teardown drops the Camera2 source. The second leaves the screen before its setup ends and
 * checks that no Camera2 source is left behind.
 */
package com.fenranex.zaldeviaGraphicFramework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;

import com.fenranex.zaldeviaGraphicFramework.Activity.ArCamera2ApiActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The AR camera screen that the makeup try-on builds on, on a phone with a front camera but no
 * DSP and no native pipeline: it opens, falls back to the filter skin smoothing and feeds the
 * shared GPUImage from the Camera2 source.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArCameraScreenTest {

    /** A phone with a front camera, which the screen may use. */
    @Before
    public void aFrontCamera() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Only LENS_FACING is set on otherwise empty characteristics, and the camera is registered
        // under id "1".
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("1", front);
    }

    @Test
    public void opensWithFilterSmoothingAndTheCamera2Source() throws Exception {
        // Only create() runs here, so the init callback can be set before start and resume begin
        // the setup.
        ActivityController<ArCamera2ApiActivity> controller = Robolectric.buildActivity(ArCamera2ApiActivity.class).create();
        ArCamera2ApiActivity activity = controller.get();
        AtomicReference<Boolean> aiRetouch = new AtomicReference<>();
        activity.setArCameraInitCallback(aiRetouch::set);
        controller.start().resume();
        for (int i = 0; i < 100 && !(GPUImage.getInstance().getSource() instanceof GPUImageSourceCamera2Api); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Expecting FALSE rather than null also proves that the callback ran.
        assertEquals(Boolean.FALSE, aiRetouch.get());
        assertTrue(GPUImage.getInstance().getSource() instanceof GPUImageSourceCamera2Api);
        View container = activity.findViewById(R.id.gpuImageViewContainer);
        // The height is checked against width * 4 / 3 within 1, so a width of 1080 expects 1440,
        // and a height rounded another way still passes.
        assertEquals(container.getLayoutParams().width * 4 / 3, container.getLayoutParams().height, 1);
        assertEquals(View.GONE, activity.findViewById(R.id.debugButton).getVisibility());

        controller.pause().stop().destroy();
        // The source is no longer a Camera2 one after destroy.
        assertFalse(GPUImage.getInstance().getSource() instanceof GPUImageSourceCamera2Api);
    }

    @Test
    public void aScreenLeftBeforeItsSetupEndsStartsNoCamera() throws Exception {
        ActivityController<ArCamera2ApiActivity> controller = Robolectric.buildActivity(ArCamera2ApiActivity.class).create();
        AtomicReference<Thread> setup = new AtomicReference<>();
        // The callback records the thread it runs on, so the test can later wait for that thread
        // to end.
        controller.get().setArCameraInitCallback(ai -> setup.set(Thread.currentThread()));
        // the user goes back at once, while the skin-smoothing setup still runs
        controller.start().resume().pause().stop().destroy();
        // Waits up to 100 rounds of 20 ms for the callback; if it never runs, setup.get() is null
        // on the next line and the test fails there.
        for (int i = 0; i < 100 && setup.get() == null; i++) {
            Thread.sleep(20);
        }
        setup.get().join(2000);
        // Runs whatever the setup posted to the main looper after destroy, so the check below sees
        // its effect.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(GPUImage.getInstance().getSource() instanceof GPUImageSourceCamera2Api);
    }
}
