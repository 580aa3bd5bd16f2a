/*
 * Binds an AttentionUserBean to a row with a circular avatar, a title text and a second text view.
 * Calling setUserBean, directly or through setVariable with id 15, stores the bean, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes a snapshot of
 * the flags, reads avatar, nickname, follow count and info counts from the bean, and passes them
 * to the BindingAdaptersKt functions and TextViewBindingAdapter.setText. It then keeps the info
 * count as the previous value for the next pass. No observable fields are tracked, so
 * onFieldChange always reports false.
 */
package com.fenranex.mup004.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemKeyboardAttentionFansBindingImpl extends ItemKeyboardAttentionFansBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // old state
    private int mOldUserBeanInfoCounts;
    // End of old state values.

    private long mDirtyFlags = -1L;
    public ItemKeyboardAttentionFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views: the private constructor casts slot 0 to the root
        // ConstraintLayout, 1 to the avatar, 2 to tvTitle and 3 to tvConment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemKeyboardAttentionFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.branetro.common.widget.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Once the views are captured, the tags the library used to find them are cleared, and
        // setRootTag links the root view to this binding.
        this.circleIvHeadPortrait.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConment.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run even if no bean is ever set, so the views
        // receive the null and 0 defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x2, which still passes
                // the 0x3 mask in executeBindings.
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
        // Id 15 is userBean. Any other id returns false so the caller knows the value was not
        // taken.
        if (15 == variableId) {
            setUserBean((com.fenranex.mup004.bean.attention.AttentionUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserBean(@Nullable com.fenranex.mup004.bean.attention.AttentionUserBean UserBean) {
        this.mUserBean = UserBean;
        synchronized(this) {
            // ORed so a pending full refresh (0x2) is kept alongside the bean change.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 15 as setVariable.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setUserBean that arrives while
        // binding sets a fresh bit and causes another pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userBeanAvatar = null;
        java.lang.String userBeanNickName = null;
        java.lang.Object userBeanFollowCount = null;
        com.fenranex.mup004.bean.attention.AttentionUserBean userBean = mUserBean;
        int userBeanInfoCounts = 0;

        // 0x3 covers both a bean change and a full refresh. For example, after invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, avatar, nickname and followCount stay null and infoCounts
                // stays 0, and the views are bound to those defaults.
                if (userBean != null) {
                    // read userBean.avatar
                    userBeanAvatar = userBean.getAvatar();
                    // read userBean.nickName
                    userBeanNickName = userBean.getNickName();
                    // read userBean.followCount
                    userBeanFollowCount = userBean.getFollowCount();
                    // read userBean.infoCounts
                    userBeanInfoCounts = userBean.getInfoCounts();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenranex.mup004.util.BindingAdaptersKt.bindFansImage(this.circleIvHeadPortrait, userBeanAvatar);
            com.fenranex.mup004.util.BindingAdaptersKt.bindFollowCountInt(this.tvConment, userBeanFollowCount);
            // Runs after bindFollowCountInt on the same tvConment, with the previous and the new
            // infoCounts.
            com.fenranex.mup004.util.BindingAdaptersKt.bindFollowInfoCounts(this.tvConment, mOldUserBeanInfoCounts, userBeanInfoCounts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, userBeanNickName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Updated only after the adapters have run, so they still see the earlier value.
            // Passes with counts 5 and then 7 hand them (0,5) and then (5,7).
            mOldUserBeanInfoCounts = userBeanInfoCounts;
        }
    }
    /* flag mapping
        flag 0 (0x1L): userBean
        flag 1 (0x2L): null
    flag mapping end*/
}
