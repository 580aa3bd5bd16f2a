/*
 * Concrete binding for show_image_item that has no variables and observes nothing. Its constructor
 * maps the eleven id-tagged views into the base class fields. Its single dirty bit only records
 * that a pass is due, and executeBindings clears that bit without touching any view.
 */
package com.fenranex.mup004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenranex.mup004.R;

public class ShowImageItemBindingImpl extends ShowImageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 hold the id-tagged views in the order listed here; slot 0 is the root,
        // which is why mapBindings is asked for 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_preview_show_item, 1);
        sViewsWithIds.put(R.id.image_show_item, 2);
        sViewsWithIds.put(R.id.img_edit_image_show_item, 3);
        sViewsWithIds.put(R.id.img_setting_fengmian, 4);
        sViewsWithIds.put(R.id.cover_image_show_item, 5);
        sViewsWithIds.put(R.id.shadow_image_show_item, 6);
        sViewsWithIds.put(R.id.img_delete_image, 7);
        sViewsWithIds.put(R.id.img_delete_imageV, 8);
        sViewsWithIds.put(R.id.fragmelayout_add_image_show_item, 9);
        sViewsWithIds.put(R.id.edit_add_show_item, 10);
        sViewsWithIds.put(R.id.layout_add_image_show_item, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShowImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ShowImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by id, not by slot. For example, coverImageShowItem is passed
        // first but reads slot 5, where cover_image_show_item was put, and imgDeleteImageV reads
        // slot 8 as a plain View.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (com.branetro.common.widget.RoundImageView) bindings[1]
            , (com.branetro.common.widget.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding marker tag from the root once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the one bit makes hasPendingBindings return true until the next pass.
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
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the dirty bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
