/*
 * Connects a ColorMakeupVm to the views of the colour make-up screen. The constructor collects the
 * views into a 28-slot array. Each LiveData the view model exposes is observed under a local id
 * from 0 to 12, and when one emits, onFieldChange sets the matching bit in mDirtyFlags and a
 * rebind is requested. executeBindings then takes and clears those bits, rereads only the values
 * whose bits are set, derives visibilities, and pushes the results into the views through
 * setVisibility or the BindingAdaptersKt helpers. setViewModel and invalidateAll set bits that
 * every view check includes, so they refresh every bound view.
 */
package com.fenranex.mup004.databinding;

import android.opengl.GLSurfaceView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kotlinstudy.view.slide.SlideLayoutView;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.fitting.MakeupClassBean;
import com.fenranex.post.util.PhotoButton;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.customview.VerticalSeekBar;
import com.fenranex.mup004.util.BindingAdaptersKt;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.ColorMakeupBean;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.ColorMakeupStyleDataBean;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.MakeUpListBean;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.SaveMakeupBean;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.vm.ColorMakeupVm;

import java.util.List;
import java.util.Map;

public class ActivityColorMakeUpBindingImpl extends ActivityColorMakeUpBinding {


    /**
     * Null because the layout includes no other binding layouts, so there are no child bindings to
     * consult.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 13 to 27, the views that carry no binding expression and are
        // found by id alone. Slots 0 to 12 are located by mapBindings through their tags, giving
        // 28 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 13);
        sViewsWithIds.put(R.id.surfaceView_mirror_mp, 14);
        sViewsWithIds.put(R.id.btn_back_mirror_mp, 15);
        sViewsWithIds.put(R.id.tvAnimation, 16);
        sViewsWithIds.put(R.id.tv_people_num1, 17);
        sViewsWithIds.put(R.id.vertical_seek_bar, 18);
        sViewsWithIds.put(R.id.tv_people_num12, 19);
        sViewsWithIds.put(R.id.cl_bottom_menu, 20);
        sViewsWithIds.put(R.id.phoneButton, 21);
        sViewsWithIds.put(R.id.llClean, 22);
        sViewsWithIds.put(R.id.llCleanBtn, 23);
        sViewsWithIds.put(R.id.llBeautyBtn, 24);
        sViewsWithIds.put(R.id.llRecycleViewBottom, 25);
        sViewsWithIds.put(R.id.tv_mpm_type_item_dom, 26);
        sViewsWithIds.put(R.id.phoneButtonVideo, 27);
    }

    /**
     * Bound views that the base class does not expose. Slot 0, rootFrame, is the layout root and
     * only has its tag cleared.
     */
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final TextView tvMakeupCount;
    @NonNull
    private final ImageView ivBadge;
    @NonNull
    private final RelativeLayout rlBottomArea;
    @NonNull
    private final RoundImageView ivMakeupImage;

    public ActivityColorMakeUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count, indexes 0 to 27, that mapBindings fills from the root before the
        // private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityColorMakeUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observed LiveData ids, 0 to 12, matching the cases in onFieldChange.
        // The other arguments hand the base class its view fields in its parameter order, so a
        // slot whose view type disagrees with the cast throws ClassCastException here.
        super(bindingComponent, root, 13
                , (ImageView) bindings[15]
                , (RelativeLayout) bindings[20]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[2]
                , (PhotoButton) bindings[21]
                , (PhotoButton) bindings[27]
                , (RecyclerView) bindings[12]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[8]
                , (SlideLayoutView) bindings[1]
                , (View) bindings[13]
                , (GLSurfaceView) bindings[14]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[16]
                , (TextView) bindings[26]
                , (TextView) bindings[17]
                , (TextView) bindings[19]
                , (VerticalSeekBar) bindings[18]
        );

