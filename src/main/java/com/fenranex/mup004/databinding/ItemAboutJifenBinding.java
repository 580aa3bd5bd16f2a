/*
 * Binds the item_about_jifen layout: a RelativeLayout root with three TextViews named descrip,
 * fenshu and time. Callers inflate the layout or pass an inflated root to bind. bind looks up the
 * three text views in turn and throws, naming the first id not found, so a returned binding always
 * has all three set.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class ItemAboutJifenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descripItemAboutJifen;

  @NonNull
  public final TextView fenshuItemAboutJifen;

  @NonNull
  public final TextView timeItemAboutJifen;

  private ItemAboutJifenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descripItemAboutJifen, @NonNull TextView fenshuItemAboutJifen,
      @NonNull TextView timeItemAboutJifen) {
    this.rootView = rootView;
    this.descripItemAboutJifen = descripItemAboutJifen;
    this.fenshuItemAboutJifen = fenshuItemAboutJifen;
    this.timeItemAboutJifen = timeItemAboutJifen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutJifenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutJifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is attached through parent.addView, so parent must not
    // be null in that case.
    View root = inflater.inflate(R.layout.item_about_jifen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutJifenBinding bind(@NonNull View rootView) {
    int id;
    // The order is descrip_item_about_jifen, fenshu_item_about_jifen, then time_item_about_jifen.
    // If fenshu is the only id absent, the message names fenshu_item_about_jifen, and the time
    // lookup never runs.
    missingId: {
      id = R.id.descrip_item_about_jifen;
      TextView descripItemAboutJifen = ViewBindings.findChildViewById(rootView, id);
      if (descripItemAboutJifen == null) {
        break missingId;
      }

      id = R.id.fenshu_item_about_jifen;
      TextView fenshuItemAboutJifen = ViewBindings.findChildViewById(rootView, id);
      if (fenshuItemAboutJifen == null) {
        break missingId;
      }

      id = R.id.time_item_about_jifen;
      TextView timeItemAboutJifen = ViewBindings.findChildViewById(rootView, id);
      if (timeItemAboutJifen == null) {
        break missingId;
      }

      return new ItemAboutJifenBinding((RelativeLayout) rootView, descripItemAboutJifen,
          fenshuItemAboutJifen, timeItemAboutJifen);
    }
    // getResources resolves the numeric id back to its resource name, so the message names the
    // view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
