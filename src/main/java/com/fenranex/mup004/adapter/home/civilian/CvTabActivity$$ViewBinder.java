/*
 * ButterKnife binder that sets CvTabActivity's tab layout, view pager and status-bar view from its
 * layout, and routes clicks on the back view to target.onClick. unbind clears only the three
 * fields; it does not remove the click listener from the back view.
 */
package com.fenranex.mup004.adapter.home.civilian;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.fenranex.mup004.R;

public class CvTabActivity$$ViewBinder<T extends CvTabActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    target.tabCivilian = ((TabLayout)finder.castView((View)finder.findRequiredView(source, R.id.tab_civilian, "field 'tabCivilian'"), R.id.tab_civilian, "field 'tabCivilian'"));
    target.vpCivilian = ((ViewPager)finder.castView((View)finder.findRequiredView(source, R.id.vp_civilian, "field 'vpCivilian'"), R.id.vp_civilian, "field 'vpCivilian'"));
    // The status-bar field is a plain View, so the found view is assigned without castView.
    target.statusBarView = ((View)finder.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'"));
    ((View)finder.findRequiredView(source, R.id.back, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      // DebouncingOnClickListener ignores clicks that come too soon after the previous one, so
      // rapid taps call onClick only once.
      @Override
      public void doClick(View view)
      {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target)
  {
    target.tabCivilian = null;
    target.vpCivilian = null;
    target.statusBarView = null;
  }
}
