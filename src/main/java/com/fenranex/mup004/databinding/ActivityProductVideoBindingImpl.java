/*
 * Binds the product-video screen's view tree to a ProductVideoVm and keeps its product
 * RecyclerView in step with the view model's makeupProduct LiveData. The constructor maps the
 * inflated views into an indexed array, passes them to the superclass fields, then marks the
 * binding dirty. setViewModel and a change in the observed LiveData each set a bit in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits, re-registers the
 * LiveData observer and passes the current list to bindMakeupProductData. mDirtyFlags is shared by
 * the setters, the change callback and the binding pass, so every access to it is synchronized on
 * the instance.
 */
package com.fenranex.mup004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenranex.mup004.R;

public class ActivityProductVideoBindingImpl extends ActivityProductVideoBinding {

    /**
     * Set to null because this layout declares no included layouts, so mapBindings has none to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 (the root
        // LinearLayout and rvProduct) are not in this table; they are found without an id entry,
        // and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 2);
        sViewsWithIds.put(R.id.imgGoBack, 3);
        sViewsWithIds.put(R.id.llTitle1, 4);
        sViewsWithIds.put(R.id.llTitle2, 5);
        sViewsWithIds.put(R.id.imgTitle, 6);
        sViewsWithIds.put(R.id.jcvideo_video, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, with one slot for each index 0 to 7 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProductVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: the makeupProduct LiveData registered under id
        // 0 in executeBindings. The casts follow the superclass parameter order, and each index
        // matches sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (cn.wsx.sxvideolib.player.VideoPlayer) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to locate the two views that have no id entry, now that
        // mapping is done.
        this.mboundView0.setTag(null);
        this.rvProduct.setTag(null);
        setRootTag(root);
        // Sets a dirty bit so the first executeBindings pass runs and binds the initial list,
        // which is null if no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which is mapped to no variable. It lies inside the 0x7 mask, so
                // it forces a full pass. It replaces rather than ORs pending bits, which loses
                // nothing because one pass covers every bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings to check, pending means only that some dirty bit is still set.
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
        // 17 is the variable id for viewModel, the same id passed to notifyPropertyChanged. Any
        // other id returns false to tell the caller this layout has no such variable. An argument
        // that is not a ProductVideoVm fails the cast.
        if (17 == variableId) {
            setViewModel((com.fenranex.mup004.view.impl.fitting.ktmakeup.vm.ProductVideoVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenranex.mup004.view.impl.fitting.ktmakeup.vm.ProductVideoVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) marks the view model itself as replaced, so the next pass reads
            // makeupProduct from the new instance.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners first, then schedules executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot under which executeBindings registers makeupProduct. Unknown ids
        // return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMakeupProduct((androidx.lifecycle.LiveData<java.util.List<com.fenranex.mup004.view.impl.fitting.ktmakeup.database.MakeupVideoProductBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMakeupProduct(androidx.lifecycle.LiveData<java.util.List<com.fenranex.mup004.view.impl.fitting.ktmakeup.database.MakeupVideoProductBean>> ViewModelMakeupProduct, int fieldId) {
        // fieldId 0 means the LiveData's value changed. Setting flag 0 and returning true lets the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and resets them in one locked step, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.fenranex.mup004.view.impl.fitting.ktmakeup.database.MakeupVideoProductBean> viewModelMakeupProductGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.fenranex.mup004.view.impl.fitting.ktmakeup.database.MakeupVideoProductBean>> viewModelMakeupProduct = null;
        // Reads mViewModel once, so the whole pass works on a single reference even if
        // setViewModel runs concurrently.
        com.fenranex.mup004.view.impl.fitting.ktmakeup.vm.ProductVideoVm viewModel = mViewModel;

        // 0x7 covers flags 0 to 2. For example, setViewModel sets 0x2, and 0x2 & 0x7 != 0, so the
        // block runs for a new view model, a LiveData change or invalidateAll alike.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.makeupProduct
                    viewModelMakeupProduct = viewModel.getMakeupProduct();
                }
                // Moves observation to the current LiveData under id 0. With no view model this
                // registers null, which stops observing the old LiveData.
                updateLiveDataRegistration(0, viewModelMakeupProduct);


                // When there is no view model or no LiveData, the list stays null and null is what
                // bindMakeupProductData receives.
                if (viewModelMakeupProduct != null) {
                    // read viewModel.makeupProduct.getValue()
                    viewModelMakeupProductGetValue = viewModelMakeupProduct.getValue();
                }
        }
        // Uses the same mask as the read block, so the adapter is called on exactly the passes
        // that read a fresh value.
        if ((dirtyFlags & 0x7L) != 0) {

            com.fenranex.mup004.util.BindingAdaptersKt.bindMakeupProductData(this.rvProduct, viewModelMakeupProductGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.makeupProduct
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
