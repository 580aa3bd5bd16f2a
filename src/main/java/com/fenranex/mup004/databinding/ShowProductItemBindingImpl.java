/*
 * Concrete binding for show_product_item: it finds the layout's views once, hands them to
 * ShowProductItemBinding, and keeps a dirty-flag word that drives the rebind cycle. The static
 * sViewsWithIds table maps each view id to a slot in the array filled by mapBindings, and the
 * private constructor casts each slot to the type its field expects. With no variables or observed
 * fields, a rebind only clears the flag: invalidateAll sets it, requestRebind schedules
 * executeBindings, and executeBindings resets it to 0.
 */
package com.fenranex.mup004.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fenranex.mup004.R;

public class ShowProductItemBindingImpl extends ShowProductItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Nonzero means a rebind is pending; it is read and written only inside synchronized(this), so
   * the check in hasPendingBindings and the clear in executeBindings cannot interleave.
   */
  private long mDirtyFlags;

  @NonNull
  private final LinearLayout mboundView0;

  static {
    sIncludes = null;
    // Slot 0 is not listed because the root is read from bindings[0]; the ids take slots 1 to 15,
    // so the array needs 16 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_product, 1);
    sViewsWithIds.put(R.id.pinpaiName, 2);
    sViewsWithIds.put(R.id.pinlunName, 3);
    // For example, R.id.productName maps to slot 4, and the constructor passes (TextView)
    // bindings[4] as productName.
    sViewsWithIds.put(R.id.productName, 4);
    sViewsWithIds.put(R.id.progesss, 5);
    sViewsWithIds.put(R.id.likeL, 6);
    sViewsWithIds.put(R.id.likeCount, 7);
    sViewsWithIds.put(R.id.unlikeCount, 8);
    sViewsWithIds.put(R.id.likeR, 9);
    sViewsWithIds.put(R.id.img_edit_product_show_item, 10);
    sViewsWithIds.put(R.id.product_delete, 11);
    sViewsWithIds.put(R.id.product_deleteV, 12);
    sViewsWithIds.put(R.id.fragmelayout_add_product_show_item, 13);
    sViewsWithIds.put(R.id.edit_add_show_item, 14);
    sViewsWithIds.put(R.id.layout_add_product_show_item, 15);
  }

  public ShowProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 16 must be one more than the highest slot in sViewsWithIds, or the view for slot 15
    // would have no place in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ShowProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order, not slot order, e.g. editAddShowItem comes
    // first from slot 14; a view of another type at a slot makes the cast throw ClassCastException
    // here.
    super(bindingComponent, root, 0, (EditText) bindings[14], (FrameLayout) bindings[13], (ImageView) bindings[1], (ImageView) bindings[10], (LinearLayout) bindings[15], (TextView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[9], (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[11], (View) bindings[12], (TextView) bindings[4], (ProgressBar) bindings[5], (TextView) bindings[8]);
    // All bits are set first; invalidateAll at the end narrows this to 0x1 and requests the first
    // rebind.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view so the binding can later be found from that
    // view.
    setRootTag(root);
    // Runs last so the first rebind is requested only after every field is assigned.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
