/*
 * Binds one makeup list item that shows either a whole-look entry or a single colour entry. Five
 * bindable inputs are stored by setters, and each setter sets a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears those bits under the instance lock, derives extra
 * bits for the branches it takes, and writes only the views whose inputs changed. isWhole chooses
 * which bean supplies the image URL and title. The adapter's index compared with position decides
 * whether the selection row and the flag icon are visible.
 */
package com.fenranex.mup004.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.fenranex.mup004.util.BindingAdaptersKt;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.adapter.MakeupWholeAndSingleAdapter;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.ColorMakeupBean;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.MakeUpListBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class ModuleRecycleItmeMainMakeupKBindingImpl extends ModuleRecycleItmeMainMakeupKBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    // bits 0-4 track position, isWhole, singleBean, wholeBean and adapter
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Maps the five layout views into an array by index: 0 is the root RelativeLayout, 1 the
     * rounded image, 2 the linear row, 3 the name text and 4 the flag image. The array is then
     * handed to the private constructor.
     */
    public ModuleRecycleItmeMainMakeupKBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ModuleRecycleItmeMainMakeupKBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (RoundedImageView) bindings[1]
                , (TextView) bindings[3]
        );
        this.imgFlag.setTag(null);
        this.imgPicTitle.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L flags with a full-refresh request, so the views are filled even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 stands for a full refresh, and every mask in executeBindings includes it,
            // so each view is rewritten on the next pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a change that has not yet been pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids map to setters: 11 position, 6 isWhole, 12 singleBean, 18 wholeBean and 1 adapter.
        // Any other id returns false, which signals that the variable does not belong to this
        // layout. Position is unboxed, so a null for id 11 throws NullPointerException.
        if (11 == variableId) {
            setPosition((Integer) variable);
        } else if (6 == variableId) {
            setIsWhole((Boolean) variable);
        } else if (12 == variableId) {
            setSingleBean((ColorMakeupBean) variable);
        } else if (18 == variableId) {
            setWholeBean((MakeUpListBean) variable);
        } else if (1 == variableId) {
            setAdapter((MakeupWholeAndSingleAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // Each setter stores the value, marks its bit under the lock shared with executeBindings,
        // notifies the property id and requests a rebind. Bits accumulate, so several sets made
        // before a pass are applied together.
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setIsWhole(@Nullable Boolean IsWhole) {
        this.mIsWhole = IsWhole;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setSingleBean(@Nullable ColorMakeupBean SingleBean) {
        this.mSingleBean = SingleBean;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setWholeBean(@Nullable MakeUpListBean WholeBean) {
        this.mWholeBean = WholeBean;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable MakeupWholeAndSingleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits in one locked step means a setter running during this pass
        // marks bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Position = this.mPosition;
        Boolean IsWhole = this.mIsWhole;
        ColorMakeupBean SingleBean = this.mSingleBean;
        MakeUpListBean WholeBean = this.mWholeBean;
        MakeupWholeAndSingleAdapter Adapter = this.mAdapter;

        int adapterGetIndex = 0;
        boolean positionNoPosition = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsWhole = false;
        String singleBeanImgurl = null;
        String singleBeanTitle = null;
        String wholeBeanTitle = null;
        String wholeBeanModelImageUrl = null;
        String isWholeImageUrl = null;
        String isWholeTitle = null;
        boolean AdapterGetIndexPosition = true;
        int adapterVISIBLEAdapterGONE = 0;
        int imgFlagVisibility = 0;

        // Bits above 0x20 are derived only for this pass: 0x100/0x400 are the single image and
        // title, 0x200/0x800 the whole image and title, 0x1000/0x2000 isWhole false/true for the
        // flag, and 0x4000/0x8000 position not -1 / equal to -1. Mask 0x31 is position, adapter or
        // a full refresh.
        if ((dirtyFlags & 0x31L) != 0) {
            // A position of -1 later forces the selection row to GONE, whatever the adapter index
            // is.
            positionNoPosition = Position == -1;
            if ((dirtyFlags & 0x2031L) != 0) {
                if (positionNoPosition) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if (Adapter != null) {
                // read Adapter.index
                adapterGetIndex = Adapter.getIndex();
            }
        }

        // 0x3f covers any input, so isWhole is unboxed on every pass; a null isWhole counts as
        // false and selects the single bean.
        if ((dirtyFlags & 0x3fL) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsWhole = ViewDataBinding.safeUnbox(IsWhole);

            // 0x2e is isWhole, either bean or a full refresh, which are the inputs the image and
            // title depend on.
            if ((dirtyFlags & 0x2eL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsWhole) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }
            // 0x33 is position, isWhole, adapter or a full refresh, which are the inputs the flag
            // icon depends on.
            if ((dirtyFlags & 0x33L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsWhole) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }

        // When only isWhole changed, the 0x31 block was skipped, so the position check is repeated
        // here to still feed the flag visibility.
        if ((dirtyFlags & 0x2000L) != 0) {
            positionNoPosition = Position == -1;
            if ((dirtyFlags & 0x2031L) != 0) {
                if (positionNoPosition) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }

        // Only the bean fields the chosen branch needs are read. A null bean leaves the value
        // null, and that null is passed on to the image and the text.
        if ((dirtyFlags & 0x500L) != 0) {
            if ((dirtyFlags & 0x100L) != 0 && SingleBean != null) {
                singleBeanImgurl = SingleBean.getImgurl();
            }
            if ((dirtyFlags & 0x400L) != 0 && SingleBean != null) {
                singleBeanTitle = SingleBean.getTitle();
            }
        }

        if ((dirtyFlags & 0xa00L) != 0) {
            if ((dirtyFlags & 0x800L) != 0 && WholeBean != null) {
                wholeBeanTitle = WholeBean.getTitle();
            }
            if ((dirtyFlags & 0x200L) != 0 && WholeBean != null) {
                wholeBeanModelImageUrl = WholeBean.getModelImageUrl();
            }
        }

        if ((dirtyFlags & 0x2eL) != 0) {
            isWholeImageUrl = androidxDatabindingViewDataBindingSafeUnboxIsWhole ? wholeBeanModelImageUrl : singleBeanImgurl;
            isWholeTitle = androidxDatabindingViewDataBindingSafeUnboxIsWhole ? wholeBeanTitle : singleBeanTitle;
        }

        // The index is read again because this branch can be reached through 0x2000 without the
        // 0x31 block having read it. For example, index 3 with position 3 gives VISIBLE, while
        // index 2 with position 3 gives GONE.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (Adapter != null) {
                // read Adapter.index
                adapterGetIndex = Adapter.getIndex();
            }

            AdapterGetIndexPosition = adapterGetIndex == Position;
            if (AdapterGetIndexPosition) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }

            // View.VISIBLE when the item is the selected one, otherwise View.GONE
            adapterVISIBLEAdapterGONE = AdapterGetIndexPosition ? 0 : 8;
        }

        // A position of -1 overrides the comparison and hides the row. For example, position -1
        // with isWhole true sets 0x2000 and then 0x8000, so both the row and the flag end up GONE.
        if ((dirtyFlags & 0x2031L) != 0) {
            if (positionNoPosition) {
                adapterVISIBLEAdapterGONE = 8;
            }
        } else {
            adapterVISIBLEAdapterGONE = 0;
        }

        if ((dirtyFlags & 0x33L) != 0) {
            // The flag shows only in whole mode, where it follows the row's visibility; in single
            // mode it is GONE (8).
            imgFlagVisibility = androidxDatabindingViewDataBindingSafeUnboxIsWhole ? adapterVISIBLEAdapterGONE : 8;
        }

        // A view is written only when its input mask is dirty, so a change to position alone does
        // not reload the image.
        if ((dirtyFlags & 0x33L) != 0) {
            this.imgFlag.setVisibility(imgFlagVisibility);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            BindingAdaptersKt.bindMakeupImage(this.imgPicTitle, isWholeImageUrl);
            TextViewBindingAdapter.setText(this.tvName, isWholeTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView2.setVisibility(adapterVISIBLEAdapterGONE);
            // The name colour receives the raw index and position, so it is recomputed whenever
            // either of them changes.
            BindingAdaptersKt.showTextColor(this.tvName, adapterGetIndex, Position);
        }
    }
}
