/*
 * Looks up the row views of a PlateContentViewHolder in its item view, casts each to its field's
 * type and stores it on the holder. Clicks on the product image and the delete icon are routed to
 * the holder's onClick, and unbind clears the same seven fields again.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.view.View;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

/**
 * {@link butterknife.ButterKnife.ViewBinder} for {@link PlateContentAdapter.PlateContentViewHolder}.
 */
public class PlateContentAdapter$PlateContentViewHolder$$ViewBinder<T extends PlateContentAdapter.PlateContentViewHolder>
    implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing from the
    // layout, so every id bound here must exist in the row layout.
    target.tvRemarkTitle = finder.castView(finder.findRequiredView(source, R.id.tv_remark_title, "field 'tvRemarkTitle'"), R.id.tv_remark_title, "field 'tvRemarkTitle'");
    target.crRemarkContent = finder.castView(finder.findRequiredView(source, R.id.cr_remark_content, "field 'crRemarkContent'"), R.id.cr_remark_content, "field 'crRemarkContent'");
	// One lookup serves both the field and the click listener for this view.
	view = finder.findRequiredView(source, R.id.riv_product_image111, "field 'rivProductImage111' and method 'onClick'");
	target.rivProductImage111 = finder.castView(view, R.id.riv_product_image111, "field 'rivProductImage111'");
    // ButterKnife's debouncing listener passes the click on to target.onClick, which tells the two
    // views apart by id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
	    @Override public void doClick(View p0) {
	      target.onClick(p0);
	    }
	});
	view = finder.findRequiredView(source, R.id.iv_pic_del, "field 'ivPicDel' and method 'onClick'");
    target.ivPicDel = finder.castView(view, R.id.iv_pic_del, "field 'ivPicDel'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
	    @Override public void doClick(View p0) {
	      target.onClick(p0);
	    }
	});
    target.edRemark = finder.castView(finder.findRequiredView(source, R.id.ed_remark, "field 'edRemark'"), R.id.ed_remark, "field 'edRemark'");
    target.tvCountRemark = finder.castView(finder.findRequiredView(source, R.id.tv_count_remark, "field 'tvCountRemark'"), R.id.tv_count_remark, "field 'tvCountRemark'");
    target.tvContentItem = finder.castView(finder.findRequiredView(source, R.id.tv_content_item, "field 'tvContentItem'"), R.id.tv_content_item, "field 'tvContentItem'");
  }

  /**
   * Only the fields are reset; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvRemarkTitle = null;
    target.crRemarkContent = null;
    target.rivProductImage111 = null;
    target.ivPicDel = null;
    target.edRemark = null;
    target.tvCountRemark = null;
    target.tvContentItem = null;
  }
}
