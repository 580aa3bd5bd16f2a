/*
 * Shows a horizontal, paged list of makeup items and turns taps into selection events or a details
 * screen. List data and a selection flag arrive as sticky EventBus events while the fragment is
 * registered, from onStart to onStop, and getData fills the adapter only while the fragment is
 * visible to the user. The selected position is kept both in the positionSelect field and in
 * ACache under one key, so a tap can be compared with the previous choice: a new position posts a
 * position event, and a repeated one opens ModuleBeatyGirlActivity. Scrolling toward the end posts
 * page-index events until the page count is reached.
 */
package com.fenranex.mup004.view.impl.fitting.makeup;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.fitting.MakeUpListBean;
import com.fenranex.mup004.customview.recyclerView.CenterLayoutManager;
import com.fenranex.mup004.customview.recyclerView.GoLeftRecycleViewOnScrollListener;
import com.fenranex.mup004.decorator.UniversalItemDecoration;
import com.fenranex.mup004.event.MakeupDataPageIndexEvetBean;
import com.fenranex.mup004.event.MakeupFlagEventBusBena;
import com.fenranex.mup004.event.ModuleBeautyCameraPositionBean;
import com.fenranex.mup004.event.ModuleMakeupCamerListBeanEvent;
import com.fenranex.mup004.event.ModuleMakeupCamerRemoveSelectEventBean;
import com.fenranex.mup004.library.storage.ACache;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.view.impl.home.mirror.ModuleBeatyGirlActivity;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ModuleFragmentMakeupCameraProductionViewOne extends Fragment {
    @Bind(R.id.rv_makeup_full)
    RecyclerView rvMakeupFull;
    /**
     * Kept across view recreations, so onCreateView inflates the layout only once and later
     * rebinds the same view.
     */
    private View mMainView;

    ModuleMakeupCameraFullAdapter moduleMakeupCameraFullAdaper;
    UniversalItemDecoration universalItemDecoration;
    int positionSelect = -88;
    ACache aCache;
    /**
     * Current page, starting at 1; onLoadMore raises it before comparing it with pageAmount.
     */
    int page = 1;
    /**
     * Total page count from the latest list event; while it is -1, no load-more request is posted.
     */
    int pageAmount = -1;
    String flag = "";

    /**
     * Gates getData and onRemoveSelected, so a page the user cannot see ignores list and deselect
     * events.
     */
    boolean isVisibleToUser = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    private void initUI() {

        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(getActivity());
        centerLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvMakeupFull.setLayoutManager(centerLayoutManager);
        moduleMakeupCameraFullAdaper = new ModuleMakeupCameraFullAdapter(getActivity());
        rvMakeupFull.setAdapter(moduleMakeupCameraFullAdaper);

        // The first item gets 10dp on the left, and every item gets 5dp on the right and top,
        // drawn transparent, so the decoration adds only spacing.
        universalItemDecoration = new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                if (position == 0) {
                    decoration.left = com.qmuiteam.qmui.util.QMUIDisplayHelper.dpToPx(10);
                }
                decoration.right = com.qmuiteam.qmui.util.QMUIDisplayHelper.dpToPx(5);
                decoration.top = com.qmuiteam.qmui.util.QMUIDisplayHelper.dpToPx(5);
                decoration.decorationColor = Color.TRANSPARENT;
                return decoration;
            }

        };


        moduleMakeupCameraFullAdaper.setOnItemClick(new ModuleMakeupCameraFullAdapter.onItemClick() {


            @Override
            public void onClick(int positionSelect, View view, String effectJSON, MakeUpListBean houseKeeperDataBean) {
                // Previously selected position is kept in the cache; clicking it again opens the details page
                String position = aCache.getAsString("-1MEI");
                if (position != null) {
                    if (position.length() < 4) {
                        ModuleFragmentMakeupCameraProductionViewOne.this.positionSelect = Integer.valueOf(position);
                    } else {
                        ModuleFragmentMakeupCameraProductionViewOne.this.positionSelect = -1;
                    }

                } else {
                    ModuleFragmentMakeupCameraProductionViewOne.this.positionSelect = -1;
                }
                if (aCache != null) {
                    // The tapped position is stored before the comparison below, which uses the
                    // field read from the cache, so the cache ends up holding the latest tap.
                    aCache.put("-1MEI", "" + positionSelect);
                }
                rvMakeupFull.smoothScrollToPosition(positionSelect);

                // Example: the cache holds 3; tapping item 5 posts position 5 with its effect JSON
                // and stores 5 in the field, while tapping item 3 again opens the details activity
                // with that item's ID and title.
                if (ModuleFragmentMakeupCameraProductionViewOne.this.positionSelect != positionSelect) {
                    EventBus.getDefault().post(new ModuleBeautyCameraPositionBean(positionSelect, effectJSON));
                    ModuleFragmentMakeupCameraProductionViewOne.this.positionSelect = positionSelect;
                } else {
                    Intent intent = new Intent(getActivity(), ModuleBeatyGirlActivity.class);
                    intent.putExtra("ID", houseKeeperDataBean.getID());
                    intent.putExtra("name",houseKeeperDataBean.getTitle());
                    startActivity(intent);
                }
            }
        });


        // Clearing first keeps repeated onCreateView calls from stacking scroll listeners on the
        // reused view.
        rvMakeupFull.clearOnScrollListeners();
        rvMakeupFull.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Example with pageAmount 3: successive load-more calls post page 2 and then page 3, and
        // later calls raise page further but post nothing.
        rvMakeupFull.addOnScrollListener(new GoLeftRecycleViewOnScrollListener() {
            @Override
            public void onLoadMore() {
                page++;
                if (page <= pageAmount) {
                    EventBus.getDefault().post(new MakeupDataPageIndexEvetBean(page));
                }

            }

            @Override
            public void onLoadLeftMore() {

            }
        });


    }

    /**
     * Sticky, so the last list posted before registration is delivered as soon as onStart
     * registers the fragment.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getData(ModuleMakeupCamerListBeanEvent moduleMakeupCamerListBeanEvent) {
        if (isVisibleToUser){

        moduleMakeupCameraFullAdaper.setData(moduleMakeupCamerListBeanEvent.getDataList());
        pageAmount=moduleMakeupCamerListBeanEvent.getCountPage();
        // Flag "1" preselects the first item and posts its effect JSON as a sticky position event;
        // any other flag clears the selection to -1.
        if (flag.equals("1")) {
            if (moduleMakeupCamerListBeanEvent.getDataList().size() > 0) {
                moduleMakeupCameraFullAdaper.onSelectPosition(0);
                LogUtil.b_Log().d("选中的position:");
                positionSelect = 0;
                EventBus.getDefault().postSticky(new ModuleBeautyCameraPositionBean(0, moduleMakeupCamerListBeanEvent.getDataList().get(0).getEffectJSON()));
            }
        } else {
            LogUtil.b_Log().d("未选中的position:" );
            positionSelect = -1;
            moduleMakeupCameraFullAdaper.onSelectPosition(-1);
        }
        // The decoration is added once, on the first non-empty list, because the count check stops
        // duplicates on later deliveries.
        if (moduleMakeupCamerListBeanEvent.getDataList().size() > 0) {
            if (rvMakeupFull.getItemDecorationCount() == 0) {
                rvMakeupFull.addItemDecoration(universalItemDecoration);

            }
        }
       }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, Bundle savedInstanceState) {
        if (mMainView == null) {
            LayoutInflater layoutInflater = getActivity().getLayoutInflater();
            mMainView = layoutInflater.inflate(R.layout.module_fragment_makeup_class_full_layout_, null, false);
        }
        // Binding and initUI run on every view creation, so each time a fresh adapter replaces the
        // old one.
        ButterKnife.bind(this, mMainView);
        initUI();
        return mMainView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets rvMakeupFull back to null through the view binder.
        ButterKnife.unbind(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart; sticky events still stored are delivered again
        // at the next onStart.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveSelected(ModuleMakeupCamerRemoveSelectEventBean makeupCamerRemoveSelectEventBean) {

        // Only a false flag on a visible page resets the cached selection to -1 and clears the
        // adapter's highlight; the positionSelect field keeps its value.
        if (!makeupCamerRemoveSelectEventBean.getFlag() && isVisibleToUser) {
            if (aCache != null) {
                aCache.put("-1MEI", "-1");
            }
            moduleMakeupCameraFullAdaper.onRemoveSelected();

        }

    }

    @Override
    public void onResume() {
        super.onResume();

        if (moduleMakeupCameraFullAdaper != null) {
            // Redraws the items on return to the foreground; the adapter exists only after
            // onCreateView has run initUI.
            moduleMakeupCameraFullAdaper.notifyDataSetChanged();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // The check avoids the exception EventBus throws when a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (aCache == null) {
            // The cache is created here, so the click and remove handlers rely on onStart having
            // run first.
            aCache = ACache.get(getActivity());
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setFlag(MakeupFlagEventBusBena makeupFlagEventBusBena) {
        flag = makeupFlagEventBusBena.getFlag();

        // The position event is posted sticky to reach current subscribers, then removed together
        // with the flag event, so neither is replayed when a subscriber registers later.
        if (flag.equals("1")) {
            EventBus.getDefault().postSticky(new ModuleBeautyCameraPositionBean(0, makeupFlagEventBusBena.getProductionData()));
            ModuleBeautyCameraPositionBean positionBean = EventBus.getDefault().getStickyEvent(ModuleBeautyCameraPositionBean.class);
            EventBus.getDefault().removeStickyEvent(positionBean);
            MakeupFlagEventBusBena stickyEvent = EventBus.getDefault().getStickyEvent(MakeupFlagEventBusBena.class);
            EventBus.getDefault().removeStickyEvent(stickyEvent);
            positionSelect = 0;
            moduleMakeupCameraFullAdaper.notifyDataSetChanged();
        }
    }
}
