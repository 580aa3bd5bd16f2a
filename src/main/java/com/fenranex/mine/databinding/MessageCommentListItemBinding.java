/*
 * Holds direct references to the views of the message_comment_list_item layout, so callers reach
 * each child through a typed field instead of searching by id. Both inflate overloads create the
 * view tree and hand it to bind. bind can also be used on a tree inflated elsewhere. It looks up
 * every required child by id in a fixed order and passes them all to the private constructor. The
 * first child not found stops the lookup and becomes an exception naming that id. A binding holds
 * no state beyond the final view references captured when bind ran.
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
import com.branetro.common.widget.RoundImageView;

public final class MessageCommentListItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed view to LinearLayout, so
   * a root of any other type fails with a ClassCastException instead of producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentBtnMessageCommentListItem;

  @NonNull
  public final LinearLayout containerMainMessageCommentListItem;

  @NonNull
  public final TextView descMessageCommentListItem;

  @NonNull
  public final RoundImageView icMessageCommentListItem;

  @NonNull
  public final TextView identityUserMessageCommentListItem;

  @NonNull
  public final RoundImageView imgCommentMessageCommentListItem;

  @NonNull
  public final ImageView likeBtnMessageCommentListItem;

  @NonNull
  public final TextView line1MessageCommentListItem;

  @NonNull
  public final ImageView logoMessageCommentListItem;

  @NonNull
  public final RelativeLayout logoMessageCommentListItemLayout;

  /**
   * Not a separate child: bind fills this with the root view itself, so it refers to the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout lyMessageCommentListItem;

  @NonNull
  public final TextView nameMessageCommentListItem;

  @NonNull
  public final LinearLayout stateMessageCommentListItem;

  @NonNull
  public final TextView timeMessageCommentListItem;

  @NonNull
  public final TextView titleMainMessageCommentListItem;

  @NonNull
  public final TextView tvTypeMessageCommentListItem;

  /**
   * Only bind calls this, after it has confirmed each searched argument is non-null. The fields
   * are final, so the binding never points at other views afterwards.
   */
  private MessageCommentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentBtnMessageCommentListItem,
      @NonNull LinearLayout containerMainMessageCommentListItem,
      @NonNull TextView descMessageCommentListItem, @NonNull RoundImageView icMessageCommentListItem,
      @NonNull TextView identityUserMessageCommentListItem,
      @NonNull RoundImageView imgCommentMessageCommentListItem,
      @NonNull ImageView likeBtnMessageCommentListItem,
      @NonNull TextView line1MessageCommentListItem,
      @NonNull ImageView logoMessageCommentListItem,
      @NonNull RelativeLayout logoMessageCommentListItemLayout,
      @NonNull LinearLayout lyMessageCommentListItem, @NonNull TextView nameMessageCommentListItem,
      @NonNull LinearLayout stateMessageCommentListItem,
      @NonNull TextView timeMessageCommentListItem,
      @NonNull TextView titleMainMessageCommentListItem,
      @NonNull TextView tvTypeMessageCommentListItem) {
    this.rootView = rootView;
    this.commentBtnMessageCommentListItem = commentBtnMessageCommentListItem;
    this.containerMainMessageCommentListItem = containerMainMessageCommentListItem;
    this.descMessageCommentListItem = descMessageCommentListItem;
    this.icMessageCommentListItem = icMessageCommentListItem;
    this.identityUserMessageCommentListItem = identityUserMessageCommentListItem;
    this.imgCommentMessageCommentListItem = imgCommentMessageCommentListItem;
    this.likeBtnMessageCommentListItem = likeBtnMessageCommentListItem;
    this.line1MessageCommentListItem = line1MessageCommentListItem;
    this.logoMessageCommentListItem = logoMessageCommentListItem;
    this.logoMessageCommentListItemLayout = logoMessageCommentListItemLayout;
    this.lyMessageCommentListItem = lyMessageCommentListItem;
    this.nameMessageCommentListItem = nameMessageCommentListItem;
    this.stateMessageCommentListItem = stateMessageCommentListItem;
    this.timeMessageCommentListItem = timeMessageCommentListItem;
    this.titleMainMessageCommentListItem = titleMainMessageCommentListItem;
    this.tvTypeMessageCommentListItem = tvTypeMessageCommentListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. Use the three-argument form when the view will live inside one.
   */
  @NonNull
  public static MessageCommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is done by
    // hand below because inflate with attachToRoot true would return the parent rather than the
    // new root that bind needs.
    View root = inflater.inflate(R.layout.message_comment_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCommentListItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Each lookup assigns id before searching, so after a break id holds the one that failed. For
    // example, if the desc text view is absent, the first two searches succeed and id is left at
    // R.id.desc_message_comment_list_item. The twelve later ids are then never checked.
    missingId: {
      id = R.id.comment_btn_message_comment_list_item;
      LinearLayout commentBtnMessageCommentListItem = ViewBindings.findChildViewById(rootView, id);
      if (commentBtnMessageCommentListItem == null) {
        break missingId;
      }

      id = R.id.container_main_message_comment_list_item;
      LinearLayout containerMainMessageCommentListItem = ViewBindings.findChildViewById(rootView, id);
      if (containerMainMessageCommentListItem == null) {
        break missingId;
      }

      id = R.id.desc_message_comment_list_item;
      TextView descMessageCommentListItem = ViewBindings.findChildViewById(rootView, id);
      if (descMessageCommentListItem == null) {
        break missingId;
      }

      id = R.id.ic_message_comment_list_item;
      RoundImageView icMessageCommentListItem = ViewBindings.findChildViewById(rootView, id);
      if (icMessageCommentListItem == null) {
        break missingId;
      }

      id = R.id.identity_user_message_comment_list_item;
      TextView identityUserMessageCommentListItem = ViewBindings.findChildViewById(rootView, id);
      if (identityUserMessageCommentListItem == null) {
        break missingId;
      }

      id = R.id.img_comment_message_comment_list_item;
      RoundImageView imgCommentMessageCommentListItem = ViewBindings.findChildViewById(rootView, id);
      if (imgCommentMessageCommentListItem == null) {
        break missingId;
      }

      id = R.id.like_btn_message_comment_list_item;
      ImageView likeBtnMessageCommentListItem = ViewBindings.findChildViewById(rootView, id);
      if (likeBtnMessageCommentListItem == null) {
        break missingId;
      }

      id = R.id.line1_message_comment_list_item;
      TextView line1MessageCommentListItem = ViewBindings.findChildViewById(rootView, id);
      if (line1MessageCommentListItem == null) {
        break missingId;
      }

      id = R.id.logo_message_comment_list_item;
      ImageView logoMessageCommentListItem = ViewBindings.findChildViewById(rootView, id);
      if (logoMessageCommentListItem == null) {
        break missingId;
      }

      id = R.id.logo_message_comment_list_item_layout;
      RelativeLayout logoMessageCommentListItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoMessageCommentListItemLayout == null) {
        break missingId;
      }

      // The root doubles as this field, so it gets no id and no null check. id is left at the logo
      // layout id here, and the next assignment replaces it before any later break can happen.
      LinearLayout lyMessageCommentListItem = (LinearLayout) rootView;

      id = R.id.name_message_comment_list_item;
      TextView nameMessageCommentListItem = ViewBindings.findChildViewById(rootView, id);
      if (nameMessageCommentListItem == null) {
        break missingId;
      }

      id = R.id.state_message_comment_list_item;
      LinearLayout stateMessageCommentListItem = ViewBindings.findChildViewById(rootView, id);
      if (stateMessageCommentListItem == null) {
        break missingId;
      }

      id = R.id.time_message_comment_list_item;
      TextView timeMessageCommentListItem = ViewBindings.findChildViewById(rootView, id);
      if (timeMessageCommentListItem == null) {
        break missingId;
      }

      id = R.id.title_main_message_comment_list_item;
      TextView titleMainMessageCommentListItem = ViewBindings.findChildViewById(rootView, id);
      if (titleMainMessageCommentListItem == null) {
        break missingId;
      }

      id = R.id.tv_type_message_comment_list_item;
      TextView tvTypeMessageCommentListItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeMessageCommentListItem == null) {
        break missingId;
      }

      // Reached only when all fifteen searched views were found. The root is passed twice: once as
      // the private root and once as lyMessageCommentListItem.
      return new MessageCommentListItemBinding((LinearLayout) rootView,
          commentBtnMessageCommentListItem, containerMainMessageCommentListItem,
          descMessageCommentListItem, icMessageCommentListItem, identityUserMessageCommentListItem,
          imgCommentMessageCommentListItem, likeBtnMessageCommentListItem,
          line1MessageCommentListItem, logoMessageCommentListItem,
          logoMessageCommentListItemLayout, lyMessageCommentListItem, nameMessageCommentListItem,
          stateMessageCommentListItem, timeMessageCommentListItem, titleMainMessageCommentListItem,
          tvTypeMessageCommentListItem);
    }
    // getResourceName yields the full package:type/entry name of the failed id, so the message
    // points at the exact layout entry. Callers that want to handle this failure must catch
    // NullPointerException, not a resource-specific exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
