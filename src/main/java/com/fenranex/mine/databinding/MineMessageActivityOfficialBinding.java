/*
 * Binds the mine_message_activity_official layout, whose root is a ConstraintLayout, to seven
 * typed final references: back, empty and title text views, a toolbar LinearLayout, a
 * RecyclerView, a SmartRefreshLayout and a ClassicsFooter. Either inflate overload inflates the
 * layout and passes its root to bind. bind searches for each id in a fixed order and builds the
 * instance through the private constructor only when all of them are found. The ids and fields are
 * the same as in MineMessageActivityAuthorityBinding, so only the layout chosen tells the two
 * apart.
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
 * Keeps no state beyond the root and the seven view references, all fixed at construction.
 */
public final class MineMessageActivityOfficialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mineMessageDetailBack;

  @NonNull
  public final TextView mineMessageDetailEmpty;

  @NonNull
  public final ClassicsFooter mineMessageDetailFooter;

  @NonNull
  public final RecyclerView mineMessageDetailRecycler;

  @NonNull
  public final SmartRefreshLayout mineMessageDetailRefresh;

  @NonNull
  public final TextView mineMessageDetailTitle;

  @NonNull
  public final LinearLayout mineMessageDetailToolbar;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private MineMessageActivityOfficialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mineMessageDetailBack, @NonNull TextView mineMessageDetailEmpty,
      @NonNull ClassicsFooter mineMessageDetailFooter,
      @NonNull RecyclerView mineMessageDetailRecycler,
      @NonNull SmartRefreshLayout mineMessageDetailRefresh,
      @NonNull TextView mineMessageDetailTitle, @NonNull LinearLayout mineMessageDetailToolbar) {
    this.rootView = rootView;
    this.mineMessageDetailBack = mineMessageDetailBack;
    this.mineMessageDetailEmpty = mineMessageDetailEmpty;
    this.mineMessageDetailFooter = mineMessageDetailFooter;
    this.mineMessageDetailRecycler = mineMessageDetailRecycler;
    this.mineMessageDetailRefresh = mineMessageDetailRefresh;
    this.mineMessageDetailTitle = mineMessageDetailTitle;
    this.mineMessageDetailToolbar = mineMessageDetailToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMessageActivityOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMessageActivityOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false whatever the caller asks, so the returned view is always
    // this layout's root and not the parent.
    View root = inflater.inflate(R.layout.mine_message_activity_official, parent, false);
    if (attachToParent) {
      // Attaching is a plain addView on parent, which must be non-null when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMessageActivityOfficialBinding bind(@NonNull View rootView) {
    // Reassigned before each search; e.g. if back and empty are found but the footer is not, it
    // holds the footer id when the block is left.
    int id;
    missingId: {
      id = R.id.mine_message_detail_back;
      TextView mineMessageDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageDetailBack == null) {
        break missingId;
      }

      id = R.id.mine_message_detail_empty;
      TextView mineMessageDetailEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageDetailEmpty == null) {
        break missingId;
      }

      id = R.id.mine_message_detail_footer;
      // A null result means no descendant of the root has this id; the labeled break then sends
      // control to the throw below.
      ClassicsFooter mineMessageDetailFooter = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageDetailFooter == null) {
        break missingId;
      }

      id = R.id.mine_message_detail_recycler;
      RecyclerView mineMessageDetailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageDetailRecycler == null) {
        break missingId;
      }

      id = R.id.mine_message_detail_refresh;
      SmartRefreshLayout mineMessageDetailRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageDetailRefresh == null) {
        break missingId;
      }

      id = R.id.mine_message_detail_title;
      TextView mineMessageDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageDetailTitle == null) {
        break missingId;
      }

      id = R.id.mine_message_detail_toolbar;
      LinearLayout mineMessageDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageDetailToolbar == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of any other type fails here with
      // ClassCastException.
      return new MineMessageActivityOfficialBinding((ConstraintLayout) rootView,
          mineMessageDetailBack, mineMessageDetailEmpty, mineMessageDetailFooter,
          mineMessageDetailRecycler, mineMessageDetailRefresh, mineMessageDetailTitle,
          mineMessageDetailToolbar);
    }
    // Reports the first missing id by resource name through NullPointerException; the ids after it
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
