/*
 * Gives typed access to a title bar layout: a LinearLayout root plus seven views inside it, kept
 * as final fields so callers don't search the tree themselves. Callers get an instance from
 * inflate, which builds the layout and passes its root to bind, or from bind on a view they
 * already have. bind looks up each view by id in a fixed order and either returns a complete
 * instance or throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class LayoutTitleShowCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBackPic;

  @NonNull
  public final ImageView imageArrowTitleShowCreate;

  @NonNull
  public final TextView imageNextTitleShowCreate;

  @NonNull
  public final LinearLayout layoutTitlePic;

  @NonNull
  public final RecyclerView recyclerviewTitleShowEdit;

  @NonNull
  public final View spacePic1;

  @NonNull
  public final TextView textTitleShowCreate;

  /**
   * Private, so only bind in this class creates instances, and it has already checked that none of
   * these references is null.
   */
  private LayoutTitleShowCreateBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBackPic,
      @NonNull ImageView imageArrowTitleShowCreate, @NonNull TextView imageNextTitleShowCreate,
      @NonNull LinearLayout layoutTitlePic, @NonNull RecyclerView recyclerviewTitleShowEdit,
      @NonNull View spacePic1, @NonNull TextView textTitleShowCreate) {
    this.rootView = rootView;
    this.btnBackPic = btnBackPic;
    this.imageArrowTitleShowCreate = imageArrowTitleShowCreate;
    this.imageNextTitleShowCreate = imageNextTitleShowCreate;
    this.layoutTitlePic = layoutTitlePic;
    this.recyclerviewTitleShowEdit = recyclerviewTitleShowEdit;
    this.spacePic1 = spacePic1;
    this.textTitleShowCreate = textTitleShowCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleShowCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleShowCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated layout's own root rather than the parent,
    // which is what bind needs. The parent still lets the inflater build layout parameters for
    // that root.
    View root = inflater.inflate(R.layout.layout_title_show_create, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleShowCreateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    // Lookups stop at the first absent view. For example, if btn_back_pic is found but
    // image_arrow_title_showCreate is not, id still holds the second id on leaving the block, and
    // the five later ids are never checked.
    missingId: {
      id = R.id.btn_back_pic;
      ImageView btnBackPic = ViewBindings.findChildViewById(rootView, id);
      if (btnBackPic == null) {
        break missingId;
      }

      id = R.id.image_arrow_title_showCreate;
      ImageView imageArrowTitleShowCreate = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowTitleShowCreate == null) {
        break missingId;
      }

      id = R.id.image_next_title_showCreate;
      TextView imageNextTitleShowCreate = ViewBindings.findChildViewById(rootView, id);
      if (imageNextTitleShowCreate == null) {
        break missingId;
      }

      id = R.id.layout_title_pic;
      LinearLayout layoutTitlePic = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitlePic == null) {
        break missingId;
      }

      id = R.id.recyclerview_title_show_edit;
      RecyclerView recyclerviewTitleShowEdit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTitleShowEdit == null) {
        break missingId;
      }

      id = R.id.space_pic1;
      View spacePic1 = ViewBindings.findChildViewById(rootView, id);
      if (spacePic1 == null) {
        break missingId;
      }

      id = R.id.text_title_showCreate;
      TextView textTitleShowCreate = ViewBindings.findChildViewById(rootView, id);
      if (textTitleShowCreate == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException, which skips the
      // missing-view message below.
      return new LayoutTitleShowCreateBinding((LinearLayout) rootView, btnBackPic,
          imageArrowTitleShowCreate, imageNextTitleShowCreate, layoutTitlePic,
          recyclerviewTitleShowEdit, spacePic1, textTitleShowCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
