/*
 * Wraps the inflated fragment_follow_user layout: a LinearLayout root plus a SmartRefreshLayout, a
 * ClassicsFooter, a NestedScrollView, two RecyclerViews, two LinearLayouts and a TextView, each
 * exposed as a final field. Both inflate overloads end in bind, which resolves all eight children
 * in a fixed order. The binding is constructed only when every child is present, and the private
 * constructor is called nowhere else, so no field is ever null.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

public final class FragmentFollowUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout followUserEmpty;

  @NonNull
  public final SmartRefreshLayout followUserSmartRefresh;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final LinearLayout lyFollow;

  @NonNull
  public final RecyclerView mineFollowUserEmptyList;

  @NonNull
  public final RecyclerView mineFollowUserList;

  @NonNull
  public final TextView mineFollowUserUpload;

  @NonNull
  public final NestedScrollView nsView;

  private FragmentFollowUserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout followUserEmpty,
      @NonNull SmartRefreshLayout followUserSmartRefresh, @NonNull ClassicsFooter footer,
      @NonNull LinearLayout lyFollow, @NonNull RecyclerView mineFollowUserEmptyList,
      @NonNull RecyclerView mineFollowUserList, @NonNull TextView mineFollowUserUpload,
      @NonNull NestedScrollView nsView) {
    this.rootView = rootView;
    this.followUserEmpty = followUserEmpty;
    this.followUserSmartRefresh = followUserSmartRefresh;
    this.footer = footer;
    this.lyFollow = lyFollow;
    this.mineFollowUserEmptyList = mineFollowUserEmptyList;
    this.mineFollowUserList = mineFollowUserList;
    this.mineFollowUserUpload = mineFollowUserUpload;
    this.nsView = nsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root. With true,
    // inflate would return the parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_follow_user, parent, false);
    if (attachToParent) {
      // parent is @Nullable, yet this call needs it non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order follows the constructor's argument order. Reordering it only changes which id
    // is reported when several views are absent.
    missingId: {
      id = R.id.follow_user_empty;
      LinearLayout followUserEmpty = ViewBindings.findChildViewById(rootView, id);
      if (followUserEmpty == null) {
        break missingId;
      }

      id = R.id.follow_user_smartRefresh;
      // Each result is typed by its declaration, so a view that has this id but is of another
      // class fails with ClassCastException rather than the missing-view error.
      SmartRefreshLayout followUserSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (followUserSmartRefresh == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ly_follow;
      LinearLayout lyFollow = ViewBindings.findChildViewById(rootView, id);
      if (lyFollow == null) {
        break missingId;
      }

      id = R.id.mine_follow_user_empty_list;
      RecyclerView mineFollowUserEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (mineFollowUserEmptyList == null) {
        break missingId;
      }

      id = R.id.mine_follow_user_list;
      RecyclerView mineFollowUserList = ViewBindings.findChildViewById(rootView, id);
      if (mineFollowUserList == null) {
        break missingId;
      }

      id = R.id.mine_follow_user_upload;
      TextView mineFollowUserUpload = ViewBindings.findChildViewById(rootView, id);
      if (mineFollowUserUpload == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      // The root cast must match the layout's top element; a root that is not a LinearLayout
      // throws ClassCastException.
      return new FragmentFollowUserBinding((LinearLayout) rootView, followUserEmpty,
          followUserSmartRefresh, footer, lyFollow, mineFollowUserEmptyList, mineFollowUserList,
          mineFollowUserUpload, nsView);
    }
    // If nsView alone is absent, the first seven checks pass, id ends as R.id.nsView, and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
