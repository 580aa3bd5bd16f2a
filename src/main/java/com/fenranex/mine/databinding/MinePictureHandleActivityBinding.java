/*
 * Binds the nine views of the mine_picture_handle_activity layout, under a RelativeLayout root, to
 * non-null fields. These are LinearLayouts, RecyclerViews, TextViews, an ImageView and a nested
 * RelativeLayout. Both inflate overloads inflate the layout and pass its root to bind, which finds
 * each view by id in a fixed order and builds the instance through the private constructor. bind
 * sets no adapter, layout manager or listener on any of them, so that wiring is left to the
 * caller.
 */
package com.fenranex.mine.databinding;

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

import com.fenranex.mine.R;

public final class MinePictureHandleActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot. bind casts the given view to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout beautifyCropMinePictureHandleActivity;

  @NonNull
  public final LinearLayout beautifyFilterMinePictureHandleActivity;

  @NonNull
  public final TextView beautifyNextMinePictureHandleActivity;

  @NonNull
  public final LinearLayout beautifyOperationLayout;

  @NonNull
  public final RecyclerView beautifyPicMinePictureHandleActivity;

  /**
   * Its id differs from that of beautifyPicMinePictureHandleActivity by one letter. The two are
   * distinct views found under separate ids and must not be swapped when wiring them.
   */
  @NonNull
  public final RecyclerView beautifyPicsMinePictureHandleActivity;

  @NonNull
  public final RelativeLayout beautifyTitleLayout;

  @NonNull
  public final TextView beautifyTitleMinePictureHandleActivity;

  @NonNull
  public final ImageView ivHeadMinePictureHandleActivity;

  private MinePictureHandleActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout beautifyCropMinePictureHandleActivity,
      @NonNull LinearLayout beautifyFilterMinePictureHandleActivity,
      @NonNull TextView beautifyNextMinePictureHandleActivity,
      @NonNull LinearLayout beautifyOperationLayout,
      @NonNull RecyclerView beautifyPicMinePictureHandleActivity,
      @NonNull RecyclerView beautifyPicsMinePictureHandleActivity,
      @NonNull RelativeLayout beautifyTitleLayout,
      @NonNull TextView beautifyTitleMinePictureHandleActivity,
      @NonNull ImageView ivHeadMinePictureHandleActivity) {
    this.rootView = rootView;
    this.beautifyCropMinePictureHandleActivity = beautifyCropMinePictureHandleActivity;
    this.beautifyFilterMinePictureHandleActivity = beautifyFilterMinePictureHandleActivity;
    this.beautifyNextMinePictureHandleActivity = beautifyNextMinePictureHandleActivity;
    this.beautifyOperationLayout = beautifyOperationLayout;
    this.beautifyPicMinePictureHandleActivity = beautifyPicMinePictureHandleActivity;
    this.beautifyPicsMinePictureHandleActivity = beautifyPicsMinePictureHandleActivity;
    this.beautifyTitleLayout = beautifyTitleLayout;
    this.beautifyTitleMinePictureHandleActivity = beautifyTitleMinePictureHandleActivity;
    this.ivHeadMinePictureHandleActivity = ivHeadMinePictureHandleActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePictureHandleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself, for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePictureHandleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than the parent.
    // Attaching is done by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_picture_handle_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePictureHandleActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.beautify_crop_mine_picture_handle_activity;
      LinearLayout beautifyCropMinePictureHandleActivity = ViewBindings.findChildViewById(rootView, id);
      // The nine lookups run in the order crop, filter, next, operation layout, pic, pics, title
      // layout, title, head. The first to return null leaves the block, so with both the title
      // layout and the head image absent only the title layout is named.
      if (beautifyCropMinePictureHandleActivity == null) {
        break missingId;
      }

      id = R.id.beautify_filter_mine_picture_handle_activity;
      LinearLayout beautifyFilterMinePictureHandleActivity = ViewBindings.findChildViewById(rootView, id);
      if (beautifyFilterMinePictureHandleActivity == null) {
        break missingId;
      }

      id = R.id.beautify_next_mine_picture_handle_activity;
      TextView beautifyNextMinePictureHandleActivity = ViewBindings.findChildViewById(rootView, id);
      if (beautifyNextMinePictureHandleActivity == null) {
        break missingId;
      }

      id = R.id.beautify_operation_layout;
      LinearLayout beautifyOperationLayout = ViewBindings.findChildViewById(rootView, id);
      if (beautifyOperationLayout == null) {
        break missingId;
      }

      id = R.id.beautify_pic_mine_picture_handle_activity;
      RecyclerView beautifyPicMinePictureHandleActivity = ViewBindings.findChildViewById(rootView, id);
      if (beautifyPicMinePictureHandleActivity == null) {
        break missingId;
      }

      id = R.id.beautify_pics_mine_picture_handle_activity;
      RecyclerView beautifyPicsMinePictureHandleActivity = ViewBindings.findChildViewById(rootView, id);
      if (beautifyPicsMinePictureHandleActivity == null) {
        break missingId;
      }

      id = R.id.beautify_title_layout;
      RelativeLayout beautifyTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (beautifyTitleLayout == null) {
        break missingId;
      }

      id = R.id.beautify_title_mine_picture_handle_activity;
      TextView beautifyTitleMinePictureHandleActivity = ViewBindings.findChildViewById(rootView, id);
      if (beautifyTitleMinePictureHandleActivity == null) {
        break missingId;
      }

      id = R.id.iv_head_mine_picture_handle_activity;
      ImageView ivHeadMinePictureHandleActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadMinePictureHandleActivity == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast needs the layout root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new MinePictureHandleActivityBinding((RelativeLayout) rootView,
          beautifyCropMinePictureHandleActivity, beautifyFilterMinePictureHandleActivity,
          beautifyNextMinePictureHandleActivity, beautifyOperationLayout,
          beautifyPicMinePictureHandleActivity, beautifyPicsMinePictureHandleActivity,
          beautifyTitleLayout, beautifyTitleMinePictureHandleActivity, ivHeadMinePictureHandleActivity);
    }
    // getResourceName turns the id kept from the failed lookup into its full resource name for the
    // message, for example one ending in id/beautify_operation_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
