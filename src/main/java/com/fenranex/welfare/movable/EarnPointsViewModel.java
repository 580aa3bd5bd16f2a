/*
 * Loads the user's task list and publishes it as one flat list for the earn-points screen. refresh
 * builds the request from the device info and the UID passed through BelvaRia_2.encryptUID, and on
 * the answer copies the new-user tasks and then the daily tasks into list rows. Observers of
 * mRefreshPageData always get a list, empty when the answer has no data.
 */
package com.fenranex.welfare.movable;

import BelvaRia.BelvaRia_2;

import androidx.lifecycle.MutableLiveData;

import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.fenranex.welfare.bean.WelfareTaskBean;
import com.fenranex.welfare.bean.WelfareTaskCommonBean;
import com.fenranex.welfare.movable.bean.EarnPointsListBean;
import com.fenranex.welfare.service.WelfareServiceApi;

import java.util.ArrayList;
import java.util.List;

/**
 * The "earn points" list: the user's new-user and daily tasks (UserApi/AppUserTask), newest
 * status first as the server gives them.
 */
public class EarnPointsViewModel extends BaseViewModel {

    public MutableLiveData<List<EarnPointsListBean>> mRefreshPageData = new MutableLiveData<>();

    private final WelfareServiceApi mApi = RetrofitUtil.getInstance().getApi(WelfareServiceApi.class);

    public void refresh() {
        String deviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        // The UID is sent only after BelvaRia_2.encryptUID combines it with the same device info
        // passed alongside it.
        String uid = BelvaRia_2.encryptUID(deviceInfo, UserMsgBean.getInstance().getUID());
        // The final 3 is sent as the API expects; the callback runs with the answer when loadApi
        // delivers it.
        loadApi(mApi.getTaskData(uid, deviceInfo, 3), response -> {
            WelfareTaskBean data = (WelfareTaskBean) response;
            List<EarnPointsListBean> list = new ArrayList<>();
            // A null answer still posts an empty list, so the screen clears rather than keeping
            // stale rows.
            if (data != null) {
                // New-user tasks go in first, so they sit above the daily tasks in the list.
                add(list, data.getNewResisterTasks());
                add(list, data.getDailyTasks());
            }
            mRefreshPageData.setValue(list);
        });
    }

    /**
     * Converts each task field by field into a list row; a null task list adds nothing.
     */
    private static void add(List<EarnPointsListBean> into, List<WelfareTaskCommonBean> tasks) {
        if (tasks == null) {
            return;
        }
        for (WelfareTaskCommonBean t : tasks) {
            into.add(new EarnPointsListBean(t.taskID, t.title, t.subTitle, t.icon, t.points, t.status, t.uniqueCode));
        }
    }
}
