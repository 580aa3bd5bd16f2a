/*
 * Binds the mine_message_activity_home layout, rooted in a ConstraintLayout, to fifteen typed
 * final view references. They cover toolbar and back views, a categories container, comments, fans
 * and likes text views with one badge text view for each, a RecyclerView, a SmartRefreshLayout
 * with a ClassicsFooter, and empty, error and retry views. inflate creates the tree and hands its
 * root to bind. bind searches for all fifteen ids in a fixed order and either builds the instance
 * or throws, naming the first id that was missing.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * Each public field is assigned once in the constructor, so every holder of a binding sees the
 * same views for its whole life; a new tree needs a new bind.
 */
public final class MineMessageActivityHomeBinding implements ViewBinding {
  /**
   * Root view, private behind getRoot; bind casts it to ConstraintLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mineMessageHomeBack;

  @NonNull
  public final LinearLayout mineMessageHomeCategories;

  @NonNull
  public final TextView mineMessageHomeComments;

  /**
   * The three badge fields (comments, fans, like) are TextViews separate from their labels, so
   * badge and label text can be set on their own; this class sets neither.
   */
  @NonNull
  public final TextView mineMessageHomeCommentsBadge;

  @NonNull
  public final TextView mineMessageHomeEmpty;

  /**
   * Bound as a LinearLayout container; the retry text view has its own field, so no child lookup
   * inside this container is needed to reach it.
   */
  @NonNull
  public final LinearLayout mineMessageHomeError;

  @NonNull
  public final TextView mineMessageHomeFans;

  @NonNull
  public final TextView mineMessageHomeFansBadge;

  @NonNull
  public final ClassicsFooter mineMessageHomeFooter;

  @NonNull
  public final TextView mineMessageHomeLikeBadge;

  @NonNull
  public final TextView mineMessageHomeLikes;

  @NonNull
  public final RecyclerView mineMessageHomeRecycler;

  @NonNull
  public final SmartRefreshLayout mineMessageHomeRefresh;

  @NonNull
  public final TextView mineMessageHomeRetry;

  @NonNull
  public final LinearLayout mineMessageHomeToolbar;

  /**
   * Private; bind is the only caller and passes the fifteen views in field order, each already
   * checked to be non-null.
   */
  private MineMessageActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mineMessageHomeBack, @NonNull LinearLayout mineMessageHomeCategories,
      @NonNull TextView mineMessageHomeComments, @NonNull TextView mineMessageHomeCommentsBadge,
      @NonNull TextView mineMessageHomeEmpty, @NonNull LinearLayout mineMessageHomeError,
      @NonNull TextView mineMessageHomeFans, @NonNull TextView mineMessageHomeFansBadge,
      @NonNull ClassicsFooter mineMessageHomeFooter, @NonNull TextView mineMessageHomeLikeBadge,
      @NonNull TextView mineMessageHomeLikes, @NonNull RecyclerView mineMessageHomeRecycler,
      @NonNull SmartRefreshLayout mineMessageHomeRefresh, @NonNull TextView mineMessageHomeRetry,
      @NonNull LinearLayout mineMessageHomeToolbar) {
    this.rootView = rootView;
    this.mineMessageHomeBack = mineMessageHomeBack;
    this.mineMessageHomeCategories = mineMessageHomeCategories;
    this.mineMessageHomeComments = mineMessageHomeComments;
    this.mineMessageHomeCommentsBadge = mineMessageHomeCommentsBadge;
    this.mineMessageHomeEmpty = mineMessageHomeEmpty;
    this.mineMessageHomeError = mineMessageHomeError;
    this.mineMessageHomeFans = mineMessageHomeFans;
    this.mineMessageHomeFansBadge = mineMessageHomeFansBadge;
    this.mineMessageHomeFooter = mineMessageHomeFooter;
    this.mineMessageHomeLikeBadge = mineMessageHomeLikeBadge;
    this.mineMessageHomeLikes = mineMessageHomeLikes;
    this.mineMessageHomeRecycler = mineMessageHomeRecycler;
    this.mineMessageHomeRefresh = mineMessageHomeRefresh;
    this.mineMessageHomeRetry = mineMessageHomeRetry;
    this.mineMessageHomeToolbar = mineMessageHomeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMessageActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, with no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMessageActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's root; when
    // attachToParent is true the root is added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.mine_message_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMessageActivityHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the current search; e.g. if the first nine views are found and the like
    // badge is not, it still holds the like-badge id when the block is left.
    int id;
    // A labeled block: a break jumps straight to the error path after it, skipping the constructor
    // call, and the return at its end is the only exit without a break.
    missingId: {
      id = R.id.mine_message_home_back;
      // The result is cast to the declared type on assignment, so a view of the wrong type raises
      // ClassCastException instead of reaching the null check.
      TextView mineMessageHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageHomeBack == null) {
        break missingId;
      }

      id = R.id.mine_message_home_categories;
      LinearLayout mineMessageHomeCategories = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageHomeCategories == null) {
        break missingId;
      }

      id = R.id.mine_message_home_comments;
      TextView mineMessageHomeComments = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageHomeComments == null) {
        break missingId;
      }

      id = R.id.mine_message_home_comments_badge;
      TextView mineMessageHomeCommentsBadge = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageHomeCommentsBadge == null) {
        break missingId;
      }

      id = R.id.mine_message_home_empty;
      TextView mineMessageHomeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageHomeEmpty == null) {
        break missingId;
      }

      id = R.id.mine_message_home_error;
      LinearLayout mineMessageHomeError = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageHomeError == null) {
        break missingId;
      }

      id = R.id.mine_message_home_fans;
      TextView mineMessageHomeFans = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageHomeFans == null) {
        break missingId;
      }

      id = R.id.mine_message_home_fans_badge;
      TextView mineMessageHomeFansBadge = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageHomeFansBadge == null) {
        break missingId;
      }

      id = R.id.mine_message_home_footer;
      ClassicsFooter mineMessageHomeFooter = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageHomeFooter == null) {
        break missingId;
      }

      id = R.id.mine_message_home_like_badge;
      TextView mineMessageHomeLikeBadge = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageHomeLikeBadge == null) {
        break missingId;
      }

      id = R.id.mine_message_home_likes;
      TextView mineMessageHomeLikes = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageHomeLikes == null) {
        break missingId;
      }

      id = R.id.mine_message_home_recycler;
      RecyclerView mineMessageHomeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageHomeRecycler == null) {
        break missingId;
      }

      id = R.id.mine_message_home_refresh;
      SmartRefreshLayout mineMessageHomeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageHomeRefresh == null) {
        break missingId;
      }

      id = R.id.mine_message_home_retry;
      TextView mineMessageHomeRetry = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageHomeRetry == null) {
        break missingId;
      }

      id = R.id.mine_message_home_toolbar;
      LinearLayout mineMessageHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageHomeToolbar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view.
      return new MineMessageActivityHomeBinding((ConstraintLayout) rootView, mineMessageHomeBack,
          mineMessageHomeCategories, mineMessageHomeComments, mineMessageHomeCommentsBadge,
          mineMessageHomeEmpty, mineMessageHomeError, mineMessageHomeFans, mineMessageHomeFansBadge,
          mineMessageHomeFooter, mineMessageHomeLikeBadge, mineMessageHomeLikes,
          mineMessageHomeRecycler, mineMessageHomeRefresh, mineMessageHomeRetry,
          mineMessageHomeToolbar);
    }
    // Lookups stop at the first failure, so the message names only one id even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
