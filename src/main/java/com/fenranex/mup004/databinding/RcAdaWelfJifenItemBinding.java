/*
 * Gives typed access to the image and four text views of the rc_ada_welf_jifen_item layout.
 * inflate builds the view tree, attaches it to a parent only on request, and hands the root to
 * bind. bind finds each of the five child ids under the root in a fixed order and returns a
 * binding only when all of them exist. Otherwise it throws with the resource name of the first one
 * missing.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class RcAdaWelfJifenItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStarJifen;

  @NonNull
  public final TextView tvCivilianToAvater;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Reached only from bind, once all five lookups have returned non-null views.
   */
  private RcAdaWelfJifenItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStarJifen,
      @NonNull TextView tvCivilianToAvater, @NonNull TextView tvContent, @NonNull TextView tvPoint,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.imgStarJifen = imgStarJifen;
    this.tvCivilianToAvater = tvCivilianToAvater;
    this.tvContent = tvContent;
    this.tvPoint = tvPoint;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The outer LinearLayout holds all five bound views as descendants.
    return rootView;
  }

  @NonNull
  public static RcAdaWelfJifenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcAdaWelfJifenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false; the parent only supplies layout params here, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.rc_ada_welf_jifen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcAdaWelfJifenItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order img_star_jifen, tv_civilian_to_avater, tv_content, tv_point,
    // tv_title_name. If both tv_content and tv_point were absent, only tv_content would be
    // reported, because the first failure ends the search.
    missingId: {
      id = R.id.img_star_jifen;
      ImageView imgStarJifen = ViewBindings.findChildViewById(rootView, id);
      if (imgStarJifen == null) {
        break missingId;
      }

      id = R.id.tv_civilian_to_avater;
      TextView tvCivilianToAvater = ViewBindings.findChildViewById(rootView, id);
      if (tvCivilianToAvater == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // some other view type.
      return new RcAdaWelfJifenItemBinding((LinearLayout) rootView, imgStarJifen,
          tvCivilianToAvater, tvContent, tvPoint, tvTitleName);
    }
    // Runs only after a break; id still holds the failed lookup's id, which becomes a readable
    // package:type/name string here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
