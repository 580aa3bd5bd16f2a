/*
 * Binds a selectable picture cell that shows a picture, its number, a selection mark and a divider
 * line, and forwards two taps to a click helper. Each of the five setters sets a dirty bit and
 * requests a rebind; executeBindings clears the bits and refreshes groups of views by mask, and on
 * the first pass it also attaches two click listeners. Each listener carries source id 1 or 2 and
 * calls back into _internalCallbackOnClick. That method reads the current adapter, helper,
 * position and text view at tap time, so later setter calls affect taps without registering the
 * listeners again.
 */
package com.fenranex.mup004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenranex.mup004.R;

public class ItemDispathSelectPicBindingImpl extends ItemDispathSelectPicBinding implements com.fenranex.mup004.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvLine1, tvPicFlag and tvVideoTime have no bindings of their own, so they are found by
        // id and placed in slots 6, 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLine1, 6);
        sViewsWithIds.put(R.id.tvPicFlag, 7);
        sViewsWithIds.put(R.id.tvVideoTime, 8);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemDispathSelectPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: the root relative layout at 0, then tvLine2 at 1, the image at 2,
        // circleTv at 3, tvSelectFlag at 4, tvSelectPic at 5, and the three views found by id at 6
        // to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDispathSelectPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.fenranex.mup004.customview.SquareRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Only the six tagged views have their tags cleared; the three views found by id were
        // never tagged.
        this.circleTv.setTag(null);
        this.rivProductImage.setTag(null);
        this.squareRelative.setTag(null);
        this.tvLine2.setTag(null);
        this.tvSelectFlag.setTag(null);
        this.tvSelectPic.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenranex.mup004.generated.callback.OnClickListener(this, 1);
        // Both listeners are made once and kept; the ids 1 and 2 are what _internalCallbackOnClick
        // switches on.
        mCallback2 = new com.fenranex.mup004.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the constant bit. Every mask in executeBindings (0x28, 0x21 and 0x20)
                // includes it, so a full invalidation refreshes every view and attaches the
                // listeners.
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
        // Ids 11, 8, 1, 7 and 14 are the only ones this layout accepts; any other id returns
        // false.
        boolean variableSet = true;
        // position
        if (11 == variableId) {
            setPosition((int) variable);
        }
        // itemClickHelp
        else if (8 == variableId) {
            setItemClickHelp((com.fenranex.mup004.view.impl.home.dispatch.vm.ClickHelp) variable);
        }
        // adapter
        else if (1 == variableId) {
            setAdapter((com.fenranex.mup004.adapter.home.dispath.DispatchHomeShowPicAdapter) variable);
        }
        // itemBean
        else if (7 == variableId) {
            setItemBean((com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchPicBean) variable);
        }
        // tv
        else if (14 == variableId) {
            setTv((android.widget.TextView) variable);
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
    public void setItemClickHelp(@Nullable com.fenranex.mup004.view.impl.home.dispatch.vm.ClickHelp ItemClickHelp) {
        // No mask in executeBindings includes bit 0x2, 0x4 or 0x10, so changing the helper,
        // adapter or tv triggers a rebind pass that updates no view; these values are only read
        // when a tap happens.
        this.mItemClickHelp = ItemClickHelp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.fenranex.mup004.adapter.home.dispath.DispatchHomeShowPicAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemBean(@Nullable com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchPicBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setTv(@Nullable android.widget.TextView Tv) {
        this.mTv = Tv;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * The layout observes no fields, so this method always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock, so a set made during binding is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        java.lang.String itemBeanPath = null;
        com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchPicBean itemBean = mItemBean;
        boolean itemBeanShow = false;

        int itemBeanNum = 0;

        // 0x28 covers itemBean and the constant bit. A null bean leaves the defaults in place:
        // number 0, path null and show false.
        if ((dirtyFlags & 0x28L) != 0) {

                if (itemBean != null) {
                    // read itemBean.num
                    itemBeanNum = itemBean.getNum();
                    // read itemBean.path
                    itemBeanPath = itemBean.getPath();
                    // read itemBean.show
                    itemBeanShow = itemBean.isShow();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The three views fed by the bean are refreshed together because all of them depend on
            // the same bits.
            com.fenranex.mup004.util.BindingAdaptersKt.bindDispatchSelectPicNum1(this.circleTv, itemBeanNum);
            com.fenranex.mup004.util.BindingAdaptersKt.bindDispatchPic(this.rivProductImage, itemBeanPath);
            com.fenranex.mup004.util.BindingAdaptersKt.bindDispatchSelectPic(this.tvSelectFlag, itemBeanShow);
        }
        // 0x21 covers position and the constant bit. For example, setPosition(3) sets 0x1, and 0x1
        // & 0x21 is non-zero, so the line is refreshed, while 0x1 & 0x28 is zero, so the picture
        // is not reloaded.
        if ((dirtyFlags & 0x21L) != 0) {

            com.fenranex.mup004.util.BindingAdaptersKt.bindDispatchPicLine(this.tvLine2, position);
        }
        // Only a full invalidation sets 0x20 on its own, so the listeners are attached on that
        // pass and stay on the views afterwards.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvSelectFlag.setOnClickListener(mCallback1);
            this.tvSelectPic.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // adapter
                com.fenranex.mup004.adapter.home.dispath.DispatchHomeShowPicAdapter adapter = mAdapter;
                // itemClickHelp
                com.fenranex.mup004.view.impl.home.dispatch.vm.ClickHelp itemClickHelp = mItemClickHelp;
                // position
                int position = mPosition;
                // itemClickHelp != null
                boolean itemClickHelpJavaLangObjectNull = false;



                // Fields are copied to locals first so one call sees a single consistent set of
                // values; with no helper set, the tap is ignored.
                itemClickHelpJavaLangObjectNull = (itemClickHelp) != (null);
                if (itemClickHelpJavaLangObjectNull) {



                    // Passes the tapped view, the current position and the adapter, which may be
                    // null.
                    itemClickHelp.isSelect(callbackArg_0, position, adapter);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // adapter
                com.fenranex.mup004.adapter.home.dispath.DispatchHomeShowPicAdapter adapter = mAdapter;
                // itemClickHelp
                com.fenranex.mup004.view.impl.home.dispatch.vm.ClickHelp itemClickHelp = mItemClickHelp;
                // position
                int position = mPosition;
                // itemClickHelp != null
                boolean itemClickHelpJavaLangObjectNull = false;
                // tv
                android.widget.TextView tv = mTv;



                // Same null check as case 1; only this case also reads mTv, which may still be
                // null when the helper is called.
                itemClickHelpJavaLangObjectNull = (itemClickHelp) != (null);
                if (itemClickHelpJavaLangObjectNull) {




                    // Passes the tapped view, position, adapter and the tv set through setTv.
                    itemClickHelp.selectPic(callbackArg_0, position, adapter, tv);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): itemClickHelp
        flag 2 (0x4L): adapter
        flag 3 (0x8L): itemBean
        flag 4 (0x10L): tv
        flag 5 (0x20L): null
    flag mapping end*/
}
