/*
 * Holds typed references to the root LinearLayout of the item_civilian_tie_through layout and six
 * of its child views, so callers read fields instead of repeating lookups. Both inflate overloads
 * inflate the layout and pass the resulting view to bind, which is also the entry point for a view
 * inflated elsewhere. bind resolves every child by id and builds the object only when all six are
 * found; otherwise it throws, so a returned instance never holds a null field. The fields are
 * final and are set once in the private constructor.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

public final class ItemCivilianTieThroughBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlVideoTie;

  @NonNull
  public final RoundImageView tieImgShowB;

  @NonNull
  public final ImageView tieVideoImg;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvTieContent;

  @NonNull
  public final TextView tvTieDate;

  private ItemCivilianTieThroughBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlVideoTie, @NonNull RoundImageView tieImgShowB,
      @NonNull ImageView tieVideoImg, @NonNull TextView tvExpand, @NonNull TextView tvTieContent,
      @NonNull TextView tvTieDate) {
    this.rootView = rootView;
    this.rlVideoTie = rlVideoTie;
    this.tieImgShowB = tieImgShowB;
    this.tieVideoImg = tieVideoImg;
    this.tvExpand = tvExpand;
    this.tvTieContent = tvTieContent;
    this.tvTieDate = tvTieDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was handed to bind, cast to LinearLayout, not any parent it was
    // attached to.
    return rootView;
  }

  @NonNull
  public static ItemCivilianTieThroughBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCivilianTieThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attachment stays
    // false because LayoutInflater returns the parent instead of the inflated root when it
    // attaches, and bind needs the root.
    View root = inflater.inflate(R.layout.item_civilian_tie_through, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCivilianTieThroughBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Every failed lookup jumps out of this labelled block to the error path below, with id still
    // holding the id that was not found. Example: if tv_expand is absent, the first three lookups
    // succeed, id becomes R.id.tv_expand, and the break skips tv_tie_content and tv_tie_date.
    missingId: {
      id = R.id.rl_video_tie;
      RelativeLayout rlVideoTie = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoTie == null) {
        break missingId;
      }

      id = R.id.tie_img_show_b;
      RoundImageView tieImgShowB = ViewBindings.findChildViewById(rootView, id);
      if (tieImgShowB == null) {
        break missingId;
      }

      id = R.id.tie_video_img;
      ImageView tieVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (tieVideoImg == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_tie_content;
      TextView tvTieContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTieContent == null) {
        break missingId;
      }

      id = R.id.tv_tie_date;
      TextView tvTieDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTieDate == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the root to be a
      // LinearLayout; any other type fails here with ClassCastException.
      return new ItemCivilianTieThroughBinding((LinearLayout) rootView, rlVideoTie, tieImgShowB,
          tieVideoImg, tvExpand, tvTieContent, tvTieDate);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
