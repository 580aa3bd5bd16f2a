/*
 * Gives typed access to the views of the dialog_update_new layout, so callers don't repeat id
 * lookups. An instance comes from inflate, which inflates the layout and passes the root to bind,
 * or from bind called directly on a view already inflated from that layout. bind resolves every
 * required child by id before calling the private constructor, so a returned instance always has
 * every field set. If any lookup fails, bind throws instead of returning a partial object.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

/**
 * Immutable once built: each field is final and is set exactly once, by the constructor that only
 * bind calls.
 */
public final class DialogUpdateNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind also stores this same view in the
   * public field rel.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dismissDialogUpdate;

  @NonNull
  public final ImageView imageBtn;

  @NonNull
  public final ProgressBar pbUpdateProgress;

  @NonNull
  public final RelativeLayout rel;

  /**
   * Typed as a RelativeLayout whatever its name suggests; bind assigns the view found under
   * scroll_view to this type, so that view must be a RelativeLayout or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout scrollView;

  @NonNull
  public final RecyclerView titleUpdateApkDialog;

  @NonNull
  public final TextView tvUpdateProgress;

  @NonNull
  public final RelativeLayout updateProgressContainer;

  @NonNull
  public final TextView versionCodeText;

  private DialogUpdateNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dismissDialogUpdate, @NonNull ImageView imageBtn,
      @NonNull ProgressBar pbUpdateProgress, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout scrollView, @NonNull RecyclerView titleUpdateApkDialog,
      @NonNull TextView tvUpdateProgress, @NonNull RelativeLayout updateProgressContainer,
      @NonNull TextView versionCodeText) {
    this.rootView = rootView;
    this.dismissDialogUpdate = dismissDialogUpdate;
    this.imageBtn = imageBtn;
    this.pbUpdateProgress = pbUpdateProgress;
    this.rel = rel;
    this.scrollView = scrollView;
    this.titleUpdateApkDialog = titleUpdateApkDialog;
    this.tvUpdateProgress = tvUpdateProgress;
    this.updateProgressContainer = updateProgressContainer;
    this.versionCodeText = versionCodeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, so both cases reach bind the same
    // way; when attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_update_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this labeled block with id still holding the id that failed.
    // The success path returns from inside, so the code after the block runs only on failure.
    // Lookups run in a fixed order, so the first missing id is the one reported.
    missingId: {
      id = R.id.dismiss_dialog_update;
      ImageView dismissDialogUpdate = ViewBindings.findChildViewById(rootView, id);
      if (dismissDialogUpdate == null) {
        break missingId;
      }

      id = R.id.image_btn;
      ImageView imageBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageBtn == null) {
        break missingId;
      }

      id = R.id.pb_update_progress;
      ProgressBar pbUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdateProgress == null) {
        break missingId;
      }

      // No lookup is needed because rel is the root itself; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      RelativeLayout rel = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      RelativeLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_update_apk_dialog;
      RecyclerView titleUpdateApkDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleUpdateApkDialog == null) {
        break missingId;
      }

      id = R.id.tv_update_progress;
      TextView tvUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateProgress == null) {
        break missingId;
      }

      id = R.id.update_progress_container;
      RelativeLayout updateProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressContainer == null) {
        break missingId;
      }

      id = R.id.version_code_text;
      TextView versionCodeText = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeText == null) {
        break missingId;
      }

      return new DialogUpdateNewBinding((RelativeLayout) rootView, dismissDialogUpdate, imageBtn,
          pbUpdateProgress, rel, scrollView, titleUpdateApkDialog, tvUpdateProgress,
          updateProgressContainer, versionCodeText);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so a missing
    // image_btn shows up by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
