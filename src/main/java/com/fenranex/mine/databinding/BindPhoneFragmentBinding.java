/*
 * Binds the views of the bind_phone_fragment layout into final, typed fields for callers. The
 * inflate overloads build that layout and hand its root to bind. bind looks up eleven child ids in
 * turn and constructs the binding only once all of them are found. The root must be a
 * RelativeLayout; a missing child or a root of another type makes bind throw, so a returned
 * binding never holds a null field.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

public final class BindPhoneFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPhoneEditBind;

  @NonNull
  public final TextView getPhoneCodeBind;

  @NonNull
  public final ImageView ivChangePhoneCloseBing;

  @NonNull
  public final TextView phoneChangeHint;

  @NonNull
  public final TextView phoneChangePreservationBind;

  @NonNull
  public final View phoneCodeBottomLine;

  @NonNull
  public final EditText phoneCodeEditBind;

  @NonNull
  public final RelativeLayout phoneCodeInputLayout;

  /**
   * Declared as a TextView, unlike phoneLine and phoneCodeBottomLine, so the view under
   * phone_code_line must be a TextView or bind fails with a cast error.
   */
  @NonNull
  public final TextView phoneCodeLine;

  @NonNull
  public final RelativeLayout phoneInputBindLayout;

  @NonNull
  public final View phoneLine;

  /**
   * Called only from bind, with every argument already found.
   */
  private BindPhoneFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etPhoneEditBind, @NonNull TextView getPhoneCodeBind,
      @NonNull ImageView ivChangePhoneCloseBing, @NonNull TextView phoneChangeHint,
      @NonNull TextView phoneChangePreservationBind, @NonNull View phoneCodeBottomLine,
      @NonNull EditText phoneCodeEditBind, @NonNull RelativeLayout phoneCodeInputLayout,
      @NonNull TextView phoneCodeLine, @NonNull RelativeLayout phoneInputBindLayout,
      @NonNull View phoneLine) {
    this.rootView = rootView;
    this.etPhoneEditBind = etPhoneEditBind;
    this.getPhoneCodeBind = getPhoneCodeBind;
    this.ivChangePhoneCloseBing = ivChangePhoneCloseBing;
    this.phoneChangeHint = phoneChangeHint;
    this.phoneChangePreservationBind = phoneChangePreservationBind;
    this.phoneCodeBottomLine = phoneCodeBottomLine;
    this.phoneCodeEditBind = phoneCodeEditBind;
    this.phoneCodeInputLayout = phoneCodeInputLayout;
    this.phoneCodeLine = phoneCodeLine;
    this.phoneInputBindLayout = phoneInputBindLayout;
    this.phoneLine = phoneLine;
  }

  /**
   * Gives back the root that bind received, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root gets layout parameters from parent without being attached
    // twice.
    View root = inflater.inflate(R.layout.bind_phone_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after attaching, the root stays in parent and no binding is returned.
    return bind(root);
  }

  @NonNull
  public static BindPhoneFragmentBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Order decides the reported id: if et_phone_edit_bind and phone_line are both absent, only
      // et_phone_edit_bind appears in the message.
      id = R.id.et_phone_edit_bind;
      EditText etPhoneEditBind = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneEditBind == null) {
        break missingId;
      }

      id = R.id.get_phone_code_bind;
      TextView getPhoneCodeBind = ViewBindings.findChildViewById(rootView, id);
      if (getPhoneCodeBind == null) {
        break missingId;
      }

      id = R.id.iv_change_phone_close_bing;
      ImageView ivChangePhoneCloseBing = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePhoneCloseBing == null) {
        break missingId;
      }

      id = R.id.phone_change_hint;
      TextView phoneChangeHint = ViewBindings.findChildViewById(rootView, id);
      if (phoneChangeHint == null) {
        break missingId;
      }

      id = R.id.phone_change_preservation_bind;
      TextView phoneChangePreservationBind = ViewBindings.findChildViewById(rootView, id);
      if (phoneChangePreservationBind == null) {
        break missingId;
      }

      id = R.id.phone_code_bottom_line;
      View phoneCodeBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeBottomLine == null) {
        break missingId;
      }

      id = R.id.phone_code_edit_bind;
      EditText phoneCodeEditBind = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeEditBind == null) {
        break missingId;
      }

      id = R.id.phone_code_input_layout;
      RelativeLayout phoneCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.phone_code_line;
      TextView phoneCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeLine == null) {
        break missingId;
      }

      id = R.id.phone_input_bind_layout;
      RelativeLayout phoneInputBindLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputBindLayout == null) {
        break missingId;
      }

      id = R.id.phone_line;
      View phoneLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneLine == null) {
        break missingId;
      }

      // rootView is cast only now, so a root that is not a RelativeLayout fails with
      // ClassCastException after all lookups succeed.
      return new BindPhoneFragmentBinding((RelativeLayout) rootView, etPhoneEditBind,
          getPhoneCodeBind, ivChangePhoneCloseBing, phoneChangeHint, phoneChangePreservationBind,
          phoneCodeBottomLine, phoneCodeEditBind, phoneCodeInputLayout, phoneCodeLine,
          phoneInputBindLayout, phoneLine);
    }
    // id holds the failed lookup, so the message ends with its resource name, for example
    // id/phone_code_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
