/*
 * Gives typed access to the views of the view_info_data layout, whose root is a RelativeLayout.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or hand an already inflated root to bind directly. bind looks up twenty-six child views by
 * id, and the private constructor only stores what bind found, so every public field of a returned
 * instance refers to a view that was present in the hierarchy. The instance keeps no other state;
 * it holds references into the inflated tree and does not read or change the views itself.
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
import com.fenranex.mine.my.view.RankPanel;
import com.fenranex.mine.my.view.UserLogoPanel;

/**
 * Instances come only from bind, since the constructor is private, and all fields are final, so
 * one instance stays tied to the view tree it was bound to.
 */
public final class ViewInfoDataBinding implements ViewBinding {
  /**
   * The same object bind received, after bind cast it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the view bind found under the matching id, header_name for this
   * one; none can be null, because bind throws before construction when any lookup fails.
   */
  @NonNull
  public final TextView headerName;

  @NonNull
  public final ImageView headerSex;

  @NonNull
  public final LinearLayout infoDataLayout;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final TextView mhtFabulous;

  @NonNull
  public final TextView mhtFabulousText;

  @NonNull
  public final TextView mhtFins;

  @NonNull
  public final TextView mhtFinsText;

  @NonNull
  public final TextView mhtFollowNum;

  @NonNull
  public final TextView mhtFollowNumText;

  @NonNull
  public final ImageView mineBodyImage;

  @NonNull
  public final ImageView mineBodyImageDefault;

  @NonNull
  public final ImageView mineColorImage;

  @NonNull
  public final ImageView mineColorImageDefault;

  @NonNull
  public final ImageView mineFaceImage;

  @NonNull
  public final ImageView mineFaceImageDefault;

  @NonNull
  public final TextView mineHeaderMlh;

  @NonNull
  public final ImageView mineSkinImage;

  @NonNull
  public final ImageView mineSkinImageDefault;

  /**
   * The assignment in bind casts the found view to this panel type, so a view of another class
   * under my_user_logo_panel makes bind fail with ClassCastException instead of failing later when
   * the field is used.
   */
  @NonNull
  public final UserLogoPanel myUserLogoPanel;

  @NonNull
  public final RankPanel rankPanelView;

