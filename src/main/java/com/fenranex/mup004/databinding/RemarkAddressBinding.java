/*
 * Gives typed access to the seven views of the remark_address layout: one image, two linear
 * layouts and four text views. inflate builds the tree from that layout, optionally adds it to a
 * parent, and passes the root to bind. bind looks up every child id under the root, one after
 * another, and returns an immutable binding only when all seven exist. If any is missing, it
 * throws and names the first missing id, so a single call reports at most one absent view.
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

public final class RemarkAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout llRemarkAdr;

  @NonNull
  public final LinearLayout llRemarkDefault;

  @NonNull
  public final TextView remarkAddress;

  @NonNull
  public final TextView remarkAddressName;

  @NonNull
  public final TextView remarkAddressTelephone;

  @NonNull
  public final TextView tvRemarkAdr;

  /**
   * Private; bind calls it only after all seven lookups have succeeded.
   */
  private RemarkAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout llRemarkAdr, @NonNull LinearLayout llRemarkDefault,
      @NonNull TextView remarkAddress, @NonNull TextView remarkAddressName,
      @NonNull TextView remarkAddressTelephone, @NonNull TextView tvRemarkAdr) {
    this.rootView = rootView;
    this.close = close;
    this.llRemarkAdr = llRemarkAdr;
    this.llRemarkDefault = llRemarkDefault;
    this.remarkAddress = remarkAddress;
    this.remarkAddressName = remarkAddressName;
    this.remarkAddressTelephone = remarkAddressTelephone;
    this.tvRemarkAdr = tvRemarkAdr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The outer LinearLayout, under which every bound view was found.
    return rootView;
  }

  @NonNull
  public static RemarkAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so nothing is attached and the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemarkAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching is done below, so passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.remark_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemarkAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup. With close and ll_remark_adr found but
    // ll_remark_default missing, the block exits with R.id.ll_remark_default, and the later
    // lookups never run.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ll_remark_adr;
      LinearLayout llRemarkAdr = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkAdr == null) {
        break missingId;
      }

      id = R.id.ll_remark_default;
      LinearLayout llRemarkDefault = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkDefault == null) {
        break missingId;
      }

      id = R.id.remark_address;
      TextView remarkAddress = ViewBindings.findChildViewById(rootView, id);
      if (remarkAddress == null) {
        break missingId;
      }

      id = R.id.remark_address_name;
      TextView remarkAddressName = ViewBindings.findChildViewById(rootView, id);
      if (remarkAddressName == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported when several views are absent, not
      // whether bind fails.
      id = R.id.remark_address_telephone;
      TextView remarkAddressTelephone = ViewBindings.findChildViewById(rootView, id);
      if (remarkAddressTelephone == null) {
        break missingId;
      }

      id = R.id.tv_remark_adr;
      TextView tvRemarkAdr = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkAdr == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different top-level element type throws
      // ClassCastException instead of the missing-view exception.
      return new RemarkAddressBinding((LinearLayout) rootView, close, llRemarkAdr, llRemarkDefault,
          remarkAddress, remarkAddressName, remarkAddressTelephone, tvRemarkAdr);
    }
    // getResourceName gives the package:type/name form of id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
