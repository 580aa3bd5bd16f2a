/*
 * Binds one picture cell of a list: it shows the item bean's image source path in the rounded
 * image and marks the selection text according to whether the adapter's index equals this cell's
 * position. Each setter stores its value, sets one dirty bit, notifies the property id and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the views whose inputs changed. The frame, image and text come from the three-slot array
 * that mapBindings fills from the root view.
 */
package com.fenranex.mup004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDispathOperationPicBindingImpl extends ItemDispathOperationPicBinding  {

    /**
     * No included layouts, so mapBindings has nothing to merge from other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No view is looked up by id alone, so all three slots are filled from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemDispathOperationPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of length 3 in which slot 0 is the frame, slot 1 the image
        // and slot 2 the text; the private constructor's casts depend on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDispathOperationPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once mapping is done, so these views no longer carry the markers
        // mapBindings searched for.
        this.rivProductImage.setTag(null);
        this.squareRelative.setTag(null);
        this.tvSelectFlag.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the constant bit so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the constant bit, and both masks in executeBindings include it: 0x8 & 0xb
                // = 0x8 and 0x8 & 0xc = 0x8, so a full invalidation refreshes both views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change not yet pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 11, 1 and 7 are the only ones this layout accepts; any other id leaves the state
        // unchanged and returns false.
        boolean variableSet = true;
        // position
        if (11 == variableId) {
            // The cast unboxes an Integer into the int position.
            setPosition((int) variable);
        }
        // adapter
        else if (1 == variableId) {
            setAdapter((com.fenranex.mup004.adapter.home.dispath.DispatchOperationPicAdapter) variable);
        }
        // itemBean
        else if (7 == variableId) {
            setItemBean((com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchShowPicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // The value is stored before the bit is set, so a pass that sees the bit also reads the
        // new value.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.fenranex.mup004.adapter.home.dispath.DispatchOperationPicAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemBean(@Nullable com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchShowPicBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so there is never anything to mark dirty here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during binding
        // sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.fenranex.mup004.adapter.home.dispath.DispatchOperationPicAdapter adapter = mAdapter;
        java.lang.String itemBeanImgSourcePath = null;
        com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchShowPicBean itemBean = mItemBean;

        boolean androidxDatabindingViewDataBindingSafeUnboxAdapterIndexJavaLangIntegerPositionJavaLangInteger0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxAdapterIndex = 0;

        // 0xb covers position, adapter and the constant bit. If only the adapter changed, 0x2 &
        // 0xb is non-zero, so the match is recomputed, while 0x2 & 0xc is zero, so the image is
        // left alone. With no adapter the index reads as 0, so position 0 counts as a match.
        if ((dirtyFlags & 0xbL) != 0) {



                // read adapter.index
                androidxDatabindingViewDataBindingSafeUnboxAdapterIndex = (adapter != null) ? adapter.getIndex() : 0;


                // read adapter.index == position
                androidxDatabindingViewDataBindingSafeUnboxAdapterIndexJavaLangIntegerPositionJavaLangInteger0 = (androidxDatabindingViewDataBindingSafeUnboxAdapterIndex) == (position);
        }
        // 0xc covers itemBean and the constant bit; a null bean gives a null path.
        if ((dirtyFlags & 0xcL) != 0) {



                // read itemBean.imgSourcePath
                itemBeanImgSourcePath = (itemBean != null) ? itemBean.getImgSourcePath() : null;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The image is updated even when the path is null, so the adapter receives null in
            // that case.
            com.fenranex.mup004.util.BindingAdaptersKt.bindDispatchPic(this.rivProductImage, itemBeanImgSourcePath);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The selection text receives true only when the adapter's index equals this position.
            com.fenranex.mup004.util.BindingAdaptersKt.bindDispatchOperationPic(this.tvSelectFlag, androidxDatabindingViewDataBindingSafeUnboxAdapterIndexJavaLangIntegerPositionJavaLangInteger0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): adapter
        flag 2 (0x4L): itemBean
        flag 3 (0x8L): null
    flag mapping end*/
}
