/*
 * Holds direct references to the views of the fragment_tie_pass layout: a RelativeLayout root, a
 * SmartRefreshLayout, an empty-state image, a RecyclerView and a ClassicsFooter. Both inflate
 * overloads end in bind, and bind can also wrap a root that was inflated elsewhere. bind resolves
 * each child id once and throws if any is absent, so every public field is non-null for the life
 * of the binding.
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

public final class FragmentTiePassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout goodTieRefresh;

  @NonNull
  public final ImageView imgCivilianEmpty;

  @NonNull
  public final RecyclerView rcCivilianTiePass;

  @NonNull
  public final ClassicsFooter welfMoreFooter;

  private FragmentTiePassBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout goodTieRefresh, @NonNull ImageView imgCivilianEmpty,
      @NonNull RecyclerView rcCivilianTiePass, @NonNull ClassicsFooter welfMoreFooter) {
    this.rootView = rootView;
    this.goodTieRefresh = goodTieRefresh;
    this.imgCivilianEmpty = imgCivilianEmpty;
    this.rcCivilianTiePass = rcCivilianTiePass;
    this.welfMoreFooter = welfMoreFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTiePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTiePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to that parent type, but
    // attaching is done separately below. A true attachToParent therefore needs a non-null parent,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_tie_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTiePassBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the id that failed, so the
    // exception names the first missing view in lookup order. For example, if img_civilian_empty
    // and welf_more_footer are both absent, only img_civilian_empty is reported.
    missingId: {
      id = R.id.good_tie_refresh;
      SmartRefreshLayout goodTieRefresh = ViewBindings.findChildViewById(rootView, id);
      if (goodTieRefresh == null) {
        break missingId;
      }

      id = R.id.img_civilian_empty;
      ImageView imgCivilianEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgCivilianEmpty == null) {
        break missingId;
      }

      id = R.id.rc_civilian_tie_pass;
      RecyclerView rcCivilianTiePass = ViewBindings.findChildViewById(rootView, id);
      if (rcCivilianTiePass == null) {
        break missingId;
      }

      id = R.id.welf_more_footer;
      ClassicsFooter welfMoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (welfMoreFooter == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentTiePassBinding((RelativeLayout) rootView, goodTieRefresh, imgCivilianEmpty,
          rcCivilianTiePass, welfMoreFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
