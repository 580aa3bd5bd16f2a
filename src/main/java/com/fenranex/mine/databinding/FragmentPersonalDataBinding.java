/*
 * Gives typed access to the personal data layout: a LinearLayout root, an ImageView, a
 * RelativeLayout and six PersonalItemPanel rows. The inflate overloads inflate the layout and hand
 * the root to bind. bind resolves every child by id. It either returns a complete binding or
 * throws, naming the first id it could not find. The references are final and point into the
 * single tree that was passed to bind, so a freshly inflated tree needs a new binding.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;
import com.fenranex.mine.fragment.view.PersonalItemPanel;

/**
 * 个人资料
 */
public final class FragmentPersonalDataBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView personalDataLogo;

  @NonNull
  public final PersonalItemPanel personalItemAddress;

  @NonNull
  public final PersonalItemPanel personalItemBirthDay;

  @NonNull
  public final PersonalItemPanel personalItemName;

  @NonNull
  public final PersonalItemPanel personalItemOccupy;

  @NonNull
  public final PersonalItemPanel personalItemSex;

  @NonNull
  public final PersonalItemPanel personalItemSignature;

  @NonNull
  public final RelativeLayout updataLogo;

  private FragmentPersonalDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView personalDataLogo, @NonNull PersonalItemPanel personalItemAddress,
      @NonNull PersonalItemPanel personalItemBirthDay,
      @NonNull PersonalItemPanel personalItemName, @NonNull PersonalItemPanel personalItemOccupy,
      @NonNull PersonalItemPanel personalItemSex,
      @NonNull PersonalItemPanel personalItemSignature, @NonNull RelativeLayout updataLogo) {
    this.rootView = rootView;
    this.personalDataLogo = personalDataLogo;
    this.personalItemAddress = personalItemAddress;
    this.personalItemBirthDay = personalItemBirthDay;
    this.personalItemName = personalItemName;
    this.personalItemOccupy = personalItemOccupy;
    this.personalItemSex = personalItemSex;
    this.personalItemSignature = personalItemSignature;
    this.updataLogo = updataLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach; the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means this method always
    // returns a binding over the inflated root, never over the parent. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDataBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, and a missing view breaks to the code after this
    // block with that id still set. A later view is checked only when every earlier one was found.
    missingId: {
      id = R.id.personal_data_logo;
      ImageView personalDataLogo = ViewBindings.findChildViewById(rootView, id);
      if (personalDataLogo == null) {
        break missingId;
      }

      id = R.id.personal_item_address;
      PersonalItemPanel personalItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (personalItemAddress == null) {
        break missingId;
      }

      id = R.id.personal_item_birthDay;
      PersonalItemPanel personalItemBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (personalItemBirthDay == null) {
        break missingId;
      }

      id = R.id.personal_item_name;
      PersonalItemPanel personalItemName = ViewBindings.findChildViewById(rootView, id);
      if (personalItemName == null) {
        break missingId;
      }

      id = R.id.personal_item_occupy;
      PersonalItemPanel personalItemOccupy = ViewBindings.findChildViewById(rootView, id);
      if (personalItemOccupy == null) {
        break missingId;
      }

      id = R.id.personal_item_sex;
      PersonalItemPanel personalItemSex = ViewBindings.findChildViewById(rootView, id);
      if (personalItemSex == null) {
        break missingId;
      }

      id = R.id.personal_item_signature;
      PersonalItemPanel personalItemSignature = ViewBindings.findChildViewById(rootView, id);
      if (personalItemSignature == null) {
        break missingId;
      }

      // Looked up last, so when this view and an earlier one are both missing, the error reports
      // the earlier one.
      id = R.id.updata_logo;
      RelativeLayout updataLogo = ViewBindings.findChildViewById(rootView, id);
      if (updataLogo == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because it is the view that was passed in. A root
      // of any other type throws ClassCastException here.
      return new FragmentPersonalDataBinding((LinearLayout) rootView, personalDataLogo,
          personalItemAddress, personalItemBirthDay, personalItemName, personalItemOccupy,
          personalItemSex, personalItemSignature, updataLogo);
    }
    // id still holds the value from the lookup that failed, so the message names that view by its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
