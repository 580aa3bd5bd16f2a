/*
 * Binds the view_mine_header_two layout to typed fields. inflate builds the view tree from that
 * layout resource, can add it to a parent, and hands the root to bind. bind looks up nine child
 * views by id and passes them, with the root, to the private constructor. Every field is final and
 * set once, so a binding exists only when all nine views were found, and it keeps pointing at them
 * even if the tree changes later.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

public final class ViewMineHeaderTwoBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It must be a RelativeLayout, because bind casts the given root to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headertwoFabulous;

  @NonNull
  public final LinearLayout headertwoFans;

  @NonNull
  public final LinearLayout headertwoFollow;

  @NonNull
  public final TextView mhtFabulous;

  @NonNull
  public final TextView mhtFins;

  @NonNull
  public final TextView mhtFollowNum;

  @NonNull
  public final TextView mhtUpdataMsg;

  @NonNull
  public final ImageView mineFollowInco;

  @NonNull
  public final ImageView mineFollowIncoUn;

  /**
   * Only bind calls this constructor, so every argument has already been checked for null. Several
   * parameters share a type, so reordering them would still compile but would bind the wrong
   * views.
   */
  private ViewMineHeaderTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headertwoFabulous, @NonNull LinearLayout headertwoFans,
      @NonNull LinearLayout headertwoFollow, @NonNull TextView mhtFabulous,
      @NonNull TextView mhtFins, @NonNull TextView mhtFollowNum, @NonNull TextView mhtUpdataMsg,
      @NonNull ImageView mineFollowInco, @NonNull ImageView mineFollowIncoUn) {
    this.rootView = rootView;
    this.headertwoFabulous = headertwoFabulous;
    this.headertwoFans = headertwoFans;
    this.headertwoFollow = headertwoFollow;
    this.mhtFabulous = mhtFabulous;
    this.mhtFins = mhtFins;
    this.mhtFollowNum = mhtFollowNum;
    this.mhtUpdataMsg = mhtUpdataMsg;
    this.mineFollowInco = mineFollowInco;
    this.mineFollowIncoUn = mineFollowIncoUn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMineHeaderTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params have no container to be resolved against, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMineHeaderTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only lends layout params and the view is added
    // solely by the addView below. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_mine_header_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewMineHeaderTwoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first null leaves the block with id still holding
      // that view's id. For example, if headertwo_fans is absent, id is R.id.headertwo_fans and
      // the remaining seven lookups never run.
      id = R.id.headertwo_fabulous;
      LinearLayout headertwoFabulous = ViewBindings.findChildViewById(rootView, id);
      if (headertwoFabulous == null) {
        break missingId;
      }

      id = R.id.headertwo_fans;
      LinearLayout headertwoFans = ViewBindings.findChildViewById(rootView, id);
      if (headertwoFans == null) {
        break missingId;
      }

      id = R.id.headertwo_follow;
      LinearLayout headertwoFollow = ViewBindings.findChildViewById(rootView, id);
      if (headertwoFollow == null) {
        break missingId;
      }

      id = R.id.mht_fabulous;
      TextView mhtFabulous = ViewBindings.findChildViewById(rootView, id);
      if (mhtFabulous == null) {
        break missingId;
      }

      id = R.id.mht_fins;
      TextView mhtFins = ViewBindings.findChildViewById(rootView, id);
      if (mhtFins == null) {
        break missingId;
      }

      id = R.id.mht_follow_num;
      TextView mhtFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (mhtFollowNum == null) {
        break missingId;
      }

      id = R.id.mht_updata_msg;
      TextView mhtUpdataMsg = ViewBindings.findChildViewById(rootView, id);
      if (mhtUpdataMsg == null) {
        break missingId;
      }

      id = R.id.mine_follow_inco;
      ImageView mineFollowInco = ViewBindings.findChildViewById(rootView, id);
      if (mineFollowInco == null) {
        break missingId;
      }

      id = R.id.mine_follow_inco_un;
      ImageView mineFollowIncoUn = ViewBindings.findChildViewById(rootView, id);
      if (mineFollowIncoUn == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws a ClassCastException if the
      // root is not a RelativeLayout.
      return new ViewMineHeaderTwoBinding((RelativeLayout) rootView, headertwoFabulous,
          headertwoFans, headertwoFollow, mhtFabulous, mhtFins, mhtFollowNum, mhtUpdataMsg,
          mineFollowInco, mineFollowIncoUn);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
