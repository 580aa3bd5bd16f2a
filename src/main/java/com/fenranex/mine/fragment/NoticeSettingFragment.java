/*
 * Shows the notification settings: a master switch that reflects whether the app holds
 * notification permission, five per-type push switches loaded and saved through
 * NoticeSettingViewModel, and a personalised-recommendation switch kept in SpUtils. initView finds
 * the views and routes taps on the master row and switch to the system permission page. onStart
 * re-reads the permission each time the screen returns and lets the five switches slide only when
 * it is granted. initData fetches the push list for the current UID, and each isSuccess value
 * triggers a fresh fetch so the switches follow the server state.
 */
package com.fenranex.mine.fragment;

import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.hjq.permissions.XXPermissions;
import com.fenranex.mine.R;
import com.fenranex.mine.vm.NoticeSettingViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelFragment;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.util.PermissionInterceptor;
import com.branetro.common.util.SpUtils;
import com.branetro.common.widget.SwitchView;

public class NoticeSettingFragment extends BaseViewModelFragment<NoticeSettingViewModel> {
    private RelativeLayout messageNoticeLayout;
    private SwitchView nsAll;
    private SwitchView worksSw;
    private SwitchView aitSw;
    private SwitchView commentsSw;
    private SwitchView finsSw;
    private SwitchView praiseSw;
    /**
     * Mirrors the master switch: onStart sets it to 1 when permission is granted and 2 otherwise.
     */
    private int noticeType = 2;//1开启 2关闭
    private SwitchView mPersonalisePushSwitch;


    @Override
    protected Class<NoticeSettingViewModel> viewModelClass() {
        return NoticeSettingViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice_setting;
    }

    @Override
    protected void initView() {
        messageNoticeLayout = (RelativeLayout) getView().findViewById(R.id.message_notice);
        // Both the row and the master switch open the permission settings page, since the switch
        // state is derived from the grant rather than stored.
        messageNoticeLayout.setOnClickListener(view -> XXPermissions.startPermissionActivity(getActivity()));
        nsAll = (SwitchView) getView().findViewById(R.id.ns_message);
        nsAll.isSlides = false;
        nsAll.setOnClickListener(view -> XXPermissions.startPermissionActivity(getActivity()));
        praiseSw = (SwitchView) getView().findViewById(R.id.ns_praise);
        finsSw = (SwitchView) getView().findViewById(R.id.ns_fins);
        commentsSw = (SwitchView) getView().findViewById(R.id.ns_comments);
        aitSw = (SwitchView) getView().findViewById(R.id.ns_ait);
        worksSw = (SwitchView) getView().findViewById(R.id.ns_works);
        mPersonalisePushSwitch = (SwitchView) getView().findViewById(R.id.personalise_push_switch);
    }

    @Override
    protected void initData() {
        mViewModel.getPushList(UserMsgBean.getInstance().getUID() + "");

        // The personalised switch starts from the stored USER_PersonalisePush flag, with 0 as off
        // and 1 as on.
        if (!SpUtils.getInstance().getBooleanValue("USER_PersonalisePush")) {
            //默认状态下为关闭个性化推荐
            mPersonalisePushSwitch.setChecked(0);
        } else {
            mPersonalisePushSwitch.setChecked(1);
        }
    }

    /**
     * Runs on each return to the screen, such as coming back from the permission page, so
     * noticeType and whether the five type switches may slide follow the current grant.
     */
    @Override
    public void onStart() {
        super.onStart();
        XXPermissions.with(this).interceptor(new PermissionInterceptor());
        boolean granted = XXPermissions.isGranted(getActivity(), "android.permission.NOTIFICATION_SERVICE");
        if (granted) {
            nsAll.setChecked(1);
            noticeType = 1;
        } else {
            nsAll.setChecked(0);
            noticeType = 2;
        }
        if (noticeType == 2) {
            praiseSw.setIsSlide(false);
            finsSw.setIsSlide(false);
            commentsSw.setIsSlide(false);
            aitSw.setIsSlide(false);
            worksSw.setIsSlide(false);
        } else {
            praiseSw.setIsSlide(true);
            finsSw.setIsSlide(true);
            commentsSw.setIsSlide(true);
            aitSw.setIsSlide(true);
            worksSw.setIsSlide(true);
        }
    }

