/*
 * Binds the picture fragment's two required recycler views, the image strip and the product strip,
 * by id, and sets both to null in unbind, which the fragment calls from onDestroyView. Both ids
 * must exist in the inflated layout, or bind throws.
 */
package com.fenranex.mup004.view.impl.home.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class ProductStoreAppraiseSelectPicFragment$$ViewBinder<T extends ProductStoreAppraiseSelectPicFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.recycleView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'"), R.id.recycle_view, "field 'recycleView'");
    target.recyclerviewProduct = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerview_product, "field 'recyclerviewProduct'"), R.id.recyclerview_product, "field 'recyclerviewProduct'");
  }

  @Override
  public void unbind(T target) {
    target.recycleView = null;
    target.recyclerviewProduct = null;
  }
}
