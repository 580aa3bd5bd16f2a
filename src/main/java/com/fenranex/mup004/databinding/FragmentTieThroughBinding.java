/*
 * Binds the fragment_tie_through layout, which has the same kinds of views as the pass variant: an
 * empty-state image, a SmartRefreshLayout, a RecyclerView and a ClassicsFooter under a
 * RelativeLayout root. Either call inflate, which routes through bind, or call bind on an existing
 * root. Each child is looked up once, and construction either yields all four non-null references
 * or throws.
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

public final class FragmentTieThroughBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCivilianEmpty;

  @NonNull
  public final SmartRefreshLayout lookThroughTieRefresh;

  @NonNull
  public final RecyclerView rcCivilianTieLook;

  @NonNull
  public final ClassicsFooter welfMoreFooter;

  private FragmentTieThroughBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCivilianEmpty, @NonNull SmartRefreshLayout lookThroughTieRefresh,
      @NonNull RecyclerView rcCivilianTieLook, @NonNull ClassicsFooter welfMoreFooter) {
    this.rootView = rootView;
    this.imgCivilianEmpty = imgCivilianEmpty;
    this.lookThroughTieRefresh = lookThroughTieRefresh;
    this.rcCivilianTieLook = rcCivilianTieLook;
    this.welfMoreFooter = welfMoreFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTieThroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTieThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent only to get matching layout params and is added by
    // hand below. Callers that pass attachToParent true must supply a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tie_through, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTieThroughBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: img_civilian_empty, look_through_tie_refresh,
    // rc_civilian_tie_look, then welf_more_footer. The first id found missing stays in id and is
    // the only one named in the thrown message.
    missingId: {
      id = R.id.img_civilian_empty;
      ImageView imgCivilianEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgCivilianEmpty == null) {
        break missingId;
      }

      id = R.id.look_through_tie_refresh;
      SmartRefreshLayout lookThroughTieRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lookThroughTieRefresh == null) {
        break missingId;
      }

      id = R.id.rc_civilian_tie_look;
      RecyclerView rcCivilianTieLook = ViewBindings.findChildViewById(rootView, id);
      if (rcCivilianTieLook == null) {
        break missingId;
      }

      id = R.id.welf_more_footer;
      ClassicsFooter welfMoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (welfMoreFooter == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root has another type throws
      // ClassCastException.
      return new FragmentTieThroughBinding((RelativeLayout) rootView, imgCivilianEmpty,
          lookThroughTieRefresh, rcCivilianTieLook, welfMoreFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
