/*
 * Binds tag_list_share_dialog, a LinearLayout root holding twelve required child views, to public
 * final fields: eight LinearLayouts, a TextView, an ImageView, a plain View and a ShareViewPanel.
 * inflate inflates the layout and passes the root to bind. bind looks up each child by id, one
 * after another, and builds the instance through the private constructor only when all twelve were
 * found, so no field is ever null. A missing child aborts the whole binding with a
 * NullPointerException naming that child.
 */
package com.fenranex.mup004.databinding;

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

import com.fenranex.mup004.R;
import com.branetro.common.widget.ShareViewPanel;

// viewBinding
public final class TagListShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout coryTagListShareDialog;

  @NonNull
  public final LinearLayout deleteHomeShare;

  @NonNull
  public final TextView dismissHomeShare;

  @NonNull
  public final LinearLayout editHomeShare;

  @NonNull
  public final ImageView popupMoreLogo;

  @NonNull
  public final LinearLayout reportHomeShare;

  @NonNull
  public final LinearLayout shareBlackUser;

  @NonNull
  public final LinearLayout shareDialogMore;

  /**
   * Typed as a plain View, so callers must cast before using any subclass method.
   */
  @NonNull
  public final View shareDialogMoreLine;

  @NonNull
  public final LinearLayout shareEditsss;

  @NonNull
  public final LinearLayout shareReport;

  /**
   * The only field whose type comes from outside the Android framework. The lookup result is cast
   * to ShareViewPanel, so the layout must use that class or a subclass for this id.
   */
  @NonNull
  public final ShareViewPanel shareTabListShareDialog;

  /**
   * Eight parameters share the LinearLayout type, so an argument out of order would still compile
   * and bind a field to the wrong view; bind passes them in exactly this order.
   */
  private TagListShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coryTagListShareDialog, @NonNull LinearLayout deleteHomeShare,
      @NonNull TextView dismissHomeShare, @NonNull LinearLayout editHomeShare,
      @NonNull ImageView popupMoreLogo, @NonNull LinearLayout reportHomeShare,
      @NonNull LinearLayout shareBlackUser, @NonNull LinearLayout shareDialogMore,
      @NonNull View shareDialogMoreLine, @NonNull LinearLayout shareEditsss,
      @NonNull LinearLayout shareReport, @NonNull ShareViewPanel shareTabListShareDialog) {
    this.rootView = rootView;
    this.coryTagListShareDialog = coryTagListShareDialog;
    this.deleteHomeShare = deleteHomeShare;
    this.dismissHomeShare = dismissHomeShare;
    this.editHomeShare = editHomeShare;
    this.popupMoreLogo = popupMoreLogo;
    this.reportHomeShare = reportHomeShare;
    this.shareBlackUser = shareBlackUser;
    this.shareDialogMore = shareDialogMore;
    this.shareDialogMoreLine = shareDialogMoreLine;
    this.shareEditsss = shareEditsss;
    this.shareReport = shareReport;
    this.shareTabListShareDialog = shareTabListShareDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagListShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagListShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.tag_list_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagListShareDialogBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id and report it.
    int id;
    missingId: {
      // The lookups run in a fixed order, and each one reassigns id before searching, so at a
      // break id holds exactly the id that failed. findChildViewById searches all descendants of
      // the root, not just its direct children.
      id = R.id.cory_tag_list_share_dialog;
      LinearLayout coryTagListShareDialog = ViewBindings.findChildViewById(rootView, id);
      if (coryTagListShareDialog == null) {
        break missingId;
      }

      id = R.id.delete_homeShare;
      LinearLayout deleteHomeShare = ViewBindings.findChildViewById(rootView, id);
      if (deleteHomeShare == null) {
        break missingId;
      }

      id = R.id.dismiss_homeShare;
      TextView dismissHomeShare = ViewBindings.findChildViewById(rootView, id);
      if (dismissHomeShare == null) {
        break missingId;
      }

      id = R.id.edit_homeShare;
      LinearLayout editHomeShare = ViewBindings.findChildViewById(rootView, id);
      if (editHomeShare == null) {
        break missingId;
      }

      id = R.id.popup_more_logo;
      ImageView popupMoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (popupMoreLogo == null) {
        break missingId;
      }

      id = R.id.report_homeShare;
      LinearLayout reportHomeShare = ViewBindings.findChildViewById(rootView, id);
      if (reportHomeShare == null) {
        break missingId;
      }

      id = R.id.share_black_user;
      LinearLayout shareBlackUser = ViewBindings.findChildViewById(rootView, id);
      if (shareBlackUser == null) {
        break missingId;
      }

      id = R.id.share_dialog_more;
      LinearLayout shareDialogMore = ViewBindings.findChildViewById(rootView, id);
      if (shareDialogMore == null) {
        break missingId;
      }

      id = R.id.share_dialog_more_line;
      View shareDialogMoreLine = ViewBindings.findChildViewById(rootView, id);
      if (shareDialogMoreLine == null) {
        break missingId;
      }

      id = R.id.share_editsss;
      LinearLayout shareEditsss = ViewBindings.findChildViewById(rootView, id);
      if (shareEditsss == null) {
        break missingId;
      }

      id = R.id.share_report;
      LinearLayout shareReport = ViewBindings.findChildViewById(rootView, id);
      if (shareReport == null) {
        break missingId;
      }

      id = R.id.share_tab_list_share_dialog;
      // findChildViewById's result is cast to the variable's type, so a view of another class
      // under this id throws ClassCastException here rather than taking the null branch.
      ShareViewPanel shareTabListShareDialog = ViewBindings.findChildViewById(rootView, id);
      if (shareTabListShareDialog == null) {
        break missingId;
      }

      return new TagListShareDialogBinding((LinearLayout) rootView, coryTagListShareDialog,
          deleteHomeShare, dismissHomeShare, editHomeShare, popupMoreLogo, reportHomeShare,
          shareBlackUser, shareDialogMore, shareDialogMoreLine, shareEditsss, shareReport,
          shareTabListShareDialog);
    }
    // For example, if the first six lookups succeed and share_black_user is absent, the remaining
    // five are skipped and the message names share_black_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
