/*
 * Maps the notification discussion layout into a fifteen-slot array: the root constraint layout
 * sits at slot 0 and the fourteen other views are found by id, then handed to the parent
 * constructor. There are no variables or observable fields, so the dirty flag only ever carries
 * the single constant bit, and executeBindings just clears it.
 */
package com.fenranex.mup004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenranex.mup004.R;

public class ItemNotificationDiscussBindingImpl extends ItemNotificationDiscussBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slots 1 to 14 are filled
        // this way, with some ids written as numbers and some as R.id constants.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296693, 1);
        sViewsWithIds.put(2131298768, 2);
        sViewsWithIds.put(2131298599, 3);
        sViewsWithIds.put(2131298765, 4);
        sViewsWithIds.put(2131297333, 5);
        sViewsWithIds.put(2131298700, 6);
        sViewsWithIds.put(2131297962, 7);
        sViewsWithIds.put(2131297565, 8);
        sViewsWithIds.put(2131298540, 9);
        sViewsWithIds.put(2131298740, 10);
        sViewsWithIds.put(2131297341, 11);
        sViewsWithIds.put(R.id.llReply, 12);
        sViewsWithIds.put(R.id.tvReplyIcon, 13);
        sViewsWithIds.put(R.id.tvReplyContent, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemNotificationDiscussBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 15 slots: the root at 0 and the views found by id at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemNotificationDiscussBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts follows the parent constructor's parameter list, not the slot
        // numbers; for example, llReply comes from slot 12 and tvTitle from slot 2.
        super(bindingComponent, root, 0
            , (com.branetro.common.widget.CircleImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The root is kept in a private field because the parent type has no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is the only tagged view, so it is the only one whose tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this layout uses.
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
        // No observable fields are declared, so this method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to push to the views, the pass only clears the bit, which makes
        // hasPendingBindings return false.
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
