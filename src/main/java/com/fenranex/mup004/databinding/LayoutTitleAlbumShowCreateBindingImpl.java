/*
 * Binds a title bar layout to a SelectPicViewModel and a ClickHelp handler. Setters and LiveData
 * change notices OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose inputs changed. Four LiveData values from
 * the view model (click flag, arrows flag, aim data list and title name) are observed through
 * registration slots 0 to 3, which onFieldChange maps back to dirty bits. Three click listeners
 * share one dispatcher, _internalCallbackOnClick, which forwards each click to ClickHelp.
 */
package com.fenranex.mup004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenranex.mup004.R;

public class LayoutTitleAlbumShowCreateBindingImpl extends LayoutTitleAlbumShowCreateBinding implements com.fenranex.mup004.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The view with id layout_title_pic is given slot 6 in the bindings array, and the constructor
     * passes slot 6 to the base class as the LinearLayout argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title_pic, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutTitleAlbumShowCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutTitleAlbumShowCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData registration slots that executeBindings fills through
        // updateLiveDataRegistration, slots 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.btnBackPic.setTag(null);
        this.imageArrowTitleShowCreate.setTag(null);
        this.imageNextTitleShowCreate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textTitleShowCreate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.fenranex.mup004.generated.callback.OnClickListener(this, 2);
        // Source ids tie each listener to a case in _internalCallbackOnClick: mCallback4 is 2
        // (onClickChangeTitle), mCallback5 is 3 (onNextPager) and mCallback3 is 1 (onFinishPager).
        mCallback5 = new com.fenranex.mup004.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.fenranex.mup004.generated.callback.OnClickListener(this, 1);
        // The listeners must exist before this call, because the full rebind it schedules attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone selects every block in
                // executeBindings: each update mask includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by LiveData notices that have not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 maps to clickHelp and id 17 to viewModel. Any other id stores nothing and returns
        // false.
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

    public void setClickHelp(@Nullable com.fenranex.mup004.view.impl.home.dispatch.vm.ClickHelp ClickHelp) {
        this.mClickHelp = ClickHelp;
        synchronized(this) {
            // Bit 0x10 is outside mask 0x6f in executeBindings, so a new ClickHelp refreshes no
            // view. Clicks read mClickHelp at the moment they happen.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fenranex.mup004.view.impl.home.dispatch.vm.SelectPicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every LiveData block mask, so swapping the view model re-reads and
            // re-registers all four LiveData sources. For example, 0x20 & 0x61 is non-zero.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Each
        // case casts to the LiveData type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsClickFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsArrowsFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAimData((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeViewModelTitleName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsClickFlag(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsClickFlag, int fieldId) {
        // Only fieldId 0 counts as a change. It sets the bit that the matching executeBindings
        // block tests; for example, 0x1 matches mask 0x61.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsArrowsFlag(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsArrowsFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAimData(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelAimData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleName(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitleName, int fieldId) {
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
        // Takes and clears the pending bits under the lock. Changes that arrive during this pass
        // then set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when viewModel or a LiveData is null: false flags, a null title
        // and list, and a size of 0.
        java.lang.Boolean viewModelIsClickFlagGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsClickFlagGetFlag = null;
        int viewModelIsArrowsFlagGetValueViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable viewModelIsArrowsFlagGetValueImageArrowTitleShowCreateAndroidRDrawableShowCreateArrowDow2ImageArrowTitleShowCreateAndroidRDrawableShowCreateArrowNor2 = null;
        java.lang.String viewModelTitleNameGetValue = null;
        java.util.List<java.lang.String> viewModelAimDataGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelAimDataGetFlag = null;
        com.fenranex.mup004.view.impl.home.dispatch.vm.SelectPicViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsArrowsFlagGetFlag = null;
        java.lang.Boolean viewModelIsArrowsFlagGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleNameGetFlag = null;
        int viewModelAimDataGetValueViewGONEViewVISIBLE = 0;
        int viewModelIsArrowsFlagGetValueViewINVISIBLEViewVISIBLE = 0;

        // Mask 0x6f covers every bit except 0x10, since clickHelp feeds no view.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isClickFlag()
                    viewModelIsClickFlagGetFlag = viewModel.isClickFlag();
                }
                // Registration runs even when the LiveData is null, which replaces or clears
                // whatever observer slot 0 held for a previous view model.
                updateLiveDataRegistration(0, viewModelIsClickFlagGetFlag);


                // A null value from the LiveData becomes false through safeUnbox below.
                if (viewModelIsClickFlagGetFlag != null) {
                    // read viewModel.isClickFlag().getValue()
                    viewModelIsClickFlagGetValue = viewModelIsClickFlagGetFlag.getValue();
                }


                // read safeUnbox(viewModel.isClickFlag().getValue())
                viewModelIsClickFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsClickFlagGetValue);
            }
            // When the arrows flag is true, the back button becomes INVISIBLE, the next image
            // becomes GONE and the arrow shows show_create_arrow_dow2. When it is false, they get
            // VISIBLE, VISIBLE and show_create_arrow_nor2, loaded with the arrow image's context.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isArrowsFlag()
                    viewModelIsArrowsFlagGetFlag = viewModel.isArrowsFlag();
                }
                updateLiveDataRegistration(1, viewModelIsArrowsFlagGetFlag);


                if (viewModelIsArrowsFlagGetFlag != null) {
                    // read viewModel.isArrowsFlag().getValue()
                    viewModelIsArrowsFlagGetValue = viewModelIsArrowsFlagGetFlag.getValue();
                }


                // read safeUnbox(viewModel.isArrowsFlag().getValue())
                viewModelIsArrowsFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsArrowsFlagGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsArrowsFlagGetValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // read safeUnbox(viewModel.isArrowsFlag().getValue()) ? View.INVISIBLE : View.VISIBLE
                viewModelIsArrowsFlagGetValueViewINVISIBLEViewVISIBLE = ((viewModelIsArrowsFlagGetValue)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                // read safeUnbox(viewModel.isArrowsFlag().getValue()) ? View.GONE : View.VISIBLE
                viewModelIsArrowsFlagGetValueViewGONEViewVISIBLE = ((viewModelIsArrowsFlagGetValue)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read safeUnbox(viewModel.isArrowsFlag().getValue()) ? @drawable/show_create_arrow_dow2 : @drawable/show_create_arrow_nor2
                viewModelIsArrowsFlagGetValueImageArrowTitleShowCreateAndroidRDrawableShowCreateArrowDow2ImageArrowTitleShowCreateAndroidRDrawableShowCreateArrowNor2 = ((viewModelIsArrowsFlagGetValue)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageArrowTitleShowCreate.getContext(), R.drawable.show_create_arrow_dow2)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageArrowTitleShowCreate.getContext(), R.drawable.show_create_arrow_nor2));
            }
            // Only the list size is kept, and it is 0 when the view model, LiveData or list is
            // null. For example, a three-item list gives 3.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAimData()
                    viewModelAimDataGetFlag = viewModel.getAimData();
                }
                updateLiveDataRegistration(2, viewModelAimDataGetFlag);


                if (viewModelAimDataGetFlag != null) {
                    // read viewModel.getAimData().getValue()
                    viewModelAimDataGetValue = viewModelAimDataGetFlag.getValue();
                }


                // read viewModel.getAimData().getValue().size()
                viewModelAimDataGetValueViewGONEViewVISIBLE = ((viewModelAimDataGetValue != null) ? (viewModelAimDataGetValue.size()) : (0));
            }
            // A null view model or LiveData leaves the title null, and that null is passed to
            // setText below.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTitleName()
                    viewModelTitleNameGetFlag = viewModel.getTitleName();
                }
                updateLiveDataRegistration(3, viewModelTitleNameGetFlag);


                if (viewModelTitleNameGetFlag != null) {
                    // read viewModel.getTitleName().getValue()
                    viewModelTitleNameGetValue = viewModelTitleNameGetFlag.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on a full rebind because the callback objects are final.
            // mCallback5 is attached separately, together with the click flag.
            this.btnBackPic.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
        // Runs when the arrows flag or the view model changed, or on a full rebind.
        if ((dirtyFlags & 0x62L) != 0) {

            this.btnBackPic.setVisibility(viewModelIsArrowsFlagGetValueViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageArrowTitleShowCreate, viewModelIsArrowsFlagGetValueImageArrowTitleShowCreateAndroidRDrawableShowCreateArrowDow2ImageArrowTitleShowCreateAndroidRDrawableShowCreateArrowNor2);
            this.imageNextTitleShowCreate.setVisibility(viewModelIsArrowsFlagGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Receives the list size computed above, not a visibility constant.
            com.fenranex.mup004.util.BindingAdaptersKt.bindOperationSelectImg(this.imageNextTitleShowCreate, viewModelAimDataGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // setOnClick attaches mCallback5 with the click flag as the clickable state, so a null
            // click flag leaves the next image not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.imageNextTitleShowCreate, mCallback5, viewModelIsClickFlagGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Runs when the title LiveData or the view model changed, or on a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitleShowCreate, viewModelTitleNameGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields to locals first, so a setter running between the null check
        // and the call cannot swap the handler. A null ClickHelp makes the click do nothing, while
        // viewModel is passed even when null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // clickHelp != null
                boolean clickHelpJavaLangObjectNull = false;
                // clickHelp
                com.fenranex.mup004.view.impl.home.dispatch.vm.ClickHelp clickHelp = mClickHelp;
                // viewModel
                com.fenranex.mup004.view.impl.home.dispatch.vm.SelectPicViewModel viewModel = mViewModel;



                clickHelpJavaLangObjectNull = (clickHelp) != (null);
                if (clickHelpJavaLangObjectNull) {


                    // The title text click passes only the view model, not the clicked view.
                    clickHelp.onClickChangeTitle(viewModel);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickHelp != null
                boolean clickHelpJavaLangObjectNull = false;
                // clickHelp
                com.fenranex.mup004.view.impl.home.dispatch.vm.ClickHelp clickHelp = mClickHelp;
                // viewModel
                com.fenranex.mup004.view.impl.home.dispatch.vm.SelectPicViewModel viewModel = mViewModel;



                clickHelpJavaLangObjectNull = (clickHelp) != (null);
                if (clickHelpJavaLangObjectNull) {


                    // The next image click passes both the clicked view and the view model.
                    clickHelp.onNextPager(callbackArg_0, viewModel);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickHelp
                com.fenranex.mup004.view.impl.home.dispatch.vm.ClickHelp clickHelp = mClickHelp;
                // clickHelp != null
                boolean clickHelpJavaLangObjectNull = false;



                clickHelpJavaLangObjectNull = (clickHelp) != (null);
                if (clickHelpJavaLangObjectNull) {


                    // The back button passes only the clicked view; the view model is not read in
                    // this case.
                    clickHelp.onFinishPager(callbackArg_0);
                }
                break;
            }
        }
    }
}
