/*
 * Binds the wheel view to ProWheelDialog.address and sends clicks on the yes and no buttons to the
 * dialog's onClick, which tells them apart by id. The buttons are not kept in fields, so unbind
 * clears only address.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.view.View;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

/**
 * {@link butterknife.ButterKnife.ViewBinder} for {@link ProWheelDialog}.
 */
public class ProWheelDialog$$ViewBinder<T extends ProWheelDialog> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.address = finder.castView(finder.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'");
	finder.<View>findRequiredView(source, R.id.yes, "method 'onClick'")
        .setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
	    @Override public void doClick(View p0) {
	      target.onClick(p0);
	    }
	});
	finder.<View>findRequiredView(source, R.id.no, "method 'onClick'")
        .setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
	    @Override public void doClick(View p0) {
	      target.onClick(p0);
	    }
	});
  }

  @Override public void unbind(T target) {
    target.address = null;
  }
}