  /**
   * Declared as plain View because bind looks it up without a narrower type, so any view class
   * under the id view is accepted, and callers need a cast to use subclass methods.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView vipBtn;

  @NonNull
  public final TextView vipIntroduce;

  @NonNull
  public final TextView vipTitle;

  @NonNull
  public final LinearLayout vipTitleLayout;

  /**
   * Only stores references; every null check has already happened in bind. The argument order must
   * match the call in bind, because many parameters share the TextView or ImageView type, so a
   * swap would still compile but bind fields to the wrong views.
   */
  private ViewInfoDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView headerName,
      @NonNull ImageView headerSex, @NonNull LinearLayout infoDataLayout,
      @NonNull RelativeLayout layoutOne, @NonNull TextView mhtFabulous,
      @NonNull TextView mhtFabulousText, @NonNull TextView mhtFins, @NonNull TextView mhtFinsText,
      @NonNull TextView mhtFollowNum, @NonNull TextView mhtFollowNumText,
      @NonNull ImageView mineBodyImage, @NonNull ImageView mineBodyImageDefault,
      @NonNull ImageView mineColorImage, @NonNull ImageView mineColorImageDefault,
      @NonNull ImageView mineFaceImage, @NonNull ImageView mineFaceImageDefault,
      @NonNull TextView mineHeaderMlh, @NonNull ImageView mineSkinImage,
      @NonNull ImageView mineSkinImageDefault, @NonNull UserLogoPanel myUserLogoPanel,
      @NonNull RankPanel rankPanelView, @NonNull View view, @NonNull TextView vipBtn,
      @NonNull TextView vipIntroduce, @NonNull TextView vipTitle,
      @NonNull LinearLayout vipTitleLayout) {
    this.rootView = rootView;
    this.headerName = headerName;
    this.headerSex = headerSex;
    this.infoDataLayout = infoDataLayout;
    this.layoutOne = layoutOne;
    this.mhtFabulous = mhtFabulous;
    this.mhtFabulousText = mhtFabulousText;
    this.mhtFins = mhtFins;
    this.mhtFinsText = mhtFinsText;
    this.mhtFollowNum = mhtFollowNum;
    this.mhtFollowNumText = mhtFollowNumText;
    this.mineBodyImage = mineBodyImage;
    this.mineBodyImageDefault = mineBodyImageDefault;
    this.mineColorImage = mineColorImage;
    this.mineColorImageDefault = mineColorImageDefault;
    this.mineFaceImage = mineFaceImage;
    this.mineFaceImageDefault = mineFaceImageDefault;
    this.mineHeaderMlh = mineHeaderMlh;
    this.mineSkinImage = mineSkinImage;
    this.mineSkinImageDefault = mineSkinImageDefault;
    this.myUserLogoPanel = myUserLogoPanel;
    this.rankPanelView = rankPanelView;
    this.view = view;
    this.vipBtn = vipBtn;
    this.vipIntroduce = vipIntroduce;
    this.vipTitle = vipTitle;
    this.vipTitleLayout = vipTitleLayout;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params built from a
   * container; the caller adds it to a hierarchy itself.
   */
  @NonNull
  public static ViewInfoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build root layout params of the parent's type;
    // attachToRoot stays false so that attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.view_info_data, parent, false);
    // addView is called on the nullable parent, so attachToParent true requires a non-null parent;
    // with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up every required child of rootView in a fixed order and either returns a fully
   * populated binding or throws NullPointerException naming the first id it could not find.
   */
  @NonNull
  public static ViewInfoDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, jumping past the return to the throw
    // below, with id still holding the id that failed. For example, if header_sex and vip_btn were
    // both absent, the search stops at header_sex, the second id tried, and only that name is
    // reported.
    missingId: {
      id = R.id.header_name;
      // findChildViewById searches the views below rootView, and the assignment to a typed local
      // casts the result, so a view of the wrong class under this id fails here with
      // ClassCastException rather than giving null.
      TextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.header_sex;
      ImageView headerSex = ViewBindings.findChildViewById(rootView, id);
      if (headerSex == null) {
        break missingId;
      }

      id = R.id.info_data_layout;
      LinearLayout infoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoDataLayout == null) {
        break missingId;
      }

      id = R.id.layout_one;
      RelativeLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.mht_fabulous;
      TextView mhtFabulous = ViewBindings.findChildViewById(rootView, id);
      if (mhtFabulous == null) {
        break missingId;
      }

      id = R.id.mht_fabulous_text;
      TextView mhtFabulousText = ViewBindings.findChildViewById(rootView, id);
      if (mhtFabulousText == null) {
        break missingId;
      }

      id = R.id.mht_fins;
      TextView mhtFins = ViewBindings.findChildViewById(rootView, id);
      if (mhtFins == null) {
        break missingId;
      }

      id = R.id.mht_fins_text;
      TextView mhtFinsText = ViewBindings.findChildViewById(rootView, id);
      if (mhtFinsText == null) {
        break missingId;
      }

      id = R.id.mht_follow_num;
      TextView mhtFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (mhtFollowNum == null) {
        break missingId;
      }

      id = R.id.mht_follow_num_text;
      TextView mhtFollowNumText = ViewBindings.findChildViewById(rootView, id);
      if (mhtFollowNumText == null) {
        break missingId;
      }

      id = R.id.mine_body_image;
      ImageView mineBodyImage = ViewBindings.findChildViewById(rootView, id);
      if (mineBodyImage == null) {
        break missingId;
      }

      id = R.id.mine_body_image_default;
      ImageView mineBodyImageDefault = ViewBindings.findChildViewById(rootView, id);
      if (mineBodyImageDefault == null) {
        break missingId;
      }

      id = R.id.mine_color_image;
      ImageView mineColorImage = ViewBindings.findChildViewById(rootView, id);
      if (mineColorImage == null) {
        break missingId;
      }

      id = R.id.mine_color_image_default;
      ImageView mineColorImageDefault = ViewBindings.findChildViewById(rootView, id);
      if (mineColorImageDefault == null) {
        break missingId;
      }

      id = R.id.mine_face_image;
      ImageView mineFaceImage = ViewBindings.findChildViewById(rootView, id);
      if (mineFaceImage == null) {
        break missingId;
      }

      id = R.id.mine_face_image_default;
      ImageView mineFaceImageDefault = ViewBindings.findChildViewById(rootView, id);
      if (mineFaceImageDefault == null) {
        break missingId;
      }

      id = R.id.mine_header_mlh;
      TextView mineHeaderMlh = ViewBindings.findChildViewById(rootView, id);
      if (mineHeaderMlh == null) {
        break missingId;
      }

      id = R.id.mine_skin_image;
      ImageView mineSkinImage = ViewBindings.findChildViewById(rootView, id);
      if (mineSkinImage == null) {
        break missingId;
      }

      id = R.id.mine_skin_image_default;
      ImageView mineSkinImageDefault = ViewBindings.findChildViewById(rootView, id);
      if (mineSkinImageDefault == null) {
        break missingId;
      }

      id = R.id.my_user_logo_panel;
      UserLogoPanel myUserLogoPanel = ViewBindings.findChildViewById(rootView, id);
      if (myUserLogoPanel == null) {
        break missingId;
      }

      id = R.id.rank_panel_view;
      RankPanel rankPanelView = ViewBindings.findChildViewById(rootView, id);
      if (rankPanelView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vip_btn;
      TextView vipBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipBtn == null) {
        break missingId;
      }

      id = R.id.vip_introduce;
      TextView vipIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (vipIntroduce == null) {
        break missingId;
      }

      id = R.id.vip_title;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      id = R.id.vip_title_layout;
      LinearLayout vipTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipTitleLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. The cast requires the root itself to
      // be a RelativeLayout; a root of another class fails here with ClassCastException even
      // though every child was found.
      return new ViewInfoDataBinding((RelativeLayout) rootView, headerName, headerSex,
          infoDataLayout, layoutOne, mhtFabulous, mhtFabulousText, mhtFins, mhtFinsText,
          mhtFollowNum, mhtFollowNumText, mineBodyImage, mineBodyImageDefault, mineColorImage,
          mineColorImageDefault, mineFaceImage, mineFaceImageDefault, mineHeaderMlh, mineSkinImage,
          mineSkinImageDefault, myUserLogoPanel, rankPanelView, view, vipBtn, vipIntroduce,
          vipTitle, vipTitleLayout);
    }
    // Reached only through a break, so id holds the failed lookup's id. getResourceName turns it
    // into the full resource name for the message in place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers that want to
    // recover from a failed bind must catch that type explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
