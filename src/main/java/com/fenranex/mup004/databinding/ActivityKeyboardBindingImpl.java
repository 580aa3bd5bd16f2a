/*
 * Concrete binding for activity_keyboard. A static table gives every view ID in the layout a slot
 * number, mapBindings walks the inflated tree into a 32-slot array, and the private constructor
 * casts each slot into the matching field of ActivityKeyboardBinding. It then tags the root with
 * this binding and schedules a first pass. The layout has no variables or expressions, so the
 * dirty-flag cycle does no work: invalidateAll sets a flag and requests a rebind, executeBindings
 * only clears it, and neither setVariable nor onFieldChange changes anything.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.OperationEditView;
import com.branetro.common.widget.NoSlideViewpager;
import com.branetro.common.widget.RoundImageView;

public class ActivityKeyboardBindingImpl extends ActivityKeyboardBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 31 are keyed by view ID. Slot 0 is not in the table; it holds the root, which
        // the constructor reads as keyboardBg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bg, 1);
        sViewsWithIds.put(R.id.ly_eval, 2);
        sViewsWithIds.put(R.id.ly_pit_stepping, 3);
        sViewsWithIds.put(R.id.animation_stepping_small, 4);
        sViewsWithIds.put(R.id.animation_stepping, 5);
        sViewsWithIds.put(R.id.ly_pit_general, 6);
        sViewsWithIds.put(R.id.animation_commonly_small, 7);
        sViewsWithIds.put(R.id.animation_commonly, 8);
        sViewsWithIds.put(R.id.ly_pit_buy, 9);
        sViewsWithIds.put(R.id.animation_wangToBuy_small, 10);
        sViewsWithIds.put(R.id.animation_wangToBuy, 11);
        sViewsWithIds.put(R.id.ly_pit_satisfied, 12);
        sViewsWithIds.put(R.id.animation_satisfied_small, 13);
        sViewsWithIds.put(R.id.animation_satisfied, 14);
        sViewsWithIds.put(R.id.ly_pit_great, 15);
        sViewsWithIds.put(R.id.animation_great_small, 16);
        sViewsWithIds.put(R.id.animation_great, 17);
        sViewsWithIds.put(R.id.etContent, 18);
        sViewsWithIds.put(R.id.imgSimple, 19);
        sViewsWithIds.put(R.id.ivDelPic, 20);
        sViewsWithIds.put(R.id.ivPicSelect, 21);
        sViewsWithIds.put(R.id.tvPic, 22);
        sViewsWithIds.put(R.id.ivFaceFlag, 23);
        sViewsWithIds.put(R.id.tvFace, 24);
        sViewsWithIds.put(R.id.ivSelectPerson, 25);
        sViewsWithIds.put(R.id.tvPerson, 26);
        sViewsWithIds.put(R.id.tvNum, 27);
        sViewsWithIds.put(R.id.faceBg, 28);
        sViewsWithIds.put(R.id.view_page, 29);
        sViewsWithIds.put(R.id.llKeyboardBottomMenu, 30);
        sViewsWithIds.put(R.id.tvSend, 31);
    }

    public ActivityKeyboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array size: one slot for the root plus the 31 ID entries. A new ID entry needs
        // its own slot number and a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast uses the slot the table assigned to that ID. For example, R.id.animation_commonly
     * maps to 8, so bindings[8] becomes animationCommonly. A wrong index is caught, as a
     * ClassCastException, only when the two view types differ.
     */
    private ActivityKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.fenranex.mup004.customview.OperationEditView) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (com.branetro.common.widget.RoundImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (com.branetro.common.widget.NoSlideViewpager) bindings[29]
            );
        // Clears the root's plain tag, which the mapping step read. setRootTag then records this
        // binding on the root so it can later be found from the view.
        this.keyboardBg.setTag(null);
        setRootTag(root);
        // The dirty field starts with every bit set. This call narrows it to 0x1 and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that hasPendingBindings and executeBindings take, so all
        // three see a consistent flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set, that is, from construction or
        // invalidateAll until executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and the result is true for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes a count of 0), so a field
        // change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a binding pass only resets the dirty flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
