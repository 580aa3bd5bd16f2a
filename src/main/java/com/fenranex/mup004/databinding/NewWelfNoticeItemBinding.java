/*
 * Binds the new_welf_notice_item layout, whose RelativeLayout root holds an image, a tag text, a
 * LinearLayout, a WelfNoticeTimeView, an inner RelativeLayout and a time text, to typed final
 * fields. inflate creates the tree and delegates to bind. bind looks each view up by id in a fixed
 * order and either returns a complete binding or throws NullPointerException naming the first id
 * it could not find.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.util.countdownview.WelfNoticeTimeView;

public final class NewWelfNoticeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final TextView noticeTag;

  @NonNull
  public final LinearLayout rlApply;

  /**
   * An app-specific view class. The lookup in bind casts to it, so a view with this id of another
   * class fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final WelfNoticeTimeView rtRemarkTime;

  @NonNull
  public final RelativeLayout welfItemRl;

  @NonNull
  public final TextView welfItemTvTime;

  private NewWelfNoticeItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView img,
      @NonNull TextView noticeTag, @NonNull LinearLayout rlApply,
      @NonNull WelfNoticeTimeView rtRemarkTime, @NonNull RelativeLayout welfItemRl,
      @NonNull TextView welfItemTvTime) {
    this.rootView = rootView;
    this.img = img;
    this.noticeTag = noticeTag;
    this.rlApply = rlApply;
    this.rtRemarkTime = rtRemarkTime;
    this.welfItemRl = welfItemRl;
    this.welfItemTvTime = welfItemTvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewWelfNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewWelfNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the value handed to bind is the item root and
    // not the parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.new_welf_notice_item, parent, false);
    // Passing true with a null parent fails here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewWelfNoticeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Order matters for the report. If notice_tag and rl_apply are both absent, only notice_tag is
    // named, because the block is left before rl_apply is looked up.
    missingId: {
      id = R.id.img;
      RoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.notice_tag;
      TextView noticeTag = ViewBindings.findChildViewById(rootView, id);
      if (noticeTag == null) {
        break missingId;
      }

      id = R.id.rl_apply;
      LinearLayout rlApply = ViewBindings.findChildViewById(rootView, id);
      if (rlApply == null) {
        break missingId;
      }

      id = R.id.rt_remark_time;
      WelfNoticeTimeView rtRemarkTime = ViewBindings.findChildViewById(rootView, id);
      if (rtRemarkTime == null) {
        break missingId;
      }

      id = R.id.welf_item_rl;
      RelativeLayout welfItemRl = ViewBindings.findChildViewById(rootView, id);
      if (welfItemRl == null) {
        break missingId;
      }

      id = R.id.welf_item_tv_time;
      TextView welfItemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (welfItemTvTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind must be given a RelativeLayout root.
      return new NewWelfNoticeItemBinding((RelativeLayout) rootView, img, noticeTag, rlApply,
          rtRemarkTime, welfItemRl, welfItemTvTime);
    }
    // Converts the id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
