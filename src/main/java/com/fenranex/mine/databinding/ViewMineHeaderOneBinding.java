/*
 * Binds the view_mine_header_one layout, whose root is a LinearLayout, and exposes five of its
 * children under the same ids and field names as the matching fields of ViewInfoDataBinding.
 * inflate builds the tree and delegates to bind, which either fills every field or throws
 * NullPointerException naming the first id it could not find.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;
import com.fenranex.mine.my.view.RankPanel;
import com.fenranex.mine.my.view.UserLogoPanel;

public final class ViewMineHeaderOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only from bind's lookups, so this field and the four below are never null in an instance.
   */
  @NonNull
  public final TextView headerName;

  @NonNull
  public final ImageView headerSex;

  @NonNull
  public final TextView mineHeaderMlh;

  @NonNull
  public final UserLogoPanel myUserLogoPanel;

  @NonNull
  public final RankPanel rankPanelView;

  private ViewMineHeaderOneBinding(@NonNull LinearLayout rootView, @NonNull TextView headerName,
      @NonNull ImageView headerSex, @NonNull TextView mineHeaderMlh,
      @NonNull UserLogoPanel myUserLogoPanel, @NonNull RankPanel rankPanelView) {
    this.rootView = rootView;
    this.headerName = headerName;
    this.headerSex = headerSex;
    this.mineHeaderMlh = mineHeaderMlh;
    this.myUserLogoPanel = myUserLogoPanel;
    this.rankPanelView = rankPanelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMineHeaderOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMineHeaderOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens in the addView below, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_mine_header_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMineHeaderOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first miss. If both mine_header_mlh and
    // rank_panel_view were absent, the lookup breaks at mine_header_mlh, the third id tried, and
    // only that name reaches the message.
    missingId: {
      id = R.id.header_name;
      TextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.header_sex;
      ImageView headerSex = ViewBindings.findChildViewById(rootView, id);
      if (headerSex == null) {
        break missingId;
      }

      id = R.id.mine_header_mlh;
      TextView mineHeaderMlh = ViewBindings.findChildViewById(rootView, id);
      if (mineHeaderMlh == null) {
        break missingId;
      }

      id = R.id.my_user_logo_panel;
      UserLogoPanel myUserLogoPanel = ViewBindings.findChildViewById(rootView, id);
      if (myUserLogoPanel == null) {
        break missingId;
      }

      id = R.id.rank_panel_view;
      RankPanel rankPanelView = ViewBindings.findChildViewById(rootView, id);
      if (rankPanelView == null) {
        break missingId;
      }

      // Reached once all five children were found; the cast then requires the root itself to be a
      // LinearLayout, or it throws ClassCastException.
      return new ViewMineHeaderOneBinding((LinearLayout) rootView, headerName, headerSex,
          mineHeaderMlh, myUserLogoPanel, rankPanelView);
    }
    // id still holds the failed lookup's id here, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
