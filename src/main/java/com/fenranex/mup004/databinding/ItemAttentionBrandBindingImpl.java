/*
 * Fills the item_attention_brand views from one AttentionBrandBean. No views are looked up by id,
 * so all five slots in the bindings array come from tagged views, with slot 0 the ConstraintLayout
 * root. setBrandBean stores the bean, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings clears the bits under the lock and, if either was
 * set, builds the title and count strings from resources. It also passes the logo URL and follow
 * flag to two adapter functions.
 */
package com.fenranex.mup004.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.attention.AttentionBrandBean;

public class ItemAttentionBrandBindingImpl extends ItemAttentionBrandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view this binding uses is found through its tag, not by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1L has every bit set. The constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemAttentionBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAttentionBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on all five views before the root tag is set and the first rebind is
        // requested.
        this.circleIvHeadPortrait.setTag(null);
        this.ivOperation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConment.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 3 is accepted and cast to AttentionBrandBean. Any other id returns false and
        // changes nothing.
        if (3 == variableId) {
            setBrandBean((AttentionBrandBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrandBean(@Nullable AttentionBrandBean BrandBean) {
        // The field is assigned before the dirty bit, so the rebind started by bit 0x1 reads this
        // bean. notifyPropertyChanged(3) informs property listeners.
        this.mBrandBean = BrandBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset inside one lock, so a setter that runs during the pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenranex.mup004.bean.attention.AttentionBrandBean BrandBean = mBrandBean;
        // These defaults are what gets bound when BrandBean is null: null strings, a count of 0
        // and follow false.
        java.lang.String java7BrandBeanTvTitleAndroidStringAttentionBrand = null;
        java.lang.String BrandBeanEname = null;
        int BrandBeanProCount = 0;
        java.lang.String BrandBeanCname = null;
        boolean BrandBeanFollow = false;
        java.lang.String BrandBeanLogoImageUrl = null;
        java.lang.String java7BrandBeanTvConmentAndroidStringAttentionBrandN = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Only the getter calls are guarded. The two resource strings below are still
                // built with null names and a count of 0 when the bean is null.
                if (BrandBean != null) {
                    // read BrandBean.ename
                    BrandBeanEname = BrandBean.getEname();
                    // read BrandBean.cname
                    BrandBeanCname = BrandBean.getCname();
                    // read BrandBean.proCount
                    BrandBeanProCount = BrandBean.getProCount();
                    // read BrandBean.follow
                    BrandBeanFollow = BrandBean.getFollow();
                    // read BrandBean.logoImageUrl
                    BrandBeanLogoImageUrl = BrandBean.getLogoImageUrl();
                }


                // read @android:string/attention_brand_title, BrandBean.cname,BrandBean.ename
                java7BrandBeanTvTitleAndroidStringAttentionBrand = tvTitle.getResources().getString(R.string.attention_brand_title, BrandBeanCname, BrandBeanEname);
                // read @android:string/attention_brand_num, BrandBean.proCount
                java7BrandBeanTvConmentAndroidStringAttentionBrandN = tvConment.getResources().getString(R.string.attention_brand_num, BrandBeanProCount);
        }
        // The logo URL and follow flag go to bindImage and bindImageStatus in BindingAdaptersKt
        // even when they are null or false. The formatted strings go to the two text views.
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenranex.mup004.util.BindingAdaptersKt.bindImage(this.circleIvHeadPortrait, BrandBeanLogoImageUrl);
            com.fenranex.mup004.util.BindingAdaptersKt.bindImageStatus(this.ivOperation, BrandBeanFollow);
            TextViewBindingAdapter.setText(this.tvConment, java7BrandBeanTvConmentAndroidStringAttentionBrandN);
            TextViewBindingAdapter.setText(this.tvTitle, java7BrandBeanTvTitleAndroidStringAttentionBrand);
        }
    }
    /* flag mapping
        flag 0 (0x1L): BrandBean
        flag 1 (0x2L): null
    flag mapping end*/
}
