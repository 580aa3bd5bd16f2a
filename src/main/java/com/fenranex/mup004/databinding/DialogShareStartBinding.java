/*
 * Holds typed references to every view of the share-start dialog layout, so callers need no
 * lookups of their own. A binding comes either from inflate, which inflates
 * R.layout.dialog_share_start and passes the root to bind, or from calling bind directly on a root
 * that is already inflated. bind looks up each required id below the root and builds the binding
 * only when all of them are found. The first absent id ends the search with an exception that
 * names it. A finished binding holds only final fields, so it carries no state beyond the views it
 * was given.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.other.StrokeTextView;

public final class DialogShareStartBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same root object in for layoutShareDialogMakeup, so both
   * fields point at one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBackSharedialogex;

  @NonNull
  public final TextView cancelSharedialogex;

  @NonNull
  public final TextView collectSharedialogex;

  @NonNull
  public final ImageView imageviewShareQq;

  @NonNull
  public final ImageView imageviewShareQzone;

  @NonNull
  public final ImageView imageviewShareSina;

  @NonNull
  public final ImageView imageviewShareWeixin;

  @NonNull
  public final ImageView imageviewShareWeixinCircle;

  @NonNull
  public final LinearLayout layoutBtnShareDialogMakeup;

  @NonNull
  public final LinearLayout layoutBtnsSharedialogex;

  @NonNull
  public final LinearLayout layoutMenuSharedialogex;

  @NonNull
  public final RelativeLayout layoutShareDialogMakeup;

  @NonNull
  public final LinearLayout layoutShareQq;

  @NonNull
  public final LinearLayout layoutShareQzone;

  @NonNull
  public final LinearLayout layoutShareSina;

  @NonNull
  public final LinearLayout layoutShareWeixin;

  @NonNull
  public final LinearLayout layoutShareWeixinCircle;

  @NonNull
  public final TextView promptSharedialogex;

  /**
   * The five share labels are StrokeTextView rather than TextView. The layout must declare these
   * ids with that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StrokeTextView textShareQq;

  @NonNull
  public final StrokeTextView textShareQzone;

  @NonNull
  public final StrokeTextView textShareSina;

  @NonNull
  public final StrokeTextView textShareWeixin;

  @NonNull
  public final StrokeTextView textShareWeixinCircle;

  /**
   * Private, so a binding can only come from bind, which supplies only non-null views found in one
   * tree. Many parameters share a type, so the argument order here must match the call in bind
   * exactly; a swap would still compile.
   */
  private DialogShareStartBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBackSharedialogex, @NonNull TextView cancelSharedialogex,
      @NonNull TextView collectSharedialogex, @NonNull ImageView imageviewShareQq,
      @NonNull ImageView imageviewShareQzone, @NonNull ImageView imageviewShareSina,
      @NonNull ImageView imageviewShareWeixin, @NonNull ImageView imageviewShareWeixinCircle,
      @NonNull LinearLayout layoutBtnShareDialogMakeup,
      @NonNull LinearLayout layoutBtnsSharedialogex,
      @NonNull LinearLayout layoutMenuSharedialogex,
      @NonNull RelativeLayout layoutShareDialogMakeup, @NonNull LinearLayout layoutShareQq,
      @NonNull LinearLayout layoutShareQzone, @NonNull LinearLayout layoutShareSina,
      @NonNull LinearLayout layoutShareWeixin, @NonNull LinearLayout layoutShareWeixinCircle,
      @NonNull TextView promptSharedialogex, @NonNull StrokeTextView textShareQq,
      @NonNull StrokeTextView textShareQzone, @NonNull StrokeTextView textShareSina,
      @NonNull StrokeTextView textShareWeixin, @NonNull StrokeTextView textShareWeixinCircle) {
    this.rootView = rootView;
    this.btnBackSharedialogex = btnBackSharedialogex;
    this.cancelSharedialogex = cancelSharedialogex;
    this.collectSharedialogex = collectSharedialogex;
    this.imageviewShareQq = imageviewShareQq;
    this.imageviewShareQzone = imageviewShareQzone;
    this.imageviewShareSina = imageviewShareSina;
    this.imageviewShareWeixin = imageviewShareWeixin;
    this.imageviewShareWeixinCircle = imageviewShareWeixinCircle;
    this.layoutBtnShareDialogMakeup = layoutBtnShareDialogMakeup;
    this.layoutBtnsSharedialogex = layoutBtnsSharedialogex;
    this.layoutMenuSharedialogex = layoutMenuSharedialogex;
    this.layoutShareDialogMakeup = layoutShareDialogMakeup;
    this.layoutShareQq = layoutShareQq;
    this.layoutShareQzone = layoutShareQzone;
    this.layoutShareSina = layoutShareSina;
    this.layoutShareWeixin = layoutShareWeixin;
    this.layoutShareWeixinCircle = layoutShareWeixinCircle;
    this.promptSharedialogex = promptSharedialogex;
    this.textShareQq = textShareQq;
    this.textShareQzone = textShareQzone;
    this.textShareSina = textShareSina;
    this.textShareWeixin = textShareWeixin;
    this.textShareWeixinCircle = textShareWeixinCircle;
  }

  /**
   * Returns the same RelativeLayout object that bind received, cast and stored, for use as the
   * dialog's content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not turned into LayoutParams and the
   * root stays detached.
   */
  @NonNull
  public static DialogShareStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false, so the inflater only builds LayoutParams that
    // suit the parent; attaching is left to addView below. If attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_share_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root on both paths, so a layout that lacks any required id fails here
    // rather than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static DialogShareStartBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // Each step sets id before its lookup and breaks out on null. The order of the steps therefore
    // decides which id is reported when several are absent. On success the method returns from
    // inside the block and never reaches the throw.
    missingId: {
      id = R.id.btn_back_sharedialogex;
      // findChildViewById searches the root's descendants but skips the root itself. That is why
      // the root-level field further down is taken by a cast instead of a lookup.
      TextView btnBackSharedialogex = ViewBindings.findChildViewById(rootView, id);
      if (btnBackSharedialogex == null) {
        break missingId;
      }

      id = R.id.cancel_sharedialogex;
      TextView cancelSharedialogex = ViewBindings.findChildViewById(rootView, id);
      if (cancelSharedialogex == null) {
        break missingId;
      }

      id = R.id.collect_sharedialogex;
      TextView collectSharedialogex = ViewBindings.findChildViewById(rootView, id);
      if (collectSharedialogex == null) {
        break missingId;
      }

      id = R.id.imageview_share_qq;
      ImageView imageviewShareQq = ViewBindings.findChildViewById(rootView, id);
      if (imageviewShareQq == null) {
        break missingId;
      }

      id = R.id.imageview_share_qzone;
      ImageView imageviewShareQzone = ViewBindings.findChildViewById(rootView, id);
      if (imageviewShareQzone == null) {
        break missingId;
      }

      id = R.id.imageview_share_sina;
      ImageView imageviewShareSina = ViewBindings.findChildViewById(rootView, id);
      if (imageviewShareSina == null) {
        break missingId;
      }

      id = R.id.imageview_share_weixin;
      ImageView imageviewShareWeixin = ViewBindings.findChildViewById(rootView, id);
      if (imageviewShareWeixin == null) {
        break missingId;
      }

      id = R.id.imageview_share_weixin_circle;
      ImageView imageviewShareWeixinCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageviewShareWeixinCircle == null) {
        break missingId;
      }

      id = R.id.layout_btn_shareDialog_makeup;
      LinearLayout layoutBtnShareDialogMakeup = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnShareDialogMakeup == null) {
        break missingId;
      }

      id = R.id.layout_btns_sharedialogex;
      LinearLayout layoutBtnsSharedialogex = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnsSharedialogex == null) {
        break missingId;
      }

      id = R.id.layout_menu_sharedialogex;
      LinearLayout layoutMenuSharedialogex = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuSharedialogex == null) {
        break missingId;
      }

      // The root is reused as layoutShareDialogMakeup, with no lookup and no change to id. If the
      // layout's root is not a RelativeLayout, this cast throws ClassCastException instead of the
      // missing-id error.
      RelativeLayout layoutShareDialogMakeup = (RelativeLayout) rootView;

      id = R.id.layout_share_qq;
      LinearLayout layoutShareQq = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareQq == null) {
        break missingId;
      }

      id = R.id.layout_share_qzone;
      LinearLayout layoutShareQzone = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareQzone == null) {
        break missingId;
      }

      id = R.id.layout_share_sina;
      LinearLayout layoutShareSina = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareSina == null) {
        break missingId;
      }

      id = R.id.layout_share_weixin;
      LinearLayout layoutShareWeixin = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareWeixin == null) {
        break missingId;
      }

      id = R.id.layout_share_weixin_circle;
      LinearLayout layoutShareWeixinCircle = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareWeixinCircle == null) {
        break missingId;
      }

      id = R.id.prompt_sharedialogex;
      TextView promptSharedialogex = ViewBindings.findChildViewById(rootView, id);
      if (promptSharedialogex == null) {
        break missingId;
      }

      id = R.id.text_share_qq;
      // Trace: if only text_share_qq is absent, every earlier lookup succeeds and id is left at
      // R.id.text_share_qq. The break skips the constructor, and the message ends with that id's
      // full resource name.
      StrokeTextView textShareQq = ViewBindings.findChildViewById(rootView, id);
      if (textShareQq == null) {
        break missingId;
      }

      id = R.id.text_share_qzone;
      StrokeTextView textShareQzone = ViewBindings.findChildViewById(rootView, id);
      if (textShareQzone == null) {
        break missingId;
      }

      id = R.id.text_share_sina;
      StrokeTextView textShareSina = ViewBindings.findChildViewById(rootView, id);
      if (textShareSina == null) {
        break missingId;
      }

      id = R.id.text_share_weixin;
      StrokeTextView textShareWeixin = ViewBindings.findChildViewById(rootView, id);
      if (textShareWeixin == null) {
        break missingId;
      }

      id = R.id.text_share_weixin_circle;
      StrokeTextView textShareWeixinCircle = ViewBindings.findChildViewById(rootView, id);
      if (textShareWeixinCircle == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so this field and
      // layoutShareDialogMakeup are the same object.
      return new DialogShareStartBinding((RelativeLayout) rootView, btnBackSharedialogex,
          cancelSharedialogex, collectSharedialogex, imageviewShareQq, imageviewShareQzone,
          imageviewShareSina, imageviewShareWeixin, imageviewShareWeixinCircle,
          layoutBtnShareDialogMakeup, layoutBtnsSharedialogex, layoutMenuSharedialogex,
          layoutShareDialogMakeup, layoutShareQq, layoutShareQzone, layoutShareSina,
          layoutShareWeixin, layoutShareWeixinCircle, promptSharedialogex, textShareQq,
          textShareQzone, textShareSina, textShareWeixin, textShareWeixinCircle);
    }
    // Runs only after a break. getResourceName turns the int id back into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means any caller that gets a binding can rely on every
    // field being non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
