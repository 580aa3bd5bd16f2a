/*
 * Keeps a filter picture item's views in step with three variables: rivFlag's visibility depends
 * on position and the adapter's index, while the image and name depend on the item bean. Each
 * setter sets its own dirty bit under the lock, reports its id and schedules a rebind.
 * executeBindings snapshots the bits, derives extra branch bits in a local copy, and updates only
 * the views whose inputs changed. The adapter's index is read only during a bind pass, so a change
 * to it shows up only after position or adapter is set again or the binding is invalidated.
 */
package com.fenranex.mup004.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemDispatchOperationFilterPicBindingImpl extends ItemDispatchOperationFilterPicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // runtime flags
    private long mDirtyFlags = -1L;

    public ItemDispatchOperationFilterPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View root) {
        // Four views are mapped. Slot 0 is the root layout itself and becomes squareRelative; slot
        // 1 goes to rivImage, slot 2 to rivFlag and slot 3 to tvName.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDispatchOperationFilterPicBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.rivFlag.setTag(null);
        this.rivImage.setTag(null);
        this.squareRelative.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks, 0xb and 0xc, so invalidation alone refreshes
                // rivFlag, rivImage and tvName.
                mDirtyFlags = 0x8L;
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

    /**
     * Ids 11, 1 and 7 map to position, adapter and item bean; any other id returns false. Because
     * setPosition takes an int, a null value for id 11 throws NullPointerException when the
     * Integer is unboxed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.fenranex.mup004.adapter.home.dispath.DispatchOperationFilterPicAdapter) variable);
        }
        else if (7 == variableId) {
            setItemBean((com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchFilterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Each setter reports the same id that setVariable routes to it.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.fenranex.mup004.adapter.home.dispath.DispatchOperationFilterPicAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItemBean(@Nullable com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchFilterBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int position = mPosition;
        boolean adapterIndexEqualsPosition = false;
        com.fenranex.mup004.adapter.home.dispath.DispatchOperationFilterPicAdapter adapter = mAdapter;
        java.lang.String itemBeanImgName = null;
        com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchFilterBean itemBean = mItemBean;
        int adapterIndex = 0;
        boolean positionEquals0 = false;
        int rivFlagVisibility = 0;
        int itemBeanShowImg = 0;

        // Mask 0xb means position, adapter or full invalidation changed. An item bean change alone
        // (0x4) skips the visibility work and leaves rivFlag as it was.
        if ((dirtyFlags & 0xbL) != 0) {



                // read position == 0
                positionEquals0 = (position) == (0);
            // The branch bits 0x80 and 0x40 are set only in the local copy, never in mDirtyFlags,
            // so they steer this pass alone.
            if((dirtyFlags & 0xbL) != 0) {
                if(positionEquals0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

                if (itemBean != null) {
                    // read itemBean.imgName
                    itemBeanImgName = itemBean.getImgName();
                    // read itemBean.showImg
                    itemBeanShowImg = itemBean.getShowImg();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

                // This block is reached only when position is not 0, so the index is never read
                // for the first item. With a null adapter the index stays 0, which never equals a
                // nonzero position, so rivFlag ends up GONE.
                if (adapter != null) {
                    // read adapter.index
                    adapterIndex = adapter.getIndex();
                }


                // read (adapter.index) == (position)
                adapterIndexEqualsPosition = (adapterIndex) == (position);
            if((dirtyFlags & 0x40L) != 0) {
                if(adapterIndexEqualsPosition) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
                // read position == 0 ? android.view.View.GONE : (adapter.index == position ? android.view.View.VISIBLE : android.view.View.GONE)
            if (positionEquals0) {
                // Worked cases: position 0 gives GONE whatever the index; position 3 with adapter
                // index 3 gives VISIBLE; position 3 with index 1 gives GONE.
                rivFlagVisibility = android.view.View.GONE;
            } else {
                rivFlagVisibility = adapterIndexEqualsPosition ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.rivFlag.setVisibility(rivFlagVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // bindOperationImg receives the raw showImg int, and tvName shows imgName unchanged.
            com.fenranex.mup004.util.BindingAdaptersKt.bindOperationImg(this.rivImage, itemBeanShowImg);
            TextViewBindingAdapter.setText(this.tvName, itemBeanImgName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): adapter
        flag 2 (0x4L): itemBean
        flag 3 (0x8L): null
        flag 4 (0x10L): adapter.index == position is false
        flag 5 (0x20L): adapter.index == position is true
        flag 6 (0x40L): position == 0 is false
        flag 7 (0x80L): position == 0 is true
    flag mapping end*/
}
