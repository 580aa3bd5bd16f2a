/*
 * Connects the attention-topic fragment's views to an AttentionTopicViewModel and observes its
 * isFreshFlag and properties LiveData. A new view model, a new value in either LiveData, or
 * invalidateAll each set a bit in mDirtyFlags and ask for a rebind. executeBindings takes and
 * clears the bits under the instance lock, re-registers both observers under local ids 0 and 1,
 * and unwraps their current values. It then gives the same topic list and flag to the adapters for
 * recyclerView and rvEmpty. Because the mask covers every bit, a change in either value refreshes
 * both lists.
 */
package com.fenranex.mup004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenranex.mup004.R;

public class FragmentAttentionTopicBindingImpl extends FragmentAttentionTopicBinding {

    /**
     * Null because no layouts are included.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Assigns slots 3 to 6. Slots 0 to 2 (frameLayout3, recyclerView, rvEmpty) have no entry
        // here, and the constructor clears their tags.
        sViewsWithIds.put(R.id.smart_refresh, 3);
        sViewsWithIds.put(R.id.footer, 4);
        sViewsWithIds.put(R.id.llEmpty, 5);
        sViewsWithIds.put(R.id.tvChange, 6);
    }

    public FragmentAttentionTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, one slot for each index 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAttentionTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: isFreshFlag under id 0 and properties under id 1. Slot 0, the
        // root, is handed over as frameLayout3.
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
        // Links the root view to this binding.
        setRootTag(root);
        // Sets a dirty bit so the first pass binds both lists, which are null until a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which is tied to no variable but lies inside 0xf, so it forces a
                // full pass. It overwrites pending bits, which is harmless because a pass handles
                // them all.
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
        // 17 is the viewModel variable id. Other ids return false, and an argument of the wrong
        // type fails the cast.
        if (17 == variableId) {
            setViewModel((com.fenranex.mup004.view.impl.home.attention.vm.AttentionTopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenranex.mup004.view.impl.home.attention.vm.AttentionTopicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) marks a replaced view model, so both LiveData values are fetched from
            // it again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the registration order in executeBindings: 0 for isFreshFlag and 1 for
        // properties. Unknown ids trigger nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFreshFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelProperties((androidx.lifecycle.LiveData<java.util.List<com.fenranex.mup004.bean.attention.AttentionTopicBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFreshFlag(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFreshFlag, int fieldId) {
        // fieldId 0 is a LiveData value change. Returning true schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProperties(androidx.lifecycle.LiveData<java.util.List<com.fenranex.mup004.bean.attention.AttentionTopicBean>> ViewModelProperties, int fieldId) {
        // Sets flag 1 (0x2) for the topic list, handled in the same way as the flag above.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags atomically, so updates made during the pass are picked
            // up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.fenranex.mup004.bean.attention.AttentionTopicBean>> viewModelProperties = null;
        boolean viewModelIsFreshFlagGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFreshFlag = null;
        java.util.List<com.fenranex.mup004.bean.attention.AttentionTopicBean> viewModelPropertiesGetValue = null;
        // One read of mViewModel gives the pass a stable reference.
        com.fenranex.mup004.view.impl.home.attention.vm.AttentionTopicViewModel viewModel = mViewModel;

        // 0xf spans flags 0 to 3. For example, a new properties value sets 0x2, and 0x2 & 0xf !=
        // 0, so the block runs.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isFreshFlag
                    viewModelIsFreshFlag = viewModel.isFreshFlag();
                    // read viewModel.properties
                    viewModelProperties = viewModel.getProperties();
                }
                // Keeps each slot observing the current view model's LiveData and registers null
                // when there is no view model.
                updateLiveDataRegistration(0, viewModelIsFreshFlag);
                updateLiveDataRegistration(1, viewModelProperties);


                // safeUnbox maps a null Boolean to false, so every missing-data case yields false.
                if (viewModelIsFreshFlag != null) {
                    // read viewModel.isFreshFlag.getValue()
                    viewModelIsFreshFlagGetValue = ViewDataBinding.safeUnbox(viewModelIsFreshFlag.getValue());
                }
                // The list stays null without a LiveData, and the adapters get that null.
                if (viewModelProperties != null) {
                    // read viewModel.properties.getValue()
                    viewModelPropertiesGetValue = viewModelProperties.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Both RecyclerViews get the same list and flag, recyclerView before rvEmpty.
            com.fenranex.mup004.util.BindingAdaptersKt.bindRecyclerViewTopic(this.recyclerView, viewModelPropertiesGetValue, viewModelIsFreshFlagGetValue);
            com.fenranex.mup004.util.BindingAdaptersKt.bindRecyclerViewTopicRecommend(this.rvEmpty, viewModelPropertiesGetValue, viewModelIsFreshFlagGetValue);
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
