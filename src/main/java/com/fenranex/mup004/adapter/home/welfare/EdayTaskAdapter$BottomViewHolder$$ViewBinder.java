/*
 * Connects the toggle row's label and arrow views to BottomViewHolder's two fields: bind looks
 * each one up by id in the source, casts it to the field's type and assigns it, and unbind clears
 * both fields.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class EdayTaskAdapter$BottomViewHolder$$ViewBinder<T extends EdayTaskAdapter.BottomViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This is a required lookup, so if the layout lacks this id, ButterKnife fails with an error
    // that names the quoted field.
    view = finder.findRequiredView(source, R.id.tv_jifen_status_pull, "field 'tvJifenStatusPull'");
    target.tvJifenStatusPull = finder.castView(view, R.id.tv_jifen_status_pull, "field 'tvJifenStatusPull'");
    view = finder.findRequiredView(source, R.id.tv_jifen_status_pull_img, "field 'ivJifenStatusPull'");
    target.ivJifenStatusPull = finder.castView(view, R.id.tv_jifen_status_pull_img, "field 'ivJifenStatusPull'");
  }

  @Override
  public void unbind(T target) {
    target.tvJifenStatusPull = null;
    target.ivJifenStatusPull = null;
  }
}
