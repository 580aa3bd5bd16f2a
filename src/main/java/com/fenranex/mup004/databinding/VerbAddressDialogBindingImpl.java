/*
 * Concrete binding for verb_address_dialog: mapBindings fills a fourteen-slot array using
 * sViewsWithIds, with the root ConstraintLayout at slot 0, and the private constructor casts each
 * slot into the matching VerbAddressDialogBinding field. mDirtyFlags records a pending rebind;
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without touching any
 * view, since the layout has no variables or observed fields.
 */
package com.fenranex.mup004.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fenranex.mup004.R;

public class VerbAddressDialogBindingImpl extends VerbAddressDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    sIncludes = null;
    // The thirteen ids take slots 1 to 13, so the array size passed to mapBindings is 14 with the
    // root at slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.address_detail, 2);
    sViewsWithIds.put(R.id.name_phone, 3);
    sViewsWithIds.put(R.id.select, 4);
    // R.id.line maps to slot 5, which the constructor passes as (View) bindings[5] for the line
    // field.
    sViewsWithIds.put(R.id.line, 5);
    sViewsWithIds.put(R.id.img, 6);
    sViewsWithIds.put(R.id.rel, 7);
    sViewsWithIds.put(R.id.title, 8);
    sViewsWithIds.put(R.id.num, 9);
    sViewsWithIds.put(R.id.line1, 10);
    sViewsWithIds.put(R.id.bottom_saifuli, 11);
    sViewsWithIds.put(R.id.price, 12);
    sViewsWithIds.put(R.id.commit, 13);
  }

  public VerbAddressDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // If an id is added to the table, this count must grow to cover its slot or that view will not
    // be placed in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private VerbAddressDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, e.g. addressDetail from slot 2 then
    // bottomSaifuli from slot 11; a view whose type differs from its cast makes construction throw
    // ClassCastException.
    super(bindingComponent, root, 0, (TextView) bindings[2], (LinearLayout) bindings[11], (ImageView) bindings[1], (TextView) bindings[13], (ImageView) bindings[6], (View) bindings[5], (View) bindings[10], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[12], (RelativeLayout) bindings[7], (TextView) bindings[4], (TextView) bindings[8]);
    this.mDirtyFlags = -1L;
    // The root is cast to ConstraintLayout, so the layout's root must be that type or a subclass.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root so it can later be found from the view.
    setRootTag(root);
    // Requested last so the first rebind sees all fields assigned; it only resets mDirtyFlags to
    // 0.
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
    synchronized(this) {
      // Nonzero only between invalidateAll and the next executeBindings, since no other method
      // writes the flags after construction.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so nothing is stored and true is returned whatever variableId
    // is passed.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag under the same lock hasPendingBindings reads, so a caller never sees a
    // half-finished update.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
