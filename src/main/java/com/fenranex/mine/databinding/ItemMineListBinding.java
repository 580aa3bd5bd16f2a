/*
 * Binds the largest row layout here, item_mine_list: a RelativeLayout root, also exposed as
 * minelistLayout, and 17 children resolved by id. They include two CustomRoundImageViews from the
 * common widget package along with standard layouts, images and text views. inflate creates the
 * row and calls bind, which checks the children one by one in a fixed order. bind passes all 19
 * references, root included, to the private constructor in one call. Any missing child aborts with
 * a NullPointerException naming its id, so a caller never sees a partly filled binding.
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
import com.branetro.common.widget.CustomRoundImageView;

/**
 * Immutable holder with 18 public view fields plus the private root.
 */
public final class ItemMineListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout LocalEditor;

  /**
   * imgMl and mineListLocalPic share the CustomRoundImageView type, so a view with either id must
   * be that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomRoundImageView imgMl;

  @NonNull
  public final TextView itemMineListLocalInco;

  @NonNull
  public final LinearLayout itemMinelistLayout;

  @NonNull
  public final ImageView itemProbationImage;

  @NonNull
  public final ImageView mineItemLogo;

  @NonNull
  public final RelativeLayout mineItemLogoLayout;

  @NonNull
  public final TextView mineItemName;

  @NonNull
  public final LinearLayout mineListListLocalPostSizeLayout;

  @NonNull
  public final TextView mineListLocal;

  @NonNull
  public final CustomRoundImageView mineListLocalPic;

  @NonNull
  public final TextView minelistDesc;

  @NonNull
  public final ImageView minelistFabulous;

  @NonNull
  public final TextView minelistFabulousNum;

  @NonNull
  public final RelativeLayout minelistInfo;

  @NonNull
  public final ImageView minelistIsvideo;

  /**
   * Same object as rootView; it is filled from the root cast in bind, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout minelistLayout;

  @NonNull
  public final LinearLayout minelsFabulousLayout;

  /**
   * All 19 parameters are positional, and several neighbours share a type, such as the
   * RelativeLayouts and TextViews. When adding or moving a view, keep this parameter list, the
   * field assignments and the call in bind in the same order, because the compiler cannot catch
   * two same-typed arguments being swapped.
   */
  private ItemMineListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout LocalEditor, @NonNull CustomRoundImageView imgMl,
      @NonNull TextView itemMineListLocalInco, @NonNull LinearLayout itemMinelistLayout,
      @NonNull ImageView itemProbationImage, @NonNull ImageView mineItemLogo,
      @NonNull RelativeLayout mineItemLogoLayout, @NonNull TextView mineItemName,
      @NonNull LinearLayout mineListListLocalPostSizeLayout, @NonNull TextView mineListLocal,
      @NonNull CustomRoundImageView mineListLocalPic, @NonNull TextView minelistDesc,
      @NonNull ImageView minelistFabulous, @NonNull TextView minelistFabulousNum,
      @NonNull RelativeLayout minelistInfo, @NonNull ImageView minelistIsvideo,
      @NonNull RelativeLayout minelistLayout, @NonNull LinearLayout minelsFabulousLayout) {
    this.rootView = rootView;
    this.LocalEditor = LocalEditor;
    this.imgMl = imgMl;
    this.itemMineListLocalInco = itemMineListLocalInco;
    this.itemMinelistLayout = itemMinelistLayout;
    this.itemProbationImage = itemProbationImage;
    this.mineItemLogo = mineItemLogo;
    this.mineItemLogoLayout = mineItemLogoLayout;
    this.mineItemName = mineItemName;
    this.mineListListLocalPostSizeLayout = mineListListLocalPostSizeLayout;
    this.mineListLocal = mineListLocal;
    this.mineListLocalPic = mineListLocalPic;
    this.minelistDesc = minelistDesc;
    this.minelistFabulous = minelistFabulous;
    this.minelistFabulousNum = minelistFabulousNum;
    this.minelistInfo = minelistInfo;
    this.minelistIsvideo = minelistIsvideo;
    this.minelistLayout = minelistLayout;
    this.minelsFabulousLayout = minelsFabulousLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; addView attaches afterward when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineListBinding bind(@NonNull View rootView) {
    int id;
    // The 17 lookups run in this order, and the first null ends the block with id still set to it.
    // For example, if mine_item_name and minelist_desc are both absent, the eight earlier lookups
    // succeed and the message names mine_item_name, since it is checked first.
    missingId: {
      id = R.id.LocalEditor;
      RelativeLayout LocalEditor = ViewBindings.findChildViewById(rootView, id);
      if (LocalEditor == null) {
        break missingId;
      }

      id = R.id.img_ml;
      CustomRoundImageView imgMl = ViewBindings.findChildViewById(rootView, id);
      if (imgMl == null) {
        break missingId;
      }

      id = R.id.item_mine_list_local_inco;
      TextView itemMineListLocalInco = ViewBindings.findChildViewById(rootView, id);
      if (itemMineListLocalInco == null) {
        break missingId;
      }

      id = R.id.item_minelist_layout;
      LinearLayout itemMinelistLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMinelistLayout == null) {
        break missingId;
      }

      id = R.id.item_probation_image;
      ImageView itemProbationImage = ViewBindings.findChildViewById(rootView, id);
      if (itemProbationImage == null) {
        break missingId;
      }

      id = R.id.mine_item_logo;
      ImageView mineItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (mineItemLogo == null) {
        break missingId;
      }

      id = R.id.mine_item_logo_layout;
      RelativeLayout mineItemLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineItemLogoLayout == null) {
        break missingId;
      }

      id = R.id.mine_item_name;
      TextView mineItemName = ViewBindings.findChildViewById(rootView, id);
      if (mineItemName == null) {
        break missingId;
      }

      id = R.id.mine_list_list_local_post_size_layout;
      LinearLayout mineListListLocalPostSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineListListLocalPostSizeLayout == null) {
        break missingId;
      }

      id = R.id.mine_list_local;
      TextView mineListLocal = ViewBindings.findChildViewById(rootView, id);
      if (mineListLocal == null) {
        break missingId;
      }

      id = R.id.mine_list_local_pic;
      CustomRoundImageView mineListLocalPic = ViewBindings.findChildViewById(rootView, id);
      if (mineListLocalPic == null) {
        break missingId;
      }

      id = R.id.minelist_desc;
      TextView minelistDesc = ViewBindings.findChildViewById(rootView, id);
      if (minelistDesc == null) {
        break missingId;
      }

      id = R.id.minelist_fabulous;
      ImageView minelistFabulous = ViewBindings.findChildViewById(rootView, id);
      if (minelistFabulous == null) {
        break missingId;
      }

      id = R.id.minelist_fabulous_num;
      TextView minelistFabulousNum = ViewBindings.findChildViewById(rootView, id);
      if (minelistFabulousNum == null) {
        break missingId;
      }

      id = R.id.minelist_info;
      RelativeLayout minelistInfo = ViewBindings.findChildViewById(rootView, id);
      if (minelistInfo == null) {
        break missingId;
      }

      id = R.id.minelist_isvideo;
      ImageView minelistIsvideo = ViewBindings.findChildViewById(rootView, id);
      if (minelistIsvideo == null) {
        break missingId;
      }

      // The root cast comes after 16 lookups. If the root is not a RelativeLayout, a layout with
      // all children present fails here with ClassCastException, and no id is involved because
      // nothing is searched.
      RelativeLayout minelistLayout = (RelativeLayout) rootView;

      // This is the last lookup, and overwriting id here keeps the failure message accurate for
      // this child as well.
      id = R.id.minels_fabulous_layout;
      LinearLayout minelsFabulousLayout = ViewBindings.findChildViewById(rootView, id);
      if (minelsFabulousLayout == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, and minelistLayout holds the same object,
      // so the root appears twice among the 19 arguments.
      return new ItemMineListBinding((RelativeLayout) rootView, LocalEditor, imgMl,
          itemMineListLocalInco, itemMinelistLayout, itemProbationImage, mineItemLogo,
          mineItemLogoLayout, mineItemName, mineListListLocalPostSizeLayout, mineListLocal,
          mineListLocalPic, minelistDesc, minelistFabulous, minelistFabulousNum, minelistInfo,
          minelistIsvideo, minelistLayout, minelsFabulousLayout);
    }
    // Only reachable through a break, so id always names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