    @Override
    protected void observe() {
        super.observe();
        // Any isSuccess value, true or false, refetches the push list so each switch shows the
        // saved state.
        mViewModel.isSuccess.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mViewModel.getPushList(UserMsgBean.getInstance().getUID() + "");
            }
        });

        // Positions 1 to 5 of the list feed praise, fins, comments, ait and works in that order,
        // so the list must hold at least six entries. Each switch sends its entry's utype with "1"
        // when turned on and "0" when off. The listeners are set again on every emission, so they
        // close over the newest list.
        mViewModel.pushData.observe(this, minePushListBeans -> {
            praiseSw.setChecked(minePushListBeans.get(1).value);
            praiseSw.setOnCheckedListener(new SwitchView.SlideButtonOnCheckedListener() {
                @Override
                public void onCheckedChangeListener(boolean ischeck) {
                    if (ischeck) {
                        mViewModel.getPush(minePushListBeans.get(1).utype + "", "1");
                    } else {
                        mViewModel.getPush(minePushListBeans.get(1).utype + "", "0");
                    }
                }
            });
            finsSw.setChecked(minePushListBeans.get(2).value);
            finsSw.setOnCheckedListener(new SwitchView.SlideButtonOnCheckedListener() {
                @Override
                public void onCheckedChangeListener(boolean ischeck) {
                    if (ischeck) {
                        mViewModel.getPush(minePushListBeans.get(2).utype + "", "1");
                    } else {
                        mViewModel.getPush(minePushListBeans.get(2).utype + "", "0");
                    }
                }
            });
            commentsSw.setChecked(minePushListBeans.get(3).value);
            commentsSw.setOnCheckedListener(new SwitchView.SlideButtonOnCheckedListener() {
                @Override
                public void onCheckedChangeListener(boolean ischeck) {
                    if (ischeck) {
                        mViewModel.getPush(minePushListBeans.get(3).utype + "", "1");
                    } else {
                        mViewModel.getPush(minePushListBeans.get(3).utype + "", "0");
                    }
                }
            });
            aitSw.setChecked(minePushListBeans.get(4).value);
            aitSw.setOnCheckedListener(new SwitchView.SlideButtonOnCheckedListener() {
                @Override
                public void onCheckedChangeListener(boolean ischeck) {
                    if (ischeck) {
                        mViewModel.getPush(minePushListBeans.get(4).utype + "", "1");
                    } else {
                        mViewModel.getPush(minePushListBeans.get(4).utype + "", "0");
                    }
                }
            });
            worksSw.setChecked(minePushListBeans.get(5).value);
            worksSw.setOnCheckedListener(new SwitchView.SlideButtonOnCheckedListener() {
                @Override
                public void onCheckedChangeListener(boolean ischeck) {
                    if (ischeck) {
                        mViewModel.getPush(minePushListBeans.get(5).utype + "", "1");
                    } else {
                        mViewModel.getPush(minePushListBeans.get(5).utype + "", "0");
                    }
                }
            });

            //个性化推荐数据
            mPersonalisePushSwitch.setOnCheckedListener(new SwitchView.SlideButtonOnCheckedListener() {
                @Override
                public void onCheckedChangeListener(boolean ischeck) {
                    if (ischeck) {
                        SpUtils.getInstance().putBoolean("USER_PersonalisePush", true);
                    } else {
                        SpUtils.getInstance().putBoolean("USER_PersonalisePush", false);
                    }
                }
            });

        });


    }
}
