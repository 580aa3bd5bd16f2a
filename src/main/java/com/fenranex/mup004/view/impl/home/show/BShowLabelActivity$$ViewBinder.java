/*
 * Connects BShowLabelActivity's annotated view fields to the views in its layout and routes taps
 * on the back button to its onClick method. bind looks up each view by resource ID, casts it to
 * the field's type and assigns it. unbind sets each of those eight fields back to null, so the
 * activity no longer holds the views.
 */
package com.fenranex.mup004.view.impl.home.show;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenranex.mup004.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

public class BShowLabelActivity$$ViewBinder<T extends BShowLabelActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the quoted field description if the ID is not in source, so any
     * layout used with this activity must contain every one of these IDs.
     */
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.statusBarView = (View) finder.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        View view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
        // The debouncing listener drops rapid repeat taps, so a double tap on back calls
        // target.onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.llTotalTopTitle = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_total_top_title, "field 'llTotalTopTitle'"), R.id.ll_total_top_title, "field 'llTotalTopTitle'");
        target.rcTagHori = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rc_tag_hori, "field 'rcTagHori'"), R.id.rc_tag_hori, "field 'rcTagHori'");
        target.rcTagCircle = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rc_tag_circle, "field 'rcTagCircle'"), R.id.rc_tag_circle, "field 'rcTagCircle'");
        target.rcTagVertical = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rc_tag_vertical, "field 'rcTagVertical'"), R.id.rc_tag_vertical, "field 'rcTagVertical'");
        target.tagMoreFooter = (ClassicsFooter) finder.castView((View) finder.findRequiredView(source, R.id.tag_more_footer, "field 'tagMoreFooter'"), R.id.tag_more_footer, "field 'tagMoreFooter'");
        target.tagMorSfl = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.tag_mor_sfl, "field 'tagMorSfl'"), R.id.tag_mor_sfl, "field 'tagMorSfl'");
    }

    /**
     * Must mirror bind: any field added there needs a matching null here.
     */
    public void unbind(T target) {
        target.statusBarView = null;
        target.back = null;
        target.llTotalTopTitle = null;
        target.rcTagHori = null;
        target.rcTagCircle = null;
        target.rcTagVertical = null;
        target.tagMoreFooter = null;
        target.tagMorSfl = null;
    }
}
