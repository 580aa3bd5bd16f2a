/*
 * Binds an attention-user view model to a layout with two recycler views and a refresh footer. The
 * view model's two LiveData values, a refresh flag and a list of attention-user beans, are read in
 * `executeBindings` and passed to `BindingAdaptersKt.bindRecyclerView` for `recyclerView` and
 * `bindRecyclerView1` for `rvEmpty`. `setViewModel`, LiveData changes and `invalidateAll` each set
 * a bit in `mDirtyFlags` and schedule a rebind. `executeBindings` takes and clears those bits
 * under the object's lock before reading any data.
 */
package com.fenranex.mup004.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenranex.mup004.R;

public class FragmentAttentionUserBindingImpl extends FragmentAttentionUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 is the refresh-flag LiveData, 0x2 the list LiveData, 0x4 a new view model and 0x8 a
     * full invalidate. The field starts as -1, with every bit set, until the constructor's
     * `invalidateAll` replaces it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 3 to 6 of the bindings array.
        // Slots 0 to 2 hold the tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298251, 3);
        sViewsWithIds.put(2131297001, 4);
        sViewsWithIds.put(2131297558, 5);
        sViewsWithIds.put(R.id.tvChange, 6);
    }

    public FragmentAttentionUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the length of the bindings array, one slot for each view index 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAttentionUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching slots 0 and 1 used by
        // `updateLiveDataRegistration` and `onFieldChange`.
        super(bindingComponent, root, 2
                , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        this.frameLayout3.setTag(null);
        this.recyclerView.setTag(null);
        this.rvEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 0x8 still lies inside the 0xf mask, so the next
            // pass re-reads everything.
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
        // Only variable id 17 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (17 == variableId) {
            setViewModel((com.fenranex.mup004.view.impl.home.attention.vm.AttentionUserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenranex.mup004.view.impl.home.attention.vm.AttentionUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The 0x4 bit forces the next `executeBindings` to re-register both LiveData objects
            // from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the slot given to `updateLiveDataRegistration`: 0 for the refresh flag
        // and 1 for the list. A false return means the change causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsFreshFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelProperties((androidx.lifecycle.LiveData<java.util.List<com.fenranex.mup004.bean.attention.AttentionUserBean>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsFreshFlag(androidx.lifecycle.LiveData<Boolean> ViewModelIsFreshFlag, int fieldId) {
        // Only `fieldId` 0, a change of the whole LiveData value, marks the binding dirty. Any
        // other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelProperties(androidx.lifecycle.LiveData<java.util.List<com.fenranex.mup004.bean.attention.AttentionUserBean>> ViewModelProperties, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsFreshFlagGet = false;
        com.fenranex.mup004.view.impl.home.attention.vm.AttentionUserViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.fenranex.mup004.bean.attention.AttentionUserBean>> viewModelProperties = null;
        java.util.List<com.fenranex.mup004.bean.attention.AttentionUserBean> viewModelPropertiesGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFreshFlag = null;
        java.lang.Boolean viewModelIsFreshFlagGetValue = null;

        // The 0xf mask covers all four dirty bits. Any single change, for example 0x2 from a new
        // list, re-reads both values and rebinds both recycler views.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFreshFlag
                    viewModelIsFreshFlag = viewModel.isFreshFlag();
                    // read viewModel.properties
                    viewModelProperties = viewModel.getProperties();
                }
                // Registration also runs with null. Clearing or replacing the view model therefore
                // drops the listener on the previous LiveData.
                updateLiveDataRegistration(0, viewModelIsFreshFlag);
                updateLiveDataRegistration(1, viewModelProperties);


                if (viewModelIsFreshFlag != null) {
                    // read viewModel.isFreshFlag.getValue()
                    viewModelIsFreshFlagGetValue = viewModelIsFreshFlag.getValue();
                }
                if (viewModelProperties != null) {
                    // read viewModel.properties.getValue()
                    viewModelPropertiesGet = viewModelProperties.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFreshFlag.getValue())
                viewModelIsFreshFlagGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFreshFlagGetValue);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.fenranex.mup004.util.BindingAdaptersKt.bindRecyclerView(this.recyclerView, viewModelPropertiesGet, viewModelIsFreshFlagGet);
            com.fenranex.mup004.util.BindingAdaptersKt.bindRecyclerView1(this.rvEmpty, viewModelPropertiesGet, viewModelIsFreshFlagGet);
        }
    }

}
