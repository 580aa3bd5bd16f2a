/*
 * Copies the activity's views into its fields, and later clears them. bind looks up each id in the
 * given source, casts the view to the field's declared type and stores it. unbind sets the same
 * seventeen fields back to null. The activity's ButterKnife.bind call runs this binder, so every
 * id here must exist in the layout the activity sets before binding.
 */
package com.fenranex.mup004.view.impl.home.product;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.ratingbar.CustomAnimRatingBar;
import com.branetro.common.widget.NoSlideViewpager;

/**
 * The type bound T can be the activity or a subclass, because only fields declared on
 * ProductStoreDetailMarkActivity are assigned.
 */
public class ProductStoreDetailMarkActivity$$ViewBinder<T extends ProductStoreDetailMarkActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * Every lookup is required, so a missing id makes the finder fail the whole bind rather than
	 * leave a null field. The quoted field name goes into that failure message. The cast uses the
	 * field's type, so a layout view of another class also fails here.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup, because each view is stored in its field before
		// the next id is looked up.
		View view;
		view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
		target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
		view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
		target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
		view = finder.findRequiredView(source, R.id.iv_go_buy, "field 'ivGoBuy'");
		target.ivGoBuy = finder.castView(view, R.id.iv_go_buy, "field 'ivGoBuy'");
		view = finder.findRequiredView(source, R.id.iv_no_buy, "field 'ivNoBuy'");
		target.ivNoBuy = finder.castView(view, R.id.iv_no_buy, "field 'ivNoBuy'");
		view = finder.findRequiredView(source, R.id.et_message, "field 'etMessage'");
		target.etMessage = finder.castView(view, R.id.et_message, "field 'etMessage'");
		view = finder.findRequiredView(source, R.id.rb_star, "field 'rbStar'");
		target.rbStar = finder.castView(view, R.id.rb_star, "field 'rbStar'");
		view = finder.findRequiredView(source, R.id.tv_marked_name, "field 'tvMarkedName'");
		target.tvMarkedName = finder.castView(view, R.id.tv_marked_name, "field 'tvMarkedName'");
		view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend'");
		target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'");
		view = finder.findRequiredView(source, R.id.iv_pic_flag, "field 'ivPicFlag'");
		target.ivPicFlag = finder.castView(view, R.id.iv_pic_flag, "field 'ivPicFlag'");
		view = finder.findRequiredView(source, R.id.iv_face_flag, "field 'ivFaceFlag'");
		target.ivFaceFlag = finder.castView(view, R.id.iv_face_flag, "field 'ivFaceFlag'");
		view = finder.findRequiredView(source, R.id.tv_line, "field 'tvLine'");
		target.tvLine = finder.castView(view, R.id.tv_line, "field 'tvLine'");
		view = finder.findRequiredView(source, R.id.viewPage, "field 'viewPage'");
		target.viewPage = finder.castView(view, R.id.viewPage, "field 'viewPage'");
		view = finder.findRequiredView(source, R.id.space, "field 'space'");
		target.space = finder.castView(view, R.id.space, "field 'space'");
		view = finder.findRequiredView(source, R.id.ll_pic, "field 'll_pic'");
		target.ll_pic = finder.castView(view, R.id.ll_pic, "field 'll_pic'");
		view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack'");
		target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
		view = finder.findRequiredView(source, R.id.cl_bg, "field 'clBg'");
		target.clBg = finder.castView(view, R.id.cl_bg, "field 'clBg'");
		view = finder.findRequiredView(source, R.id.iv_product_flag, "field 'ivProductFlag'");
		target.ivProductFlag = finder.castView(view, R.id.iv_product_flag, "field 'ivProductFlag'");
	}

	/**
	 * Nulls each field that bind set, in the same order, so the activity no longer holds views
	 * after unbinding. The activity's null checks on viewPage cover calls made after this point.
	 */
	@Override
	public void unbind(T target) {
		target.tv1 = null;
		target.tv2 = null;
		target.ivGoBuy = null;
		target.ivNoBuy = null;
		target.etMessage = null;
		target.rbStar = null;
		target.tvMarkedName = null;
		target.tvSend = null;
		target.ivPicFlag = null;
		target.ivFaceFlag = null;
		target.tvLine = null;
		target.viewPage = null;
		target.space = null;
		target.ll_pic = null;
		target.llBack = null;
		target.clBg = null;
		target.ivProductFlag = null;
	}
}
