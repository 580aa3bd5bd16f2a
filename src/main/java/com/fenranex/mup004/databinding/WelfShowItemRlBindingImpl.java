/*
 * Binds the views of a list-item layout and has no variables to bind. The static table gives each
 * view id a slot number. mapBindings fills a 13-slot array from the root view, and the private
 * constructor casts the slots into the superclass view fields. One dirty flag tracks whether a
 * rebind is pending, and executeBindings only clears it.
 */
package com.fenranex.mup004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WelfShowItemRlBindingImpl extends WelfShowItemRlBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 12, and slot 0 is left for the root, which the constructor reads as
        // the ConstraintLayout.
        sViewsWithIds.put(2131297525, 1);
        sViewsWithIds.put(2131296692, 2);
        sViewsWithIds.put(com.fenranex.mup004.R.id.tv_user_name, 3);
        sViewsWithIds.put(com.fenranex.mup004.R.id.rb_star, 4);
        sViewsWithIds.put(com.fenranex.mup004.R.id.tv_remark_rank, 5);
        sViewsWithIds.put(2131297243, 6);
        sViewsWithIds.put(2131298644, 7);
        sViewsWithIds.put(com.fenranex.mup004.R.id.tv_remark, 8);
        sViewsWithIds.put(com.fenranex.mup004.R.id.tv_spread, 9);
        sViewsWithIds.put(2131297984, 10);
        sViewsWithIds.put(com.fenranex.mup004.R.id.video_img, 11);
        sViewsWithIds.put(com.fenranex.mup004.R.id.video_play, 12);
    }

    public WelfShowItemRlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 is the 12 mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WelfShowItemRlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here is the count of observed local fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (com.branetro.common.widget.CircleImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[1]
            , (com.fenranex.mup004.customview.ratingbar.CustomAnimRatingBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.fenranex.mup004.view.customview.FolderTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            );
        clEndBg.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so the first executeBindings pass runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding defines.
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole rebind and
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
