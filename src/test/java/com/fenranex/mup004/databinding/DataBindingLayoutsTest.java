/*
 * Inflates show_text_item the way a list adapter would, with DataBindingUtil and a parent that
 * only supplies layout params. It then checks that the result is the generated BindingImpl, that
 * the binding is registered on its root, and that each bound field is the very view found by its
 * id.
 */
package com.fenranex.mup004.databinding;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.fenranex.mup004.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A data-binding layout, inflated as ShowAdapter inflates it, comes back as its BindingImpl with each view bound. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingLayoutsTest {
    @Test
    public void showTextItemInflatesThroughDataBindingUtilWithItsViewsBound() {
        Context context = RuntimeEnvironment.getApplication();
        // Passing false keeps the root detached, so the FrameLayout only shapes its layout params.
        ShowTextItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.show_text_item, new FrameLayout(context), false);

        assertTrue(binding instanceof ShowTextItemBindingImpl);
        // getBinding on the root must return this same instance, or code that looks the binding up
        // from a recycled view would get another object.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        // The generated class clears the root's tag when it binds, so a tag left on the root means
        // the layout was not processed.
        assertNull(binding.getRoot().getTag());
        // assertSame compares identity: a field bound to a copy, or to another view with the same
        // id, fails.
        assertSame(binding.editTextShowItem, binding.getRoot().findViewById(R.id.edit_text_show_item));
        assertSame(binding.editAddShowItem, binding.getRoot().findViewById(R.id.edit_add_show_item));
        assertSame(binding.fragmelayoutAddTextShowItem,
                binding.getRoot().findViewById(R.id.fragmelayout_add_text_show_item));
        assertSame(binding.layoutAddTextShowItem, binding.getRoot().findViewById(R.id.layout_add_text_show_item));
    }
}
