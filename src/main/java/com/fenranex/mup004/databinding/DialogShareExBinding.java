/*
 * Holds typed references to the views of the dialog_share_ex layout, so callers can reach each
 * named view without searching for it again. An instance comes from inflate, which builds the tree
 * from R.layout.dialog_share_ex and passes it to bind, or from bind called directly on a tree that
 * was inflated elsewhere. bind looks up each id in a fixed order and stops at the first id it
 * cannot find, throwing a NullPointerException that names it. When every id is found, it hands all
 * the views to the private constructor.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

/**
 * All fields are final and set once in the private constructor. bind reaches that constructor only
 * after every lookup has succeeded, so no field of a returned instance is null.
 */
public final class DialogShareExBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot. bind casts the view it is given to
     * RelativeLayout, so the layout's root element must be a RelativeLayout or bind fails with
     * ClassCastException.
     */
    private final RelativeLayout rootView;

    /**
     * Fields are declared in alphabetical order of name. This matches both the constructor's
     * parameter order and the order in which bind searches for the views.
     */
    public final ImageView btnArrorCancleSharedialogex;

    public final TextView btnBackSharedialogex;

    public final TextView cancelSharedialogex;

    public final TextView collectSharedialogex;

    public final TextView dividingSharedialog;

    public final TextView dividingSharedialogex;

    public final ImageView imageviewShareDelete;

    public final ImageView imageviewShareEdi;

    public final ImageView imageviewShareEdit;

    public final ImageView imageviewShareLink;

    public final ImageView imageviewShareQq;

    public final ImageView imageviewShareQzone;

    public final ImageView imageviewShareReport;

    public final ImageView imageviewShareSina;

    public final ImageView imageviewShareWeixin;

    public final ImageView imageviewShareWeixinCircle;

    public final LinearLayout layoutBtnShareDialogMakeup;

    public final LinearLayout layoutBtnsSharedialogex;

    public final LinearLayout layoutMenuSharedialogex;

    public final LinearLayout layoutShareDelete;

    /**
     * Unlike the other fields, this one is not found by an id search. bind sets it to the root
     * view itself, so it is the same object that getRoot returns.
     */
    public final RelativeLayout layoutShareDialogMakeup;

    public final LinearLayout layoutShareEdi;

    public final LinearLayout layoutShareEdit;

    public final LinearLayout layoutShareLink;

    public final LinearLayout layoutShareQq;

    public final LinearLayout layoutShareQzone;

    public final LinearLayout layoutShareReport;

    public final LinearLayout layoutShareSina;

    public final LinearLayout layoutShareWeixin;

    public final LinearLayout layoutShareWeixinCircle;

    public final LinearLayout llShareSeview;

    public final TextView promptSharedialogex;

    public final RelativeLayout rlCancle;

    public final LinearLayout shareReportLayout;

    public final LinearLayout spaceShareLl;

    public final LinearLayout spaceShareLls;

    public final LinearLayout spaceShareLlt;

    public final TextView textShareDelete;

    public final TextView textShareEdi;

    public final TextView textShareEdit;

    public final TextView textShareLink;

    public final TextView textShareQq;

    public final TextView textShareQzone;

    public final TextView textShareReport;

    public final TextView textShareSina;

    public final TextView textShareWeixin;

    public final TextView textShareWeixinCircle;

    /**
     * Private, so instances come only from bind, directly or through inflate, which guarantees
     * that every argument is non-null. Arguments are positional and many share a type, so swapping
     * two TextView or LinearLayout arguments would still compile but would wire fields to the
     * wrong views.
     */
    private DialogShareExBinding(RelativeLayout rootView, ImageView btnArrorCancleSharedialogex, TextView btnBackSharedialogex, TextView cancelSharedialogex, TextView collectSharedialogex, TextView dividingSharedialog, TextView dividingSharedialogex, ImageView imageviewShareDelete, ImageView imageviewShareEdi, ImageView imageviewShareEdit, ImageView imageviewShareLink, ImageView imageviewShareQq, ImageView imageviewShareQzone, ImageView imageviewShareReport, ImageView imageviewShareSina, ImageView imageviewShareWeixin, ImageView imageviewShareWeixinCircle, LinearLayout layoutBtnShareDialogMakeup, LinearLayout layoutBtnsSharedialogex, LinearLayout layoutMenuSharedialogex, LinearLayout layoutShareDelete, RelativeLayout layoutShareDialogMakeup, LinearLayout layoutShareEdi, LinearLayout layoutShareEdit, LinearLayout layoutShareLink, LinearLayout layoutShareQq, LinearLayout layoutShareQzone, LinearLayout layoutShareReport, LinearLayout layoutShareSina, LinearLayout layoutShareWeixin, LinearLayout layoutShareWeixinCircle, LinearLayout llShareSeview, TextView promptSharedialogex, RelativeLayout rlCancle, LinearLayout shareReportLayout, LinearLayout spaceShareLl, LinearLayout spaceShareLls, LinearLayout spaceShareLlt, TextView textShareDelete, TextView textShareEdi, TextView textShareEdit, TextView textShareLink, TextView textShareQq, TextView textShareQzone, TextView textShareReport, TextView textShareSina, TextView textShareWeixin, TextView textShareWeixinCircle) {
        this.rootView = rootView;
        this.btnArrorCancleSharedialogex = btnArrorCancleSharedialogex;
        this.btnBackSharedialogex = btnBackSharedialogex;
        this.cancelSharedialogex = cancelSharedialogex;
        this.collectSharedialogex = collectSharedialogex;
        this.dividingSharedialog = dividingSharedialog;
        this.dividingSharedialogex = dividingSharedialogex;
        this.imageviewShareDelete = imageviewShareDelete;
        this.imageviewShareEdi = imageviewShareEdi;
        this.imageviewShareEdit = imageviewShareEdit;
        this.imageviewShareLink = imageviewShareLink;
        this.imageviewShareQq = imageviewShareQq;
        this.imageviewShareQzone = imageviewShareQzone;
        this.imageviewShareReport = imageviewShareReport;
        this.imageviewShareSina = imageviewShareSina;
        this.imageviewShareWeixin = imageviewShareWeixin;
        this.imageviewShareWeixinCircle = imageviewShareWeixinCircle;
        this.layoutBtnShareDialogMakeup = layoutBtnShareDialogMakeup;
        this.layoutBtnsSharedialogex = layoutBtnsSharedialogex;
        this.layoutMenuSharedialogex = layoutMenuSharedialogex;
        this.layoutShareDelete = layoutShareDelete;
        this.layoutShareDialogMakeup = layoutShareDialogMakeup;
        this.layoutShareEdi = layoutShareEdi;
        this.layoutShareEdit = layoutShareEdit;
        this.layoutShareLink = layoutShareLink;
        this.layoutShareQq = layoutShareQq;
        this.layoutShareQzone = layoutShareQzone;
        this.layoutShareReport = layoutShareReport;
        this.layoutShareSina = layoutShareSina;
        this.layoutShareWeixin = layoutShareWeixin;
        this.layoutShareWeixinCircle = layoutShareWeixinCircle;
        this.llShareSeview = llShareSeview;
        this.promptSharedialogex = promptSharedialogex;
        this.rlCancle = rlCancle;
        this.shareReportLayout = shareReportLayout;
        this.spaceShareLl = spaceShareLl;
        this.spaceShareLls = spaceShareLls;
        this.spaceShareLlt = spaceShareLlt;
        this.textShareDelete = textShareDelete;
        this.textShareEdi = textShareEdi;
        this.textShareEdit = textShareEdit;
        this.textShareLink = textShareLink;
        this.textShareQq = textShareQq;
        this.textShareQzone = textShareQzone;
        this.textShareReport = textShareReport;
        this.textShareSina = textShareSina;
        this.textShareWeixin = textShareWeixin;
        this.textShareWeixinCircle = textShareWeixinCircle;
    }

    /**
     * Returns the same RelativeLayout that was passed to bind, with no lookup or copying.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the root is inflated without a container, so it gets no layout
     * parameters from one. The returned tree is attached to nothing until the caller adds it
     * somewhere.
     */
    public static DialogShareExBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because addView is
     * called on it directly.
     */
    public static DialogShareExBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. With true, the inflater would return parent
        // instead of the layout's top view, and bind needs that top view to cast and search.
        // Passing parent still lets the inflater build layout parameters of the parent's type for
        // the root.
        View root = inflater.inflate(R.layout.dialog_share_ex, parent, false);
        if (attachToParent) {
            // Adding the view after inflation gives the same attachment as attachToRoot true,
            // while root keeps pointing at the layout's own top view.
            parent.addView(root);
        }
        // bind runs after the optional addView. If a required view is missing, the exception is
        // therefore thrown with the tree already added to parent.
        return bind(root);
    }

    /**
     * Works on any view tree built from this layout, not only one from inflate. rootView must be
     * the layout's top RelativeLayout rather than a child or an outer container, because both the
     * cast and the descendant search start from it.
     */
    public static DialogShareExBinding bind(View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed. The code after the block turns that id into the error message.
        int id;
        // The labeled block works as an early exit: each failed lookup breaks out, skipping the
        // return at the block's end and falling through to the throw. On full success the return
        // inside the block leaves the method, so the code after the block runs only on failure.
        missingId: {
            // Each step assigns id before searching, never after, so a break always leaves id
            // naming the view that was not found.
            id = R.id.btn_arror_cancle_sharedialogex;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has the id. The result type is taken from the variable, so a view with a matching id
            // but a different class fails with ClassCastException here, not later at first use.
            ImageView btnArrorCancleSharedialogex = ViewBindings.findChildViewById(rootView, id);
            // Lookups stop at the first missing id. For example, if the layout lacked
            // text_share_link, every search up to and including that one would run and id would
            // stay at R.id.text_share_link. Later ids such as text_share_qq would never be
            // checked, so only the first absent view is reported.
            if (btnArrorCancleSharedialogex == null) {
                break missingId;
            }

            id = R.id.btn_back_sharedialogex;
            TextView btnBackSharedialogex = ViewBindings.findChildViewById(rootView, id);
            if (btnBackSharedialogex == null) {
                break missingId;
            }

            id = R.id.cancel_sharedialogex;
            TextView cancelSharedialogex = ViewBindings.findChildViewById(rootView, id);
            if (cancelSharedialogex == null) {
                break missingId;
            }

            id = R.id.collect_sharedialogex;
            TextView collectSharedialogex = ViewBindings.findChildViewById(rootView, id);
            if (collectSharedialogex == null) {
                break missingId;
            }

            id = R.id.dividing_sharedialog;
            TextView dividingSharedialog = ViewBindings.findChildViewById(rootView, id);
            if (dividingSharedialog == null) {
                break missingId;
            }

            id = R.id.dividing_sharedialogex;
            TextView dividingSharedialogex = ViewBindings.findChildViewById(rootView, id);
            if (dividingSharedialogex == null) {
                break missingId;
            }

            id = R.id.imageview_share_delete;
            ImageView imageviewShareDelete = ViewBindings.findChildViewById(rootView, id);
            if (imageviewShareDelete == null) {
                break missingId;
            }

            id = R.id.imageview_share_edi;
            ImageView imageviewShareEdi = ViewBindings.findChildViewById(rootView, id);
            if (imageviewShareEdi == null) {
                break missingId;
            }

            id = R.id.imageview_share_edit;
            ImageView imageviewShareEdit = ViewBindings.findChildViewById(rootView, id);
            if (imageviewShareEdit == null) {
                break missingId;
            }

            id = R.id.imageview_share_link;
            ImageView imageviewShareLink = ViewBindings.findChildViewById(rootView, id);
            if (imageviewShareLink == null) {
                break missingId;
            }

            id = R.id.imageview_share_qq;
            ImageView imageviewShareQq = ViewBindings.findChildViewById(rootView, id);
            if (imageviewShareQq == null) {
                break missingId;
            }

            id = R.id.imageview_share_qzone;
            ImageView imageviewShareQzone = ViewBindings.findChildViewById(rootView, id);
            if (imageviewShareQzone == null) {
                break missingId;
            }

            id = R.id.imageview_share_report;
            ImageView imageviewShareReport = ViewBindings.findChildViewById(rootView, id);
            if (imageviewShareReport == null) {
                break missingId;
            }

            id = R.id.imageview_share_sina;
            ImageView imageviewShareSina = ViewBindings.findChildViewById(rootView, id);
            if (imageviewShareSina == null) {
                break missingId;
            }

            id = R.id.imageview_share_weixin;
            ImageView imageviewShareWeixin = ViewBindings.findChildViewById(rootView, id);
            if (imageviewShareWeixin == null) {
                break missingId;
            }

            id = R.id.imageview_share_weixin_circle;
            ImageView imageviewShareWeixinCircle = ViewBindings.findChildViewById(rootView, id);
            if (imageviewShareWeixinCircle == null) {
                break missingId;
            }

            id = R.id.layout_btn_shareDialog_makeup;
            LinearLayout layoutBtnShareDialogMakeup = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtnShareDialogMakeup == null) {
                break missingId;
            }

            id = R.id.layout_btns_sharedialogex;
            LinearLayout layoutBtnsSharedialogex = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtnsSharedialogex == null) {
                break missingId;
            }

            id = R.id.layout_menu_sharedialogex;
            LinearLayout layoutMenuSharedialogex = ViewBindings.findChildViewById(rootView, id);
            if (layoutMenuSharedialogex == null) {
                break missingId;
            }

            id = R.id.layout_share_delete;
            LinearLayout layoutShareDelete = ViewBindings.findChildViewById(rootView, id);
            if (layoutShareDelete == null) {
                break missingId;
            }

            // No search here, because findChildViewById looks only below rootView and would not
            // match the root's own id, so the root is taken directly. This cast runs before the
            // lookups that follow it, so a root that is not a RelativeLayout throws
            // ClassCastException even if later ids are also missing.
            RelativeLayout layoutShareDialogMakeup = (RelativeLayout) rootView;

            id = R.id.layout_share_edi;
            LinearLayout layoutShareEdi = ViewBindings.findChildViewById(rootView, id);
            if (layoutShareEdi == null) {
                break missingId;
            }

            id = R.id.layout_share_edit;
            LinearLayout layoutShareEdit = ViewBindings.findChildViewById(rootView, id);
            if (layoutShareEdit == null) {
                break missingId;
            }

            id = R.id.layout_share_link;
            LinearLayout layoutShareLink = ViewBindings.findChildViewById(rootView, id);
            if (layoutShareLink == null) {
                break missingId;
            }

            id = R.id.layout_share_qq;
            LinearLayout layoutShareQq = ViewBindings.findChildViewById(rootView, id);
            if (layoutShareQq == null) {
                break missingId;
            }

            id = R.id.layout_share_qzone;
            LinearLayout layoutShareQzone = ViewBindings.findChildViewById(rootView, id);
            if (layoutShareQzone == null) {
                break missingId;
            }

            id = R.id.layout_share_report;
            LinearLayout layoutShareReport = ViewBindings.findChildViewById(rootView, id);
            if (layoutShareReport == null) {
                break missingId;
            }

            id = R.id.layout_share_sina;
            LinearLayout layoutShareSina = ViewBindings.findChildViewById(rootView, id);
            if (layoutShareSina == null) {
                break missingId;
            }

            id = R.id.layout_share_weixin;
            LinearLayout layoutShareWeixin = ViewBindings.findChildViewById(rootView, id);
            if (layoutShareWeixin == null) {
                break missingId;
            }

            id = R.id.layout_share_weixin_circle;
            LinearLayout layoutShareWeixinCircle = ViewBindings.findChildViewById(rootView, id);
            if (layoutShareWeixinCircle == null) {
                break missingId;
            }

            id = R.id.ll_share_seview;
            LinearLayout llShareSeview = ViewBindings.findChildViewById(rootView, id);
            if (llShareSeview == null) {
                break missingId;
            }

            id = R.id.prompt_sharedialogex;
            TextView promptSharedialogex = ViewBindings.findChildViewById(rootView, id);
            if (promptSharedialogex == null) {
                break missingId;
            }

            // Declared as RelativeLayout, unlike its LinearLayout and TextView neighbours. The
            // view with id rl_cancle must therefore be a RelativeLayout or a subclass, or this
            // assignment throws ClassCastException.
            id = R.id.rl_cancle;
            RelativeLayout rlCancle = ViewBindings.findChildViewById(rootView, id);
            if (rlCancle == null) {
                break missingId;
            }

            id = R.id.share_reportLayout;
            LinearLayout shareReportLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareReportLayout == null) {
                break missingId;
            }

            id = R.id.space_share_ll;
            LinearLayout spaceShareLl = ViewBindings.findChildViewById(rootView, id);
            if (spaceShareLl == null) {
                break missingId;
            }

            id = R.id.space_share_lls;
            LinearLayout spaceShareLls = ViewBindings.findChildViewById(rootView, id);
            if (spaceShareLls == null) {
                break missingId;
            }

            id = R.id.space_share_llt;
            LinearLayout spaceShareLlt = ViewBindings.findChildViewById(rootView, id);
            if (spaceShareLlt == null) {
                break missingId;
            }

            id = R.id.text_share_delete;
            TextView textShareDelete = ViewBindings.findChildViewById(rootView, id);
            if (textShareDelete == null) {
                break missingId;
            }

            id = R.id.text_share_edi;
            TextView textShareEdi = ViewBindings.findChildViewById(rootView, id);
            if (textShareEdi == null) {
                break missingId;
            }

            id = R.id.text_share_edit;
            TextView textShareEdit = ViewBindings.findChildViewById(rootView, id);
            if (textShareEdit == null) {
                break missingId;
            }

            id = R.id.text_share_link;
            TextView textShareLink = ViewBindings.findChildViewById(rootView, id);
            if (textShareLink == null) {
                break missingId;
            }

            id = R.id.text_share_qq;
            TextView textShareQq = ViewBindings.findChildViewById(rootView, id);
            if (textShareQq == null) {
                break missingId;
            }

            id = R.id.text_share_qzone;
            TextView textShareQzone = ViewBindings.findChildViewById(rootView, id);
            if (textShareQzone == null) {
                break missingId;
            }

            id = R.id.text_share_report;
            TextView textShareReport = ViewBindings.findChildViewById(rootView, id);
            if (textShareReport == null) {
                break missingId;
            }

            id = R.id.text_share_sina;
            TextView textShareSina = ViewBindings.findChildViewById(rootView, id);
            if (textShareSina == null) {
                break missingId;
            }

            id = R.id.text_share_weixin;
            TextView textShareWeixin = ViewBindings.findChildViewById(rootView, id);
            if (textShareWeixin == null) {
                break missingId;
            }

            id = R.id.text_share_weixin_circle;
            TextView textShareWeixinCircle = ViewBindings.findChildViewById(rootView, id);
            if (textShareWeixinCircle == null) {
                break missingId;
            }

            // Reached only when every search returned a view. The root is cast again here, which
            // cannot fail because the same cast already succeeded above. The argument list must
            // keep the constructor's parameter order.
            return new DialogShareExBinding((RelativeLayout) rootView, btnArrorCancleSharedialogex,
                    btnBackSharedialogex, cancelSharedialogex, collectSharedialogex, dividingSharedialog,
                    dividingSharedialogex, imageviewShareDelete, imageviewShareEdi, imageviewShareEdit,
                    imageviewShareLink, imageviewShareQq, imageviewShareQzone, imageviewShareReport,
                    imageviewShareSina, imageviewShareWeixin, imageviewShareWeixinCircle, layoutBtnShareDialogMakeup,
                    layoutBtnsSharedialogex, layoutMenuSharedialogex, layoutShareDelete, layoutShareDialogMakeup,
                    layoutShareEdi, layoutShareEdit, layoutShareLink, layoutShareQq, layoutShareQzone,
                    layoutShareReport, layoutShareSina, layoutShareWeixin, layoutShareWeixinCircle, llShareSeview,
                    promptSharedialogex, rlCancle, shareReportLayout, spaceShareLl, spaceShareLls, spaceShareLlt,
                    textShareDelete, textShareEdi, textShareEdit, textShareLink, textShareQq, textShareQzone,
                    textShareReport, textShareSina, textShareWeixin, textShareWeixinCircle);
        }
        // This turns the numeric id into its full resource name, for example
        // "com.fenranex.mup004:id/rl_cancle", so the message names the XML id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers of bind and inflate need no try block. A layout that lacks a
        // required view fails at bind time with the resource name in the message, rather than
        // later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
