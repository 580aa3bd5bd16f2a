package com.fenranex.welfare.officer;

import androidx.lifecycle.MutableLiveData;

import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;

/**
 * The trial officer's screen: its default delivery address and the claim of its prize.
 */
public class RankInfoViewModel extends BaseViewModel {

    public MutableLiveData<AddressBean> mAddressBean = new MutableLiveData<>();
    /** true once a prize was claimed. */
    public MutableLiveData<Boolean> isSubmit = new MutableLiveData<>();

    private final RankInfoServiceApi mApi = RetrofitUtil.getInstance().getApi(RankInfoServiceApi.class);

    public void getAddress() {
        loadApi(mApi.getAddress(UserMsgBean.getInstance().getUID() + "", "1", "1"), response -> {
            AddressBean data = (AddressBean) response;
            mAddressBean.setValue(data);
        });
    }

    /** Claims prize welfId to the address the dialog confirmed (its id). */
    public void submitAddress(String welfId, String name, String addressId) {
        loadApi(mApi.submitAddress(UserMsgBean.getInstance().getUID() + "", welfId, addressId), response -> {
            isSubmit.setValue(true);
        });
    }
}
