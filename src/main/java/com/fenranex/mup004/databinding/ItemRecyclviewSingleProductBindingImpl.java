/*
 * Binds one product-style row: an image URL is loaded into the title image through
 * bindMakeupStyleImage, and a LinearLayout is shown only when the row's position equals the
 * adapter's index and hidden when position is -1. Each of the three setters stores its value, sets
 * one dirty bit under the object lock and requests a rebind. executeBindings then takes a snapshot
 * of the bits, clears them and recomputes only the outputs whose inputs changed. Bit 0x8 stands
 * for a full refresh, so invalidateAll makes every output recompute.
 */
package com.fenranex.mup004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRecyclviewSingleProductBindingImpl extends ItemRecyclviewSingleProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id-to-slot table, so mapBindings finds all three slots through the layout's
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * The LinearLayout in slot 2 whose visibility executeBindings sets; it has no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ItemRecyclviewSingleProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root RelativeLayout, 1 the rounded title image and 2 the
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecyclviewSingleProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.imgPicTitle.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rlProductBg.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set every bit; invalidateAll narrows them to 0x8
        // and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks, 0xb and 0xc, so the next pass recomputes visibility
                // and reloads the image.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen.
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
        // setPosition takes an int, so the Integer is unboxed and a null variable for this id
        // throws NullPointerException. Unknown ids return false so the caller knows the variable
        // is not part of this layout.
        if (11 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.fenranex.mup004.view.impl.fitting.ktmakeup.adapter.SingleProductStyleAdapter) variable);
        }
        else if (5 == variableId) {
            setImgUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.fenranex.mup004.view.impl.fitting.ktmakeup.adapter.SingleProductStyleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs after this point sets a fresh bit
            // and causes another pass, instead of its change being lost.
            mDirtyFlags = 0;
        }
        final int position = mPosition;
        final com.fenranex.mup004.view.impl.fitting.ktmakeup.adapter.SingleProductStyleAdapter adapter = mAdapter;
        final java.lang.String imgUrl = mImgUrl;
        int adapterIndexPositionViewVISIBLEViewGONE = 0;
        boolean positionDynamicUtilGtIntPosition1 = false;
        boolean adapterIndexInt1Boolean0 = false;
        int adapterIndex = 0;
        int positionInt0Boolean0 = 0;

        // 0xb is position (0x1) plus adapter (0x2) plus full refresh (0x8); the image URL bit does
        // not affect visibility.
        if ((dirtyFlags & 0xbL) != 0) {
            positionDynamicUtilGtIntPosition1 = (position) == (-1);
            if((dirtyFlags & 0xbL) != 0) {
                // Position -1 marks 0x80 and skips the adapter; any other value marks 0x40 so that
                // the index comparison below runs.
                if(positionDynamicUtilGtIntPosition1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {

                // With a null adapter, adapterIndex stays 0, so a row at position 0 is still
                // shown.
                if (adapter != null) {
                    // read adapter.index
                    adapterIndex = adapter.getIndex();
                }


                // read adapter.index == position
                adapterIndexInt1Boolean0 = (adapterIndex) == (position);
            if((dirtyFlags & 0x40L) != 0) {
                if(adapterIndexInt1Boolean0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read adapter.index == position ? View.VISIBLE : View.GONE
                adapterIndexPositionViewVISIBLEViewGONE = ((adapterIndexInt1Boolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xbL) != 0) {

                // read position == -1 ? View.GONE : adapter.index == position ? View.VISIBLE : View.GONE
                positionInt0Boolean0 = ((positionDynamicUtilGtIntPosition1) ? (android.view.View.GONE) : (adapterIndexPositionViewVISIBLEViewGONE));
        }
        // 0xc is imgUrl (0x4) plus full refresh (0x8); the URL, null included, is passed to
        // bindMakeupStyleImage as it is.
        if ((dirtyFlags & 0xcL) != 0) {

            com.fenranex.mup004.util.BindingAdaptersKt.bindMakeupStyleImage(this.imgPicTitle, imgUrl);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView2.setVisibility(positionInt0Boolean0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): adapter
        flag 2 (0x4L): imgUrl
        flag 3 (0x8L): null
        flag 4 (0x10L): adapter.index == position ? View.VISIBLE : View.GONE
        flag 5 (0x20L): adapter.index == position ? View.VISIBLE : View.GONE
        flag 6 (0x40L): position == -1 ? View.GONE : adapter.index == position ? View.VISIBLE : View.GONE
        flag 7 (0x80L): position == -1 ? View.GONE : adapter.index == position ? View.VISIBLE : View.GONE
    flag mapping end*/
}
