/*
 * Gives typed, final access to the views of the activity_invite_new layout so callers avoid
 * repeated ID lookups and casts. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up every required child by ID, wraps the nested title view in its own
 * binding, and only then calls the private constructor. A binding therefore exists only when all
 * fourteen child views were found, so every public field is non-null. A missing view ends binding
 * with a NullPointerException that names the first absent ID.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.branetro.common.widget.ShareViewDarkPanel;

public final class ActivityInviteNewBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed through getRoot; bind casts it to RelativeLayout, so any
   * other root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgNone;

  @NonNull
  public final TextView jifens;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout lin4;

  @NonNull
  public final TextView nums;

  @NonNull
  public final LinearLayout re1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scr;

  @NonNull
  public final ShareViewDarkPanel shareDialog;

  /**
   * Holds a binding over the included title view rather than the view itself, so the title's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final ActivityTitleKotlinBinding titleLayout;

  /**
   * Private so instances come only from bind, after every reference passed in has been checked for
   * null.
   */
  private ActivityInviteNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnInvite,
      @NonNull ImageView img, @NonNull ImageView imgNone, @NonNull TextView jifens,
      @NonNull LinearLayout lin1, @NonNull LinearLayout lin2, @NonNull LinearLayout lin3,
      @NonNull LinearLayout lin4, @NonNull TextView nums, @NonNull LinearLayout re1,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scr,
      @NonNull ShareViewDarkPanel shareDialog, @NonNull ActivityTitleKotlinBinding titleLayout) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.img = img;
    this.imgNone = imgNone;
    this.jifens = jifens;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.nums = nums;
    this.re1 = re1;
    this.recyclerView = recyclerView;
    this.scr = scr;
    this.shareDialog = shareDialog;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but passing parent still lets it build layout
    // params suited to that container.
    View root = inflater.inflate(R.layout.activity_invite_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // holding the first ID that was not found; lookups run in this fixed order and stop at the
    // first failure. For example, if btn_invite and img are found but img_none is absent, id is
    // set to R.id.img_none, the null check breaks, and the message names img_none.
    missingId: {
      id = R.id.btn_invite;
      // Returns null when no view under the root has this ID; the result is assigned as the
      // declared type, so a view of another class with this ID fails with a ClassCastException.
      TextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_none;
      ImageView imgNone = ViewBindings.findChildViewById(rootView, id);
      if (imgNone == null) {
        break missingId;
      }

      id = R.id.jifens;
      TextView jifens = ViewBindings.findChildViewById(rootView, id);
      if (jifens == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin4;
      LinearLayout lin4 = ViewBindings.findChildViewById(rootView, id);
      if (lin4 == null) {
        break missingId;
      }

      id = R.id.nums;
      TextView nums = ViewBindings.findChildViewById(rootView, id);
      if (nums == null) {
        break missingId;
      }

      id = R.id.re1;
      LinearLayout re1 = ViewBindings.findChildViewById(rootView, id);
      if (re1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scr;
      ScrollView scr = ViewBindings.findChildViewById(rootView, id);
      if (scr == null) {
        break missingId;
      }

      id = R.id.share_dialog;
      ShareViewDarkPanel shareDialog = ViewBindings.findChildViewById(rootView, id);
      if (shareDialog == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wraps the included title view in its own binding type so its inner views become typed
      // fields.
      ActivityTitleKotlinBinding binding_titleLayout = ActivityTitleKotlinBinding.bind(titleLayout);

      // Reached only when every lookup above succeeded.
      return new ActivityInviteNewBinding((RelativeLayout) rootView, btnInvite, img, imgNone,
          jifens, lin1, lin2, lin3, lin4, nums, re1, recyclerView, scr, shareDialog,
          binding_titleLayout);
    }
    // Reached only through a break, since the block otherwise returns; getResourceName turns the
    // numeric id into its readable package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
