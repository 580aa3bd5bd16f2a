/*
 * Gives typed, ready-made references to the views of the dialog_civilian_got_it_layout layout.
 * Both inflate overloads build the view tree and hand its root to bind, and bind can also be
 * called alone on a tree inflated elsewhere. bind looks up six required descendants by id and
 * passes them with the root to the private constructor. A returned instance therefore always has
 * every field set, and a missing view stops bind with a NullPointerException.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

/**
 * Entry point to access the generated views from a layout defined in dialog_civilian_got_it_layout.xml.
 */
public final class DialogCivilianGotItLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; its LinearLayout type is what bind casts the given view to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogClose;

  @NonNull
  public final Button btnRemarkStatus;

  @NonNull
  public final ImageView imgJudgeGet;

  @NonNull
  public final LinearLayout llBtnTotal;

  @NonNull
  public final TextView tvJudgeGet;

  @NonNull
  public final TextView wechatTvDialogCivilianGotItLayout;

  private DialogCivilianGotItLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogClose, @NonNull Button btnRemarkStatus,
      @NonNull ImageView imgJudgeGet, @NonNull LinearLayout llBtnTotal,
      @NonNull TextView tvJudgeGet, @NonNull TextView wechatTvDialogCivilianGotItLayout) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.btnRemarkStatus = btnRemarkStatus;
    this.imgJudgeGet = imgJudgeGet;
    this.llBtnTotal = llBtnTotal;
    this.tvJudgeGet = tvJudgeGet;
    this.wechatTvDialogCivilianGotItLayout = wechatTvDialogCivilianGotItLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCivilianGotItLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCivilianGotItLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when attaching, so inflate returns the layout root rather
    // than the parent; the parent, when given, still supplies layout params. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_civilian_got_it_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCivilianGotItLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it holds the first view not found;
      // lookups run in field order.
      id = R.id.btn_dialog_close;
      Button btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btn_remark_status;
      Button btnRemarkStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnRemarkStatus == null) {
        break missingId;
      }

      id = R.id.img_judge_get;
      ImageView imgJudgeGet = ViewBindings.findChildViewById(rootView, id);
      if (imgJudgeGet == null) {
        break missingId;
      }

      id = R.id.ll_btn_total;
      LinearLayout llBtnTotal = ViewBindings.findChildViewById(rootView, id);
      if (llBtnTotal == null) {
        break missingId;
      }

      id = R.id.tv_judge_get;
      TextView tvJudgeGet = ViewBindings.findChildViewById(rootView, id);
      if (tvJudgeGet == null) {
        break missingId;
      }

      id = R.id.wechat_tv_dialog_civilian_got_it_layout;
      TextView wechatTvDialogCivilianGotItLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatTvDialogCivilianGotItLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new DialogCivilianGotItLayoutBinding((LinearLayout) rootView, btnDialogClose,
          btnRemarkStatus, imgJudgeGet, llBtnTotal, tvJudgeGet, wechatTvDialogCivilianGotItLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
