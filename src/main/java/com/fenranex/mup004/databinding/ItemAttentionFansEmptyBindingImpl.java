/*
 * Implements the binding for item_attention_fans_empty. The constructor maps four views and calls
 * invalidateAll for the first bind. setUserBean1 sets flag 0x1 and requests a rebind.
 * executeBindings then pushes the bean's nickname and follow state to the name and operation
 * views. The brand icon is held for callers but is never written by this binding.
 */
package com.fenranex.mup004.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.attention.AttentionUserBean;
import com.fenranex.mup004.util.BindingAdaptersKt;
import com.branetro.common.widget.RoundImageView;

public class ItemAttentionFansEmptyBindingImpl extends ItemAttentionFansEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the brand icon is located by its resource id, in slot 3; the other views are found
        // by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_brand_icon1, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemAttentionFansEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root LinearLayout, 1 the name, 2 the operation
        // icon and 3 the brand icon taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAttentionFansEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Only the tag-located views have their tags cleared; imgBrandIcon1 was found by id, so
        // its tag is left alone.
        this.ivOperation.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending flags with 0x2, which executeBindings handles the
                // same way as 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a bind is pending, including the all-ones start value before
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 16, so the caller knows the variable was not applied.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id of userBean1
        if (16 == variableId) {
            // A non-null object of another type throws ClassCastException; null clears the bean.
            setUserBean1((AttentionUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserBean1(@Nullable AttentionUserBean UserBean1) {
        this.mUserBean1 = UserBean1;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Property id 16 matches the id that setVariable accepts for userBean1.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setUserBean1 during this pass
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userBean1NickName = null;
        boolean userBean1IsFollow = false;
        // With a null bean the name is set to null and the follow state to false, so the views are
        // reset.
        AttentionUserBean userBean1 = mUserBean1;

        if ((dirtyFlags & 0x3L) != 0) {



                if (userBean1 != null) {
                    // read userBean1.nickName
                    userBean1NickName = userBean1.getNickName();
                    // read userBean1.isFollow
                    userBean1IsFollow = userBean1.getIsFollow();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only these two views are bound; imgBrandIcon1 is not touched here.
            BindingAdaptersKt.bindImageStatus(this.ivOperation, userBean1IsFollow);
            TextViewBindingAdapter.setText(this.tvName, userBean1NickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userBean1
        flag 1 (0x2L): null
    flag mapping end*/
}
