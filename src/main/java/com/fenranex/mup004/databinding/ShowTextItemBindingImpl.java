/*
 * Concrete binding for show_text_item: mapBindings fills a five-slot array with the root at slot 0
 * and the four id-bearing views at the slots listed in sViewsWithIds, and the private constructor
 * casts them into ShowTextItemBinding. A single dirty bit tracks pending rebinds; because the
 * layout has no variables, executeBindings only clears it.
 */
package com.fenranex.mup004.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fenranex.mup004.R;

public class ShowTextItemBindingImpl extends ShowTextItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  @NonNull
  private final LinearLayout mboundView0;

  static {
    sIncludes = null;
    // The ids take slots 1 to 4, so with the root at slot 0 the array passed to mapBindings has 5
    // entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_text_show_item, 1);
    sViewsWithIds.put(R.id.fragmelayout_add_text_show_item, 2);
    sViewsWithIds.put(R.id.edit_add_show_item, 3);
    sViewsWithIds.put(R.id.layout_add_text_show_item, 4);
  }

  public ShowTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ShowTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order differs from slot order: editAddShowItem comes from slot 3 and
    // editTextShowItem from slot 1, so reordering the table means updating these indexes too.
    super(bindingComponent, root, 0, (EditText) bindings[3], (EditText) bindings[1], (FrameLayout) bindings[2], (LinearLayout) bindings[4]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then stores this binding on the root so it can
    // later be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests the first rebind only after all fields are set; that rebind just resets mDirtyFlags
    // to 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from invalidateAll until executeBindings runs, because only those two methods
    // write mDirtyFlags after construction.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and returns true for every variableId, since the layout declares no
    // variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view is written, so text typed into the EditText views is never overwritten by a rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
