/*
 * Lets the user pick one of three account-closure reasons, optionally type a free-text reason, and
 * submit them to CancellationViewModel. selectCheck and afterTextChanged both use mText to decide
 * whether submit is enabled: the first two reasons enable it at once, the third only when the text
 * box is not empty. When the view model reports success, local preferences are wiped, a few
 * logged-out defaults are written, the tracked activities are closed and the login screen is
 * opened.
 */
package com.fenranex.mine.fragment;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenranex.mine.R;
import com.fenranex.mine.vm.CancellationViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelFragment;
import com.branetro.common.base.CancelActivityManager;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.util.SpUtils;
import com.branetro.common.util.ToastUtil;

public class CancellationFragment extends BaseViewModelFragment<CancellationViewModel> implements TextWatcher {
    private ImageView mCheck1;
    private ImageView mCheck2;
    private ImageView mCheck3;
    private TextView mSubmit;
    private EditText mInputBox;

    /**
     * Reason label for the selected option; it is empty until one is chosen and is compared
     * against the third option's label to know when the text box matters.
     */
    private String mText = "";
    /**
     * Last non-empty text typed in the box; it is sent with every submit whichever option is
     * chosen.
     */
    private String mElseReason = "";

    //CHECK1           // CHECK2               // CHECK3    TYPE
    //不要了             //重新注册             //其他原因
    @Override
    protected int getLayoutId() {
        return R.layout.cancellation_fragment;
    }

    @Override
    protected Class<CancellationViewModel> viewModelClass() {
        return CancellationViewModel.class;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mCheck1 = getView().findViewById(R.id.check1_cancellation_fragment);
        mCheck2 = getView().findViewById(R.id.check2_cancellation_fragment);
        mCheck3 = getView().findViewById(R.id.check3_cancellation_fragment);
        mSubmit = getView().findViewById(R.id.submit_cancellation_fragment);
        mInputBox = getView().findViewById(R.id.et_cancellation_fragment);
        // The watcher is attached before any option is picked, so typing early only fills
        // mElseReason, and submit stays off until selectCheck runs.
        mInputBox.addTextChangedListener(this);
        // Submit stays disabled until a reason is picked; option 3 also needs text.
        mSubmit.setEnabled(false);

        mCheck1.setOnClickListener(v -> {
            selectCheck(1);
        });
        mCheck2.setOnClickListener(v -> {
            selectCheck(2);
        });
        mCheck3.setOnClickListener(v -> {
            selectCheck(3);
        });
        mSubmit.setOnClickListener(this::clickSubmit);
    }

    private void clickSubmit(View v) {
        // Sends both the selected label and the free text; mText is non-empty here because submit
        // stays disabled until a reason is picked.
        mViewModel.onCancellation(mText, mElseReason);
    }

    @Override
    protected void observe() {
        super.observe();
        // Bound to the view lifecycle, so results only reach this fragment while its view exists.
        mViewModel.stringMutableLiveData.observe(getViewLifecycleOwner(), this::observerCancellation);
    }

    private void observerCancellation(Object response) {
        ToastUtil.toastWarning("注销成功");
        Log.d("info", "hjw_skhj2====================");
        // clear() has to come first, or the writes below would be wiped along with everything
        // else.
        SpUtils.getInstance().clear();
        //新用户标识
        SpUtils.getInstance().putInt("isNewUser", -1);
        SpUtils.getInstance().putString("VERSION_41317_TOKEN", "");
        SpUtils.getInstance().putBoolean("TRANSLAT", true);
        SpUtils.getInstance().putBoolean("IsLogIn", false);
        // Stores the closed account's UID after the clear, reading it from the in-memory user
        // object rather than from preferences.
        SpUtils.getInstance().putString("LastUID", UserMsgBean.getInstance().getUID() + "");
        SpUtils.getInstance().putBoolean("first", false);
        SpUtils.getInstance().putString("UID", "-1");
        SpUtils.getInstance().putString("", "true");
        // Closes the activities tracked by CancelActivityManager, then opens the login route.
        CancelActivityManager.getInstance().exit();
        ARouter.getInstance().build("/login/loginAct").navigation();
    }

    public void selectCheck(int index) {
        // All three icons are reset first so that exactly one shows as checked after the switch.
        mCheck1.setImageResource(R.drawable.cancellation_checkbox_1);
        mCheck2.setImageResource(R.drawable.cancellation_checkbox_1);
        mCheck3.setImageResource(R.drawable.cancellation_checkbox_1);
        switch (index) {
            case 1:
                mCheck1.setImageResource(R.mipmap.cancellation_checkbok_2);
                mSubmit.setBackgroundColor(Color.parseColor("#CC3D6F"));
                mSubmit.setEnabled(true);
                mText = "不想用美的你了";
                break;
            case 2:
                mCheck2.setImageResource(R.mipmap.cancellation_checkbok_2);
                mSubmit.setBackgroundColor(Color.parseColor("#CC3D6F"));
                mSubmit.setEnabled(true);
                mText = "想注册新账号";
                break;
            case 3:
                mText = "其他原因";
                mCheck3.setImageResource(R.mipmap.cancellation_checkbok_2);
                // Option 3 checks the text box at selection time; afterTextChanged keeps the
                // button in step as the user types afterwards.
                if (!TextUtils.isEmpty(mInputBox.getText().toString())) {
                    mSubmit.setBackgroundColor(Color.parseColor("#CC3D6F"));
                    mSubmit.setEnabled(true);
                } else {
                    mSubmit.setBackgroundColor(Color.parseColor("#E6E6E6"));
                    mSubmit.setEnabled(false);
                }

                break;
            // Any other index leaves all three boxes unchecked and leaves mText and the submit
            // state unchanged.
            default:
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs whichever option is selected, but text changes only decide the submit state
        // while option 3 is selected.
        if (TextUtils.isEmpty(s)) {
            if ("其他原因".equals(mText)) {
                mSubmit.setBackgroundColor(Color.parseColor("#E6E6E6"));
                mSubmit.setEnabled(false);
            }
        } else {
            mElseReason = mInputBox.getText().toString();
            if ("其他原因".equals(mText)) {
                mSubmit.setBackgroundColor(Color.parseColor("#FF4B83"));
                mSubmit.setEnabled(true);
            }
        }

    }
}
