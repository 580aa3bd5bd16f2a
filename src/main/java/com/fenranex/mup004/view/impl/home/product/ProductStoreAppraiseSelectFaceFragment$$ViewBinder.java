/*
 * Binds the face picker fragment's one required recycler view by id in bind, and sets it to null
 * in unbind, which the fragment calls from onDestroyView.
 */
package com.fenranex.mup004.view.impl.home.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class ProductStoreAppraiseSelectFaceFragment$$ViewBinder<T extends ProductStoreAppraiseSelectFaceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.recycleView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'"), R.id.recycle_view, "field 'recycleView'");
  }

  @Override
  public void unbind(T target) {
    target.recycleView = null;
  }
}
