/*
 * Fills the four view fields of NewUserAdapter.NewUserKolViewHolder from a row view and clears
 * them again. bind looks each id up with findRequiredView, whose text names the field for the
 * error raised when the view is missing, then castView casts it to the field's type. unbind sets
 * every field back to null so the holder no longer keeps the views.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class NewUserAdapter$NewUserKolViewHolder$$ViewBinder<T extends NewUserAdapter.NewUserKolViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.avater_user_kol, "field 'avaterUserKol'");
    target.avaterUserKol = (ImageView) finder.castView(view, R.id.avater_user_kol, "field 'avaterUserKol'");
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.tv_fans, "field 'tvFans'");
    target.tvFans = (TextView) finder.castView(view, R.id.tv_fans, "field 'tvFans'");
    view = (View) finder.findRequiredView(source, R.id.img_check, "field 'imgCheck'");
    target.imgCheck = (ImageView) finder.castView(view, R.id.img_check, "field 'imgCheck'");
  }

  @Override
  public void unbind(T target) {
    target.avaterUserKol = null;
    target.tvName = null;
    target.tvFans = null;
    target.imgCheck = null;
  }
}
