/*
 * Binds a fragment layout to one CampaignBean. The constructor maps the inflated view tree into a
 * 54-slot array, passes those views to the superclass fields and schedules a first bind. setBean
 * stores the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the dirty bits under the lock. If either bit was set, it reads
 * the product's brand name, product name and price through null-guarded getters and writes them
 * into five text views. Every read and write of mDirtyFlags is synchronized on this binding.
 */
package com.fenranex.mup004.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.Campaign;
import com.fenranex.mup004.util.countdownview.MainDownTimerView1;

public class FragmentVerbBindingImpl extends FragmentVerbBinding {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array, using slots 6 to 53. Slots 0 to 5 are
     * not in this table and hold the root and the five text views that get values, all of which
     * the constructor clears tags on.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fuli_rec_refresh, 6);
        sViewsWithIds.put(R.id.scroll, 7);
        sViewsWithIds.put(R.id.coon, 8);
        sViewsWithIds.put(R.id.time_verb, 9);
        sViewsWithIds.put(R.id.time_ac_txt, 10);
        sViewsWithIds.put(R.id.time_switch_btn, 11);
        sViewsWithIds.put(R.id.time_down_rel, 12);
        sViewsWithIds.put(R.id.kaijiang, 13);
        sViewsWithIds.put(R.id.daojishi, 14);
        sViewsWithIds.put(R.id.countDownTextView, 15);
        sViewsWithIds.put(R.id.time_down_txt, 16);
        sViewsWithIds.put(R.id.time_down_switch_btn, 17);
        sViewsWithIds.put(R.id.draw_img_btn, 18);
        sViewsWithIds.put(R.id.title_tag, 19);
        sViewsWithIds.put(2131297525, 20);
        sViewsWithIds.put(R.id.old_price_txt, 21);
        sViewsWithIds.put(R.id.img_verb, 22);
        sViewsWithIds.put(R.id.alpha_view, 23);
        sViewsWithIds.put(R.id.alpha_text, 24);
        sViewsWithIds.put(R.id.rel_img, 25);
        sViewsWithIds.put(R.id.img_verb_small, 26);
        sViewsWithIds.put(R.id.linearlayout, 27);
        sViewsWithIds.put(R.id.imgshow, 28);
        sViewsWithIds.put(R.id.old_price_small, 29);
        sViewsWithIds.put(R.id.rel_img_1, 30);
        sViewsWithIds.put(R.id.circleImageView1, 31);
        sViewsWithIds.put(R.id.circleImageView2, 32);
        sViewsWithIds.put(R.id.circleImageView3, 33);
        sViewsWithIds.put(R.id.icon_more, 34);
        sViewsWithIds.put(R.id.people_num_verb, 35);
        sViewsWithIds.put(R.id.people_num_verb1, 36);
        sViewsWithIds.put(R.id.people_num_verb2, 37);
        sViewsWithIds.put(R.id.print_rel, 38);
        sViewsWithIds.put(R.id.print_img, 39);
        sViewsWithIds.put(R.id.recyclerView_img, 40);
        sViewsWithIds.put(R.id.date_lin, 41);
        sViewsWithIds.put(R.id.end_time, 42);
        sViewsWithIds.put(R.id.huojiang_rel, 43);
        sViewsWithIds.put(R.id.huojiang, 44);
        sViewsWithIds.put(R.id.name_huojiang_rec, 45);
        sViewsWithIds.put(R.id.fuli_rel, 46);
        sViewsWithIds.put(R.id.fuli, 47);
        sViewsWithIds.put(R.id.fuli_rec, 48);
        sViewsWithIds.put(R.id.address_layout, 49);
        sViewsWithIds.put(R.id.bottom_address, 50);
        sViewsWithIds.put(R.id.bottom_saifuli, 51);
        sViewsWithIds.put(R.id.line_rel, 52);
        sViewsWithIds.put(R.id.saifuli, 53);
    }

    public FragmentVerbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 54 must be one more than the highest index in sViewsWithIds (53). Adding
        // a view at index 54 without raising the count would not fit in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentVerbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. Each cast must match the view's type in the
        // layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[49]
            , (android.widget.TextView) bindings[24]
            , (View) bindings[23]
            , (android.widget.TextView) bindings[50]
            , (android.widget.RelativeLayout) bindings[51]
            , (com.branetro.common.widget.CircleImageView) bindings[31]
            , (com.branetro.common.widget.CircleImageView) bindings[32]
            , (com.branetro.common.widget.CircleImageView) bindings[33]
            , (android.widget.RelativeLayout) bindings[0]
            , (ConstraintLayout) bindings[8]
            , (MainDownTimerView1) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[42]
            , (android.widget.RelativeLayout) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[43]
            , (com.branetro.common.widget.CircleImageView) bindings[34]
            , (android.widget.ImageView) bindings[22]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (View) bindings[20]
            , (View) bindings[52]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.RelativeLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[53]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (RelativeLayout) bindings[12]
            , (android.widget.Switch) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Switch) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the views bound by value, then registers this binding as the root's
        // binding. invalidateAll runs last, so every field is assigned before the first rebind is
        // requested.
        this.con.setTag(null);
        this.desVerb.setTag(null);
        this.desVerbSmall.setTag(null);
        this.oldPrice.setTag(null);
        this.titleVerb.setTag(null);
        this.titleVerbSmall.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with 0x2 instead of OR-ing it in, so a pending bean bit is dropped.
        // This costs nothing, because executeBindings treats 0x1 and 0x2 alike.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or invalidateAll call until executeBindings resets the bits
        // to 0.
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
        // Only id 2 is accepted and cast to CampaignBean, so a wrong object type with id 2 throws
        // a ClassCastException. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setBean((Campaign.DataBeanX.DataBean.CampaignBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable Campaign.DataBeanX.DataBean.CampaignBean Bean) {
        // The field is set before the dirty bit, so the rebind that bit 0x1 triggers reads the new
        // bean. notifyPropertyChanged(2) informs property listeners on this binding.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset inside one lock. A setter that runs after this point sets
        // a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenranex.mup004.adapter.home.Campaign.DataBeanX.DataBean.CampaignBean bean = mBean;
        com.fenranex.mup004.adapter.home.Campaign.DataBeanX.DataBean.CampaignBean.ProductJsonBean beanProductJson = null;
        java.lang.String beanProductJsonPrice = null;
        java.lang.String beanProductJsonProductCName = null;
        java.lang.String beanProductJsonBrandCName = null;

        // Mask 0x3 covers both the bean bit and the invalidate bit. For example, after setBean
        // alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the bean is re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the bean or its productJson is null, all three strings stay null and null is
                // passed to every setText below.
                if (bean != null) {
                    // read bean.productJson
                    beanProductJson = bean.getProductJson();
                }


                if (beanProductJson != null) {
                    // read bean.productJson.price
                    beanProductJsonPrice = beanProductJson.getPrice();
                    // read bean.productJson.productCName
                    beanProductJsonProductCName = beanProductJson.getProductCName();
                    // read bean.productJson.brandCName
                    beanProductJsonBrandCName = beanProductJson.getBrandCName();
                }
        }
        // The brand name goes to both title views, the product name to both description views, and
        // the price to oldPrice.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.desVerb, beanProductJsonProductCName);
            TextViewBindingAdapter.setText(this.desVerbSmall, beanProductJsonProductCName);
            TextViewBindingAdapter.setText(this.oldPrice, beanProductJsonPrice);
            TextViewBindingAdapter.setText(this.titleVerb, beanProductJsonBrandCName);
            TextViewBindingAdapter.setText(this.titleVerbSmall, beanProductJsonBrandCName);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that value with 0x2
     * before any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
