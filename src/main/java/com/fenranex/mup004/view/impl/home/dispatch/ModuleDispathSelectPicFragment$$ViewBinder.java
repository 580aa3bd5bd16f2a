/*
 * Binds the fragment's ten annotated view fields to the views with matching ids in its inflated
 * layout, and clears them again. bind looks up each id as a required view, casts it to the field's
 * declared type and assigns it. unbind nulls the same ten fields so the fragment keeps no view
 * references once its view is gone. The fragment calls ButterKnife.bind in onCreateView before
 * init reads any field, and ButterKnife.unbind in onDestroyView.
 */
package com.fenranex.mup004.view.impl.home.dispatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.dispath.CoordinatorLinearLayout;
import com.fenranex.mup004.customview.dispath.CoordinatorRecyclerView;
import com.fenranex.mup004.customview.dispath.MCropImageView;

/**
 * Binder type that ButterKnife resolves for the fragment class; T lets it serve subclasses of the
 * fragment as well.
 */
public class ModuleDispathSelectPicFragment$$ViewBinder<T extends ModuleDispathSelectPicFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the fragment's inflated root view; each lookup throws if the id is missing or the
   * view has the wrong type, and the quoted field description only goes into that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // No cast here because the field is declared as a plain View.
    view = finder.findRequiredView(source, R.id.space_showalb, "field 'spaceShowalb'");
    target.spaceShowalb = view;
    view = finder.findRequiredView(source, R.id.btn_back_pic, "field 'btnBackPic'");
    target.btnBackPic = (ImageView) finder.castView(view, R.id.btn_back_pic, "field 'btnBackPic'");
    view = finder.findRequiredView(source, R.id.text_title_showCreate, "field 'textTitleShowCreate'");
    target.textTitleShowCreate = (TextView) finder.castView(view, R.id.text_title_showCreate, "field 'textTitleShowCreate'");
    view = finder.findRequiredView(source, R.id.image_arrow_title_showCreate, "field 'imageArrowTitleShowCreate'");
    target.imageArrowTitleShowCreate = (ImageView) finder.castView(view, R.id.image_arrow_title_showCreate, "field 'imageArrowTitleShowCreate'");
    view = finder.findRequiredView(source, R.id.layout_title_pic, "field 'layoutTitlePic'");
    target.layoutTitlePic = (LinearLayout) finder.castView(view, R.id.layout_title_pic, "field 'layoutTitlePic'");
    view = finder.findRequiredView(source, R.id.image_next_title_showCreate, "field 'imageNextTitleShowCreate'");
    // The field is typed TextView, so the layout view with this id must be a TextView; the
    // fragment sets text, padding and a background on it.
    target.imageNextTitleShowCreate = (TextView) finder.castView(view, R.id.image_next_title_showCreate, "field 'imageNextTitleShowCreate'");
    view = finder.findRequiredView(source, R.id.recyclerview_title_show_edit, "field 'recyclerviewTitleShowEdit'");
    target.recyclerviewTitleShowEdit = (RecyclerView) finder.castView(view, R.id.recyclerview_title_show_edit, "field 'recyclerviewTitleShowEdit'");
    view = finder.findRequiredView(source, R.id.crop_view, "field 'cropView'");
    target.cropView = (MCropImageView) finder.castView(view, R.id.crop_view, "field 'cropView'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = (CoordinatorRecyclerView) finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'");
    target.coordinatorLayout = (CoordinatorLinearLayout) finder.castView(view, R.id.coordinator_layout, "field 'coordinatorLayout'");
  }

  /**
   * Nulls exactly the fields that bind set; any listeners the fragment attached stay on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.spaceShowalb = null;
    target.btnBackPic = null;
    target.textTitleShowCreate = null;
    target.imageArrowTitleShowCreate = null;
    target.layoutTitlePic = null;
    target.imageNextTitleShowCreate = null;
    target.recyclerviewTitleShowEdit = null;
    target.cropView = null;
    target.recycler = null;
    target.coordinatorLayout = null;
  }
}
