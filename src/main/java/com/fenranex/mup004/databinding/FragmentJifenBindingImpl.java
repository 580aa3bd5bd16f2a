/*
 * Concrete binding for fragment_jifen. It maps the inflated hierarchy into an array, hands the
 * views to the parent constructor, and keeps a two-bit dirty mask that decides when the bean's
 * product text is pushed to the views. setBean and invalidateAll set bits and call requestRebind.
 * The library later runs executeBindings, which takes and clears the mask under the object's lock
 * and then copies brand name, product name and price into five TextViews. Only the bean variable
 * is handled, and there are no observable fields to watch.
 */
package com.fenranex.mup004.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenranex.mup004.R;

public class FragmentJifenBindingImpl extends FragmentJifenBinding {

  /**
   * The layout has no included layouts, so mapBindings has no includes to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slots 0 to 5 are not listed; as the
   * constructor's casts show, they hold the root con and the five TextViews that receive bean
   * text.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_view, 6);
    sViewsWithIds.put(R.id.get_jifen, 7);
    sViewsWithIds.put(R.id.time_verb, 8);
    sViewsWithIds.put(R.id.time_ac_txt, 9);
    sViewsWithIds.put(R.id.time_switch_btn, 10);
    sViewsWithIds.put(R.id.title_tag, 11);
    sViewsWithIds.put(R.id.line, 12);
    sViewsWithIds.put(R.id.old_price_txt, 13);
    sViewsWithIds.put(R.id.red_point, 14);
    sViewsWithIds.put(R.id.img_verb, 15);
    sViewsWithIds.put(R.id.alpha_view, 16);
    sViewsWithIds.put(R.id.alpha_text, 17);
    sViewsWithIds.put(R.id.rel_img, 18);
    sViewsWithIds.put(R.id.img_verb_small, 19);
    sViewsWithIds.put(R.id.linearlayout, 20);
    sViewsWithIds.put(R.id.old_price_small, 21);
    sViewsWithIds.put(R.id.rel_img_1, 22);
    sViewsWithIds.put(R.id.duihuan_date_layout, 23);
    sViewsWithIds.put(R.id.duihuan_time, 24);
    sViewsWithIds.put(R.id.duihuan_jindu_layout, 25);
    sViewsWithIds.put(R.id.rel, 26);
    sViewsWithIds.put(R.id.progress_line, 27);
    sViewsWithIds.put(R.id.circleImageView1, 28);
    sViewsWithIds.put(R.id.circleImageView2, 29);
    sViewsWithIds.put(R.id.circleImageView3, 30);
    sViewsWithIds.put(R.id.icon_more, 31);
    sViewsWithIds.put(R.id.people_num_verb, 32);
    sViewsWithIds.put(R.id.people_num_verb1, 33);
    sViewsWithIds.put(R.id.people_num_verb2, 34);
    sViewsWithIds.put(R.id.gong, 35);
    sViewsWithIds.put(R.id.nums, 36);
    sViewsWithIds.put(R.id.date_lin, 37);
    sViewsWithIds.put(R.id.end_time, 38);
    sViewsWithIds.put(R.id.huojiang_rel, 39);
    sViewsWithIds.put(R.id.huojiang, 40);
    sViewsWithIds.put(R.id.name_huojiang_rec, 41);
    sViewsWithIds.put(R.id.fuli_rel, 42);
    sViewsWithIds.put(R.id.fuli, 43);
    sViewsWithIds.put(R.id.fuli_rec_refresh, 44);
    sViewsWithIds.put(R.id.fuli_rec, 45);
    sViewsWithIds.put(R.id.bottom_address, 46);
    sViewsWithIds.put(R.id.bottom_address_text, 47);
    sViewsWithIds.put(R.id.bottom_jifen, 48);
    sViewsWithIds.put(R.id.text_jifen, 49);
    sViewsWithIds.put(R.id.duihuan_btn, 50);
    sViewsWithIds.put(R.id.saifuli, 51);
    sViewsWithIds.put(R.id.saifuli_btn, 52);
  }

  /**
   * Walks root once and fills a 53-element array, one slot for each index from 0 to 52 used by the
   * id table and the bound views.
   */
  public FragmentJifenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast picks the slot assigned above, in the parent constructor's parameter order; for
   * example, con takes bindings[0] and titleVerb takes bindings[1]. Passing 0 as the local field
   * count means no observable fields are tracked.
   */
  private FragmentJifenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[16]
        , (android.widget.LinearLayout) bindings[46]
        , (android.widget.TextView) bindings[47]
        , (android.widget.LinearLayout) bindings[48]
        , (com.branetro.common.widget.CircleImageView) bindings[28]
        , (com.branetro.common.widget.CircleImageView) bindings[29]
        , (com.branetro.common.widget.CircleImageView) bindings[30]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[37]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[50]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[38]
        , (android.widget.RelativeLayout) bindings[43]
        , (androidx.recyclerview.widget.RecyclerView) bindings[45]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[44]
        , (android.widget.RelativeLayout) bindings[42]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[35]
        , (android.widget.RelativeLayout) bindings[40]
        , (android.widget.RelativeLayout) bindings[39]
        , (com.branetro.common.widget.CircleImageView) bindings[31]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[19]
        , (android.view.View) bindings[12]
        , (android.widget.LinearLayout) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[41]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.SeekBar) bindings[27]
        , (android.widget.TextView) bindings[14]
        , (android.widget.RelativeLayout) bindings[26]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[51]
        , (android.widget.TextView) bindings[52]
        , (android.widget.ScrollView) bindings[6]
        , (android.widget.TextView) bindings[49]
        , (android.widget.TextView) bindings[9]
        , (android.widget.Switch) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // Resets the tags of the root and the five bound TextViews to null, while the other views keep
    // whatever tag the layout gave them.
    this.con.setTag(null);
    this.desVerb.setTag(null);
    this.desVerbSmall.setTag(null);
    this.oldPrice.setTag(null);
    this.titleVerb.setTag(null);
    this.titleVerbSmall.setTag(null);
    // Attaches this binding to root as a tag, so ViewDataBinding can find the binding again from
    // the view.
    setRootTag(root);
    // Marks everything dirty and schedules the first pass, so the five texts are written even if
    // setBean is never called; with no bean set, they receive null.
    invalidateAll();
  }

  /**
   * Replaces the whole mask with 0x2 instead of OR-ing it in, which drops a pending 0x1.
   * executeBindings treats either bit alike through its 0x3 mask, so the texts are still
   * refreshed.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Returns true while any bit remains set, that is, between a setBean or invalidateAll and the
   * next executeBindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns false for any id other than the bean's, telling the caller that the variable is not
   * part of this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the variable id of bean
    if (2 == variableId) {
      // The cast throws ClassCastException if a value of another type is passed for this id, while
      // null passes through.
      setBean((com.fenranex.mup004.adapter.home.Campaign.DataBeanX.DataBean.CampaignBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the bean before raising bit 0x1, so a pass that sees the bit also sees the new bean.
   * notifyPropertyChanged(2) informs registered property callbacks, and requestRebind schedules
   * executeBindings rather than running it immediately.
   */
  @Override
  public void setBean(@Nullable com.fenranex.mup004.adapter.home.Campaign.DataBeanX.DataBean.CampaignBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  /**
   * The local field count is 0, so no observable field is ever registered and there is no change
   * to react to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and cleared under the lock, so a setBean that arrives during the pass
    // sets a fresh bit and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the bean once into a local, so every text in this pass comes from the same object.
    com.fenranex.mup004.adapter.home.Campaign.DataBeanX.DataBean.CampaignBean bean = mBean;
    java.lang.String beanProductJsonBrandCName = null;
    java.lang.String beanProductJsonPrice = null;
    java.lang.String beanProductJsonProductCName = null;
    com.fenranex.mup004.adapter.home.Campaign.DataBeanX.DataBean.CampaignBean.ProductJsonBean beanProductJson = null;

    // 0x3 covers both the bean bit and the bit set by invalidateAll. For example, after setBean
    // alone dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the values are read.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null bean or a null productJson leaves all three strings null, and null is
                // then written to the views.
                if (bean != null) {
                    // read bean.productJson
                    beanProductJson = bean.getProductJson();
                }


                if (beanProductJson != null) {
                    // read bean.productJson.brandCName
                    beanProductJsonBrandCName = beanProductJson.getBrandCName();
                    // read bean.productJson.price
                    beanProductJsonPrice = beanProductJson.getPrice();
                    // read bean.productJson.productCName
                    beanProductJsonProductCName = beanProductJson.getProductCName();
                }
    }
    // Uses the same mask as above, so the strings read there are always written here. Brand name
    // and product name each go to a full-size and a small TextView, while price goes only to
    // oldPrice.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desVerb, beanProductJsonProductCName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desVerbSmall, beanProductJsonProductCName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPrice, beanProductJsonPrice);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleVerb, beanProductJsonBrandCName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleVerbSmall, beanProductJsonBrandCName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
