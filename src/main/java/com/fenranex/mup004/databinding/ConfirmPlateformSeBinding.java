/*
 * Holds the root of the confirm_plateform_se layout and eleven child views as typed fields. The
 * children are grouped by suffix. Dou, Hong and Wei each have an image, a text view and a
 * RelativeLayout, while Mei has only an image and a text view. The inflate overloads inflate the
 * layout and hand its root to bind. bind checks every id in turn and throws naming the first
 * missing one, so an instance never holds a null view.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class ConfirmPlateformSeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPlateformDou;

  @NonNull
  public final ImageView imgPlateformHong;

  /**
   * Mei is the only suffix with no RelativeLayout field; its image and its text view are the only
   * Mei views this class exposes.
   */
  @NonNull
  public final ImageView imgPlateformMei;

  @NonNull
  public final ImageView imgPlateformWei;

  /**
   * Each rl field is typed RelativeLayout, so the layout must use that class under rl_dou, rl_hong
   * and rl_wei, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlDou;

  @NonNull
  public final RelativeLayout rlHong;

  @NonNull
  public final RelativeLayout rlWei;

  @NonNull
  public final TextView tvPlateformDou;

  @NonNull
  public final TextView tvPlateformHong;

  @NonNull
  public final TextView tvPlateformMei;

  @NonNull
  public final TextView tvPlateformWei;

  /**
   * Parameters follow field order. Many share a type, so a swapped pair would compile yet wire the
   * wrong views, and bind's argument list must change in step.
   */
  private ConfirmPlateformSeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPlateformDou, @NonNull ImageView imgPlateformHong,
      @NonNull ImageView imgPlateformMei, @NonNull ImageView imgPlateformWei,
      @NonNull RelativeLayout rlDou, @NonNull RelativeLayout rlHong, @NonNull RelativeLayout rlWei,
      @NonNull TextView tvPlateformDou, @NonNull TextView tvPlateformHong,
      @NonNull TextView tvPlateformMei, @NonNull TextView tvPlateformWei) {
    this.rootView = rootView;
    this.imgPlateformDou = imgPlateformDou;
    this.imgPlateformHong = imgPlateformHong;
    this.imgPlateformMei = imgPlateformMei;
    this.imgPlateformWei = imgPlateformWei;
    this.rlDou = rlDou;
    this.rlHong = rlHong;
    this.rlWei = rlWei;
    this.tvPlateformDou = tvPlateformDou;
    this.tvPlateformHong = tvPlateformHong;
    this.tvPlateformMei = tvPlateformMei;
    this.tvPlateformWei = tvPlateformWei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmPlateformSeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmPlateformSeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the item root. When a parent is given it still
    // supplies layout params, and addView below needs it to be non-null.
    View root = inflater.inflate(R.layout.confirm_plateform_se, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmPlateformSeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run images first, then RelativeLayouts, then text views, each in Dou, Hong, Mei, Wei
    // order, with no Mei layout to check. If img_plateform_mei and rl_dou were both missing,
    // img_plateform_mei would be reported.
    missingId: {
      id = R.id.img_plateform_dou;
      ImageView imgPlateformDou = ViewBindings.findChildViewById(rootView, id);
      if (imgPlateformDou == null) {
        break missingId;
      }

      id = R.id.img_plateform_hong;
      ImageView imgPlateformHong = ViewBindings.findChildViewById(rootView, id);
      if (imgPlateformHong == null) {
        break missingId;
      }

      id = R.id.img_plateform_mei;
      ImageView imgPlateformMei = ViewBindings.findChildViewById(rootView, id);
      if (imgPlateformMei == null) {
        break missingId;
      }

      id = R.id.img_plateform_wei;
      ImageView imgPlateformWei = ViewBindings.findChildViewById(rootView, id);
      if (imgPlateformWei == null) {
        break missingId;
      }

      id = R.id.rl_dou;
      RelativeLayout rlDou = ViewBindings.findChildViewById(rootView, id);
      if (rlDou == null) {
        break missingId;
      }

      id = R.id.rl_hong;
      RelativeLayout rlHong = ViewBindings.findChildViewById(rootView, id);
      if (rlHong == null) {
        break missingId;
      }

      id = R.id.rl_wei;
      RelativeLayout rlWei = ViewBindings.findChildViewById(rootView, id);
      if (rlWei == null) {
        break missingId;
      }

      id = R.id.tv_plateform_dou;
      TextView tvPlateformDou = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateformDou == null) {
        break missingId;
      }

      id = R.id.tv_plateform_hong;
      TextView tvPlateformHong = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateformHong == null) {
        break missingId;
      }

      id = R.id.tv_plateform_mei;
      TextView tvPlateformMei = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateformMei == null) {
        break missingId;
      }

      id = R.id.tv_plateform_wei;
      TextView tvPlateformWei = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateformWei == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a LinearLayout fails the
      // cast with a ClassCastException.
      return new ConfirmPlateformSeBinding((LinearLayout) rootView, imgPlateformDou,
          imgPlateformHong, imgPlateformMei, imgPlateformWei, rlDou, rlHong, rlWei, tvPlateformDou,
          tvPlateformHong, tvPlateformMei, tvPlateformWei);
    }
    // getResourceName expands the integer id left by the failed lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
