/*
 * Binds the rounded picture view and the delete icon of one picture cell into a
 * CdImageAdapter.CdViewHolder, failing at bind time if either id is missing from the inflated
 * layout. unbind nulls both fields so the holder releases the views.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CdImageAdapter$CdViewHolder$$ViewBinder<T extends CdImageAdapter.CdViewHolder> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.riv_product_image111, "field 'rivProductImage111'");
		target.rivProductImage111 = finder.castView(view, R.id.riv_product_image111, "field 'rivProductImage111'");
		view = finder.findRequiredView(source, R.id.iv_pic_del, "field 'ivPicDel'");
		target.ivPicDel = finder.castView(view, R.id.iv_pic_del, "field 'ivPicDel'");
	}

	@Override
	public void unbind(T target) {
		target.rivProductImage111 = null;
		target.ivPicDel = null;
	}
}
