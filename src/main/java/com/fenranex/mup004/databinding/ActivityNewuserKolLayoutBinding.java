/*
 * Binds the activity_newuser_kol_layout views to typed fields so callers skip repeated ID lookups.
 * A caller either inflates the layout through an inflate overload, which hands the new root to
 * bind, or passes an already inflated root straight to bind. bind resolves six children by ID and
 * builds the instance only when every one is found. Otherwise it throws, naming the first ID it
 * could not find.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

/** A view binding for {@link LinearLayout} instances. */
public final class ActivityNewuserKolLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts whatever view it receives to LinearLayout, so any other
   * root type fails there with a ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout llBottom;

  @NonNull public final RecyclerView rcUser;

  @NonNull public final View statusBarView;

  @NonNull public final TextView tvFollowCount;

  @NonNull public final TextView tvNext;

  @NonNull public final TextView tvTotalSelect;

  /**
   * Private, so instances come only from bind, which has already checked every child for null
   * before calling this.
   */
  private ActivityNewuserKolLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rcUser, @NonNull View statusBarView,
      @NonNull TextView tvFollowCount, @NonNull TextView tvNext, @NonNull TextView tvTotalSelect) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rcUser = rcUser;
    this.statusBarView = statusBarView;
    this.tvFollowCount = tvFollowCount;
    this.tvNext = tvNext;
    this.tvTotalSelect = tvTotalSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewuserKolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewuserKolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. That makes inflate return the layout root rather than
    // parent, while a given parent still supplies layout params. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_newuser_kol_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewuserKolLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Labeled block: any break skips the return and falls to the error code below. At that point
    // id still holds the ID looked up last, which is the one that was missing.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rc_user;
      RecyclerView rcUser = ViewBindings.findChildViewById(rootView, id);
      if (rcUser == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_total_select;
      TextView tvTotalSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSelect == null) {
        break missingId;
      }

      return new ActivityNewuserKolLayoutBinding((LinearLayout) rootView, llBottom, rcUser,
          statusBarView, tvFollowCount, tvNext, tvTotalSelect);
    }
    // getResourceName turns the int ID into its full resource name. For example, a missing tv_next
    // gives a message ending in id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
