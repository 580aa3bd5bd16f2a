/*
 * Binds the mine_address_activity_edit layout to typed fields. Its ScrollView root holds five text
 * views, three EditTexts, a Switch and a LinearLayout. inflate builds the tree and passes it to
 * bind, which searches the ten ids in a fixed order. It returns a binding holding all of them, or
 * throws at the first one not found. The fields are final, so a binding keeps pointing at the
 * views it was built from.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

public final class MineAddressActivityEditBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the passed view to ScrollView, so the layout's top element must
   * be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView mineAddressEditArea;

  @NonNull
  public final TextView mineAddressEditBack;

  @NonNull
  public final TextView mineAddressEditCity;

  @NonNull
  public final Switch mineAddressEditDefault;

  @NonNull
  public final EditText mineAddressEditDetail;

  @NonNull
  public final EditText mineAddressEditMobile;

  @NonNull
  public final EditText mineAddressEditName;

  @NonNull
  public final TextView mineAddressEditProvince;

  @NonNull
  public final LinearLayout mineAddressEditRegion;

  @NonNull
  public final TextView mineAddressEditSave;

  /**
   * Private, and its parameters follow the order bind passes them in. Several share a type
   * (TextView, EditText), so swapping two same-typed positions would still compile but bind the
   * wrong views to the fields.
   */
  private MineAddressActivityEditBinding(@NonNull ScrollView rootView,
      @NonNull TextView mineAddressEditArea, @NonNull TextView mineAddressEditBack,
      @NonNull TextView mineAddressEditCity, @NonNull Switch mineAddressEditDefault,
      @NonNull EditText mineAddressEditDetail, @NonNull EditText mineAddressEditMobile,
      @NonNull EditText mineAddressEditName, @NonNull TextView mineAddressEditProvince,
      @NonNull LinearLayout mineAddressEditRegion, @NonNull TextView mineAddressEditSave) {
    this.rootView = rootView;
    this.mineAddressEditArea = mineAddressEditArea;
    this.mineAddressEditBack = mineAddressEditBack;
    this.mineAddressEditCity = mineAddressEditCity;
    this.mineAddressEditDefault = mineAddressEditDefault;
    this.mineAddressEditDetail = mineAddressEditDetail;
    this.mineAddressEditMobile = mineAddressEditMobile;
    this.mineAddressEditName = mineAddressEditName;
    this.mineAddressEditProvince = mineAddressEditProvince;
    this.mineAddressEditRegion = mineAddressEditRegion;
    this.mineAddressEditSave = mineAddressEditSave;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAddressActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAddressActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView below so that
    // inflate returns the root itself. A non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_address_activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAddressActivityEditBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // For example, if mine_address_edit_province is missing, the first seven lookups succeed and
    // id ends at R.id.mine_address_edit_province. region and save are never searched.
    missingId: {
      id = R.id.mine_address_edit_area;
      // findChildViewById returns its result as the declared type. A view of a different class at
      // this id throws ClassCastException on assignment rather than taking the missing-view path.
      TextView mineAddressEditArea = ViewBindings.findChildViewById(rootView, id);
      if (mineAddressEditArea == null) {
        break missingId;
      }

      id = R.id.mine_address_edit_back;
      TextView mineAddressEditBack = ViewBindings.findChildViewById(rootView, id);
      if (mineAddressEditBack == null) {
        break missingId;
      }

      id = R.id.mine_address_edit_city;
      TextView mineAddressEditCity = ViewBindings.findChildViewById(rootView, id);
      if (mineAddressEditCity == null) {
        break missingId;
      }

      id = R.id.mine_address_edit_default;
      Switch mineAddressEditDefault = ViewBindings.findChildViewById(rootView, id);
      if (mineAddressEditDefault == null) {
        break missingId;
      }

      id = R.id.mine_address_edit_detail;
      EditText mineAddressEditDetail = ViewBindings.findChildViewById(rootView, id);
      if (mineAddressEditDetail == null) {
        break missingId;
      }

      id = R.id.mine_address_edit_mobile;
      EditText mineAddressEditMobile = ViewBindings.findChildViewById(rootView, id);
      if (mineAddressEditMobile == null) {
        break missingId;
      }

      id = R.id.mine_address_edit_name;
      EditText mineAddressEditName = ViewBindings.findChildViewById(rootView, id);
      if (mineAddressEditName == null) {
        break missingId;
      }

      id = R.id.mine_address_edit_province;
      TextView mineAddressEditProvince = ViewBindings.findChildViewById(rootView, id);
      if (mineAddressEditProvince == null) {
        break missingId;
      }

      id = R.id.mine_address_edit_region;
      LinearLayout mineAddressEditRegion = ViewBindings.findChildViewById(rootView, id);
      if (mineAddressEditRegion == null) {
        break missingId;
      }

      id = R.id.mine_address_edit_save;
      TextView mineAddressEditSave = ViewBindings.findChildViewById(rootView, id);
      if (mineAddressEditSave == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The ScrollView cast is the last point where a
      // mismatched layout can still fail.
      return new MineAddressActivityEditBinding((ScrollView) rootView, mineAddressEditArea,
          mineAddressEditBack, mineAddressEditCity, mineAddressEditDefault, mineAddressEditDetail,
          mineAddressEditMobile, mineAddressEditName, mineAddressEditProvince, mineAddressEditRegion,
          mineAddressEditSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
