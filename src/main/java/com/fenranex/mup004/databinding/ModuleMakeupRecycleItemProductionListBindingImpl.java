/*
 * Fills a product row from two variables. The bean supplies the image URL, product and brand
 * names, score and collected state, and the adapter's showFlag decides whether the attention text
 * and icon are shown. setAdapter and setBean set dirty bits 0x2 and 0x4 and request a rebind, and
 * 0x8 marks a full rebind. No observable fields are registered, so later changes inside a bean or
 * adapter reach the views only through another setter call or invalidateAll.
 */
package com.fenranex.mup004.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ModuleMakeupRecycleItemProductionListBindingImpl extends ModuleMakeupRecycleItemProductionListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ModuleMakeupRecycleItemProductionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses eight slots, one per view, with no id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModuleMakeupRecycleItemProductionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.imageView7.setTag(null);
        this.ivAttention.setTag(null);
        this.ivAttentionImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rivProductImage.setTag(null);
        this.tvName.setTag(null);
        this.tvProductName.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone selects both update blocks because masks 0xa and 0xc both include it.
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
        // Ids 11, 1 and 2 map to position, adapter and bean. The position value must be a non-null
        // Integer because the cast unboxes it.
        if (11 == variableId) {
            setPosition((int) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.fenranex.mup004.view.impl.fitting.ktmakeup.adapter.MakeupProductAdapter) variable);
        }
        else if (2 == variableId) {
            setBean((com.fenranex.mup004.view.impl.fitting.ktmakeup.database.MakeupVideoProductBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. executeBindings never reads position, so no dirty bit or rebind is
     * needed.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    public void setAdapter(@Nullable com.fenranex.mup004.view.impl.fitting.ktmakeup.adapter.MakeupProductAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 selects the showFlag block, mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setBean(@Nullable com.fenranex.mup004.view.impl.fitting.ktmakeup.database.MakeupVideoProductBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x4 selects the bean block, mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a setter running during this pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so the whole pass uses one adapter and one bean.
        com.fenranex.mup004.view.impl.fitting.ktmakeup.adapter.MakeupProductAdapter adapter = mAdapter;
        java.lang.String beanSocore = null;
        java.lang.String beanImgurl = null;
        com.fenranex.mup004.view.impl.fitting.ktmakeup.database.MakeupVideoProductBean bean = mBean;
        java.lang.String beanProductName = null;
        boolean beanCollected = false;
        java.lang.String beanBrandName = null;
        boolean adapterShowFlag = false;
        int adapterShowFlagViewVISIBLEViewGONE = 0;

        // 0xe is set when the adapter, the bean or a full rebind is pending.
        if ((dirtyFlags & 0xeL) != 0) {


            // A null adapter leaves showFlag false, which gives GONE below.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (adapter != null) {
                        // read adapter.showFlag
                        adapterShowFlag = adapter.getShowFlag();
                    }
                if((dirtyFlags & 0xaL) != 0) {
                    if(adapterShowFlag) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read adapter.showFlag ? View.VISIBLE : View.GONE
                    adapterShowFlagViewVISIBLEViewGONE = ((adapterShowFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With a null bean every string stays null and collected stays false, and these values
            // are still passed to the views and adapters below.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (bean != null) {
                        // read bean.imgurl
                        beanImgurl = bean.getImgurl();
                        // read bean.productName
                        beanProductName = bean.getProductName();
                        // read bean.collected
                        beanCollected = bean.getCollected();
                        // read bean.socore
                        beanSocore = bean.getSocore();
                        // read bean.brandName
                        beanBrandName = bean.getBrandName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The score string feeds both the score image and the score text. tvName gets the
            // product name and tvProductName gets the brand name.
            com.fenranex.mup004.util.BindingAdaptersKt.showScoreImg(this.imageView7, beanSocore);
            com.fenranex.mup004.util.BindingAdaptersKt.isCollected(this.ivAttentionImg, beanCollected);
            com.fenranex.mup004.util.BindingAdaptersKt.bindImage(this.rivProductImage, beanImgurl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, beanBrandName);
            com.fenranex.mup004.util.BindingAdaptersKt.showScoreText(this.tvScore, beanSocore);
        }
        // Both attention views share one visibility: VISIBLE when showFlag is true and GONE when
        // it is false.
        if ((dirtyFlags & 0xaL) != 0) {

            this.ivAttention.setVisibility(adapterShowFlagViewVISIBLEViewGONE);
            this.ivAttentionImg.setVisibility(adapterShowFlagViewVISIBLEViewGONE);
        }
    }
}
