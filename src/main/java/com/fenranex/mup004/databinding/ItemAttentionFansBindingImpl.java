/*
 * Implements the binding for item_attention_fans. The constructor maps four tagged views from the
 * inflated tree, clears their tags and calls invalidateAll so the first frame gets bound.
 * setUserBean sets dirty flag 0x1 and requests a rebind. executeBindings later takes and clears
 * the flags under the lock, reads avatar, follow state, nickname and UID from the bean, and pushes
 * them to the views. The userBean flag 0x1 and the invalidate flag 0x2 lead to the same full
 * update, because both branches test the mask 0x3.
 */
package com.fenranex.mup004.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenranex.mup004.bean.attention.AttentionUserBean;
import com.fenranex.mup004.util.BindingAdaptersKt;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemAttentionFansBindingImpl extends ItemAttentionFansBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-mapped views, so mapBindings locates all four views by
        // their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemAttentionFansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root LinearLayout, slot 1 the avatar,
        // slot 2 the title and slot 3 the operation icon, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAttentionFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        // The tags were only needed to locate the views during mapping, so they are cleared once
        // the views are held.
        this.circleIvHeadPortrait.setTag(null);
        this.ivOperation.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues the first bind so the views show the bean's default values before any bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending flags with 0x2; nothing is lost, because
                // executeBindings treats 0x1 and 0x2 the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a bind is pending, including the all-ones starting value
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 15, so the caller can tell the variable does not belong
     * to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the variable id of userBean
        if (15 == variableId) {
            // A non-null object that is not an AttentionUserBean throws ClassCastException here;
            // null passes through and clears the bean.
            setUserBean((AttentionUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserBean(@Nullable AttentionUserBean UserBean) {
        this.mUserBean = UserBean;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding has no observable fields (the local field count is 0), so no field change
        // is reported back.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setUserBean that arrives during this pass
        // sets a fresh flag and causes another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userBeanAvatar = null;
        String userBeanNickName = null;
        boolean userBeanIsFollow = false;
        AttentionUserBean userBean = mUserBean;
        // These defaults apply when the bean is null: null avatar and nickname, follow false and
        // UID 0, so the views are reset rather than keeping stale values.
        int userBeanUID = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (userBean != null) {
                    // read userBean.avatar
                    userBeanAvatar = userBean.getAvatar();
                    // read userBean.isFollow
                    userBeanIsFollow = userBean.getIsFollow();
                    // read userBean.nickName
                    userBeanNickName = userBean.getNickName();
                    // read userBean.UID
                    userBeanUID = userBean.getUID();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.bindImage(this.circleIvHeadPortrait, userBeanAvatar);
            // Two adapters act on ivOperation, first with the follow state and then with the UID,
            // in this order.
            BindingAdaptersKt.bindImageStatus(this.ivOperation, userBeanIsFollow);
            BindingAdaptersKt.bindImageShow(this.ivOperation, userBeanUID);
            TextViewBindingAdapter.setText(this.tvTitle, userBeanNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userBean
        flag 1 (0x2L): null
    flag mapping end*/
}