        // The tags on slots 0 to 12 served only to locate these views, so they are cleared once
        // each view has been captured.
        this.ivComparison.setTag(null);
        this.llTitle.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.tvMakeupCount = (TextView) bindings[10];
        this.tvMakeupCount.setTag(null);
        this.ivBadge = (ImageView) bindings[5];
        this.ivBadge.setTag(null);
        this.rlBottomArea = (RelativeLayout) bindings[7];
        this.rlBottomArea.setTag(null);
        this.ivMakeupImage = (RoundImageView) bindings[9];
        this.ivMakeupImage.setTag(null);
        this.rvBottomBarMenu.setTag(null);
        this.rvColor.setTag(null);
        this.rvStyle.setTag(null);
        this.slideLineView.setTag(null);
        this.titleImg.setTag(null);
        this.titleText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until
        // setViewModel or invalidateAll runs.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8000 instead of OR-ing them. That bit is part of every check in
     * executeBindings, so any pending partial bits are covered by one full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work only from this binding's own flags, read under the same lock the
     * setters use. With no included layouts there is nothing else to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 11 goes to setPosition and 17 to setViewModel. Any other id
     * returns false, so the caller can tell the layout has no such variable. A value of the wrong
     * type throws ClassCastException, and null for id 11 throws NullPointerException when the
     * Integer is unboxed for setPosition's int.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.fenranex.mup004.view.impl.fitting.ktmakeup.vm.ColorMakeupVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    /**
     * Bit 0x4000 appears in every mask checked in executeBindings, so a new view model rebinds
     * every view and re-registers each LiveData id against the new instance. Null is accepted, and
     * every value then falls back to null, 0 or false.
     */
    public void setViewModel(@Nullable com.fenranex.mup004.view.impl.fitting.ktmakeup.vm.ColorMakeupVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies callbacks listening on this binding that the viewModel variable changed,
        // separately from the rebind requested next.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductNum((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelColorMakeupStyle((androidx.lifecycle.MutableLiveData<java.util.List<com.fenranex.mup004.view.impl.fitting.ktmakeup.database.ColorMakeupStyleDataBean>>) object, fieldId);
            case 2 :
                return onChangeViewModelDataWhole((androidx.lifecycle.MutableLiveData<java.util.List<com.fenranex.mup004.view.impl.fitting.ktmakeup.database.MakeUpListBean>>) object, fieldId);
            case 3 :
                return onChangeViewModelIsWhole((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelColorMakeup((androidx.lifecycle.MutableLiveData<java.util.List<com.fenranex.mup004.view.impl.fitting.ktmakeup.database.ColorMakeupBean>>) object, fieldId);
            case 5 :
                return onChangeViewModelSingleSelect((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowMore((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsWhole1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelBottomPositionID((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelMapMakeupDataNum((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelMakeupClass((androidx.lifecycle.LiveData<java.util.List<com.fenranex.mup004.bean.fitting.MakeupClassBean>>) object, fieldId);
            case 11 :
                return onChangeViewModelWholeSelect((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelIsShowStyle((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData emission arrives with fieldId 0, so it takes this branch. Bit 0x1 feeds llTitle,
     * ivBadge and titleText.
     */
    private boolean onChangeViewModelProductNum(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProductNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only refreshes rvStyle's list through bindMakeupStyleData.
     */
    private boolean onChangeViewModelColorMakeupStyle(androidx.lifecycle.MutableLiveData<java.util.List<com.fenranex.mup004.view.impl.fitting.ktmakeup.database.ColorMakeupStyleDataBean>> ViewModelColorMakeupStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns bindMakeup on rvColor.
     */
    private boolean onChangeViewModelDataWhole(androidx.lifecycle.MutableLiveData<java.util.List<com.fenranex.mup004.view.impl.fitting.ktmakeup.database.MakeUpListBean>> ViewModelDataWhole, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks isWhole under id 3, where bit 0x8 reruns bindMakeup on rvColor. The same LiveData
     * under id 7 drives the title views instead.
     */
    private boolean onChangeViewModelIsWhole(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsWhole, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns bindMakeup on rvColor together with dataWhole, isWhole and isShowMore.
     */
    private boolean onChangeViewModelColorMakeup(androidx.lifecycle.MutableLiveData<java.util.List<com.fenranex.mup004.view.impl.fitting.ktmakeup.database.ColorMakeupBean>> ViewModelColorMakeup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches llTitle, tvMakeupCount, ivMakeupImage, rlBottomArea and rvStyle's
     * visibility, since singleSelect takes part in each of their checks.
     */
    private boolean onChangeViewModelSingleSelect(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSingleSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns bindMakeup on rvColor.
     */
    private boolean onChangeViewModelIsShowMore(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * isWhole again, as id 7: bit 0x80 refreshes llTitle, ivBadge, titleImg and titleText.
     */
    private boolean onChangeViewModelIsWhole1(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsWhole1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes tvMakeupCount and ivMakeupImage.
     */
    private boolean onChangeViewModelBottomPositionID(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBottomPositionID, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes only ivComparison's visibility.
     */
    private boolean onChangeViewModelMapMakeupDataNum(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMapMakeupDataNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 rebinds rvBottomBarMenu's list.
     */
    private boolean onChangeViewModelMakeupClass(androidx.lifecycle.LiveData<java.util.List<com.fenranex.mup004.bean.fitting.MakeupClassBean>> ViewModelMakeupClass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 has the widest reach: ivComparison, llTitle, tvMakeupCount, ivMakeupImage,
     * rlBottomArea, slideLineView and titleText.
     */
    private boolean onChangeViewModelWholeSelect(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelWholeSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 reruns showRecycleView on rvStyle.
     */
    private boolean onChangeViewModelIsShowStyle(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two passes. The first pass reads the dirty LiveData values into locals and
     * registers each LiveData again, so observation follows the current view model. The second
     * pass applies the values to views under the same masks. Every mask includes 0xc000, the
     * full-refresh and view-model bits. Values left unread keep their defaults, and a null view
     * model yields null lists, 0 and false.
     */
    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so an emission during this pass sets
        // fresh bits and triggers another bind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every expression below uses the same view model even if setViewModel runs
        // meanwhile.
        ColorMakeupVm viewModel = mViewModel;
        java.lang.String viewModelProductNumToString = null;
        // These defaults are what the views receive when a value is missing. Example: with no view
        // model, singleSelect unboxes to 0; 0 > -1 holds, so rlBottomArea becomes VISIBLE.
        int viewModelProductNumSafeUnbox = 0;
        boolean viewModelIsWhole1SafeUnbox = false;
        int viewModelSingleSelectSafeUnbox = 0;
        boolean hasSingleSelect = false;
        boolean hasMapMakeupData = false;
        java.lang.Integer viewModelWholeSelectValue = null;
        int viewModelIsWhole1ViewVisibleViewGone = 0;
        List<MakeUpListBean> viewModelDataWhole = null;
        LiveData<Integer> viewModelWholeSelect = null;
        Map<String, SaveMakeupBean> viewModelMapMakeupData = null;
        List<ColorMakeupBean> viewModelColorMakeup = null;
        List<MakeupClassBean> viewModelMakeupClass = null;
        int viewModelBottomPositionIDSafeUnbox = 0;
        boolean viewModelIsShowStyleSafeUnbox = false;
        List<ColorMakeupStyleDataBean> viewModelColorMakeupStyle = null;
        int viewModelWholeSelectSafeUnbox = 0;
        boolean viewModelIsWholeSafeUnbox = false;
        boolean viewModelIsShowMoreSafeUnbox = false;
        int viewModelMapMakeupDataSize = 0;
        boolean hasWholeSelect = false;
        int hasWholeSelectViewVisibleViewInvisible = 0;
        int hasSingleSelectViewVisibleViewInvisible = 0;

        if ((dirtyFlags & 0xdfffL) != 0) {
            // 0xc8a1 is the union of the masks of llTitle, ivBadge, titleImg and titleText, the
            // users of productNum and of isWhole under id 7.
            if ((dirtyFlags & 0xc8a1L) != 0) {
                LiveData<Integer> viewModelProductNum1 = null;
                LiveData<Boolean> viewModelIsWhole14 = null;
                java.lang.Integer viewModelProductNum = null;
                java.lang.Boolean viewModelIsWhole13 = null;
                if (viewModel != null) {
                    viewModelProductNum1 = viewModel.getProductNum();
                    viewModelIsWhole14 = viewModel.isWhole();
                }
                updateLiveDataRegistration(0, viewModelProductNum1);
                updateLiveDataRegistration(7, viewModelIsWhole14);

                if (viewModelProductNum1 != null) {
                    // read viewModel.productNum.getValue()
                    viewModelProductNum = viewModelProductNum1.getValue();
                }
                if (viewModelIsWhole14 != null) {
                    // read viewModel.isWhole.getValue()
                    viewModelIsWhole13 = viewModelIsWhole14.getValue();
                }

                // The string form is needed only by ivBadge and titleText, whose masks fit inside
                // 0xc881. A null productNum leaves it null.
                if ((dirtyFlags & 0xc881L) != 0) {
                    if (viewModelProductNum != null) {
                        // read viewModel.productNum.toString()
                        viewModelProductNumToString = viewModelProductNum.toString();
                    }
                }
                // read viewModel.productNum.safeUnbox()
                viewModelProductNumSafeUnbox = ViewDataBinding.safeUnbox(viewModelProductNum);
                // read viewModel.isWhole.safeUnbox()
                viewModelIsWhole1SafeUnbox = ViewDataBinding.safeUnbox(viewModelIsWhole13);
                // Example: isWhole true gives titleImg VISIBLE; false or null gives GONE, which
                // also removes its layout space.
                if ((dirtyFlags & 0xc080L) != 0) {
                    if (viewModelIsWhole1SafeUnbox) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                    // read viewModel.isWhole.safeUnbox() ? View.VISIBLE : View.GONE
                    viewModelIsWhole1ViewVisibleViewGone = viewModelIsWhole1SafeUnbox ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                LiveData<List<ColorMakeupStyleDataBean>> viewModelColorMakeupStyle2 = null;
                if (viewModel != null) {
                    viewModelColorMakeupStyle2 = viewModel.getColorMakeupStyle();
                }
                updateLiveDataRegistration(1, viewModelColorMakeupStyle2);

                if (viewModelColorMakeupStyle2 != null) {
                    // read viewModel.colorMakeupStyle.getValue()
                    viewModelColorMakeupStyle = viewModelColorMakeupStyle2.getValue();
                }
            }
            // Reads the four inputs of bindMakeup together, since that adapter takes them in one
            // call for rvColor.
            if ((dirtyFlags & 0xc05cL) != 0) {
                LiveData<List<MakeUpListBean>> viewModelDataWhole1 = null;
                LiveData<Boolean> viewModelIsWhole2 = null;
                LiveData<List<ColorMakeupBean>> viewModelColorMakeup1 = null;
                LiveData<Boolean> viewModelIsShowMore1 = null;
                java.lang.Boolean viewModelIsWhole = null;
                java.lang.Boolean viewModelIsShowMore = null;
                if (viewModel != null) {
                    // read viewModel.dataWhole
                    viewModelDataWhole1 = viewModel.getDataWhole();
                    // read viewModel.isWhole
                    viewModelIsWhole2 = viewModel.isWhole();
                    // read viewModel.colorMakeup
                    viewModelColorMakeup1 = viewModel.getColorMakeup();
                    // read viewModel.isShowMore
                    viewModelIsShowMore1 = viewModel.isShowMore();
                }
                updateLiveDataRegistration(2, viewModelDataWhole1);
                updateLiveDataRegistration(3, viewModelIsWhole2);
                updateLiveDataRegistration(4, viewModelColorMakeup1);
                updateLiveDataRegistration(6, viewModelIsShowMore1);

                if (viewModelDataWhole1 != null) {
                    // read viewModel.dataWhole.getValue()
                    viewModelDataWhole = viewModelDataWhole1.getValue();
                }
                if (viewModelIsWhole2 != null) {
                    // read viewModel.isWhole.getValue()
                    viewModelIsWhole = viewModelIsWhole2.getValue();
                }
                if (viewModelColorMakeup1 != null) {
                    // read viewModel.colorMakeup.getValue()
                    viewModelColorMakeup = viewModelColorMakeup1.getValue();
                }
                if (viewModelIsShowMore1 != null) {
                    // read viewModel.isShowMore.getValue()
                    viewModelIsShowMore = viewModelIsShowMore1.getValue();
                }

                // read viewModel.isWhole.safeUnbox()
                viewModelIsWholeSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsWhole);
                // read viewModel.isShowMore.safeUnbox()
                viewModelIsShowMoreSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsShowMore);
            }
            // 0xd9a1 is the union of every mask that uses singleSelect (0xc8a1, 0xc920, 0xc820,
            // 0xd020), so the value is current whenever one of those views is refreshed.
            if ((dirtyFlags & 0xd9a1L) != 0) {
                LiveData<Integer> viewModelSingleSelect1 = null;
                java.lang.Integer viewModelSingleSelect = null;
                if (viewModel != null) {
                    // read viewModel.singleSelect
                    viewModelSingleSelect1 = viewModel.getSingleSelect();
                }
                updateLiveDataRegistration(5, viewModelSingleSelect1);

                if (viewModelSingleSelect1 != null) {
                    // read viewModel.singleSelect.getValue()
                    viewModelSingleSelect = viewModelSingleSelect1.getValue();
                }

                // read viewModel.singleSelect.safeUnbox()
                viewModelSingleSelectSafeUnbox = ViewDataBinding.safeUnbox(viewModelSingleSelect);
                // The branch bit matters here: 0x100000 marks a negative or missing selection, and
                // it is what later forces wholeSelect to be read for rlBottomArea.
                if ((dirtyFlags & 0xc820L) != 0) {
                    // read viewModel.singleSelect.safeUnbox() > -1
                    hasSingleSelect = viewModelSingleSelectSafeUnbox > -1;
                    if (hasSingleSelect) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc920L) != 0) {
                LiveData<Integer> viewModelBottomPositionID2 = null;
                java.lang.Integer viewModelBottomPositionID3 = null;
                if (viewModel != null) {
                    // read viewModel.bottomPositionID
                    viewModelBottomPositionID2 = viewModel.getBottomPositionID();
                }
                updateLiveDataRegistration(8, viewModelBottomPositionID2);

                if (viewModelBottomPositionID2 != null) {
                    // read viewModel.bottomPositionID.getValue()
                    viewModelBottomPositionID3 = viewModelBottomPositionID2.getValue();
                }

                // read viewModel.bottomPositionID.safeUnbox()
                viewModelBottomPositionIDSafeUnbox = ViewDataBinding.safeUnbox(viewModelBottomPositionID3);
            }
            // Example: a count of 3 makes hasMapMakeupData true, so ivComparison shows without
            // consulting wholeSelect. A count of 0 or null sets bit 0x40000 instead, which forces
            // the wholeSelect read below.
            if ((dirtyFlags & 0xca00L) != 0) {
                LiveData<Integer> viewModelMapMakeupDataNum1 = null;
                java.lang.Integer viewModelMapMakeupDataNum2 = null;
                if (viewModel != null) {
                    // read viewModel.mapMakeupDataNum
                    viewModelMapMakeupDataNum1 = viewModel.getMapMakeupDataNum();
                }
                updateLiveDataRegistration(9, viewModelMapMakeupDataNum1);

                if (viewModelMapMakeupDataNum1 != null) {
                    // read viewModel.mapMakeupDataNum.getValue()
                    viewModelMapMakeupDataNum2 = viewModelMapMakeupDataNum1.getValue();
                }

                // read viewModel.mapMakeupDataNum.safeUnbox() > 0
                hasMapMakeupData = ViewDataBinding.safeUnbox(viewModelMapMakeupDataNum2) > 0;
                if (hasMapMakeupData) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                LiveData<List<MakeupClassBean>> viewModelMakeupClass2 = null;
                if (viewModel != null) {
                    // read viewModel.makeupClass
                    viewModelMakeupClass2 = viewModel.getMakeupClass();
                }
                updateLiveDataRegistration(10, viewModelMakeupClass2);
                if (viewModelMakeupClass2 != null) {
                    // read viewModel.makeupClass.getValue()
                    viewModelMakeupClass = viewModelMakeupClass2.getValue();
                }
            }
            // 0xc9a1 is the union of the masks of all views that read wholeSelect or
            // mapMakeupData. mapMakeupData is a plain Map and is never registered, so changes to
            // it surface only when one of these bits is dirty.
            if ((dirtyFlags & 0xc9a1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.wholeSelect
                    viewModelWholeSelect = viewModel.getWholeSelect();
                    // read viewModel.mapMakeupData
                    viewModelMapMakeupData = viewModel.getMapMakeupData();
                }
                updateLiveDataRegistration(11, viewModelWholeSelect);

                if (viewModelWholeSelect != null) {
                    // read viewModel.wholeSelect.getValue()
                    viewModelWholeSelectValue = viewModelWholeSelect.getValue();
                }

                // read viewModel.wholeSelect.safeUnbox()
                viewModelWholeSelectSafeUnbox = ViewDataBinding.safeUnbox(viewModelWholeSelectValue);
                // The map size is used only by titleText and slideLineView, both within 0xc881. A
                // null map counts as size 0.
                if ((dirtyFlags & 0xc881L) != 0) {
                    if (viewModelMapMakeupData != null) {
                        // read viewModel.mapMakeupData.size()
                        viewModelMapMakeupDataSize = viewModelMapMakeupData.size();
                    }
                }
            }
            // rvStyle's visibility depends on both isShowStyle and singleSelect, hence the 0xd020
            // mask.
            if ((dirtyFlags & 0xd020L) != 0) {
                LiveData<Boolean> viewModelIsShowStyle1 = null;
                java.lang.Boolean viewModelIsShowStyle4 = null;
                if (viewModel != null) {
                    // read viewModel.isShowStyle
                    viewModelIsShowStyle1 = viewModel.isShowStyle();
                }
                updateLiveDataRegistration(12, viewModelIsShowStyle1);

                if (viewModelIsShowStyle1 != null) {
                    // read viewModel.isShowStyle.getValue()
                    viewModelIsShowStyle4 = viewModelIsShowStyle1.getValue();
                }

                // read viewModel.isShowStyle.safeUnbox()
                viewModelIsShowStyleSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsShowStyle4);
            }
        }
        // wholeSelect is only needed when singleSelect or mapMakeupDataNum did not already decide the visibility
        if ((dirtyFlags & 0x140000L) != 0) {
            // When only mapMakeupDataNum changed, the wholeSelect block above was skipped and
            // viewModelWholeSelectValue is still null. The value is therefore fetched here
            // directly and id 11 registered again.
            LiveData<Integer> viewModelWholeSelect1 = viewModel != null ? viewModel.getWholeSelect() : viewModelWholeSelect;
            updateLiveDataRegistration(11, viewModelWholeSelect1);

            // read viewModel.wholeSelect.safeUnbox()
            viewModelWholeSelectSafeUnbox = ViewDataBinding.safeUnbox(viewModelWholeSelect1 != null ? viewModelWholeSelect1.getValue() : viewModelWholeSelectValue);
            // read viewModel.wholeSelect.safeUnbox() > -1
            hasWholeSelect = viewModelWholeSelectSafeUnbox > -1;
        }
        // ivComparison is visible when the map count is positive or wholeSelect is at least 0.
        // Example: count 0 with wholeSelect -1 gives INVISIBLE, which keeps the view's space.
        if ((dirtyFlags & 0xca00L) != 0) {
            boolean hasMapMakeupDataOrWholeSelect = hasMapMakeupData || hasWholeSelect;
            if (hasMapMakeupDataOrWholeSelect) {
                dirtyFlags |= 0x800000L;
            }
            else {
                dirtyFlags |= 0x400000L;
            }
            // read hasMapMakeupData ? View.VISIBLE : (hasWholeSelect ? View.VISIBLE : View.INVISIBLE)
            hasWholeSelectViewVisibleViewInvisible = hasMapMakeupDataOrWholeSelect ? View.VISIBLE : View.INVISIBLE;
        }
        // Must follow the previous block, because hasWholeSelect is overwritten here when
        // singleSelect is set. Running this first would let singleSelect alone make ivComparison
        // visible. Example: singleSelect -1 with wholeSelect 2 gives VISIBLE; both -1 give
        // INVISIBLE.
        if ((dirtyFlags & 0xc820L) != 0) {
            if (hasSingleSelect) {
                hasWholeSelect = true;
            }
            if (hasWholeSelect) {
                dirtyFlags |= 0x2000000L;
            }
            else {
                dirtyFlags |= 0x1000000L;
            }
            // read hasSingleSelect ? View.VISIBLE : (hasWholeSelect ? View.VISIBLE : View.INVISIBLE)
            hasSingleSelectViewVisibleViewInvisible = hasWholeSelect ? View.VISIBLE : View.INVISIBLE;
        }

        // Second pass: each view is updated only when one of its inputs changed, under the same
        // masks used to read them.
        if ((dirtyFlags & 0xca00L) != 0) {
            this.ivComparison.setVisibility(hasWholeSelectViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0xc8a1L) != 0) {
            // showTitle receives unboxed values, so a missing view model reaches it as false and
            // zeros.
            BindingAdaptersKt.showTitle(this.llTitle, viewModelIsWhole1SafeUnbox, viewModelSingleSelectSafeUnbox, viewModelWholeSelectSafeUnbox, viewModelProductNumSafeUnbox);
        }
        if ((dirtyFlags & 0xc920L) != 0) {
            BindingAdaptersKt.showText(this.tvMakeupCount, viewModelSingleSelectSafeUnbox, viewModelWholeSelectSafeUnbox, viewModelMapMakeupData, viewModelBottomPositionIDSafeUnbox);
            BindingAdaptersKt.showImg(this.ivMakeupImage, viewModelSingleSelectSafeUnbox, viewModelWholeSelectSafeUnbox, viewModelMapMakeupData, viewModelBottomPositionIDSafeUnbox);
        }
        if ((dirtyFlags & 0xc081L) != 0) {
            // productNum arrives as a string that is null when the count is unset or there is no
            // view model.
            BindingAdaptersKt.bindShowNum(this.ivBadge, viewModelProductNumToString, viewModelIsWhole1SafeUnbox);
        }
        if ((dirtyFlags & 0xc820L) != 0) {
            this.rlBottomArea.setVisibility(hasSingleSelectViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            BindingAdaptersKt.bindMakeupBottom(this.rvBottomBarMenu, viewModelMakeupClass);
        }
        if ((dirtyFlags & 0xc05cL) != 0) {
            BindingAdaptersKt.bindMakeup(this.rvColor, viewModelColorMakeup, viewModelDataWhole, viewModelIsShowMoreSafeUnbox, viewModelIsWholeSafeUnbox);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // rvStyle is bound twice under different masks: its list here, and its visibility
            // below from singleSelect and isShowStyle. Each call reruns only for its own inputs.
            BindingAdaptersKt.bindMakeupStyleData(this.rvStyle, viewModelColorMakeupStyle);
        }
        if ((dirtyFlags & 0xd020L) != 0) {
            BindingAdaptersKt.showRecycleView(this.rvStyle, viewModelSingleSelectSafeUnbox, viewModelIsShowStyleSafeUnbox);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // slideLineView also receives the view model itself, which may be null.
            BindingAdaptersKt.setSlideLayoutViewVisible(this.slideLineView, viewModelMapMakeupDataSize, viewModelWholeSelectSafeUnbox, viewModel);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            this.titleImg.setVisibility(viewModelIsWhole1ViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc881L) != 0) {
            BindingAdaptersKt.bindMakeupTitle(this.titleText, viewModelProductNumToString, viewModelIsWhole1SafeUnbox, viewModelMapMakeupDataSize, viewModelWholeSelectSafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
