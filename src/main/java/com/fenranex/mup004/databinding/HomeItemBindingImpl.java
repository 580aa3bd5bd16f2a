/*
 * Binds the home_item layout, which has no variables. The constructor maps the views into a 6-slot
 * array, with slot 0 the LinearLayout root and slots 1 to 5 the views found by id, and passes
 * those to the superclass. With nothing to bind, setVariable stores nothing and executeBindings
 * only clears the dirty bit that invalidateAll set.
 */
package com.fenranex.mup004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenranex.mup004.R;

public class HomeItemBindingImpl extends HomeItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.image_taglist_item_body, 1);
    sViewsWithIds.put(R.id.avatar_item_home, 2);
    sViewsWithIds.put(R.id.nickname_item_home, 3);
    sViewsWithIds.put(R.id.count_like_item_home, 4);
    sViewsWithIds.put(R.id.like_item_home, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public HomeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 6 is the highest index in sViewsWithIds (5) plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private HomeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (com.branetro.common.widget.CircleImageView) bindings[2]
          , (android.widget.TextView) bindings[4]
          , (com.branetro.common.widget.RoundImageView) bindings[1]
          , (android.widget.ImageView) bindings[5]
          , (android.widget.TextView) bindings[3]
          );
    // The root is held only in this field. Its tag is cleared before setRootTag links this binding
    // to it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x1 marks the invalidate request. hasPendingBindings reports true until
            // executeBindings resets the bits.
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and stores nothing, because the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the dirty bits are reset, and no view is written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces that value with 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
