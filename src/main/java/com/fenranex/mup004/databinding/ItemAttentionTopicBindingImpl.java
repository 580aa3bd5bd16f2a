/*
 * Binds one topic item view to an attention topic bean. setTopicBean stores the bean, marks a
 * dirty bit and schedules a rebind. Later, executeBindings reads the bean's tag, counts, follow
 * state and image in one pass and pushes them into the five child views. A single long,
 * mDirtyFlags, is the state shared by the setter, invalidateAll, hasPendingBindings and
 * executeBindings, and each of them touches it under the object's lock. Later changes inside the
 * bean are not observed (onFieldChange returns false), so a changed bean must be set again, or the
 * binding invalidated, to refresh the views.
 */
package com.fenranex.mup004.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenranex.mup004.R;

public class ItemAttentionTopicBindingImpl extends ItemAttentionTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // runtime flags
    private long mDirtyFlags = -1L;

    public ItemAttentionTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects 6 views into an array indexed by
        // binding slot; the private constructor then casts slots 0 to 5 to their view types.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAttentionTopicBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate each view.
        this.circleIvHeadPortrait.setTag(null);
        this.ivOperation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConment.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links this binding to its root view; invalidateAll then marks the binding
        // dirty so the first pass fills every view even before any bean is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any earlier bits, but 0x2 lies inside the 0x3
                // mask that gates both steps of executeBindings, so it alone forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending, including the initial -1 before the constructor's
        // invalidateAll runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 13 is accepted; any other id returns false so the caller can tell the value
     * was not taken. A value of the wrong class fails the cast with ClassCastException before
     * anything is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setTopicBean((com.fenranex.mup004.bean.attention.AttentionTopicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopicBean(@Nullable com.fenranex.mup004.bean.attention.AttentionTopicBean TopicBean) {
        this.mTopicBean = TopicBean;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to snapshot and clear the
            // flags, so a bean set during a bind pass keeps its bit for the next pass instead of
            // losing it.
            mDirtyFlags |= 0x1L;
        }
        // Reports the same id that setVariable accepts; requestRebind only schedules
        // executeBindings, so the views change later, not when this method returns.
        notifyPropertyChanged(13);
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
            // Snapshot and reset happen together under the lock, so a setter racing with this pass
            // sets a fresh bit that survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String topicBeanTag = null;
        com.fenranex.mup004.bean.attention.AttentionTopicBean topicBean = mTopicBean;
        boolean topicBeanIsFollow = false;
        int topicBeanFollowCount = 0;
        int topicBeanInfoCount = 0;
        android.content.res.Resources tvTitleResources = null;
        java.lang.String tvTitleTopicBeanTagTvTitleResourcesGetStringAttentionTopicTitleTopicBeanTag = null;
        java.lang.String topicBeanImg = null;
        android.content.res.Resources tvTimeResources = null;
        java.lang.String tvTimeTopicBeanFollowCountTvTimeResourcesGetStringAttentionTopicPeopleNumTopicBeanFollowCount = null;
        android.content.res.Resources tvConmentResources = null;
        java.lang.String tvConmentTopicBeanInfoCountTvConmentResourcesGetStringAttentionTopicNumTopicBeanInfoCount = null;

        // Mask 0x3 covers a new bean and invalidateAll. With a null bean every value keeps its
        // default: the strings are still formatted, for example the people-count text from 0 and
        // the title from a null tag, and the image adapter receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (topicBean != null) {
                    // read topicBean.tag
                    topicBeanTag = topicBean.getTag();
                    // read topicBean.followCount
                    topicBeanFollowCount = topicBean.getFollowCount();
                    // read topicBean.isFollow
                    topicBeanIsFollow = topicBean.getIsFollow();
                    // read topicBean.infoCount
                    topicBeanInfoCount = topicBean.getInfoCount();
                    // read topicBean.img
                    topicBeanImg = topicBean.getImg();
                }


                // read tvTitle.getResources()
                tvTitleResources = tvTitle.getResources();
                // read tvTitle.getResources().getString(R.string.attention_topic_title, topicBean.tag)
                tvTitleTopicBeanTagTvTitleResourcesGetStringAttentionTopicTitleTopicBeanTag = tvTitleResources.getString(R.string.attention_topic_title, topicBeanTag);
                // read tvTime.getResources()
                tvTimeResources = tvTime.getResources();
                // read tvTime.getResources().getString(R.string.attention_topic_people_num, topicBean.followCount)
                tvTimeTopicBeanFollowCountTvTimeResourcesGetStringAttentionTopicPeopleNumTopicBeanFollowCount = tvTimeResources.getString(R.string.attention_topic_people_num, topicBeanFollowCount);
                // read tvConment.getResources()
                tvConmentResources = tvConment.getResources();
                // read tvConment.getResources().getString(R.string.attention_topic_num, topicBean.infoCount)
                tvConmentTopicBeanInfoCountTvConmentResourcesGetStringAttentionTopicNumTopicBeanInfoCount = tvConmentResources.getString(R.string.attention_topic_num, topicBeanInfoCount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // ivOperation receives the raw isFollow boolean, and the adapter decides what to show
            // from it.
            com.fenranex.mup004.util.BindingAdaptersKt.bindImage(this.circleIvHeadPortrait, topicBeanImg);
            com.fenranex.mup004.util.BindingAdaptersKt.bindImageStatus(this.ivOperation, topicBeanIsFollow);
            TextViewBindingAdapter.setText(this.tvConment, tvConmentTopicBeanInfoCountTvConmentResourcesGetStringAttentionTopicNumTopicBeanInfoCount);
            TextViewBindingAdapter.setText(this.tvTime, tvTimeTopicBeanFollowCountTvTimeResourcesGetStringAttentionTopicPeopleNumTopicBeanFollowCount);
            TextViewBindingAdapter.setText(this.tvTitle, tvTitleTopicBeanTagTvTitleResourcesGetStringAttentionTopicTitleTopicBeanTag);
        }
    }
    /* flag mapping
        flag 0 (0x1L): topicBean
        flag 1 (0x2L): null
    flag mapping end*/
}
