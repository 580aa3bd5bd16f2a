/*
 * ButterKnife view binder that fills the view fields of a WelfareAct_Adapter.ItemHolder from one
 * inflated row and clears them again. bind looks up each id under source with findRequiredView,
 * which fails when the id is absent, and castView then checks that the view has the field's type.
 * unbind nulls the same eleven fields that bind set.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class WelfareAct_Adapter$ItemHolder$$ViewBinder<T extends WelfareAct_Adapter.ItemHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    // Each line follows the same steps: find the view by id in source, cast it to the field's
    // type, and use the quoted field name in the error if the view is missing or has the wrong
    // type.
    holder.bg_img = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.bg_img, "field 'bg_img'"), R.id.bg_img, "field 'bg_img'"));
    holder.title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'"));
    holder.dapai = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.dapai, "field 'dapai'"), R.id.dapai, "field 'dapai'"));
    holder.date = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.date, "field 'date'"), R.id.date, "field 'date'"));
    holder.img1 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img1, "field 'img1'"), R.id.img1, "field 'img1'"));
    holder.img2 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img2, "field 'img2'"), R.id.img2, "field 'img2'"));
    holder.img3 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img3, "field 'img3'"), R.id.img3, "field 'img3'"));
    holder.go_cj = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.go_cj, "field 'go_cj'"), R.id.go_cj, "field 'go_cj'"));
    holder.txt = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txt, "field 'txt'"), R.id.txt, "field 'txt'"));
    holder.img_point = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_point, "field 'img_point'"), R.id.img_point, "field 'img_point'"));
    holder.icon_more = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.icon_more, "field 'icon_more'"), R.id.icon_more, "field 'icon_more'"));
  }

  @Override
  public void unbind(T holder)
  {
    // Clears every field that bind assigned, so the holder drops its references to the row's
    // views.
    holder.bg_img = null;
    holder.title = null;
    holder.dapai = null;
    holder.date = null;
    holder.img1 = null;
    holder.img2 = null;
    holder.img3 = null;
    holder.go_cj = null;
    holder.txt = null;
    holder.img_point = null;
    holder.icon_more = null;
  }
}
