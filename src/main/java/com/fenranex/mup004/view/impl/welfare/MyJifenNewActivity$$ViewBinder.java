/*
 * Binds the views of MyJifenNewActivity's layout to its fields and wires its back control, and
 * clears those fields again on unbind. bind looks each view up by resource id through the Finder,
 * which requires the view to be present, and casts it to the field's type. The back view gets a
 * debouncing click listener that forwards to the activity's OnBackClick. The activity calls
 * ButterKnife.bind after setContentView in onCreate and ButterKnife.unbind in onDestroy, and these
 * two methods run from those calls.
 */
package com.fenranex.mup004.view.impl.welfare;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenranex.mup004.R;

public class MyJifenNewActivity$$ViewBinder<T extends MyJifenNewActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The quoted label names the field, so a missing view or a failed cast reports which
        // binding broke.
        target.space = (Space)finder.castView((View)finder.findRequiredView(source, 2131298290, "field 'space'"), 2131298290, "field 'space'");
        target.bgImg = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.bg_img, "field 'bgImg'"), R.id.bg_img, "field 'bgImg'");
        target.recyclerView = (RecyclerView)finder.castView((View)finder.findRequiredView(source, 2131297984, "field 'recyclerView'"), 2131297984, "field 'recyclerView'");
        target.emptyLayout = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.emptyLayout_about_jifen, "field 'emptyLayout'"), R.id.emptyLayout_about_jifen, "field 'emptyLayout'");
        target.emptyIv = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.emptyIv_about_jifen, "field 'emptyIv'"), R.id.emptyIv_about_jifen, "field 'emptyIv'");
        target.emptyTv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.emptyTv_about_jifen, "field 'emptyTv'"), R.id.emptyTv_about_jifen, "field 'emptyTv'");
        target.jifen_nums_total = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.jifen_nums_total, "field 'jifen_nums_total'"), R.id.jifen_nums_total, "field 'jifen_nums_total'");
        target.jifen_nums_shouru = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.jifen_nums_shouru, "field 'jifen_nums_shouru'"), R.id.jifen_nums_shouru, "field 'jifen_nums_shouru'");
        target.jifen_nums_zhichu = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.jifen_nums_zhichu, "field 'jifen_nums_zhichu'"), R.id.jifen_nums_zhichu, "field 'jifen_nums_zhichu'");
        ((View)finder.findRequiredView(source, R.id.back, "method 'OnBackClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnBackClick(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the nine fields set in bind are nulled here; the back view keeps its listener.
        target.space = null;
        target.bgImg = null;
        target.recyclerView = null;
        target.emptyLayout = null;
        target.emptyIv = null;
        target.emptyTv = null;
        target.jifen_nums_total = null;
        target.jifen_nums_shouru = null;
        target.jifen_nums_zhichu = null;
    }
}
