/*
 * Shows a paged list of upcoming campaign items, each counting down to its start. Pages arrive
 * through the ViewModel's LiveData, and items of campaign types 3 and 4 are dropped before the
 * rest are appended to the adapter. One shared CountDownTimerSupport, created in initLayoutManager
 * with this fragment as listener, ticks each second; onTick takes one second off every running
 * item and redraws the list, and onDestroyView stops it. Tapping an item's reminder text asks for
 * calendar permissions. Once all are granted, the item is marked reminded, the ViewModel is told,
 * and an event is written to the system calendar.
 */
package com.fenranex.mup004.view.impl.welfare;

import android.Manifest;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.welfare.PrevListBean;
import com.fenranex.welfare.home.timer.CountDownTimerSupport;
import com.fenranex.welfare.home.timer.OnCountDownTimerListener;
import com.fenranex.welfare.home.timer.TimerState;
import com.branetro.common.activity.mvvm.BaseRefreshFragment;
import com.branetro.common.activity.mvvm.LoadMoreStatus;
import com.branetro.common.util.CalendarReminderUtils;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.PermissionInterceptor;
import com.branetro.common.util.TimeUtils;
import com.branetro.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class WelfareMoreNewFragment extends BaseRefreshFragment<PrevListBean, WelMoreNewViewModel> implements OnCountDownTimerListener {

    private CountDownTimerSupport mCountDownTimerSupport;

    @Override
    public void onDestroyView() {
        // Halts the shared countdown before the view goes away, so its ticks stop redrawing this
        // list; the null check covers a view destroyed before initLayoutManager ran.
        if (mCountDownTimerSupport != null) {
            mCountDownTimerSupport.stop();
        }
        super.onDestroyView();
    }

    @Override
    protected void initLayoutManager() {
        // The timer is created here, so each new view gets a fresh one wired back to onTick,
        // onFinish and onCancel of this fragment.
        mCountDownTimerSupport = new CountDownTimerSupport();
        mCountDownTimerSupport.setOnCountDownTimerListener(this);
        mManager = new LinearLayoutManager(mContext);
        mListview.addItemDecoration(new WelfareMoreNewFragment.SpacesItemDecoration());
    }

    @Override
    protected void initAdapter() {
        mAdapter = new WelfareMorePanelAdapter();
        // Both ids make the library deliver clicks, but only remind_notice_text matches a case
        // below; taps on remind_notice_layout do nothing.
        mAdapter.addChildClickViewIds(R.id.remind_notice_layout, R.id.remind_notice_text);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //处理各个view的点击事件
                switch (view.getId()) {
                    case R.id.remind_notice_text:
                        // Saved in a field because the permission result arrives later and reads
                        // it; a second tap before that result replaces the position the callback
                        // will use.
                        clickPosition = position;
                        // Items whose isSend is 1 return here without asking for permissions or
                        // adding a reminder.
                        if (mAdapter.getData().get(position).getIsSend() == 1) {
                            return;
                        } else {
                            judgePermission();
                        }
                        break;
                }
            }
        });

    }

    @Override
    public void observe() {
        super.observe();
        mViewModel.beanMutableLiveData.observe(this, bean -> {
            // Keeps every item except campaign types 3 and 4, so a page made only of those adds
            // nothing but still restarts the timer below.
            List<PrevListBean> data = new ArrayList<>();
            for (PrevListBean item : bean.getPrevList()) {
                if (item.getCampaignType() != 3 && item.getCampaignType() != 4) {
                    data.add(item);
                }
            }
            // addData appends, so each loaded page extends the list rather than replacing it.
            mAdapter.addData(data);
            // The timer must run as long as the longest countdown in the list. For example, items
            // with 5000 ms and 90000 ms remaining give a 90000 ms run, or 90 one-second ticks.
            long max = 0L;
            // Only the newly loaded items get a fresh remaining time and START state; items from
            // earlier pages keep the counts they have reached.
            for (PrevListBean item : data) {
                item.generateRemainingTime();
                item.setState(TimerState.START);
            }
            // The maximum is taken over the whole adapter list, but only over items still in
            // START, so finished items do not lengthen the run.
            for (PrevListBean item : mAdapter.getData()) {
                if (item.getState() == TimerState.START && item.getRemainingTime() > max) {
                    max = item.getRemainingTime();
                }
            }
            // The duration is set from the maximum over all running items, and start() runs again
            // for every loaded page.
            mCountDownTimerSupport.setCountDownTimerSupport(max, 1000);
            mCountDownTimerSupport.start();
        });

        mViewModel.mRefreshStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean status) {
                // Any refresh status, true or false, turns pull-to-refresh off, so this list only
                // grows by loading more.
                mRefreshLayout.setEnabled(false);
            }
        });

        mViewModel.mLoadMoreStatus.observe(this, new Observer<LoadMoreStatus>() {
            @Override
            public void onChanged(LoadMoreStatus status) {
                // Maps each ViewModel load-more state onto the matching call of the adapter's
                // load-more module; any other value leaves the module unchanged.
                switch (status) {
                    case COMPLETED:
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        break;
                    case ERROR:
                        mAdapter.getLoadMoreModule().loadMoreFail();
                        break;
                    case END:
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                        break;
                    case LOADING:
                        mAdapter.getLoadMoreModule().loadMoreToLoading();
                        break;
                }
            }
        });
    }

    @Override
    protected Class<WelMoreNewViewModel> viewModelClass() {
        return WelMoreNewViewModel.class;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Ticks can arrive before initAdapter has set the adapter, so they are ignored until then.
        if (mAdapter != null) {
            for (PrevListBean item : mAdapter.getData()) {
                if (item.getState() == TimerState.START) {
                    // Each tick removes a fixed 1000 ms instead of reading millisUntilFinished.
                    // For example, 2500 becomes 1500 and then 500, both still START; the next tick
                    // gives -500, which is stored as 0 with state FINISH.
                    long remainingTime = item.getRemainingTime() - 1000;
                    item.setRemainingTime(Math.max(0, remainingTime));
                    item.setState(remainingTime <= 0 ? TimerState.FINISH : TimerState.START);
                }
            }
            // Redraws every row each second so all visible countdowns update together.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCancel() {

    }

    /**
     * Returns the shared timer. If initLayoutManager has not run yet, it makes one with no
     * listener, and initLayoutManager later replaces that one with a new instance.
     */
    public CountDownTimerSupport getTimeSupport() {
        if (mCountDownTimerSupport == null) {
            mCountDownTimerSupport = new CountDownTimerSupport();
        }
        return mCountDownTimerSupport;
    }


    /**
     * Adds the same inset on all sides of every row, taken from the dp_4 and dp_3_5 dimension
     * resources.
     */
    private class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Retrieve any offsets for the given item. Each field of <code>outRect</code> specifies
         * the number of pixels that the item view should be inset by, similar to padding or margin.
         * The default implementation sets the bounds of outRect to 0 and returns.
         * <p>
         * <p>
         * If this ItemDecoration does not affect the positioning of item views, it should set
         * all four fields of <code>outRect</code> (left, top, right, bottom) to zero
         * before returning.
         * <p>
         * <p>
         * If you need to access Adapter for additional data, you can call
         * {@link RecyclerView#getChildAdapterPosition(View)} to get the adapter position of the
         * View.
         *
         * @param outRect Rect to receive the output.
         * @param view    The child view to decorate
         * @param parent  RecyclerView this ItemDecoration is decorating
         * @param state   The current state of RecyclerView.
         */
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Offsets are set only under a LinearLayoutManager, which initLayoutManager installs;
            // under any other manager the rect stays as passed in.
            if (parent.getLayoutManager() instanceof LinearLayoutManager) {
                outRect.right = DensityUtil.getDimensPx(getActivity(), R.dimen.dp_4);
                outRect.left = DensityUtil.getDimensPx(getActivity(), R.dimen.dp_4);
                outRect.top = DensityUtil.getDimensPx(getActivity(), R.dimen.dp_3_5);
                outRect.bottom = DensityUtil.getDimensPx(getActivity(), R.dimen.dp_3_5);
            }
        }
    }

    /**
     * ===========================set提醒处理=====================================
     **/
    private int clickPosition;


    /**
     * Asks for calendar read and write together through PermissionInterceptor; the reminder is
     * only created in onGranted.
     */
    private void judgePermission() {

        XXPermissions.with(this)
                .permission(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                        // A partial grant only shows a warning toast, so the item is not marked
                        // and nothing is sent or written.
                        if (!all) {
                            ToastUtil.toastWarning("请开启所需的全部权限");
                            return;
                        }

                        // The item is marked reminded and its row redrawn before the network call,
                        // so the button changes at once whatever the request returns.
                        mAdapter.getData().get(clickPosition).setReminds(1);
                        mAdapter.notifyItemChanged(clickPosition);

                        // ID and campaign type are sent as strings; the calendar event then uses
                        // the title, TypeName and the start time converted by TimeUtils.
                        mViewModel.getSendStatus(mAdapter.getData().get(clickPosition).getID() + "", mAdapter.getData().get(clickPosition).getCamStartTime(),
                                mAdapter.getData().get(clickPosition).getTitle(), mAdapter.getData().get(clickPosition).getCampaignType() + "");

                        //写入系统日历
                        CalendarReminderUtils.addCalendarEvent(getContext(),
                                mAdapter.getData().get(clickPosition).getTitle(),
                                mAdapter.getData().get(clickPosition).TypeName,
                                TimeUtils.getInstance().getTimestamp(mAdapter.getData().get(clickPosition).getCamStartTime()),
                                1);
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean never) {
                        // When the denial is permanent, a warning is shown and the app's
                        // permission settings page is opened; otherwise only a warning toast is
                        // shown.
                        if (never) {
                            ToastUtil.toastWarning("被永久拒绝授权，请手动授予日历权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getActivity(), denied);
                        } else {
                            ToastUtil.toastWarning("请开启日历权限");
                        }
                    }
                });
    }
}
