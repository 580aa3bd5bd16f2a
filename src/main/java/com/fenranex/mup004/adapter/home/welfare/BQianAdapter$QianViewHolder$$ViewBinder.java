/*
 * Binds the four views of one check-in cell into a BQianAdapter.QianViewHolder by resource id, and
 * clears them again on unbind. bind looks up each view as required and casts it to its field's
 * type, so a layout that lacks any of the ids fails during binding rather than at first use.
 * unbind nulls the same four fields so the holder no longer references the views.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class BQianAdapter$QianViewHolder$$ViewBinder<T extends BQianAdapter.QianViewHolder> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The string argument names the target field in the error that is reported when the id is
		// absent.
		view = finder.findRequiredView(source, R.id.tv_first_day, "field 'tvFirstDay'");
		target.tvFirstDay = finder.castView(view, R.id.tv_first_day, "field 'tvFirstDay'");
		view = finder.findRequiredView(source, R.id.img_first_day, "field 'imgFirstDay'");
		target.imgFirstDay = finder.castView(view, R.id.img_first_day, "field 'imgFirstDay'");
		view = finder.findRequiredView(source, R.id.ll_first, "field 'llFirst'");
		target.llFirst = finder.castView(view, R.id.ll_first, "field 'llFirst'");
		view = finder.findRequiredView(source, R.id.tv_status_first_day, "field 'tvStatusFirstDay'");
		target.tvStatusFirstDay = finder.castView(view, R.id.tv_status_first_day, "field 'tvStatusFirstDay'");
	}

	@Override
	public void unbind(T target) {
		target.tvFirstDay = null;
		target.imgFirstDay = null;
		target.llFirst = null;
		target.tvStatusFirstDay = null;
	}
}
