/*
 * Binds the fragment_tie_not_pass layout to typed fields under a RelativeLayout root: an
 * empty-state ImageView, a SmartRefreshLayout, a RecyclerView and a ClassicsFooter. inflate builds
 * the tree from the resource and passes its root to bind, which finds each child by id before
 * calling the private constructor. The first missing id aborts the lookups with a
 * NullPointerException carrying its resource name, so any returned binding holds all four views.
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

public final class FragmentTieNotPassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCivilianEmpty;

  /**
   * A SmartRefreshLayout from the refresh library; it is bound here only as a view and gets no
   * refresh listeners or settings from this class.
   */
  @NonNull
  public final SmartRefreshLayout noTieRefresh;

  @NonNull
  public final RecyclerView rcCivilianTieNo;

  /**
   * The footer is bound as its own field, so callers reach it directly instead of going through
   * noTieRefresh.
   */
  @NonNull
  public final ClassicsFooter welfMoreFooter;

  private FragmentTieNotPassBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCivilianEmpty, @NonNull SmartRefreshLayout noTieRefresh,
      @NonNull RecyclerView rcCivilianTieNo, @NonNull ClassicsFooter welfMoreFooter) {
    this.rootView = rootView;
    this.imgCivilianEmpty = imgCivilianEmpty;
    this.noTieRefresh = noTieRefresh;
    this.rcCivilianTieNo = rcCivilianTieNo;
    this.welfMoreFooter = welfMoreFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTieNotPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTieNotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, is returned. When
    // attachToParent is true, the root is added to the parent by the explicit addView.
    View root = inflater.inflate(R.layout.fragment_tie_not_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTieNotPassBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // Each null lookup breaks out of this labeled block to the exception code. Only when all four
    // views are found does the block reach its return.
    missingId: {
      // Order matters for the report: with both img_civilian_empty and welf_more_footer absent,
      // img_civilian_empty is named because id still holds it when the first break happens.
      id = R.id.img_civilian_empty;
      ImageView imgCivilianEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgCivilianEmpty == null) {
        break missingId;
      }

      id = R.id.no_tie_refresh;
      SmartRefreshLayout noTieRefresh = ViewBindings.findChildViewById(rootView, id);
      if (noTieRefresh == null) {
        break missingId;
      }

      id = R.id.rc_civilian_tie_no;
      RecyclerView rcCivilianTieNo = ViewBindings.findChildViewById(rootView, id);
      if (rcCivilianTieNo == null) {
        break missingId;
      }

      id = R.id.welf_more_footer;
      ClassicsFooter welfMoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (welfMoreFooter == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other class throws ClassCastException here after
      // the lookups pass.
      return new FragmentTieNotPassBinding((RelativeLayout) rootView, imgCivilianEmpty,
          noTieRefresh, rcCivilianTieNo, welfMoreFooter);
    }
    // getResourceName yields the package:type/entry form, so the message ends in ":id/" plus the
    // missing view's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
