/*
 * Binds the four views that JomTotalFragment reads from its layout. bind looks each one up by
 * resource id as a required view, casts it to the field's type and stores it on the target. unbind
 * sets the same four fields back to null. The fragment's ButterKnife.bind call in initView fills
 * these fields, so they can be used only after that call.
 */
package com.fenranex.mup004.activity.home.welfare.joinfragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

public class JomTotalFragment$$ViewBinder<T extends JomTotalFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup passes a description of the field, which ButterKnife uses in its error if the id
   * is missing or the view has the wrong type, so bind fails instead of leaving a field null.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_canyu, "field 'rvCanyu'");
    target.rvCanyu = (RecyclerView) finder.castView(view, R.id.rv_canyu, "field 'rvCanyu'");
    view = finder.findRequiredView(source, R.id.emptyLayout_mycanyu, "field 'emptyLayoutMycanyu'");
    target.emptyLayoutMycanyu = (RelativeLayout) finder.castView(view, R.id.emptyLayout_mycanyu, "field 'emptyLayoutMycanyu'");
    view = finder.findRequiredView(source, R.id.welf_more_footer, "field 'welfMoreFooter'");
    target.welfMoreFooter = (ClassicsFooter) finder.castView(view, R.id.welf_more_footer, "field 'welfMoreFooter'");
    view = finder.findRequiredView(source, R.id.welf_mor_sfl, "field 'welfMorSfl'");
    target.welfMorSfl = (SmartRefreshLayout) finder.castView(view, R.id.welf_mor_sfl, "field 'welfMorSfl'");
  }

  /**
   * Only the references are dropped; the views themselves are left as they are.
   */
  @Override public void unbind(T target) {
    target.rvCanyu = null;
    target.emptyLayoutMycanyu = null;
    target.welfMoreFooter = null;
    target.welfMorSfl = null;
  }
}
