/*
 * Binds the five required views of the activity_mycanyu layout to typed fields in the same way as
 * ActivityMyJfactivityBinding. inflate inflates the layout without attaching it, adds it to the
 * parent if asked, and passes the root to bind. bind looks up each ID in turn and either builds
 * the instance or throws an exception naming the first missing ID. All five IDs it needs are also
 * among those ActivityMyJfactivityBinding requires.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

public final class ActivityMycanyuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyLayoutMycanyu;

  @NonNull
  public final ImageView imgEmptyT;

  @NonNull
  public final RecyclerView rvCanyu;

  @NonNull
  public final SmartRefreshLayout welfMorSfl;

  @NonNull
  public final ClassicsFooter welfMoreFooter;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private ActivityMycanyuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyLayoutMycanyu, @NonNull ImageView imgEmptyT,
      @NonNull RecyclerView rvCanyu, @NonNull SmartRefreshLayout welfMorSfl,
      @NonNull ClassicsFooter welfMoreFooter) {
    this.rootView = rootView;
    this.emptyLayoutMycanyu = emptyLayoutMycanyu;
    this.imgEmptyT = imgEmptyT;
    this.rvCanyu = rvCanyu;
    this.welfMorSfl = welfMorSfl;
    this.welfMoreFooter = welfMoreFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMycanyuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycanyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mycanyu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycanyuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so the code after this block can name the view that was
    // missing.
    missingId: {
      id = R.id.emptyLayout_mycanyu;
      RelativeLayout emptyLayoutMycanyu = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutMycanyu == null) {
        break missingId;
      }

      id = R.id.img_empty_t;
      ImageView imgEmptyT = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyT == null) {
        break missingId;
      }

      id = R.id.rv_canyu;
      RecyclerView rvCanyu = ViewBindings.findChildViewById(rootView, id);
      if (rvCanyu == null) {
        break missingId;
      }

      id = R.id.welf_mor_sfl;
      SmartRefreshLayout welfMorSfl = ViewBindings.findChildViewById(rootView, id);
      if (welfMorSfl == null) {
        break missingId;
      }

      id = R.id.welf_more_footer;
      ClassicsFooter welfMoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (welfMoreFooter == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws a
      // ClassCastException here, after all five lookups have succeeded.
      return new ActivityMycanyuBinding((RelativeLayout) rootView, emptyLayoutMycanyu, imgEmptyT,
          rvCanyu, welfMorSfl, welfMoreFooter);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
