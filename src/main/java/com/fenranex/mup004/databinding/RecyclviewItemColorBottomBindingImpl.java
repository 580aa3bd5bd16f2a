/*
 * Implements the colour-bottom item binding. Setters for position, adapter and bean store the
 * value, set a dirty bit and request a rebind. executeBindings then passes the bean name, the
 * adapter's index and the position to BindingAdaptersKt.setSelectedState for the item's text view.
 * All inputs share one mask, so any change re-runs that single call.
 */
package com.fenranex.mup004.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fenranex.mup004.bean.fitting.MakeupClassBean;
import com.fenranex.mup004.util.BindingAdaptersKt;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.adapter.ColorMakeupBottomAdapter;

public class RecyclviewItemColorBottomBindingImpl extends RecyclviewItemColorBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    // bits 0-2 track position, adapter and bean
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RecyclviewItemColorBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root LinearLayout and index 1 is the type text
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclviewItemColorBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMpmTypeItem.setTag(null);
        setRootTag(root);
        // Queues the first full binding, so the text view is bound before any variable arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit, and it lies inside the 0xf mask, so the next pass runs
            // the whole binding.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is position, 1 is adapter and 2 is bean; any other id returns false. A null value
        // for position fails on unboxing.
        if (11 == variableId) {
            setPosition((Integer) variable);
        } else if (1 == variableId) {
            setAdapter((ColorMakeupBottomAdapter) variable);
        } else if (2 == variableId) {
            setBean((MakeupClassBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        // Locks the same monitor that executeBindings uses to take and clear the bits, so a mark
        // cannot fall between its read and its reset.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable ColorMakeupBottomAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable MakeupClassBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change is never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is cleared at once, so a set that happens during this pass is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Position = this.mPosition;
        ColorMakeupBottomAdapter Adapter = this.mAdapter;
        MakeupClassBean Bean = this.mBean;

        int adapterGetIndex = 0;
        String beanName = null;

        // Mask 0xf covers position, adapter, bean and a full refresh, so any change reads both the
        // index and the name again. A null adapter leaves the index at 0, and a null bean leaves
        // the name null.
        if ((dirtyFlags & 0xfL) != 0) {


            if (Adapter != null) {
                // read Adapter.index
                adapterGetIndex = Adapter.getIndex();
            }


            if (Bean != null) {
                // read Bean.name
                beanName = Bean.getName();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Position is passed even when only the bean changed, because the one call always
            // needs all three values.
            BindingAdaptersKt.setSelectedState(this.tvMpmTypeItem, beanName, adapterGetIndex, Position);
        }
    }
}
