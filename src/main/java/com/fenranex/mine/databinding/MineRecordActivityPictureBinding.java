/*
 * Binds the mine_record_activity_picture layout, which has the same shape as the clothing record
 * screen: a FrameLayout with four required TextViews and a ViewPager, looked up under the same
 * IDs. Inflation ends in bind, which checks each child in turn and throws on the first absent one.
 * Any change to these IDs or view types in the XML has to keep bind's lookups and casts valid.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenranex.mine.R;

public final class MineRecordActivityPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mineRecordAgain;

  @NonNull
  public final TextView mineRecordBack;

  @NonNull
  public final TextView mineRecordPage;

  /**
   * The lookup result is assigned to ViewPager, so the view under mine_record_pager must be one,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final ViewPager mineRecordPager;

  @NonNull
  public final TextView mineRecordShare;

  private MineRecordActivityPictureBinding(@NonNull FrameLayout rootView,
      @NonNull TextView mineRecordAgain, @NonNull TextView mineRecordBack,
      @NonNull TextView mineRecordPage, @NonNull ViewPager mineRecordPager,
      @NonNull TextView mineRecordShare) {
    this.rootView = rootView;
    this.mineRecordAgain = mineRecordAgain;
    this.mineRecordBack = mineRecordBack;
    this.mineRecordPage = mineRecordPage;
    this.mineRecordPager = mineRecordPager;
    this.mineRecordShare = mineRecordShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineRecordActivityPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRecordActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching is done by hand
    // below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.mine_record_activity_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRecordActivityPictureBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    // Order matters only for error reporting: with several children missing, the message names
    // whichever comes first among again, back, page, pager, share.
    missingId: {
      id = R.id.mine_record_again;
      TextView mineRecordAgain = ViewBindings.findChildViewById(rootView, id);
      if (mineRecordAgain == null) {
        break missingId;
      }

      id = R.id.mine_record_back;
      TextView mineRecordBack = ViewBindings.findChildViewById(rootView, id);
      if (mineRecordBack == null) {
        break missingId;
      }

      id = R.id.mine_record_page;
      TextView mineRecordPage = ViewBindings.findChildViewById(rootView, id);
      if (mineRecordPage == null) {
        break missingId;
      }

      id = R.id.mine_record_pager;
      ViewPager mineRecordPager = ViewBindings.findChildViewById(rootView, id);
      if (mineRecordPager == null) {
        break missingId;
      }

      id = R.id.mine_record_share;
      TextView mineRecordShare = ViewBindings.findChildViewById(rootView, id);
      if (mineRecordShare == null) {
        break missingId;
      }

      // Every local here is non-null at this point; the root cast throws if the top view is not a
      // FrameLayout.
      return new MineRecordActivityPictureBinding((FrameLayout) rootView, mineRecordAgain,
          mineRecordBack, mineRecordPage, mineRecordPager, mineRecordShare);
    }
    // For example, if only mine_record_share is missing, the four earlier lookups pass and the
    // message names the share ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
