/*
 * Gives typed access to the twenty-one views of the remark_confirm_address layout. These include
 * five edit texts, six linear layouts, five text views, two images, a ToggleButton from the app's
 * customview package and a plain View. inflate builds the tree, optionally adds it to a parent,
 * and hands the root to bind. bind finds twenty child ids under the root in a fixed order and uses
 * the root itself as myinfoedit. It returns a binding only when every lookup succeeds; otherwise
 * it throws with the name of the first missing id.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.ToggleButton.ToggleButton;

/**
 * An instance is only a holder of view references; the fields are final and are set only once, in
 * the private constructor.
 */
public final class RemarkConfirmAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText edRemarkAddressName;

  @NonNull
  public final EditText edRemarkAddressTel;

  @NonNull
  public final EditText edRemarkAdrContent;

  @NonNull
  public final EditText editEmailMyinfoedit;

  @NonNull
  public final EditText editNicknameMyinfoedit;

  @NonNull
  public final ImageView imgRemarkBtnShare;

  @NonNull
  public final LinearLayout llRemarkCity;

  @NonNull
  public final LinearLayout llRemarkProvince;

  @NonNull
  public final LinearLayout llRemarkTopTitle;

  @NonNull
  public final LinearLayout llRemarkVillage;

  @NonNull
  public final LinearLayout mainInfoedit;

  @NonNull
  public final LinearLayout myinfoedit;

  @NonNull
  public final ToggleButton setDefault;

  /**
   * Typed as plain View, so callers can use only the methods View itself offers unless they cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRemarkAddressSave;

  @NonNull
  public final TextView tvRemarkCity;

  @NonNull
  public final TextView tvRemarkProvince;

  @NonNull
  public final TextView tvRemarkVillage;

  /**
   * Private and called only from bind, after every child lookup has returned non-null; the
   * argument order must match the field order listed here.
   */
  private RemarkConfirmAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText edRemarkAddressName, @NonNull EditText edRemarkAddressTel,
      @NonNull EditText edRemarkAdrContent, @NonNull EditText editEmailMyinfoedit,
      @NonNull EditText editNicknameMyinfoedit, @NonNull ImageView imgRemarkBtnShare,
      @NonNull LinearLayout llRemarkCity, @NonNull LinearLayout llRemarkProvince,
      @NonNull LinearLayout llRemarkTopTitle, @NonNull LinearLayout llRemarkVillage,
      @NonNull LinearLayout mainInfoedit, @NonNull LinearLayout myinfoedit,
      @NonNull ToggleButton setDefault, @NonNull View statusBarView, @NonNull TextView title,
      @NonNull TextView tvRemarkAddressSave, @NonNull TextView tvRemarkCity,
      @NonNull TextView tvRemarkProvince, @NonNull TextView tvRemarkVillage) {
    this.rootView = rootView;
    this.back = back;
    this.edRemarkAddressName = edRemarkAddressName;
    this.edRemarkAddressTel = edRemarkAddressTel;
    this.edRemarkAdrContent = edRemarkAdrContent;
    this.editEmailMyinfoedit = editEmailMyinfoedit;
    this.editNicknameMyinfoedit = editNicknameMyinfoedit;
    this.imgRemarkBtnShare = imgRemarkBtnShare;
    this.llRemarkCity = llRemarkCity;
    this.llRemarkProvince = llRemarkProvince;
    this.llRemarkTopTitle = llRemarkTopTitle;
    this.llRemarkVillage = llRemarkVillage;
    this.mainInfoedit = mainInfoedit;
    this.myinfoedit = myinfoedit;
    this.setDefault = setDefault;
    this.statusBarView = statusBarView;
    this.title = title;
    this.tvRemarkAddressSave = tvRemarkAddressSave;
    this.tvRemarkCity = tvRemarkCity;
    this.tvRemarkProvince = tvRemarkProvince;
    this.tvRemarkVillage = tvRemarkVillage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The outer LinearLayout, which is also stored in myinfoedit.
    return rootView;
  }

  @NonNull
  public static RemarkConfirmAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemarkConfirmAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; the parent only supplies layout params, and
    // attachToParent true calls addView on it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.remark_confirm_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemarkConfirmAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Twenty lookups share this block. The first null exits with id still set to that view's id,
    // so a layout missing both title and tv_remark_city reports only title, which is checked
    // earlier.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ed_remark_address_name;
      EditText edRemarkAddressName = ViewBindings.findChildViewById(rootView, id);
      if (edRemarkAddressName == null) {
        break missingId;
      }

      id = R.id.ed_remark_address_tel;
      EditText edRemarkAddressTel = ViewBindings.findChildViewById(rootView, id);
      if (edRemarkAddressTel == null) {
        break missingId;
      }

      id = R.id.ed_remark_adr_content;
      EditText edRemarkAdrContent = ViewBindings.findChildViewById(rootView, id);
      if (edRemarkAdrContent == null) {
        break missingId;
      }

      // The id names use mixed case, and the R.id constants follow them exactly, so they must stay
      // spelled as in the layout.
      id = R.id.editEmail_myinfoedit;
      EditText editEmailMyinfoedit = ViewBindings.findChildViewById(rootView, id);
      if (editEmailMyinfoedit == null) {
        break missingId;
      }

      id = R.id.editNickname_myinfoedit;
      EditText editNicknameMyinfoedit = ViewBindings.findChildViewById(rootView, id);
      if (editNicknameMyinfoedit == null) {
        break missingId;
      }

      id = R.id.img_remark_btn_share;
      ImageView imgRemarkBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (imgRemarkBtnShare == null) {
        break missingId;
      }

      id = R.id.ll_remark_city;
      LinearLayout llRemarkCity = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkCity == null) {
        break missingId;
      }

      id = R.id.ll_remark_province;
      LinearLayout llRemarkProvince = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkProvince == null) {
        break missingId;
      }

      id = R.id.ll_remark_top_title;
      LinearLayout llRemarkTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkTopTitle == null) {
        break missingId;
      }

      id = R.id.ll_remark_village;
      LinearLayout llRemarkVillage = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkVillage == null) {
        break missingId;
      }

      id = R.id.main_infoedit;
      LinearLayout mainInfoedit = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoedit == null) {
        break missingId;
      }

      // myinfoedit is the root view itself, so no lookup and no null check are needed. The cast
      // throws ClassCastException if the layout's top element is not a LinearLayout, and it runs
      // before the setDefault lookup.
      LinearLayout myinfoedit = (LinearLayout) rootView;

      id = R.id.setDefault;
      // The view found under setDefault must be the app's ToggleButton type; findChildViewById's
      // generic return is assigned here without a check.
      ToggleButton setDefault = ViewBindings.findChildViewById(rootView, id);
      if (setDefault == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // Found as a generic View, so any view type carrying status_bar_view satisfies this lookup.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_remark_address_save;
      TextView tvRemarkAddressSave = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkAddressSave == null) {
        break missingId;
      }

      id = R.id.tv_remark_city;
      TextView tvRemarkCity = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkCity == null) {
        break missingId;
      }

      id = R.id.tv_remark_province;
      TextView tvRemarkProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkProvince == null) {
        break missingId;
      }

      id = R.id.tv_remark_village;
      TextView tvRemarkVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkVillage == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once cast as the root and once as myinfoedit, so both
      // fields point to the same LinearLayout.
      return new RemarkConfirmAddressBinding((LinearLayout) rootView, back, edRemarkAddressName,
          edRemarkAddressTel, edRemarkAdrContent, editEmailMyinfoedit, editNicknameMyinfoedit,
          imgRemarkBtnShare, llRemarkCity, llRemarkProvince, llRemarkTopTitle, llRemarkVillage,
          mainInfoedit, myinfoedit, setDefault, statusBarView, title, tvRemarkAddressSave,
          tvRemarkCity, tvRemarkProvince, tvRemarkVillage);
    }
    // Reached only through a break; the exception message carries the package:type/name form of
    // the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
