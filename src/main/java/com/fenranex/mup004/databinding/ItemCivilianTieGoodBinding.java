/*
 * Binds the item_civilian_tie_good layout: a LinearLayout root holding a RecyclerView, a
 * RelativeLayout, an ImageView, a RoundImageView and three TextViews. Inflation through either
 * overload ends in bind, which resolves all seven views by id before the private constructor runs,
 * so an instance only exists when every field is set. Several ids here, such as tv_expand,
 * tie_video_img, tv_tie_content and tv_tie_date, also appear in the item_civilian_tie_no_pass
 * binding; each binding resolves them only below its own root, so the two never share views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

/**
 * 审核通过贴子
 */
public final class ItemCivilianTieGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only found here; no adapter or layout manager is set by this binding, so the caller must
   * configure the list before it shows anything.
   */
  @NonNull
  public final RecyclerView rcCivilianTieGood;

  @NonNull
  public final RelativeLayout rlVideoPass;

  @NonNull
  public final ImageView tieVideoImg;

  /**
   * Bound like any other text view; nothing here links it to tvTieContent, so any expand behaviour
   * lives with the caller.
   */
  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvTieContent;

  @NonNull
  public final TextView tvTieDate;

  @NonNull
  public final RoundImageView welfImgShow;

  /**
   * Reached only from bind once all seven lookups returned non-null views.
   */
  private ItemCivilianTieGoodBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcCivilianTieGood, @NonNull RelativeLayout rlVideoPass,
      @NonNull ImageView tieVideoImg, @NonNull TextView tvExpand, @NonNull TextView tvTieContent,
      @NonNull TextView tvTieDate, @NonNull RoundImageView welfImgShow) {
    this.rootView = rootView;
    this.rcCivilianTieGood = rcCivilianTieGood;
    this.rlVideoPass = rlVideoPass;
    this.tieVideoImg = tieVideoImg;
    this.tvExpand = tvExpand;
    this.tvTieContent = tvTieContent;
    this.tvTieDate = tvTieDate;
    this.welfImgShow = welfImgShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCivilianTieGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCivilianTieGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_civilian_tie_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCivilianTieGoodBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.rc_civilian_tie_good;
      // A RecyclerView or subclass must carry rc_civilian_tie_good; a view of another class fails
      // the typed assignment with ClassCastException.
      RecyclerView rcCivilianTieGood = ViewBindings.findChildViewById(rootView, id);
      if (rcCivilianTieGood == null) {
        break missingId;
      }

      id = R.id.rl_video_pass;
      RelativeLayout rlVideoPass = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoPass == null) {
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

      id = R.id.welf_img_show;
      // Last lookup, so welf_img_show is reported only when the six views before it were all
      // found.
      RoundImageView welfImgShow = ViewBindings.findChildViewById(rootView, id);
      if (welfImgShow == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout for this cast to succeed.
      return new ItemCivilianTieGoodBinding((LinearLayout) rootView, rcCivilianTieGood, rlVideoPass,
          tieVideoImg, tvExpand, tvTieContent, tvTieDate, welfImgShow);
    }
    // If rl_video_pass and tv_tie_date were both missing, id would still hold rl_video_pass, the
    // earlier lookup, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
