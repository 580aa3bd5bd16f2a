/*
 * Concrete binding that maps the layout's views into an array and keeps a bit set of dirty flags.
 * On each rebind it pushes the view model's user list and refresh flag into the RecyclerView
 * through bindAttentionRecyclerView. Dirty flags are set in three ways: setViewModel sets one,
 * either of two observed LiveData values sets another when it changes, and invalidateAll sets a
 * fourth. executeBindings takes and clears the flags, moves the LiveData observers onto the
 * current view model, reads both values and calls the adapter. All flag access goes through
 * synchronized(this).
 */
package com.fenranex.mup004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenranex.mup004.R;

public class ActivityMyAttentionPersionBindingImpl extends ActivityMyAttentionPersionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The indices here must match the casts in the private constructor, for example the footer
        // at index 5 and the refresh layout at index 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_title, 2);
        sViewsWithIds.put(R.id.llEmpty, 3);
        sViewsWithIds.put(R.id.smart_refresh, 4);
        sViewsWithIds.put(R.id.footer, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyAttentionPersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers indices 0 to 5: the root, the recyclerView and the four views
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyAttentionPersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields: LiveData slots 0 and 1, used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[5]
            , (bindings[2] != null) ? com.fenranex.mup004.databinding.ActivityTitleKotlinDarkBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // setRootTag records this binding on the root view, so that a later bind on that view can
        // find it.
        setRootTag(root);
        // Sets the first dirty state and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Flag 3 (0x8) alone still passes the 0xf mask in
                // executeBindings, so every value is read again.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the variable id for viewModel, the same id passed to notifyPropertyChanged.
        if (17 == variableId) {
            setViewModel((com.fenranex.mup004.view.impl.home.keyboard.vm.AttentionPersonVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenranex.mup004.view.impl.home.keyboard.vm.AttentionPersonVm ViewModel) {
        // The field is written outside the lock. Flag 2 is then set, observers are notified with
        // property id 17, and a rebind is scheduled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. A true return
        // reports that the binding is dirty, and it happens only for fieldId 0, the LiveData's own
        // value changing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFreshFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelProperties((androidx.lifecycle.LiveData<java.util.List<com.fenranex.mup004.bean.attention.AttentionUserBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFreshFlag(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFreshFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
                synchronized(this) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // method runs sets fresh bits and starts a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenranex.mup004.view.impl.home.keyboard.vm.AttentionPersonVm viewModel = mViewModel;
        java.lang.Boolean viewModelIsFreshFlagGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFreshFlag = null;
        java.util.List<com.fenranex.mup004.bean.attention.AttentionUserBean> viewModelPropertiesGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.fenranex.mup004.bean.attention.AttentionUserBean>> viewModelProperties = null;

        // The 0xf mask covers all four flags, so any one dirty bit re-reads both LiveData values.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isFreshFlag
                    viewModelIsFreshFlag = viewModel.isFreshFlag();
                    // read viewModel.properties
                    viewModelProperties = viewModel.getProperties();
                }
                // Passing null here drops the slot's current observer. After a new view model is
                // set, slots 0 and 1 watch its LiveData and no longer the old model's.
                updateLiveDataRegistration(0, viewModelIsFreshFlag);
                updateLiveDataRegistration(1, viewModelProperties);


                if (viewModelIsFreshFlag != null) {
                    // read viewModel.isFreshFlag.getValue()
                    viewModelIsFreshFlagGetValue = viewModelIsFreshFlag.getValue();
                }
                if (viewModelProperties != null) {
                    // read viewModel.properties.getValue()
                    viewModelPropertiesGetValue = viewModelProperties.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // safeUnbox turns a null Boolean into false, so the adapter gets false until
            // isFreshFlag holds a value. The list passed in is null when there is no view model or
            // no value yet.
            com.fenranex.mup004.util.BindingAdaptersKt.bindAttentionRecyclerView(this.recyclerView, viewModelPropertiesGetValue, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFreshFlagGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFreshFlag
        flag 1 (0x2L): viewModel.properties
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
