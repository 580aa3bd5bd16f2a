/*
 * Drives the rows of the style list from position, adapter and a ColorMakeupStyleDataBean. The
 * setters record which input changed as a bit in mDirtyFlags, under the object's lock, and request
 * a rebind. executeBindings consumes those bits and recomputes only the affected views. The flag
 * image is visible when position is not -1 and matches the adapter's index. The product image
 * receives the bean's styleMaskShowImg, or null when no bean is set. invalidateAll in the
 * constructor marks everything for the first pass.
 */
package com.fenranex.mup004.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenranex.mup004.util.BindingAdaptersKt;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.adapter.MakeupProductStyleAdapter;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.ColorMakeupStyleDataBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class ModuleMakeupRecycleItemProductionStyleListBindingImpl extends ModuleMakeupRecycleItemProductionStyleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bits 0x1 position, 0x2 adapter, 0x4 bean, 0x8 full rebind; the constructor's invalidateAll
     * overwrites the -1 start value.
     */
    private long mDirtyFlags = -1L;

    public ModuleMakeupRecycleItemProductionStyleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for three views: root at index 0, product image at 1, flag at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModuleMakeupRecycleItemProductionStyleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[2]
            , (RoundedImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the lookup tags once the views are held in fields.
        this.mboundView0.setTag(null);
        this.rivProductFlag.setTag(null);
        this.rivProductImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so this never reports a change.
        return false;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost while executeBindings is clearing
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        // 11 matches the id that setVariable sends to setPosition.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MakeupProductStyleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable ColorMakeupStyleDataBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including a full rebind, means the views are behind the
            // variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x8 bit is left, and every view update in executeBindings tests for it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            // Needs a non-null Integer because of the cast and unboxing.
            setPosition((Integer) variable);
        }
        else if (1 == variableId) {
            setAdapter((MakeupProductStyleAdapter) variable);
        }
        else if (2 == variableId) {
            setBean((ColorMakeupStyleDataBean) variable);
        }
        else {
            // An unknown id is reported as not set rather than throwing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock; a later setter sets new bits and requests another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Position = mPosition;
        int visibility3 = 0;
        MakeupProductStyleAdapter adapter = mAdapter;
        ColorMakeupStyleDataBean Bean = mBean;
        String beanGetStyleMaskShowImg = null;
        boolean isPositionNone = false;
        int adapterVisibility = 0;

        // Runs when position, adapter or a full rebind is pending, the inputs of the flag's
        // visibility.
        if ((dirtyFlags & 0xbL) != 0) {
            isPositionNone = Position == -1;
            // mark which branch of the flag visibility is evaluated
            if (isPositionNone) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // A null bean leaves the image url null, and that null is still passed on below.
                if (Bean != null) {
                    // read Bean.styleMaskShowImg
                    beanGetStyleMaskShowImg = Bean.getStyleMaskShowImg();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // A null adapter counts as index 0. Example: position 0 with no adapter gives 0
            // (View.VISIBLE); position 2 with getIndex() 4 gives 8 (View.GONE).
            boolean isSelected = ((adapter != null) ? adapter.getIndex() : 0) == Position;
            if (isSelected) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            adapterVisibility = isSelected ? 0 : 8;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Position -1 forces 8 (View.GONE) without consulting the adapter.
            visibility3 = isPositionNone ? 8 : adapterVisibility;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.rivProductFlag.setVisibility(visibility3);
        }
        // Runs when the bean changed or on a full rebind, handing the image view and the mask
        // image string to bindMakeupImage.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdaptersKt.bindMakeupImage(this.rivProductImage, beanGetStyleMaskShowImg);
        }
    }
}
