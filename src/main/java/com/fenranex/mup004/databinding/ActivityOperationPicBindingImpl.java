/*
 * Concrete binding for activity_operation_pic that turns OperationPicVM state into view updates.
 * Four LiveData values of the view model are observed in slots 0 to 3. A change in any of them, a
 * new view model or invalidateAll sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then snapshots the flags and rereads only the LiveData whose group is dirty,
 * re-registering observers as it goes. It pushes the values into the three RecyclerViews through
 * app binding adapters and into the title text.
 */
package com.fenranex.mup004.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenranex.mup004.R;

public class ActivityOperationPicBindingImpl extends ActivityOperationPicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are mapped by id, to slots 5 to 13; slots 1 to 4
        // hold the title and the three RecyclerViews, reached through the tags that the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_showalb, 5);
        sViewsWithIds.put(R.id.btn_back_pic, 6);
        sViewsWithIds.put(R.id.tv_next, 7);
        sViewsWithIds.put(R.id.llBottomPicMenu, 8);
        sViewsWithIds.put(R.id.llFilter, 9);
        sViewsWithIds.put(R.id.llCrop, 10);
        sViewsWithIds.put(R.id.llBottomFilterMenu, 11);
        sViewsWithIds.put(R.id.seekBar, 12);
        sViewsWithIds.put(R.id.ivHindFilterMenu, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOperationPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0, the four tagged views at 1 to 4 and the nine id-mapped views at
        // 5 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOperationPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the four LiveData slots that onFieldChange switches on.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.fenranex.mup004.customview.seekbar.RangeSeekBar) bindings[12]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that located these four views during mapping.
        this.rvBottomFilter.setTag(null);
        this.rvDataShow.setTag(null);
        this.rvImg.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit; every mask in executeBindings includes it, so
                // all three update groups run.
                mDirtyFlags = 0x20L;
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
        // 17 is the variable id this binding accepts for the view model, the same id setViewModel
        // passes to notifyPropertyChanged; any other id returns false so the caller learns it was
        // not applied.
        if (17 == variableId) {
            setViewModel((com.fenranex.mup004.view.impl.home.dispatch.vm.OperationPicVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenranex.mup004.view.impl.home.dispatch.vm.OperationPicVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks a new view model; each mask in executeBindings includes it, so all
            // LiveData are reread and re-registered against the new model.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding's view model property before requesting the rebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 picShowPic, 1
        // filterImage, 2 picIndex, 3 picCount. Returning true marks that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPicShowPic((androidx.lifecycle.LiveData<java.util.List<com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchShowPicBean>>) object, fieldId);
            case 1 :
                return onChangeViewModelFilterImage((androidx.lifecycle.LiveData<java.util.List<com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchFilterBean>>) object, fieldId);
            case 2 :
                return onChangeViewModelPicIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPicCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPicShowPic(androidx.lifecycle.LiveData<java.util.List<com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchShowPicBean>> ViewModelPicShowPic, int fieldId) {
        // Only fieldId 0 counts as a change; 0x1 makes the 0x31 group (rvDataShow and rvImg) run
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterImage(androidx.lifecycle.LiveData<java.util.List<com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchFilterBean>> ViewModelFilterImage, int fieldId) {
        // 0x2 selects the 0x32 group, which refreshes only rvBottomFilter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPicIndex(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPicIndex, int fieldId) {
        // 0x4 falls in the 0x3c group, the title text, which depends on both index and count.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPicCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPicCount, int fieldId) {
        // 0x8 also falls in 0x3c, so a count change alone rebuilds the title and reloads neither
        // list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchShowPicBean> viewModelPicShowPicGetValue = null;
        java.util.List<com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchFilterBean> viewModelFilterImageGetValue = null;
        com.fenranex.mup004.view.impl.home.dispatch.vm.OperationPicVM viewModel = mViewModel;
        java.lang.String viewModelPicIndexTvTitleAndroidStringDispatchFilterTitleViewModelPicIndexGetValueViewModelPicCountGetValue = null;
        java.lang.Integer viewModelPicCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPicIndex = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPicCount = null;
        android.content.res.Resources tvTitleAndroidStringDispatchFilterTitleViewModelPicIndexGetValueViewModelPicCountGetValueTvTitleAndroidStringDispatchFilterTitleResources = null;
        androidx.lifecycle.LiveData<java.util.List<com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchShowPicBean>> viewModelPicShowPic = null;
        java.lang.Integer viewModelPicIndexGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchFilterBean>> viewModelFilterImage = null;

        // 0x3f is the union of all six bits; any set bit means at least one value has to be read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = invalidate 0x20 + view model 0x10 + picShowPic 0x1. Example: with only 0x4
            // set, 0x4 & 0x31 = 0, so the picture list is neither reread nor rebound.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.picShowPic
                        viewModelPicShowPic = viewModel.getPicShowPic();
                    }
                    // Registering even when the model is null drops the observer on any earlier
                    // LiveData in slot 0, so an old model stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelPicShowPic);


                    if (viewModelPicShowPic != null) {
                        // read viewModel.picShowPic.getValue()
                        viewModelPicShowPicGetValue = viewModelPicShowPic.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.filterImage
                        viewModelFilterImage = viewModel.getFilterImage();
                    }
                    updateLiveDataRegistration(1, viewModelFilterImage);


                    if (viewModelFilterImage != null) {
                        // read viewModel.filterImage.getValue()
                        viewModelFilterImageGetValue = viewModelFilterImage.getValue();
                    }
            }
            // Index and count are read together because the title format takes both; either value
            // may be null when the model or its LiveData is absent.
            if ((dirtyFlags & 0x3cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.picIndex
                        viewModelPicIndex = viewModel.getPicIndex();
                        // read viewModel.picCount
                        viewModelPicCount = viewModel.getPicCount();
                    }
                    updateLiveDataRegistration(2, viewModelPicIndex);
                    updateLiveDataRegistration(3, viewModelPicCount);


                    if (viewModelPicIndex != null) {
                        // read viewModel.picIndex.getValue()
                        viewModelPicIndexGetValue = viewModelPicIndex.getValue();
                    }
                    if (viewModelPicCount != null) {
                        // read viewModel.picCount.getValue()
                        viewModelPicCountGetValue = viewModelPicCount.getValue();
                    }

                    // read tvTitle.getResources()
                    tvTitleAndroidStringDispatchFilterTitleViewModelPicIndexGetValueViewModelPicCountGetValueTvTitleAndroidStringDispatchFilterTitleResources = tvTitle.getResources();
                    // read @string/dispatch_filter_title, viewModel.picIndex.getValue(), viewModel.picCount.getValue()
                    viewModelPicIndexTvTitleAndroidStringDispatchFilterTitleViewModelPicIndexGetValueViewModelPicCountGetValue = tvTitleAndroidStringDispatchFilterTitleViewModelPicIndexGetValueViewModelPicCountGetValueTvTitleAndroidStringDispatchFilterTitleResources.getString(R.string.dispatch_filter_title, viewModelPicIndexGetValue, viewModelPicCountGetValue);
            }
        }
        // The adapters run outside the 0x3f block, so they receive the values read above, which
        // stay null if the view model or its LiveData was null.
        if ((dirtyFlags & 0x32L) != 0) {

            com.fenranex.mup004.util.BindingAdaptersKt.bindOperationBottomFilterPic(this.rvBottomFilter, viewModelFilterImageGetValue);
        }
        // Both picture RecyclerViews get the same list value.
        if ((dirtyFlags & 0x31L) != 0) {

            com.fenranex.mup004.util.BindingAdaptersKt.bindRecycleViewOperationPic(this.rvDataShow, viewModelPicShowPicGetValue);
            com.fenranex.mup004.util.BindingAdaptersKt.bindOperationShowPic(this.rvImg, viewModelPicShowPicGetValue);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // Sets the title formatted from the dispatch_filter_title string, with the index and
            // the count as arguments.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelPicIndexTvTitleAndroidStringDispatchFilterTitleViewModelPicIndexGetValueViewModelPicCountGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
