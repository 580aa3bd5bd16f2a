/*
 * Wires an item row's views into a BcanYuAdapter.ItemHolder. bind looks up each required view by
 * resource id in the source view and casts it into the matching holder field. unbind nulls those
 * same nine fields. The holder's constructor calls ButterKnife.bind, which reaches bind here, so
 * every field is set before the constructor goes on to use rivJoinProduct.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

@SuppressWarnings("all")
  public class BcanYuAdapter$ItemHolder$$ViewBinder<T extends BcanYuAdapter.ItemHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      // The one view local is reused for every lookup. findRequiredView fails the bind when an id
      // is absent from the layout, and the quoted field description names which field it was.
      View view;
      view = finder.findRequiredView(source, R.id.tv_time_push, "field 'tvTimePush'");
      // castView checks the found view against the field's type, so a layout change that swaps a
      // view's class fails here rather than at first use.
      target.tvTimePush = finder.castView(view, R.id.tv_time_push, "field 'tvTimePush'");
      view = finder.findRequiredView(source, R.id.riv_join_product, "field 'rivJoinProduct'");
      target.rivJoinProduct = finder.castView(view, R.id.riv_join_product, "field 'rivJoinProduct'");
      view = finder.findRequiredView(source, R.id.tv_join_end, "field 'tvJoinEnd'");
      target.tvJoinEnd = finder.castView(view, R.id.tv_join_end, "field 'tvJoinEnd'");
      view = finder.findRequiredView(source, R.id.tv_join_decription, "field 'tvJoinDecription'");
      target.tvJoinDecription = finder.castView(view, R.id.tv_join_decription, "field 'tvJoinDecription'");
      view = finder.findRequiredView(source, R.id.tv_join_status_se, "field 'tvJoinStatusSe'");
      target.tvJoinStatusSe = finder.castView(view, R.id.tv_join_status_se, "field 'tvJoinStatusSe'");
      view = finder.findRequiredView(source, R.id.tv_join_status, "field 'tvJoinStatus'");
      target.tvJoinStatus = finder.castView(view, R.id.tv_join_status, "field 'tvJoinStatus'");
      view = finder.findRequiredView(source, R.id.btn_join_status, "field 'btnJoinStatus'");
      target.btnJoinStatus = finder.castView(view, R.id.btn_join_status, "field 'btnJoinStatus'");
      view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
      target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
      view = finder.findRequiredView(source, R.id.copy_layout, "field 'copyLayout'");
      target.copyLayout = finder.castView(view, R.id.copy_layout, "field 'copyLayout'");
    }

    @Override
    public void unbind(T target) {
      // Clearing the fields drops the holder's references to the row views; any field added to
      // bind needs a matching null here.
      target.tvTimePush = null;
      target.rivJoinProduct = null;
      target.tvJoinEnd = null;
      target.tvJoinDecription = null;
      target.tvJoinStatusSe = null;
      target.tvJoinStatus = null;
      target.btnJoinStatus = null;
      target.tvTitle = null;
      target.copyLayout = null;
    }
  }
