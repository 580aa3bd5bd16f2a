/*
 * Binds the mine_edit_title_panel layout: a RelativeLayout root with an ImageView, a plain View
 * and a TextView child. bind finds the children and keeps them in final fields. inflate builds the
 * tree and defers to bind. A missing child stops bind with an exception naming its id.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

public final class MineEditTitlePanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backMineEditTitlePanel;

  /**
   * Typed as plain View, so any view class under line_mine_edit_title_panel is accepted.
   */
  @NonNull
  public final View lineMineEditTitlePanel;

  @NonNull
  public final TextView titleMineEditTitlePanel;

  /**
   * Only bind reaches this, after all three lookups succeed.
   */
  private MineEditTitlePanelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backMineEditTitlePanel, @NonNull View lineMineEditTitlePanel,
      @NonNull TextView titleMineEditTitlePanel) {
    this.rootView = rootView;
    this.backMineEditTitlePanel = backMineEditTitlePanel;
    this.lineMineEditTitlePanel = lineMineEditTitlePanel;
    this.titleMineEditTitlePanel = titleMineEditTitlePanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineEditTitlePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineEditTitlePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_edit_title_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineEditTitlePanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup, so a break leaves the failing one. With
    // back_mine_edit_title_panel and title_mine_edit_title_panel both absent, the message names
    // back_mine_edit_title_panel.
    missingId: {
      id = R.id.back_mine_edit_title_panel;
      ImageView backMineEditTitlePanel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backMineEditTitlePanel == null) {
        break missingId;
      }

      id = R.id.line_mine_edit_title_panel;
      // There is no cast on this lookup, so only a missing view, never a wrong type, can stop bind
      // here.
      View lineMineEditTitlePanel = ViewBindings.findChildViewById(rootView, id);
      if (lineMineEditTitlePanel == null) {
        break missingId;
      }

      id = R.id.title_mine_edit_title_panel;
      TextView titleMineEditTitlePanel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleMineEditTitlePanel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a RelativeLayout.
      return new MineEditTitlePanelBinding((RelativeLayout) rootView, backMineEditTitlePanel,
          lineMineEditTitlePanel, titleMineEditTitlePanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
