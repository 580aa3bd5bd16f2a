/*
 * Binds the views of the MyJFActivity layout to sixteen package-visible fields, and clears them
 * again. bind looks up each id in source through the finder with a required lookup, which rejects
 * a missing id, then casts the view to the field's declared type. unbind nulls the same fields so
 * the target no longer holds the view tree.
 */
package com.fenranex.mup004.view.impl.welfare;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * Generic over MyJFActivity subtypes, so one binder also fills the fields a subclass inherits. It
 * writes those fields directly, so they must stay non-private and in this package.
 */
public class MyJFActivity$$ViewBinder<T extends MyJFActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Must run after the target's layout is inflated, because every id is looked up in source and
     * none of them is optional.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch reference is reused for every lookup. Each field is assigned right after its
        // own lookup, so the pairs below do not depend on each other's order.
        View view;
        // The quoted field name only labels the error message produced when the id is absent or
        // the cast fails.
        view = finder.findRequiredView(source, R.id.back_left, "field 'backLeft'");
        target.backLeft = finder.castView(view, R.id.back_left, "field 'backLeft'");
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerview, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
        target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
        view = finder.findRequiredView(source, R.id.jifen_layout, "field 'jifenLayout'");
        target.jifenLayout = finder.castView(view, R.id.jifen_layout, "field 'jifenLayout'");
        view = finder.findRequiredView(source, R.id.root_layout, "field 'rootLayout'");
        target.rootLayout = finder.castView(view, R.id.root_layout, "field 'rootLayout'");
        view = finder.findRequiredView(source, R.id.joint_layout, "field 'jointLayout'");
        target.jointLayout = finder.castView(view, R.id.joint_layout, "field 'jointLayout'");
        view = finder.findRequiredView(source, R.id.welf_mor_sfl, "field 'welfMorSfl'");
        target.welfMorSfl = finder.castView(view, R.id.welf_mor_sfl, "field 'welfMorSfl'");
        view = finder.findRequiredView(source, R.id.srl_jifen, "field 'srlJifen'");
        target.srlJifen = finder.castView(view, R.id.srl_jifen, "field 'srlJifen'");
        view = finder.findRequiredView(source, R.id.rv_canyu, "field 'rvCanyu'");
        target.rvCanyu = finder.castView(view, R.id.rv_canyu, "field 'rvCanyu'");
        view = finder.findRequiredView(source, R.id.welf_more_footer, "field 'welfareMoreFooter'");
        target.welfareMoreFooter = finder.castView(view, R.id.welf_more_footer, "field 'welfareMoreFooter'");
        view = finder.findRequiredView(source, R.id.emptyLayout_mycanyu, "field 'emptyLayoutMyCanyu'");
        target.emptyLayoutMyCanyu = finder.castView(view, R.id.emptyLayout_mycanyu, "field 'emptyLayoutMyCanyu'");
        view = finder.findRequiredView(source, R.id.title_left_back_image, "field 'leftBackImage'");
        target.leftBackImage = finder.castView(view, R.id.title_left_back_image, "field 'leftBackImage'");
        view = finder.findRequiredView(source, R.id.title_left_text, "field 'titleLeftText'");
        target.titleLeftText = finder.castView(view, R.id.title_left_text, "field 'titleLeftText'");
        view = finder.findRequiredView(source, R.id.title_right_text, "field 'titleRightText'");
        target.titleRightText = finder.castView(view, R.id.title_right_text, "field 'titleRightText'");
        view = finder.findRequiredView(source, R.id.ll_expire_tips, "field 'llExpireTips'");
        target.llExpireTips = finder.castView(view, R.id.ll_expire_tips, "field 'llExpireTips'");
        // viewline keeps the plain View type, so it is assigned without a cast. MyJFActivity also
        // looks up the same id into its own separate viewLine field.
        view = finder.findRequiredView(source, R.id.view_line, "field 'viewline'");
        target.viewline = view;
    }

    /**
     * Mirrors bind one field at a time. A field added to bind must also be nulled here, or its
     * view stays referenced.
     */
    @Override
    public void unbind(T target) {
        // After this the fields are null, so the activity must not touch them until bind runs
        // again.
        target.backLeft = null;
        target.recyclerView = null;
        target.emptyLayout = null;
        target.jifenLayout = null;
        target.rootLayout = null;
        target.jointLayout = null;
        target.welfMorSfl = null;
        target.srlJifen = null;
        target.rvCanyu = null;
        target.welfareMoreFooter = null;
        target.emptyLayoutMyCanyu = null;
        target.leftBackImage = null;
        target.titleLeftText = null;
        target.titleRightText = null;
        target.llExpireTips = null;
        target.viewline = null;
    }
}
