/*
 * Binds the activity_score_go layout, whose root is a RelativeLayout, to typed fields for twelve
 * required child views. These include a NestedScrollView, a RecyclerView, a legacy Space and a
 * CircleImageView. inflate creates the tree from the layout resource and calls bind. bind checks
 * each id below the root in order and builds the binding only when all are present. Every field is
 * final and set once in the private constructor, so the binding always refers to the views it was
 * built with.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.branetro.common.widget.CircleImageView;

/**
 * bind is the only source of instances and builds one only when all twelve views exist, so no
 * field needs a null check.
 */
public final class ActivityScoreGoBinding implements ViewBinding {
  /**
   * This holds the root passed to bind, narrowed to RelativeLayout, and getRoot returns it. All
   * twelve public views lie below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView btnJifen;

  @NonNull
  public final CircleImageView jifenImg;

  @NonNull
  public final TextView jifenPoint;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final RecyclerView rel;

  @NonNull
  public final Space spaceStatusBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final View toTop;

  @NonNull
  public final FrameLayout top;

  @NonNull
  public final TextView txtJifen;

  /**
   * Reached only from bind after every lookup succeeded. Each argument goes to the field of the
   * same name.
   */
  private ActivityScoreGoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView btnJifen, @NonNull CircleImageView jifenImg, @NonNull TextView jifenPoint,
      @NonNull NestedScrollView nestScroll, @NonNull RecyclerView rel,
      @NonNull Space spaceStatusBar, @NonNull TextView title, @NonNull RelativeLayout titleLayout,
      @NonNull View toTop, @NonNull FrameLayout top, @NonNull TextView txtJifen) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnJifen = btnJifen;
    this.jifenImg = jifenImg;
    this.jifenPoint = jifenPoint;
    this.nestScroll = nestScroll;
    this.rel = rel;
    this.spaceStatusBar = spaceStatusBar;
    this.title = title;
    this.titleLayout = titleLayout;
    this.toTop = toTop;
    this.top = top;
    this.txtJifen = txtJifen;
  }

  /**
   * Gives back the RelativeLayout that bind received, typed more narrowly than ViewBinding's View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so nothing is attached. The root's layout_ attributes have no parent
   * LayoutParams type to become.
   */
  @NonNull
  public static ActivityScoreGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's LayoutParams type is applied to the root without attaching it, so the returned
    // view is the layout's own root. When attachToParent is true, the parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_score_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even when the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityScoreGoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup either fills its local or breaks out with id on the failing id. The return at
    // the block's end keeps the throw below for missing views only.
    missingId: {
      // Lookups run in this fixed order, and only the first absent id is ever reported. For
      // example, with backIv, btn_jifen and jifen_img found but jifen_point absent, id is
      // R.id.jifen_point, and the remaining eight lookups never run.
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_jifen;
      TextView btnJifen = ViewBindings.findChildViewById(rootView, id);
      if (btnJifen == null) {
        break missingId;
      }

      id = R.id.jifen_img;
      CircleImageView jifenImg = ViewBindings.findChildViewById(rootView, id);
      if (jifenImg == null) {
        break missingId;
      }

      id = R.id.jifen_point;
      TextView jifenPoint = ViewBindings.findChildViewById(rootView, id);
      if (jifenPoint == null) {
        break missingId;
      }

      id = R.id.nestScroll;
      NestedScrollView nestScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestScroll == null) {
        break missingId;
      }

      id = R.id.rel;
      RecyclerView rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      Space spaceStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceStatusBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.toTop;
      View toTop = ViewBindings.findChildViewById(rootView, id);
      if (toTop == null) {
        break missingId;
      }

      id = R.id.top;
      FrameLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.txt_jifen;
      TextView txtJifen = ViewBindings.findChildViewById(rootView, id);
      if (txtJifen == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here. A root of another type with all twelve
      // children present throws ClassCastException, not the missing-view exception.
      return new ActivityScoreGoBinding((RelativeLayout) rootView, backIv, btnJifen, jifenImg,
          jifenPoint, nestScroll, rel, spaceStatusBar, title, titleLayout, toTop, top, txtJifen);
    }
    // Only a break reaches this line. The id becomes a name such as com.fenranex.mup004:id/rel, and
    // the throw is a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
