/*
 * Copies the seven views this fragment needs out of an inflated layout into its package-visible
 * fields, and later clears them. It follows the ButterKnife ViewBinder contract, so the fragment's
 * ButterKnife.bind and ButterKnife.unbind calls drive it.
 */
package com.fenranex.mup004.view.impl.fitting.makeup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;
import com.branetro.common.widget.CircleImageView;

public class ModuleFragmentMakeupCameraProductionViewTwo$$ViewBinder<T extends ModuleFragmentMakeupCameraProductionViewTwo> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup goes through findRequiredView, so a layout that lacks any of these ids fails
     * here instead of leaving a null field. castView then checks the view against the field's
     * declared widget type, and the quoted field name appears in the error text.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.avatarHomeMirrorItem1 = (CircleImageView) finder.castView(
                    (View) finder.findRequiredView(source, R.id.avatar_home_mirror_item1, "field 'avatarHomeMirrorItem1'"), R.id.avatar_home_mirror_item1, "field 'avatarHomeMirrorItem1'");
        target.avatarHomeMirrorItem2 = (CircleImageView) finder.castView(
                    (View) finder.findRequiredView(source, R.id.avatar_home_mirror_item2, "field 'avatarHomeMirrorItem2'"), R.id.avatar_home_mirror_item2, "field 'avatarHomeMirrorItem2'");
        target.avatarHomeMirrorItem3 = (CircleImageView) finder.castView(
                    (View) finder.findRequiredView(source, R.id.avatar_home_mirror_item3, "field 'avatarHomeMirrorItem3'"), R.id.avatar_home_mirror_item3, "field 'avatarHomeMirrorItem3'");
        target.relativeLayout = (RelativeLayout) finder.castView(
                    (View) finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'"), R.id.relativeLayout, "field 'relativeLayout'");
        target.rivProductImage = (RoundImageView) finder.castView(
                    (View) finder.findRequiredView(source, R.id.rivProductImage, "field 'rivProductImage'"), R.id.rivProductImage, "field 'rivProductImage'");
        target.frameLayout = (FrameLayout) finder.castView(
                    (View) finder.findRequiredView(source, R.id.frameLayout, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'");
        target.recycleView = (RecyclerView) finder.castView(
                    (View) finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'"), R.id.recycle_view, "field 'recycleView'");
    }

    /**
     * Nulling every field drops the fragment's references to the destroyed view hierarchy. The
     * fragment calls this from onDestroyView, and any access before the next bind sees null.
     */
    @Override
    public void unbind(T target) {
        target.avatarHomeMirrorItem1 = null;
        target.avatarHomeMirrorItem2 = null;
        target.avatarHomeMirrorItem3 = null;
        target.relativeLayout = null;
        target.rivProductImage = null;
        target.frameLayout = null;
        target.recycleView = null;
    }
}
