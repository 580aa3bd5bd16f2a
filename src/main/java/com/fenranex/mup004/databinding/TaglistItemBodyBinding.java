/*
 * Binds taglist_item_body, a LinearLayout root with nine required children, to public final
 * fields: six TextViews, a plain ImageView, a CircleImageView and a RoundImageView. inflate
 * inflates the layout and hands its root to bind. bind searches for the children one by one, in
 * the order the constructor takes them, and either returns a complete binding or throws for the
 * first missing id. No field of a returned instance is null.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;
import com.branetro.common.widget.CircleImageView;

// viewBinding
public final class TaglistItemBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleImageView and RoundImageView come from com.branetro.common.widget. The layout must use
   * these classes or subclasses for their ids, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView avatarTaglistItemBody;

  @NonNull
  public final TextView bottomPad;

  @NonNull
  public final TextView countTaglistItemBody;

  @NonNull
  public final ImageView imageTaglistIsVideo;

  @NonNull
  public final RoundImageView imageTaglistItemBody;

  @NonNull
  public final TextView leftSpaceTaglistItemBody;

  @NonNull
  public final TextView nameTaglistItemBody;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView titleTaglistItemBody;

  /**
   * Six of the parameters are TextViews, so misordered arguments among them would still compile
   * and attach the wrong views to fields.
   */
  private TaglistItemBodyBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarTaglistItemBody, @NonNull TextView bottomPad,
      @NonNull TextView countTaglistItemBody, @NonNull ImageView imageTaglistIsVideo,
      @NonNull RoundImageView imageTaglistItemBody, @NonNull TextView leftSpaceTaglistItemBody,
      @NonNull TextView nameTaglistItemBody, @NonNull TextView textView3,
      @NonNull TextView titleTaglistItemBody) {
    this.rootView = rootView;
    this.avatarTaglistItemBody = avatarTaglistItemBody;
    this.bottomPad = bottomPad;
    this.countTaglistItemBody = countTaglistItemBody;
    this.imageTaglistIsVideo = imageTaglistIsVideo;
    this.imageTaglistItemBody = imageTaglistItemBody;
    this.leftSpaceTaglistItemBody = leftSpaceTaglistItemBody;
    this.nameTaglistItemBody = nameTaglistItemBody;
    this.textView3 = textView3;
    this.titleTaglistItemBody = titleTaglistItemBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaglistItemBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaglistItemBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root even when attachToParent is false; a null parent
    // leaves the root without them.
    View root = inflater.inflate(R.layout.taglist_item_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaglistItemBodyBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id and report it.
    int id;
    missingId: {
      // Each step sets id before searching, so after a break id names the lookup that failed.
      // findChildViewById looks through every descendant of the root but skips the root itself.
      id = R.id.avatar_taglist_item_body;
      CircleImageView avatarTaglistItemBody = ViewBindings.findChildViewById(rootView, id);
      if (avatarTaglistItemBody == null) {
        break missingId;
      }

      id = R.id.bottomPad;
      TextView bottomPad = ViewBindings.findChildViewById(rootView, id);
      if (bottomPad == null) {
        break missingId;
      }

      id = R.id.count_taglist_item_body;
      TextView countTaglistItemBody = ViewBindings.findChildViewById(rootView, id);
      if (countTaglistItemBody == null) {
        break missingId;
      }

      // A view under image_taglist_isVideo must be an ImageView or a subclass; otherwise the
      // assignment throws ClassCastException rather than taking the null branch.
      id = R.id.image_taglist_isVideo;
      ImageView imageTaglistIsVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageTaglistIsVideo == null) {
        break missingId;
      }

      id = R.id.image_taglist_item_body;
      RoundImageView imageTaglistItemBody = ViewBindings.findChildViewById(rootView, id);
      if (imageTaglistItemBody == null) {
        break missingId;
      }

      id = R.id.left_space_taglist_item_body;
      TextView leftSpaceTaglistItemBody = ViewBindings.findChildViewById(rootView, id);
      if (leftSpaceTaglistItemBody == null) {
        break missingId;
      }

      id = R.id.name_taglist_item_body;
      TextView nameTaglistItemBody = ViewBindings.findChildViewById(rootView, id);
      if (nameTaglistItemBody == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.title_taglist_item_body;
      TextView titleTaglistItemBody = ViewBindings.findChildViewById(rootView, id);
      if (titleTaglistItemBody == null) {
        break missingId;
      }

      return new TaglistItemBodyBinding((LinearLayout) rootView, avatarTaglistItemBody, bottomPad,
          countTaglistItemBody, imageTaglistIsVideo, imageTaglistItemBody, leftSpaceTaglistItemBody,
          nameTaglistItemBody, textView3, titleTaglistItemBody);
    }
    // Example: with avatar, bottomPad, count and image_taglist_isVideo present but
    // image_taglist_item_body absent, the last four lookups are skipped and the message ends with
    // the resource name of image_taglist_item_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
