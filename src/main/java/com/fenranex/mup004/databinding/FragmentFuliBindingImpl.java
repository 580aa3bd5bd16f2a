/*
 * Binds a welfare `DataBean` to the `fragment_fuli` layout. Of all its views, only the `nums` text
 * view gets a value: the bean's `head.myPoint` rendered as a string. `setNewBaseDataInfo` and
 * `invalidateAll` set bits in `mDirtyFlags` and schedule a rebind. `executeBindings` takes and
 * clears those bits under the object's lock, then walks the bean to its head to produce the text.
 * No observable fields are registered, so later changes inside the bean are not picked up until
 * the setter is called again.
 */
package com.fenranex.mup004.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenranex.mup004.R;

public class FragmentFuliBindingImpl extends FragmentFuliBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a new `DataBean` and 0x4 a full invalidate. The field starts as -1, with every
     * bit set, until the constructor's `invalidateAll` runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Id-only views take slots 2 to 25. Slots 0 and 1 are the tagged views `rlTopLayout` and
        // `nums`.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sw_fulishe, 2);
        sViewsWithIds.put(2131298251, 3);
        sViewsWithIds.put(R.id.nestScroll, 4);
        sViewsWithIds.put(R.id.bg_img, 5);
        sViewsWithIds.put(R.id.title_old, 6);
        sViewsWithIds.put(R.id.title_fuli, 7);
        sViewsWithIds.put(R.id.mycanjia_fulishe, 8);
        sViewsWithIds.put(R.id.currentjifen_fulishe, 9);
        sViewsWithIds.put(R.id.sign_day, 10);
        sViewsWithIds.put(R.id.sign_day_tt, 11);
        sViewsWithIds.put(R.id.sign_day_point, 12);
        sViewsWithIds.put(R.id.btn_mycanyu, 13);
        sViewsWithIds.put(R.id.score_go, 14);
        sViewsWithIds.put(R.id.score_go_point, 15);
        sViewsWithIds.put(R.id.book_hand, 16);
        sViewsWithIds.put(R.id.tv_title_action, 17);
        sViewsWithIds.put(R.id.rv_huodong_fulishe, 18);
        sViewsWithIds.put(R.id.tv_title_notice, 19);
        sViewsWithIds.put(R.id.img_back_tight, 20);
        sViewsWithIds.put(R.id.notice, 21);
        sViewsWithIds.put(R.id.tv_title_show, 22);
        sViewsWithIds.put(R.id.rv_shai_fulishe, 23);
        sViewsWithIds.put(R.id.top, 24);
        sViewsWithIds.put(R.id.titleView, 25);
    }

    public FragmentFuliBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 is the length of the bindings array, one slot for each view index 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentFuliBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count matches `onFieldChange` always returning false.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (android.widget.TextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[25]
                , (android.widget.FrameLayout) bindings[24]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[22]
        );
        // Clears the binding tags on the two tagged views after they have been mapped.
        this.nums.setTag(null);
        this.rlTopLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 falls inside the 0x5 mask, so the next pass rebuilds
            // the `nums` text.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 9 goes to the `DataBean` setter and id 10 to the `Welf` setter. Any other id returns
        // false.
        if (9 == variableId) {
            setNewBaseDataInfo((com.fenranex.mup004.bean.welfare.DataBean) variable);
        } else if (10 == variableId) {
            setNewWelfInfo((com.fenranex.mup004.view.impl.welfare.Welf) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNewBaseDataInfo(@Nullable com.fenranex.mup004.bean.welfare.DataBean NewBaseDataInfo) {
        this.mNewBaseDataInfo = NewBaseDataInfo;
        synchronized (this) {
            // Sets the 0x1 bit, which is within the 0x5 mask checked by `executeBindings`.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setNewWelfInfo(@Nullable com.fenranex.mup004.view.impl.welfare.Welf NewWelfInfo) {
        this.mNewWelfInfo = NewWelfInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing outside the setters or `invalidateAll` can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under the lock. A setter call during this pass
            // therefore schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newBaseDataInfoHeadMyPointJavaLangString = null;
        int newBaseDataInfoHeadMyPoint = 0;
        com.fenranex.mup004.bean.welfare.DataBean newBaseDataInfo = mNewBaseDataInfo;
        com.fenranex.mup004.bean.welfare.Head newBaseDataInfoHead = null;

        // The 0x5 mask covers both the new-bean bit and the invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null bean leaves the head null, and a null head leaves `myPoint` at 0.
                if (newBaseDataInfo != null) {
                    // read newBaseDataInfo.head
                    newBaseDataInfoHead = newBaseDataInfo.getHead();
                }


                if (newBaseDataInfoHead != null) {
                    // read newBaseDataInfo.head.myPoint
                    newBaseDataInfoHeadMyPoint = newBaseDataInfoHead.getMyPoint();
                }

                // read String.valueOf(newBaseDataInfo.head.myPoint)
                newBaseDataInfoHeadMyPointJavaLangString = java.lang.String.valueOf(newBaseDataInfoHeadMyPoint);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // `nums` is the only view this binding writes to.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nums, newBaseDataInfoHeadMyPointJavaLangString);
        }
    }
}
