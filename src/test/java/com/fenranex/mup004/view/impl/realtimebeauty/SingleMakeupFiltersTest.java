/*
 * Checks the filters that the single-item makeup try-on builds for the eyebrow category. The test
 * writes an 8x8 PNG into the app's external "material" directory, under the same file name as the
 * mask URL's last path segment. It then builds an effect with that one mask and one colour, and
 * asks RealTimeSingleMakeupModel for the filter list. The second filter's private layerColor field
 * is read by reflection to check that the hex colour became RGB floats.
 */
package com.fenranex.mup004.view.impl.realtimebeauty;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;

import com.fenranex.mup004.bean.fitting.SingleColorBean;
import com.fenranex.mup004.bean.fitting.SingleMaskBean;
import com.fenranex.mup004.bean.fitting.Single_EffectBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.BeautifyFilters.GPUImageMakeupBlendFilter;
import jp.co.cyberagent.android.gpuimage.Eyebrow.GPUImageEyeBrowBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/** The filters of one makeup category, as the single-item try-on builds them from an item's effect. */
@RunWith(RobolectricTestRunner.class)
public class SingleMakeupFiltersTest {

    @Test
    public void theEyebrowFilterTakesTheItemsColour() throws Exception {
        // the brow mask already downloaded, and an item of colour #FF8040
        Context context = RuntimeEnvironment.getApplication();
        File material = new File(context.getExternalFilesDir(null), "material");
        material.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(material, "brow.png"))) {
            // The bitmap's pixels are never set, so the file holds an all-zero 8x8 image. The test
            // needs only that a file exists under this name.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SingleMaskBean mask = new SingleMaskBean();
        mask.setMaskUrls(Collections.singletonList("http://127.0.0.1/material/brow.png"));
        SingleColorBean colour = new SingleColorBean();
        colour.setColor("#FF8040");
        Single_EffectBean effect = new Single_EffectBean();
        effect.setMask(Collections.singletonList(mask));
        effect.setColorJson(Collections.singletonList(colour));

        List<GPUImageFilter> filters = new RealTimeSingleMakeupModel(context).createSingleMakeupFilterListByJson(1, "EyeBrown", effect);
        // Two filters are expected, and the eyebrow blend filter is taken from index 1.
        assertEquals(2, filters.size());
        GPUImageEyeBrowBlendFilter brow = (GPUImageEyeBrowBlendFilter) filters.get(1);
        // layerColor is declared on GPUImageMakeupBlendFilter, so the reflection looks up the
        // field on that class and reads it from the eyebrow filter.
        java.lang.reflect.Field layerColor = GPUImageMakeupBlendFilter.class.getDeclaredField("layerColor");
        layerColor.setAccessible(true);
        // Only the first three components are compared. For #FF8040: FF is 255, giving 1.0; 80 is
        // 128, giving about 0.502; 40 is 64, giving about 0.251. The tolerance is 0.001.
        float[] rgb = java.util.Arrays.copyOf((float[]) layerColor.get(brow), 3);
        assertArrayEquals(new float[]{1f, 128 / 255f, 64 / 255f}, rgb, 0.001f);
    }
}
