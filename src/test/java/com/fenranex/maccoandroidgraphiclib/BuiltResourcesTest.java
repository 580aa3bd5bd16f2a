/*
 * Inflates a generated view binding under Robolectric and compares resource ids and a label
 * against fixed values. A change in the built resource table then shows up as a failure here.
 */
package com.fenranex.maccoandroidgraphiclib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;

import com.fenranex.maccoandroidgraphiclib.databinding.ActivityZaldeviaCameraBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resources that aapt built keep the numbers of the given R classes and of the code's literal ids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuiltResourcesTest {
    @Test
    public void givenBindingInflatesItsLayoutAndFindsEachViewByTheGivenId() {
        ActivityZaldeviaCameraBinding binding =
                ActivityZaldeviaCameraBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        // The binding's main field is the same view as its root, so the layout's root carries that
        // id.
        assertSame(binding.getRoot(), binding.main);
        // Literal numbers are compared instead of other R fields, so the check fails if the built
        // ids shift.
        assertEquals(2131558514, R.layout.activity_zaldevia_camera);
        assertEquals(R.id.glSurfaceView, binding.glSurfaceView.getId());
        assertEquals(0x7f0907f2, com.fenranex.mup004.R.id.space);
        assertEquals("拍照", binding.takePhotoBtn.getText().toString());
    }
}
