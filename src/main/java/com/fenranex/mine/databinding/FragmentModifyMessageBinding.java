/*
 * Binds the fragment_modify_message layout, whose LinearLayout root holds two editing groups. Each
 * group has a LinearLayout container, an EditText and a TextView; the name group also has a second
 * TextView. inflate creates the tree and always passes it through bind. bind checks the seven
 * children in order and either returns a complete binding or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

/**
 * Gives direct access to both text fields and their companion TextViews. What the fields show and
 * when they change is left to the code that holds this binding.
 */
public final class FragmentModifyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Of the two EditText fields, this one belongs to the name group and modifySignatureEdit to the
   * signature group.
   */
  @NonNull
  public final EditText modifyEdit;

  @NonNull
  public final LinearLayout modifyName;

  @NonNull
  public final TextView modifyNameHide;

  @NonNull
  public final TextView modifyNum;

  @NonNull
  public final LinearLayout modifySignature;

  @NonNull
  public final EditText modifySignatureEdit;

  @NonNull
  public final TextView modifySignatureNum;

  /**
   * Private; callers obtain instances only through inflate or bind, which guarantees that none of
   * the seven views is null.
   */
  private FragmentModifyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText modifyEdit, @NonNull LinearLayout modifyName,
      @NonNull TextView modifyNameHide, @NonNull TextView modifyNum,
      @NonNull LinearLayout modifySignature, @NonNull EditText modifySignatureEdit,
      @NonNull TextView modifySignatureNum) {
    this.rootView = rootView;
    this.modifyEdit = modifyEdit;
    this.modifyName = modifyName;
    this.modifyNameHide = modifyNameHide;
    this.modifyNum = modifyNum;
    this.modifySignature = modifySignature;
    this.modifySignatureEdit = modifySignatureEdit;
    this.modifySignatureNum = modifySignatureNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and the caller is
    // responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only a source of layout params here; when attachToParent is true, parent must be
    // non-null or the addView call throws.
    View root = inflater.inflate(R.layout.fragment_modify_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. If both modify_edit and modify_num are
      // missing, the error names modify_edit, because the block exits on the first failure.
      id = R.id.modify_edit;
      EditText modifyEdit = ViewBindings.findChildViewById(rootView, id);
      if (modifyEdit == null) {
        break missingId;
      }

      id = R.id.modify_name;
      LinearLayout modifyName = ViewBindings.findChildViewById(rootView, id);
      if (modifyName == null) {
        break missingId;
      }

      id = R.id.modify_name_hide;
      TextView modifyNameHide = ViewBindings.findChildViewById(rootView, id);
      if (modifyNameHide == null) {
        break missingId;
      }

      id = R.id.modify_num;
      TextView modifyNum = ViewBindings.findChildViewById(rootView, id);
      if (modifyNum == null) {
        break missingId;
      }

      id = R.id.modify_signature;
      LinearLayout modifySignature = ViewBindings.findChildViewById(rootView, id);
      if (modifySignature == null) {
        break missingId;
      }

      id = R.id.modify_signature_edit;
      EditText modifySignatureEdit = ViewBindings.findChildViewById(rootView, id);
      if (modifySignatureEdit == null) {
        break missingId;
      }

      id = R.id.modify_signature_num;
      TextView modifySignatureNum = ViewBindings.findChildViewById(rootView, id);
      if (modifySignatureNum == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The root is cast to LinearLayout and
      // throws ClassCastException if it is any other type.
      return new FragmentModifyMessageBinding((LinearLayout) rootView, modifyEdit, modifyName,
          modifyNameHide, modifyNum, modifySignature, modifySignatureEdit, modifySignatureNum);
    }
    // id still holds the value set just before the failed lookup, so the resource name in the
    // message identifies exactly which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
