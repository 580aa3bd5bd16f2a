/*
 * Connects the select-pic layout to a SelectPicViewModel and a ClickHelp. Setters and LiveData
 * change callbacks record bits in mDirtyFlags and request a rebind, and executeBindings later
 * reads and clears those bits to decide which views to update. The view model's album picture list
 * feeds rvShowPic through bindDispatchRecyclerView, and its arrows flag switches rvAlbumList
 * between VISIBLE and GONE. Both variables are also forwarded to the included title binding.
 * mDirtyFlags is shared state guarded by synchronized(this), and the included title is
 * invalidated, checked for pending work, given the lifecycle owner and executed alongside this
 * binding.
 */
package com.fenranex.mup004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenranex.mup004.R;

public class SelectPicFragmentBindingImpl extends SelectPicFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one included title layout that sits inside the root view at slot 0 and whose
        // binding is stored in slot 3 of the five-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_album_show_create"},
            new int[] {3},
            new int[] {com.fenranex.mup004.R.layout.layout_title_album_show_create});
        // Lists views reached by id rather than by binding tag; space_showalb lands in slot 4 and
        // reaches the base constructor as a plain View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space_showalb, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Fills a five-slot array from the inflated tree using the include and id tables above, then
     * hands that array to the private constructor.
     */
    public SelectPicFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelectPicFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 for the included title, 1 for
        // albumPicList and 2 for the arrows flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.fenranex.mup004.databinding.LayoutTitleAlbumShowCreateBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing these tags removes the binding markers the layout put on the root and the two
        // RecyclerViews once they have been mapped.
        this.mboundView0.setTag(null);
        this.rvAlbumList.setTag(null);
        this.rvShowPic.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so each branch runs on the next pass; plain assignment drops narrower bits
                // because the full refresh covers them anyway.
                mDirtyFlags = 0x20L;
        }
        // The included title keeps its own dirty state, so it has to be invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here, because executeBindings
        // drives it through executeBindingsOn.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell that the variable doesn't belong
        // to this layout.
        boolean variableSet = true;
        // 4: clickHelp, 17: viewModel
        if (4 == variableId) {
            setClickHelp((com.fenranex.mup004.view.impl.home.dispatch.vm.ClickHelp) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.fenranex.mup004.view.impl.home.dispatch.vm.SelectPicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHelp(@Nullable com.fenranex.mup004.view.impl.home.dispatch.vm.ClickHelp ClickHelp) {
        this.mClickHelp = ClickHelp;
        synchronized(this) {
            // Bit 0x8 only passes the 0x28 test, so changing clickHelp alone just re-sends it to
            // the included title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenranex.mup004.view.impl.home.dispatch.vm.SelectPicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the 0x32, 0x34 and 0x30 masks, so a new view model re-reads both
            // LiveData, re-registers their observers and is re-sent to the title.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included title observe its own LiveData on the same
        // lifecycle; LiveData bound here is only observed once an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or to the included binding;
        // a true result means a dirty bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.fenranex.mup004.databinding.LayoutTitleAlbumShowCreateBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAlbumPicList((androidx.lifecycle.LiveData<java.util.List<com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchPicBean>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsArrowsFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.fenranex.mup004.databinding.LayoutTitleAlbumShowCreateBinding IncludeTitle, int fieldId) {
        // Only fieldId 0 marks this layout dirty; any other field id returns false and causes no
        // rebind, and the two LiveData handlers below follow the same rule.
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
    private boolean onChangeViewModelAlbumPicList(androidx.lifecycle.LiveData<java.util.List<com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchPicBean>> ViewModelAlbumPicList, int fieldId) {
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
    private boolean onChangeViewModelIsArrowsFlag(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsArrowsFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so a change that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsArrowsFlagViewVISIBLEViewGONE = 0;
        com.fenranex.mup004.view.impl.home.dispatch.vm.ClickHelp clickHelp = mClickHelp;
        com.fenranex.mup004.view.impl.home.dispatch.vm.SelectPicViewModel viewModel = mViewModel;
        java.util.List<com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchPicBean> viewModelAlbumPicListGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchPicBean>> viewModelAlbumPicList = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsArrowsFlag = null;
        java.lang.Boolean viewModelIsArrowsFlagGetValue = null;

        // 0x32 combines full refresh (0x20), a new view model (0x10) and an albumPicList change
        // (0x2); for example, a list update alone sets 0x2, and 0x2 & 0x32 is non-zero, so the
        // list is re-read.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.albumPicList
                    viewModelAlbumPicList = viewModel.getAlbumPicList();
                }
                // Runs even when the LiveData is null, so an observer left on a previous view
                // model's LiveData is replaced or dropped.
                updateLiveDataRegistration(1, viewModelAlbumPicList);


                if (viewModelAlbumPicList != null) {
                    // read viewModel.albumPicList.getValue()
                    viewModelAlbumPicListGetValue = viewModelAlbumPicList.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isArrowsFlag()
                    viewModelIsArrowsFlag = viewModel.isArrowsFlag();
                }
                updateLiveDataRegistration(2, viewModelIsArrowsFlag);


                // safeUnbox turns a null value, whether from a null model, a null LiveData or an
                // unset value, into false, so the album list stays GONE until the flag is true.
                if (viewModelIsArrowsFlag != null) {
                    // read viewModel.isArrowsFlag().getValue()
                    viewModelIsArrowsFlagGetValue = viewModelIsArrowsFlag.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isArrowsFlag().getValue())
                viewModelIsArrowsFlagViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsArrowsFlagGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x28 is full refresh plus the clickHelp bit.
        if ((dirtyFlags & 0x28L) != 0) {

            this.includeTitle.setClickHelp(clickHelp);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.includeTitle.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.rvAlbumList.setVisibility(viewModelIsArrowsFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // When the model, its LiveData or its value is missing, a null list is passed on;
            // bindDispatchRecyclerView decides what the adapter does with it.
            com.fenranex.mup004.util.BindingAdaptersKt.bindDispatchRecyclerView(this.rvShowPic, viewModelAlbumPicListGetValue);
        }
        // Runs the included title's pending bindings after this layout's own bindings, whichever
        // bits were set.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): viewModel.albumPicList
        flag 2 (0x4L): viewModel.isArrowsFlag()
        flag 3 (0x8L): clickHelp
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
