/*
 * Connects the fields of ConfirmDetailActivity to views looked up in a given source, and later
 * lets go of them. bind resolves each of nine ids with findRequiredView, then castView converts
 * the result to the field's own type; unbind sets the same nine fields back to null.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

public class ConfirmDetailActivity$$ViewBinder<T extends ConfirmDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // statusBarView is a plain View, so it is stored without a castView step.
    view = finder.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.statusBarView = view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    // The quoted description names the field, so a failed lookup or cast reports which binding
    // broke.
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.ll_remark_top_title, "field 'llRemarkTopTitle'");
    target.llRemarkTopTitle = finder.castView(view, R.id.ll_remark_top_title, "field 'llRemarkTopTitle'");
    view = finder.findRequiredView(source, R.id.img_remark_card, "field 'imgRemarkCard'");
    target.imgRemarkCard = finder.castView(view, R.id.img_remark_card, "field 'imgRemarkCard'");
    view = finder.findRequiredView(source, R.id.tv_confirm_title, "field 'tvConfirmTitle'");
    target.tvConfirmTitle = finder.castView(view, R.id.tv_confirm_title, "field 'tvConfirmTitle'");
    view = finder.findRequiredView(source, R.id.tv_confirm_price, "field 'tvConfirmPrice'");
    target.tvConfirmPrice = finder.castView(view, R.id.tv_confirm_price, "field 'tvConfirmPrice'");
    view = finder.findRequiredView(source, R.id.rc_confirm, "field 'rcConfirm'");
    // rcConfirm and rcPlateform are both RecyclerViews; their adapters are set later, in the
    // activity's initUI.
    target.rcConfirm = finder.castView(view, R.id.rc_confirm, "field 'rcConfirm'");
    view = finder.findRequiredView(source, R.id.rc_plateform, "field 'rcPlateform'");
    target.rcPlateform = finder.castView(view, R.id.rc_plateform, "field 'rcPlateform'");
  }

  @Override public void unbind(T target) {
    // Nulling every bound field drops the activity's references to its views; any access after
    // this sees null.
    target.statusBarView = null;
    target.back = null;
    target.title = null;
    target.llRemarkTopTitle = null;
    target.imgRemarkCard = null;
    target.tvConfirmTitle = null;
    target.tvConfirmPrice = null;
    target.rcConfirm = null;
    target.rcPlateform = null;
  }
}
