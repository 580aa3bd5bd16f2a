/*
 * Validates an address draft and saves it through the address service, creating the address when
 * the draft has no id and updating it otherwise. The request runs on the io scheduler, and its
 * result is handled on the main thread. There saveState moves from loading to content or error,
 * and a success also publishes the saved address. A failed validation stops before any request and
 * is reported only through validationError. Pending requests sit in one CompositeDisposable that
 * is cleared with the view model.
 */
package com.fenranex.mine.address;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenranex.mine.common.MineUiState;
import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Pattern;

public final class AddressEditViewModel extends BaseViewModel {

    /**
     * Accepts exactly eleven digits starting with 1: "13912345678" matches, while the ten-digit
     * "1391234567" and "23912345678" do not.
     */
    private static final Pattern MOBILE = Pattern.compile("^(1)\\d{10}$");

    private final MineAddressServiceApi api;
    private final String uid;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<AddressDraft> mutableDraft = new MutableLiveData<>();
    private final MutableLiveData<String> mutableValidationError = new MutableLiveData<>();
    private final MutableLiveData<MineUiState<AddressItem>> mutableSaveState = new MutableLiveData<>(MineUiState.idle());
    private final MutableLiveData<AddressItem> mutableSavedAddress = new MutableLiveData<>();

    /**
     * Reads the service from RetrofitUtil and the current user id from UserMsgBean; the second
     * constructor takes both directly.
     */
    public AddressEditViewModel() {
        this(RetrofitUtil.getInstance().getApi(MineAddressServiceApi.class),
                String.valueOf(UserMsgBean.getInstance().getUID()));
    }

    public AddressEditViewModel(MineAddressServiceApi api, String uid) {
        super(false);
        this.api = api;
        this.uid = uid;
    }

    public LiveData<AddressDraft> draft() {
        return mutableDraft;
    }

    public LiveData<String> validationError() {
        return mutableValidationError;
    }

    public LiveData<MineUiState<AddressItem>> saveState() {
        return mutableSaveState;
    }

    public LiveData<AddressItem> savedAddress() {
        return mutableSavedAddress;
    }

    public void save(AddressDraft draft) {
        // The draft is published first, so observers of draft see every attempt, including those
        // that fail validation.
        mutableDraft.setValue(draft);
        String error = validationError(draft);
        if (error != null) {
            mutableValidationError.setValue(error);
            return;
        }
        // Setting null clears the previous error; the activity's observer ignores null.
        mutableValidationError.setValue(null);
        mutableSaveState.setValue(MineUiState.loading(null));
        // Only the exact string "1" is sent as 1; null or any other value is sent as 0.
        int defaultValue = "1".equals(draft.getDefaultValue()) ? 1 : 0;
        if (isNew(draft)) {
            disposables.add(api.createAddress(uid, defaultValue, draft.getName(), draft.getMobile(),
                    draft.getProvince(), draft.getCity(), draft.getArea(), draft.getDetail())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> onSaveResponse(result, draft), this::onSaveError));
            return;
        }
        disposables.add(api.updateAddress(uid, draft.getId(), defaultValue, draft.getName(),
                draft.getMobile(), draft.getProvince(), draft.getCity(), draft.getArea(), draft.getDetail())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onSaveResponse(result, draft), this::onSaveError));
    }

    private void onSaveResponse(BaseBean<?> response, AddressDraft draft) {
        // Uses the response data when the call succeeded and the data is an AddressItem. If the
        // call succeeded with other data or none, the submitted draft is converted instead. A null
        // or failed response ends in the error state with the server message, or with a fixed
        // fallback text when the response is null or its message is empty.
        AddressItem address = response == null || !response.isSuccess() || !(response.getData() instanceof AddressItem)
                ? null : (AddressItem) response.getData();
        if (address == null && response != null && response.isSuccess()) {
            address = draft.toAddressItem();
        }
        if (address == null) {
            mutableSaveState.setValue(MineUiState.error(null,
                    response == null || response.getErrorMessage().isEmpty() ? "Network request failed"
                            : response.getErrorMessage()));
            return;
        }
        mutableSaveState.setValue(MineUiState.content(address, false));
        mutableSavedAddress.setValue(address);
    }

    /**
     * A null error, or one without a message, falls back to the same fixed text as a failed
     * response.
     */
    private void onSaveError(Throwable error) {
        mutableSaveState.setValue(MineUiState.error(null, error == null || error.getMessage() == null
                ? "Network request failed" : error.getMessage()));
    }

    /**
     * A null or empty id means create; any other id, even blank spaces, means update.
     */
    private boolean isNew(AddressDraft draft) {
        return draft.getId() == null || draft.getId().isEmpty();
    }

    /**
     * Checks the fields in order and returns only the first problem, so a draft missing both name
     * and mobile reports the name. The prompt texts count as empty values, and null means the
     * draft is valid.
     */
    private String validationError(AddressDraft draft) {
        if (draft == null || empty(draft.getName())) {
            return "请输入收件人";
        }
        if (empty(draft.getMobile()) || !MOBILE.matcher(draft.getMobile()).matches()) {
            return "请输入11位手机号";
        }
        if (empty(draft.getProvince()) || "请选择省会".equals(draft.getProvince())) {
            return "请选择省份";
        }
        if (empty(draft.getCity()) || "请选择城市".equals(draft.getCity())) {
            return "请选择城市";
        }
        if (empty(draft.getArea()) || "请选择地区".equals(draft.getArea())) {
            return "请选择地区";
        }
        if (empty(draft.getDetail()) || "请输入详细地址".equals(draft.getDetail())) {
            return "请输入详细地址";
        }
        return null;
    }

    private boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
