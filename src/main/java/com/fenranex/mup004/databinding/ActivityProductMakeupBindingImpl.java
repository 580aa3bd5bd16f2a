/*
 * Concrete binding for activity_product_makeup. Its public constructor walks the inflated
 * hierarchy once with mapBindings, puts each id'd view into a 25-slot array at the index set in
 * sViewsWithIds, and hands those slots to the base constructor. A long of dirty flags, guarded by
 * synchronizing on the binding, records whether a rebind is pending: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it. The view model is only stored, and
 * executeBindings never reads it.
 */
package com.fenranex.mup004.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenranex.mup004.R;

public class ActivityProductMakeupBindingImpl extends ActivityProductMakeupBinding {

    /**
     * No included layouts, so mapBindings has nothing to bind recursively.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * fill slots 1 to 24, and the length passed to mapBindings must stay one above the largest
     * slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.surfaceView_mirror_mp, 2);
        sViewsWithIds.put(R.id.slideLineView, 3);
        sViewsWithIds.put(R.id.btn_back_mirror_mp, 4);
        sViewsWithIds.put(R.id.ll_title, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.imgFilter, 7);
        sViewsWithIds.put(R.id.imgComparison, 8);
        sViewsWithIds.put(R.id.tvAnimation, 9);
        sViewsWithIds.put(R.id.tv_people_num1, 10);
        sViewsWithIds.put(R.id.vertical_seek_bar, 11);
        sViewsWithIds.put(R.id.tv_people_num12, 12);
        sViewsWithIds.put(R.id.rvStyle, 13);
        sViewsWithIds.put(R.id.cl_bottom_menu, 14);
        sViewsWithIds.put(R.id.phoneButton, 15);
        sViewsWithIds.put(R.id.llClean, 16);
        sViewsWithIds.put(R.id.imgFlag, 17);
        sViewsWithIds.put(R.id.tvFlag, 18);
        sViewsWithIds.put(R.id.frame, 19);
        sViewsWithIds.put(R.id.llCleanBtn, 20);
        sViewsWithIds.put(R.id.llBeautyBtn, 21);
        sViewsWithIds.put(R.id.tv_bottom_menu, 22);
        sViewsWithIds.put(R.id.tv_mpm_type_item_dom, 23);
        sViewsWithIds.put(R.id.phoneButtonVideo, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityProductMakeupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root at slot 0 plus the 24 ids in sViewsWithIds. A view whose id is absent
        // from the layout leaves its slot null, and the casts below pass that null on unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityProductMakeupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Each cast takes its
        // slot from sViewsWithIds; for example, btnBackMirrorMp comes from slot 4 because
        // R.id.btn_back_mirror_mp was put at 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.branetro.common.widget.RoundImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (com.fenranex.post.util.PhotoButton) bindings[15]
            , (com.fenranex.post.util.PhotoButton) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.example.kotlinstudy.view.slide.SlideLayoutView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.opengl.GLSurfaceView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.fenranex.mup004.customview.VerticalSeekBar) bindings[11]
            );
        // The root sits at slot 0 and must be a FrameLayout, or this cast throws
        // ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's existing tag so that setRootTag below can record this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first requested rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending work. The field starts as all ones, so
                // hasPendingBindings is already true before this line runs.
                mDirtyFlags = 0x2L;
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
        // Only id 17 is recognised; any other id returns false and leaves the model alone. A value
        // of the wrong type throws ClassCastException, while null passes the cast.
        if (17 == variableId) {
            setViewModel((com.fenranex.mup004.view.impl.fitting.ktmakeup.vm.ProductMakeupVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenranex.mup004.view.impl.fitting.ktmakeup.vm.ProductMakeupVm ViewModel) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, so the views
        // are not affected.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
