/*
 * Binds the views of the activity_user_feed_back_text layout into final, typed fields so callers
 * can reach them without their own lookups. Both inflate overloads build the tree from that layout
 * and pass its root to bind. bind looks up seventeen child ids one after another and only then
 * calls the private constructor. A binding therefore exists only when every listed child was found
 * and the root is a RelativeLayout; otherwise bind throws and no instance is returned. The fields
 * are final and are set once by the constructor.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;
import com.fenranex.mine.selector.view.FeedBackSelectImages;

public final class ActivityUserFeedBackTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View baseHeadLayoutBar;

  @NonNull
  public final Button commitUserfankui;

  @NonNull
  public final EditText contactInformation;

  @NonNull
  public final LinearLayout etLayoutUserfankui;

  @NonNull
  public final EditText etUserfankui;

  @NonNull
  public final View feedBackBar;

  @NonNull
  public final TextView remainingWords;

  /**
   * Typed as the module's own FeedBackSelectImages view, so bind needs the view at selectImage_add
   * to be of that class.
   */
  @NonNull
  public final FeedBackSelectImages selectImageAdd;

  @NonNull
  public final ImageView tagOneImg;

  @NonNull
  public final RelativeLayout tagOneLayout;

  @NonNull
  public final TextView tagOneText;

  @NonNull
  public final ImageView tagThreeImg;

  @NonNull
  public final RelativeLayout tagThreeLayout;

  @NonNull
  public final TextView tagThreeText;

  @NonNull
  public final ImageView tagTwoImg;

  @NonNull
  public final RelativeLayout tagTwoLayout;

  @NonNull
  public final TextView tagTwoText;

  /**
   * Reached only from bind, after each of the seventeen lookups has returned a view, so no field
   * is ever left null.
   */
  private ActivityUserFeedBackTextBinding(@NonNull RelativeLayout rootView,
      @NonNull View baseHeadLayoutBar, @NonNull Button commitUserfankui,
      @NonNull EditText contactInformation, @NonNull LinearLayout etLayoutUserfankui,
      @NonNull EditText etUserfankui, @NonNull View feedBackBar, @NonNull TextView remainingWords,
      @NonNull FeedBackSelectImages selectImageAdd, @NonNull ImageView tagOneImg,
      @NonNull RelativeLayout tagOneLayout, @NonNull TextView tagOneText,
      @NonNull ImageView tagThreeImg, @NonNull RelativeLayout tagThreeLayout,
      @NonNull TextView tagThreeText, @NonNull ImageView tagTwoImg,
      @NonNull RelativeLayout tagTwoLayout, @NonNull TextView tagTwoText) {
    this.rootView = rootView;
    this.baseHeadLayoutBar = baseHeadLayoutBar;
    this.commitUserfankui = commitUserfankui;
    this.contactInformation = contactInformation;
    this.etLayoutUserfankui = etLayoutUserfankui;
    this.etUserfankui = etUserfankui;
    this.feedBackBar = feedBackBar;
    this.remainingWords = remainingWords;
    this.selectImageAdd = selectImageAdd;
    this.tagOneImg = tagOneImg;
    this.tagOneLayout = tagOneLayout;
    this.tagOneText = tagOneText;
    this.tagThreeImg = tagThreeImg;
    this.tagThreeLayout = tagThreeLayout;
    this.tagThreeText = tagThreeText;
    this.tagTwoImg = tagTwoImg;
    this.tagTwoLayout = tagTwoLayout;
    this.tagTwoText = tagTwoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserFeedBackTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserFeedBackTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters for the root without
    // adding it, so the root is attached only once, below.
    View root = inflater.inflate(R.layout.activity_user_feed_back_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserFeedBackTextBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several ids are absent only the first is reported;
      // with base_head_layout_bar and tag_two_text both gone, the message names
      // base_head_layout_bar.
      id = R.id.base_head_layout_bar;
      View baseHeadLayoutBar = ViewBindings.findChildViewById(rootView, id);
      if (baseHeadLayoutBar == null) {
        break missingId;
      }

      id = R.id.commit_userfankui;
      Button commitUserfankui = ViewBindings.findChildViewById(rootView, id);
      if (commitUserfankui == null) {
        break missingId;
      }

      id = R.id.contact_information;
      EditText contactInformation = ViewBindings.findChildViewById(rootView, id);
      if (contactInformation == null) {
        break missingId;
      }

      id = R.id.etLayout_userfankui;
      LinearLayout etLayoutUserfankui = ViewBindings.findChildViewById(rootView, id);
      if (etLayoutUserfankui == null) {
        break missingId;
      }

      id = R.id.et_userfankui;
      EditText etUserfankui = ViewBindings.findChildViewById(rootView, id);
      if (etUserfankui == null) {
        break missingId;
      }

      id = R.id.feed_back_bar;
      View feedBackBar = ViewBindings.findChildViewById(rootView, id);
      if (feedBackBar == null) {
        break missingId;
      }

      id = R.id.remaining_words;
      TextView remainingWords = ViewBindings.findChildViewById(rootView, id);
      if (remainingWords == null) {
        break missingId;
      }

      id = R.id.selectImage_add;
      // The found view is cast to the declared type, so a view of another class under this id
      // raises ClassCastException rather than taking the missing-id branch.
      FeedBackSelectImages selectImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (selectImageAdd == null) {
        break missingId;
      }

      id = R.id.tag_one_img;
      ImageView tagOneImg = ViewBindings.findChildViewById(rootView, id);
      if (tagOneImg == null) {
        break missingId;
      }

      id = R.id.tag_one_layout;
      RelativeLayout tagOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagOneLayout == null) {
        break missingId;
      }

      id = R.id.tag_one_text;
      TextView tagOneText = ViewBindings.findChildViewById(rootView, id);
      if (tagOneText == null) {
        break missingId;
      }

      id = R.id.tag_three_img;
      ImageView tagThreeImg = ViewBindings.findChildViewById(rootView, id);
      if (tagThreeImg == null) {
        break missingId;
      }

      id = R.id.tag_three_layout;
      RelativeLayout tagThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagThreeLayout == null) {
        break missingId;
      }

      id = R.id.tag_three_text;
      TextView tagThreeText = ViewBindings.findChildViewById(rootView, id);
      if (tagThreeText == null) {
        break missingId;
      }

      id = R.id.tag_two_img;
      ImageView tagTwoImg = ViewBindings.findChildViewById(rootView, id);
      if (tagTwoImg == null) {
        break missingId;
      }

      id = R.id.tag_two_layout;
      RelativeLayout tagTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagTwoLayout == null) {
        break missingId;
      }

      id = R.id.tag_two_text;
      TextView tagTwoText = ViewBindings.findChildViewById(rootView, id);
      if (tagTwoText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout, even
      // when all children were found.
      return new ActivityUserFeedBackTextBinding((RelativeLayout) rootView, baseHeadLayoutBar,
          commitUserfankui, contactInformation, etLayoutUserfankui, etUserfankui, feedBackBar,
          remainingWords, selectImageAdd, tagOneImg, tagOneLayout, tagOneText, tagThreeImg,
          tagThreeLayout, tagThreeText, tagTwoImg, tagTwoLayout, tagTwoText);
    }
    // Reached only by a break, so id still holds the lookup that failed; if commit_userfankui was
    // missing, getResourceName yields its full package:id/commit_userfankui name.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the broken layout with an exception instead of returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
