/*
 * Concrete binding for item_huifu_verb. Its constructor maps the inflated tree into an array by
 * view id, passes the entries to the superclass fields, records itself on the root and marks
 * itself dirty. No variable is stored and no observable field is tracked, so setVariable,
 * onFieldChange and executeBindings touch no views. The only state is mDirtyFlags, read and
 * written while synchronized on this: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.fenranex.mup004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenranex.mup004.R;

public class ItemHuifuVerbBindingImpl extends ItemHuifuVerbBinding {

    /**
     * Stays null because no included layouts are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array. Slot 0 is not listed here; the
        // constructor reads it as clEndBg, the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.rb_star, 2);
        sViewsWithIds.put(R.id.tv_remark_rank, 3);
        sViewsWithIds.put(R.id.circle_image_user, 4);
        sViewsWithIds.put(R.id.item_probation_image, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.tv_name_creator, 7);
        sViewsWithIds.put(R.id.img_like, 8);
        sViewsWithIds.put(R.id.tv_like_num, 9);
        sViewsWithIds.put(R.id.tv_fuli_reply, 10);
        sViewsWithIds.put(R.id.tv_user_fuli_name, 11);
        sViewsWithIds.put(R.id.tv_remark, 12);
        sViewsWithIds.put(R.id.tv_spread, 13);
        sViewsWithIds.put(R.id.rel, 14);
    }

    public ItemHuifuVerbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, one more than the highest index above (14), so slots 0 to 14
        // exist. mapBindings walks root and stores each view at its mapped slot; the view with id
        // rb_star lands in bindings[2] and becomes rbStar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemHuifuVerbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. The rest follow the superclass parameter order, not slot
        // order: bindings[4] comes first as circleImageUser, bindings[0] second as clEndBg.
        super(bindingComponent, root, 0
            , (com.branetro.common.widget.CircleImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[1]
            , (com.fenranex.mup004.customview.ratingbar.CustomAnimRatingBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.branetro.common.widget.AtTextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // clEndBg is the root; its tag is cleared before setRootTag stores this binding on root,
        // so DataBindingUtil can return it for that view later.
        this.clEndBg.setTag(null);
        setRootTag(root);
        // Leaves the binding pending until executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with one bit; any non-zero value means a
                // rebind is pending.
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
        // Nothing is stored; true comes back for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; hasPendingBindings then returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
