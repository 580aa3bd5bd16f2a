/*
 * Binds a show-picture bean to two image views: executeBindings passes the bean's progress value
 * and saved bitmap to surfaceView1, and its source bitmap to surfaceView2. Only setItemBean marks
 * state dirty, reports a change and schedules a rebind. setPosition and setAdapter just store
 * their values, which the bind pass never reads. The dirty state lives in one long that the
 * setter, invalidateAll, hasPendingBindings and executeBindings share under the object's lock.
 */
package com.fenranex.mup004.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDispathFilterPicBindingImpl extends ItemDispathFilterPicBinding  {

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

    public ItemDispathFilterPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout and becomes squareRelative. Following the base constructor's
        // parameter order, slot 2 becomes surfaceView1 and slot 1 becomes surfaceView2.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDispathFilterPicBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.squareRelative.setTag(null);
        this.surfaceView1.setTag(null);
        this.surfaceView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xc mask, so invalidation alone reruns all three adapter
                // calls.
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
     * A null value for id 11 throws NullPointerException when unboxed for setPosition. Values of
     * the wrong class fail the casts with ClassCastException, and unknown ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.fenranex.mup004.adapter.home.dispath.DispatchOperationPicContentAdapter) variable);
        }
        else if (7 == variableId) {
            setItemBean((com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchShowPicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No dirty bit, notification or rebind here or in setAdapter, and executeBindings reads
     * neither field, so storing them changes no view.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    public void setAdapter(@Nullable com.fenranex.mup004.adapter.home.dispath.DispatchOperationPicContentAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    public void setItemBean(@Nullable com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchShowPicBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to snapshot and clear the
            // flags, so a bean set during a pass is picked up by the next pass.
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
        com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchShowPicBean itemBean = mItemBean;
        int itemBeanProgressBar = 0;
        android.graphics.Bitmap itemBeanSaveBitmap = null;
        android.graphics.Bitmap itemBeanSourceBitmap = null;

        // With a null bean, the progress value stays 0 and both bitmaps stay null, and these
        // defaults are still passed to the adapters.
        if ((dirtyFlags & 0xcL) != 0) {



                if (itemBean != null) {
                    // read itemBean.saveBitmap
                    itemBeanSaveBitmap = itemBean.getSaveBitmap();
                    // read itemBean.sourceBitmap
                    itemBeanSourceBitmap = itemBean.getSourceBitmap();
                    // read itemBean.progressBar
                    itemBeanProgressBar = itemBean.getProgressBar();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // surfaceView1 gets its alpha input before its bitmap, and all three calls run on
            // every pass that passes the mask.
            com.fenranex.mup004.util.BindingAdaptersKt.bindOperationImgAlpha(this.surfaceView1, itemBeanProgressBar);
            com.fenranex.mup004.util.BindingAdaptersKt.bindOperationImgBitmap(this.surfaceView1, itemBeanSaveBitmap);
            com.fenranex.mup004.util.BindingAdaptersKt.bindOperationImg(this.surfaceView2, itemBeanSourceBitmap);
        }
    }
    /* flag mapping
        flag 2 (0x4L): itemBean
        flag 3 (0x8L): null
    flag mapping end*/
}
