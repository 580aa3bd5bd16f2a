/*
 * Binds the mine_message_activity_authority layout, whose root is a ConstraintLayout, to typed
 * final references for seven descendants: back, empty and title text views, a toolbar
 * LinearLayout, a RecyclerView, and a SmartRefreshLayout with a ClassicsFooter. inflate creates
 * the tree and passes the root to bind. bind looks the seven ids up in order and either calls the
 * private constructor or throws with the first missing id. The ids and field names match
 * MineMessageActivityOfficialBinding; only the layout that gets inflated differs.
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

public final class MineMessageActivityAuthorityBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; bind casts the given view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mineMessageDetailBack;

  @NonNull
  public final TextView mineMessageDetailEmpty;

  /**
   * The footer and refresh layout are bound as plain references only; nothing here sets refresh
   * listeners or state on them.
   */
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

  private MineMessageActivityAuthorityBinding(@NonNull ConstraintLayout rootView,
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
  public static MineMessageActivityAuthorityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is built without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMessageActivityAuthorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root is returned; attaching, if asked
    // for, is a separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_message_activity_authority, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMessageActivityAuthorityBinding bind(@NonNull View rootView) {
    // Set before each search so the error path below can name exactly the view that was not found.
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

      // Runs only after all seven searches returned non-null.
      return new MineMessageActivityAuthorityBinding((ConstraintLayout) rootView,
          mineMessageDetailBack, mineMessageDetailEmpty, mineMessageDetailFooter,
          mineMessageDetailRecycler, mineMessageDetailRefresh, mineMessageDetailTitle,
          mineMessageDetailToolbar);
    }
    // Converts the last id tried, which is the first missing one, into a resource name and reports
    // it through NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
