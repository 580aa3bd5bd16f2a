/*
 * Binds the share dialog's eight layout rows to its fields by resource id when the dialog is
 * bound, and clears those fields again on unbind.
 */
package com.fenranex.mup004.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class BShareDialog$$ViewBinder<T extends com.fenranex.mup004.dialog.BShareDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so every one
    // of these ids must exist in the dialog's layout.
    view = finder.findRequiredView(source, R.id.ll_b_share_wei, "field 'llShareWei'");
    // castView converts the found view to the field's declared LinearLayout type.
    target.llShareWei = finder.castView(view, R.id.ll_b_share_wei, "field 'llShareWei'");
    view = finder.findRequiredView(source, R.id.ll_b_share_bo, "field 'llShareBo'");
    target.llShareBo = finder.castView(view, R.id.ll_b_share_bo, "field 'llShareBo'");
    view = finder.findRequiredView(source, R.id.ll_b_share_peng, "field 'llShareP'");
    target.llShareP = finder.castView(view, R.id.ll_b_share_peng, "field 'llShareP'");
    view = finder.findRequiredView(source, R.id.ll_b_share_qq, "field 'llShareQq'");
    target.llShareQq = finder.castView(view, R.id.ll_b_share_qq, "field 'llShareQq'");
    view = finder.findRequiredView(source, R.id.ll_b_share_qqzone, "field 'llShareQqzone'");
    target.llShareQqzone = finder.castView(view, R.id.ll_b_share_qqzone, "field 'llShareQqzone'");
    view = finder.findRequiredView(source, R.id.ll_b_share_delete, "field 'llShareDelete'");
    target.llShareDelete = finder.castView(view, R.id.ll_b_share_delete, "field 'llShareDelete'");
    view = finder.findRequiredView(source, R.id.ll_bnew_share, "field 'llShareseTotal'");
    target.llShareseTotal = finder.castView(view, R.id.ll_bnew_share, "field 'llShareseTotal'");
    view = finder.findRequiredView(source, R.id.ll_cancel, "field 'llcancel'");
    target.llcancel = finder.castView(view, R.id.ll_cancel, "field 'llcancel'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the dialog's references to the views once they are unbound.
    target.llShareWei = null;
    target.llShareBo = null;
    target.llShareP = null;
    target.llShareQq = null;
    target.llShareQqzone = null;
    target.llShareDelete = null;
    target.llShareseTotal = null;
    target.llcancel = null;
  }
}
