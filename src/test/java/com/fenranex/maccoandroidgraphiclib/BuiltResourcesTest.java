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

/** The resources that aapt built keep the numbers of the given R classes, so the given bindings find their views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuiltResourcesTest {
    @Test
    public void givenBindingInflatesItsLayoutAndFindsEachViewByTheGivenId() {
        ActivityZaldeviaCameraBinding binding =
                ActivityZaldeviaCameraBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertSame(binding.getRoot(), binding.main);
        assertEquals(2131365453, binding.takePhotoBtn.getId());
        assertEquals(R.id.glSurfaceView, binding.glSurfaceView.getId());
        assertEquals("拍照", binding.takePhotoBtn.getText().toString());
    }
}
