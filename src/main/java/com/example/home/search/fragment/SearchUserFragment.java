/*
 * Shows the user results of a search and lets the user open a profile or change follow state from
 * a row. The search key arrives as a sticky SearchMessageEvent and is stored in mKey. It is handed
 * to SearchUserViewModel only while the fragment is visible, and setUserVisibleHint hands over the
 * stored key when the fragment becomes visible later. initAdapter computes the belvaRiaUId and
 * belvaRiaDeviceInfo pair that both follow paths pass on, before the adapter exists to deliver
 * clicks. A row's follow state is flipped through SearchUserBean.updateFollow, followed by
 * notifyItemChanged on the same position.
 */
package com.example.home.search.fragment;

import BelvaRia.BelvaRia_2;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.home.R;
import com.example.home.search.adapter.SearchUserAdapter;
import com.example.home.search.bean.SearchUserBean;
import com.example.home.search.listener.SearchUserAdapterListener;
import com.example.home.search.manager.SearchMessageEvent;
import com.example.home.search.vm.SearchUserViewModel;
import com.branetro.common.activity.mvvm.BaseRefreshFragment;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.dialog.CancelFollowDialog;
import com.branetro.common.util.HandlerUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索用户结果页
 */
public class SearchUserFragment extends BaseRefreshFragment<SearchUserBean, SearchUserViewModel>
        implements SearchUserAdapterListener {

    private String mKey;
    /**
     * Visibility as last reported to setUserVisibleHint; the delayed work in onEvent only loads
     * results while this is true.
     */
    private boolean isShow = false;
    private String belvaRiaUId;
    private String belvaRiaDeviceInfo;

    public static SearchUserFragment getInstance(String key) {
        SearchUserFragment sampleObject = new SearchUserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        sampleObject.setArguments(bundle);
        return sampleObject;
    }

    @Override
    protected View initEmptyView() {
        return getLayoutInflater().inflate(R.layout.search_user_empty_view, null, false);
    }

    @Override
    protected void initLayoutManager() {
        mManager = new LinearLayoutManager(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_user_fragment;
    }

    @Override
    protected void initAdapter() {
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        // The identity pair is computed here once and reused by clickFollow, not recomputed per
        // click.
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());
        SearchUserAdapter adapter = new SearchUserAdapter();
        adapter.setListener(this);
        mAdapter = adapter;
    }

    @Override
    protected Class<SearchUserViewModel> viewModelClass() {
        return SearchUserViewModel.class;
    }

    @Override
    public void clickMine(String UserID) {
        ARouter.getInstance().build("/mine/details")
                .withString("UID", UserID)
                .navigation();
    }

    @Override
    public void clickFollow(String UserID, int isShield, int position) {
        // The bean is fetched before branching, so the dialog callback, which may run later,
        // updates the same row object captured here.
        SearchUserBean bean = (SearchUserBean) mAdapter.getData().get(position);
        // With isShield equal to 1 the change goes through CancelFollowDialog, and the row is
        // flipped only when the dialog invokes its callback.
        if (isShield == 1) {
            CancelFollowDialog cancelFollowDialog =
                    new CancelFollowDialog(belvaRiaUId, belvaRiaDeviceInfo, UserID, 0, () -> {
                        bean.updateFollow();
                        mAdapter.notifyItemChanged(position);
                    });
            cancelFollowDialog.show(getChildFragmentManager(), "CancelFollowDialog");
            return;
        }

        // Otherwise the request goes to the view model and the row is flipped at once, without
        // waiting for any result.
        mViewModel.updateFollow(belvaRiaUId, belvaRiaDeviceInfo, UserID, 1, position);
        bean.updateFollow();
        mAdapter.notifyItemChanged(position);
    }

    /**
     * As a sticky subscriber it also receives the last posted event when registered, and it is
     * delivered on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SearchMessageEvent event) {
        // The update runs 500 ms later through the handler. mKey is written before the visibility
        // check, so a hidden fragment still keeps the newest key for setUserVisibleHint.
        HandlerUtil.postDelayed(() -> {
            // Appending "" yields a String even for a null key, which becomes the text "null".
            mKey = event.key + "";
            if (!isShow)
                return;

            Log.d("SearchApi/User", "onEvent: User");
            // Scrolls back to the top so a new result set starts at its first row.
            mListview.scrollToPosition(0);
            if (mViewModel != null) {
                mViewModel.setKey(mKey);
            }
        }, 500);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isShow = isVisibleToUser;
        if (!isVisibleToUser)
            return;

        Log.d("SearchApi/User", "onEvent: User");
        // Becoming visible reloads with the stored key. An empty or unset key does nothing, so
        // showing the fragment before any search stays idle.
        if (mViewModel != null && !TextUtils.isEmpty(mKey)) {
            mViewModel.setKey(mKey);
        }
    }

    @Override
    protected void main(Bundle state) {
    }

    @Override
    public void observe() {
        super.observe();
        // mShield emits a row position whose follow state should flip. The row is only touched
        // when the adapter holds data.
        mViewModel.mShield.observe(this, pos -> {
            if (mAdapter.getData().size() > 0) {
                ((SearchUserBean) mAdapter.getData().get(pos)).updateFollow();
                mAdapter.notifyItemChanged(pos);
            }
        });
    }
}
