/*
 * Keeps the list1 row's views in step with its three variables. Each setter stores its value, sets
 * a bit in mDirtyFlags under the object's lock and requests a rebind. executeBindings then
 * snapshots and clears those bits and updates only the views whose inputs changed. The flag image
 * is visible only when position is not -1 and equals the adapter's index. The bean string goes
 * unchanged to bindMakeupImage for the product image. invalidateAll runs from the constructor, so
 * the first pass updates both views.
 */
package com.fenranex.mup004.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenranex.mup004.util.BindingAdaptersKt;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.adapter.MakeupSingleProductStyleAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public class ModuleMakeupRecycleItemProductionStyleList1BindingImpl extends ModuleMakeupRecycleItemProductionStyleList1Binding {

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
     * Bits 0x1 position, 0x2 adapter, 0x4 bean, 0x8 full rebind. The -1 start value is overwritten
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ModuleMakeupRecycleItemProductionStyleList1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views: index 0 is the root, 1 the product image
        // and 2 the flag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModuleMakeupRecycleItemProductionStyleList1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[2]
            , (RoundedImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags the layout used to locate these views once they have been captured.
        this.mboundView0.setTag(null);
        this.rivProductFlag.setTag(null);
        this.rivProductImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and field changes never
        // cause a rebind.
        return false;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // The lock keeps this bit from racing with executeBindings, which reads and clears the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Id 11 is the id that setVariable routes to setPosition.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MakeupSingleProductStyleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable String Bean) {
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-rebind bit, which both the 0xb and 0xc checks in
                // executeBindings include.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            // The cast and unboxing mean id 11 needs a non-null Integer.
            setPosition((Integer) variable);
        }
        else if (1 == variableId) {
            setAdapter((MakeupSingleProductStyleAdapter) variable);
        }
        else if (2 == variableId) {
            setBean((String) variable);
        }
        else {
            // An unknown id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs after this sets
            // fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Position = mPosition;
        int visibility3 = 0;
        MakeupSingleProductStyleAdapter adapter = mAdapter;
        String Bean = mBean;
        boolean isPositionNone = false;
        int adapterVisibility = 0;

        // 0xb is position, adapter or full rebind, the inputs the flag visibility depends on.
        if ((dirtyFlags & 0xbL) != 0) {
            isPositionNone = Position == -1;
            // mark which branch of the flag visibility is evaluated
            if (isPositionNone) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // A null adapter counts as index 0, so without an adapter only position 0 shows the
            // flag. Example: position 3 with getIndex() 3 gives 0 (View.VISIBLE); position 3 with
            // index 5 gives 8 (View.GONE).
            boolean isSelected = ((adapter != null) ? adapter.getIndex() : 0) == Position;
            if (isSelected) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            adapterVisibility = isSelected ? 0 : 8;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Position -1 hides the flag whatever the adapter's index is; adapterVisibility is
            // only used otherwise.
            visibility3 = isPositionNone ? 8 : adapterVisibility;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.rivProductFlag.setVisibility(visibility3);
        }
        // 0xc is bean or full rebind. The image view and the bean string, null included, go to
        // bindMakeupImage as they are.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdaptersKt.bindMakeupImage(this.rivProductImage, Bean);
        }
    }
}
