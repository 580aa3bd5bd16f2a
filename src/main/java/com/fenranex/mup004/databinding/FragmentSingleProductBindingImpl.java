/*
 * Concrete binding for fragment_single_product that shows or hides imgFlag and an inner
 * LinearLayout, depending on whether the bound position is the adapter's current index. Setters
 * store a variable, OR a bit into mDirtyFlags under the lock, and call requestRebind.
 * executeBindings later takes and clears that word, then recomputes visibility when the position,
 * adapter or full-invalidate bit is set. The bean is stored but takes no part in any view update.
 */
package com.fenranex.mup004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenranex.mup004.R;

public class FragmentSingleProductBindingImpl extends FragmentSingleProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the four views reached by id are listed; slots 0 to 2 (the root RelativeLayout, an
        // inner LinearLayout and imgFlag) are not, and the constructor clears their tags once it
        // has captured them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgPicTitle, 3);
        sViewsWithIds.put(R.id.llBrandName, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvProductName, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentSingleProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, match the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSingleProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // These three views came from untracked slots; clearing their tags removes the markers
        // mapBindings used to find them.
        this.imgFlag.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlProductBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-invalidate bit and belongs to the 0xb mask, so a new binding
            // computes visibility even before any setter runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: position, 1: adapter, 2: bean
        if (11 == variableId) {
            // The cast unboxes an Integer, so passing null for position throws
            // NullPointerException.
            setPosition((int) variable);
        } else if (1 == variableId) {
            setAdapter((com.fenranex.mup004.view.impl.fitting.ktmakeup.adapter.SingleProductPageAdapter) variable);
        } else if (2 == variableId) {
            setBean((com.fenranex.mup004.bean.fitting.MobuleMakeupProductBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAdapter(@Nullable com.fenranex.mup004.view.impl.fitting.ktmakeup.adapter.SingleProductPageAdapter Adapter) {
        // Bit 0x2 marks the adapter as changed, because flag visibility depends on
        // adapter.getIndex().
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.fenranex.mup004.bean.fitting.MobuleMakeupProductBean Bean) {
        // Only stores the bean: no dirty bit, no property notification and no rebind, so changing
        // the bean alone leaves the views as they were.
        this.mBean = Bean;
    }
    @Override
    public void setPosition(int Position) {
        // Bit 0x1 marks the position as changed, and the 0xb mask in executeBindings picks it up.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.fenranex.mup004.view.impl.fitting.ktmakeup.adapter.SingleProductPageAdapter adapter = mAdapter;

        boolean positionIsNone = false;
        boolean positionIsCurrent = false;
        int adapterIndex = 0;
        int currentVisibility = 0;
        int flagVisibility = 0;

        // 0xb combines position 0x1, adapter 0x2 and invalidate-all 0x8; the bits 0x10 to 0x80 set
        // below stay in the local copy and never reach mDirtyFlags.
        if ((dirtyFlags & 0xbL) != 0) {
                // read position == -1
                positionIsNone = (position) == (-1);
            if ((dirtyFlags & 0xbL) != 0) {
                if(positionIsNone) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

            // adapter.getIndex() is read only when position is not -1; with a null adapter the
            // index stays 0, so position 0 then counts as current.
            if((dirtyFlags & 0x40L) != 0) {
                if(adapter != null) {
                    // read adapter.getIndex()
                    adapterIndex = adapter.getIndex();
                }


                // read adapter.getIndex() == position
                positionIsCurrent = (adapterIndex) == (position);
            if((dirtyFlags & 0x40L) != 0) {
                if(positionIsCurrent) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read adapter.getIndex() == position ? View.VISIBLE : View.GONE
                currentVisibility = (positionIsCurrent) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // read position == -1 ? View.GONE : adapter.getIndex() == position ? View.VISIBLE : View.GONE
            flagVisibility = ((positionIsNone) ? (android.view.View.GONE) : (currentVisibility));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // imgFlag and the inner LinearLayout always receive the same visibility value.
            this.imgFlag.setVisibility(flagVisibility);
            this.mboundView1.setVisibility(flagVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
