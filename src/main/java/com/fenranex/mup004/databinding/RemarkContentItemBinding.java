/*
 * Gives typed access to the views of the remark_content_item layout: a CircleImageView from a
 * shared widget library, two edit texts and two text views. inflate builds the view tree, attaches
 * it to a parent only when asked, and passes the root to bind. bind checks each of the five child
 * ids in sequence and returns an immutable binding when all are present. Otherwise it throws with
 * the name of the first id it could not find.
 */
package com.fenranex.mup004.databinding;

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

import com.fenranex.mup004.R;
import com.branetro.common.widget.CircleImageView;

public final class RemarkContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView crRemarkContent;

  @NonNull
  public final EditText edRemark;

  /**
   * Though named like a text view, this field is an EditText, matching the type bind looks it up
   * as.
   */
  @NonNull
  public final EditText tvContentItem;

  @NonNull
  public final TextView tvCountRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  /**
   * Private; only bind creates instances, after confirming that none of the five child views is
   * null.
   */
  private RemarkContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView crRemarkContent, @NonNull EditText edRemark,
      @NonNull EditText tvContentItem, @NonNull TextView tvCountRemark,
      @NonNull TextView tvRemarkTitle) {
    this.rootView = rootView;
    this.crRemarkContent = crRemarkContent;
    this.edRemark = edRemark;
    this.tvContentItem = tvContentItem;
    this.tvCountRemark = tvCountRemark;
    this.tvRemarkTitle = tvRemarkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The outer LinearLayout, under which all five bound views were found.
    return rootView;
  }

  @NonNull
  public static RemarkContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemarkContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.remark_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemarkContentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If cr_remark_content and ed_remark exist but tv_content_item does not, the third check
    // breaks out with id equal to R.id.tv_content_item, and the remaining two lookups are skipped.
    missingId: {
      id = R.id.cr_remark_content;
      CircleImageView crRemarkContent = ViewBindings.findChildViewById(rootView, id);
      if (crRemarkContent == null) {
        break missingId;
      }

      id = R.id.ed_remark;
      EditText edRemark = ViewBindings.findChildViewById(rootView, id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.tv_content_item;
      EditText tvContentItem = ViewBindings.findChildViewById(rootView, id);
      if (tvContentItem == null) {
        break missingId;
      }

      id = R.id.tv_count_remark;
      TextView tvCountRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when the top element is any
      // other type.
      return new RemarkContentItemBinding((LinearLayout) rootView, crRemarkContent, edRemark,
          tvContentItem, tvCountRemark, tvRemarkTitle);
    }
    // id here is the first id whose lookup returned null, shown in the message as its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
