/*
 * Holds typed references to the two buttons, the button row and the five text views of the
 * dialog_remark_status_layout layout. An instance is built either by an inflate overload or by
 * bind on a root that already exists. Both paths run through bind, which looks up each child by id
 * in a fixed order and throws as soon as one is absent. The private constructor ensures that every
 * public field of a returned instance is non-null.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class DialogRemarkStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogClose;

  @NonNull
  public final Button btnRemarkStatus;

  /**
   * This is a nested LinearLayout found by its own id, separate from the root LinearLayout held in
   * rootView.
   */
  @NonNull
  public final LinearLayout llBtnTotal;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView tvFirstContent;

  @NonNull
  public final TextView tvFourthContent;

  @NonNull
  public final TextView tvSecondContent;

  @NonNull
  public final TextView tvThirdContent;

  /**
   * Parameters follow the same order as the lookups in bind, which is alphabetical by resource id
   * rather than by on-screen position.
   */
  private DialogRemarkStatusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogClose, @NonNull Button btnRemarkStatus,
      @NonNull LinearLayout llBtnTotal, @NonNull TextView topTitle,
      @NonNull TextView tvFirstContent, @NonNull TextView tvFourthContent,
      @NonNull TextView tvSecondContent, @NonNull TextView tvThirdContent) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.btnRemarkStatus = btnRemarkStatus;
    this.llBtnTotal = llBtnTotal;
    this.topTitle = topTitle;
    this.tvFirstContent = tvFirstContent;
    this.tvFourthContent = tvFourthContent;
    this.tvSecondContent = tvSecondContent;
    this.tvThirdContent = tvThirdContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemarkStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemarkStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added only on request. A true attachToParent with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_remark_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemarkStatusLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups go in the order first, fourth, second, third for the content views. If
    // tv_fourth_content and tv_second_content are both missing, the exception names
    // tv_fourth_content, because it is checked earlier.
    missingId: {
      id = R.id.btn_dialog_close;
      // findChildViewById searches the whole subtree under rootView, so these views may sit inside
      // llBtnTotal or any other nested group.
      Button btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btn_remark_status;
      Button btnRemarkStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnRemarkStatus == null) {
        break missingId;
      }

      id = R.id.ll_btn_total;
      LinearLayout llBtnTotal = ViewBindings.findChildViewById(rootView, id);
      if (llBtnTotal == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_first_content;
      TextView tvFirstContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstContent == null) {
        break missingId;
      }

      id = R.id.tv_fourth_content;
      TextView tvFourthContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthContent == null) {
        break missingId;
      }

      id = R.id.tv_second_content;
      TextView tvSecondContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondContent == null) {
        break missingId;
      }

      id = R.id.tv_third_content;
      TextView tvThirdContent = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdContent == null) {
        break missingId;
      }

      // The root is cast unchecked. A root of any other type throws ClassCastException even after
      // every child has been found.
      return new DialogRemarkStatusLayoutBinding((LinearLayout) rootView, btnDialogClose,
          btnRemarkStatus, llBtnTotal, topTitle, tvFirstContent, tvFourthContent, tvSecondContent,
          tvThirdContent);
    }
    // This is reached only through a break. By then id holds the first missing view's id, and the
    // thrown message carries its resource name rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
