/*
 * Collects a phone number and a verification code and submits them through PhoneChangeViewModel to
 * bind the phone. The same length checks gate three places: requesting a code needs a phone of at
 * least 11 characters, and both submitting and enabling the next button also need a code of at
 * least 6. The view model drives the code button's countdown and closes the host activity once
 * binding succeeds.
 */
package com.fenranex.mine.fragment;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenranex.mine.R;
import com.fenranex.mine.vm.PhoneChangeViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelFragment;
import com.branetro.common.util.ToastUtil;

public class BindPhoneFragment extends BaseViewModelFragment<PhoneChangeViewModel> implements TextWatcher {
    private EditText mPhoneInputBox;
    private ImageView mDeletePhoneBtn;
    private EditText mCodeInputBox;
    private TextView mGetCodeBtn;
    private TextView mPhoneNext;


    @Override
    protected int getLayoutId() {
        return R.layout.bind_phone_fragment;
    }

    @Override
    protected Class<PhoneChangeViewModel> viewModelClass() {
        return PhoneChangeViewModel.class;
    }

    @Override
    protected void initData() {

        // Both boxes share this fragment as their watcher, so a change in either one re-checks
        // both fields in afterTextChanged. These listeners use views found in initView, so
        // initView must have run first.
        mCodeInputBox.addTextChangedListener(this);
        mPhoneInputBox.addTextChangedListener(this);
        mGetCodeBtn.setOnClickListener(v -> {
            // length() > 10 means at least 11 characters; the number is not otherwise validated
            // here.
            if (mPhoneInputBox.getText().toString() != null && mPhoneInputBox.getText().toString().length() > 10) {
                mViewModel.getPhoneCode(mPhoneInputBox.getText().toString());
            } else {
                ToastUtil.toastWarning("请输入完整手机号!");
            }
        });
        mPhoneNext.setOnClickListener(v -> {
            // These are the same checks as in afterTextChanged, repeated at click time: a phone of
            // 11 or more characters and a code of 6 or more.
            if (mPhoneInputBox.getText().toString() != null && mPhoneInputBox.getText().toString().length() > 10 && mCodeInputBox.getText().toString() != null && mCodeInputBox.getText().toString().length() > 5) {
                mViewModel.onPhoneBind(mPhoneInputBox.getText().toString(), mCodeInputBox.getText().toString(), "");
            } else {
                ToastUtil.toastWarning("请输入完整手机号或验证码");
            }
        });
    }

    @Override
    protected void initView() {
        mPhoneInputBox = getView().findViewById(R.id.et_phone_edit_bind);
        mDeletePhoneBtn = getView().findViewById(R.id.iv_change_phone_close_bing);
        mCodeInputBox = getView().findViewById(R.id.phone_code_edit_bind);
        mGetCodeBtn = getView().findViewById(R.id.get_phone_code_bind);
        mPhoneNext = getView().findViewById(R.id.phone_change_preservation_bind);
        // Starts disabled because both boxes begin empty; afterTextChanged enables it once both
        // lengths pass.
        mPhoneNext.setEnabled(false);
        mDeletePhoneBtn.setOnClickListener(v -> {
            // Clearing the phone fires afterTextChanged, which disables the next button again.
            mPhoneInputBox.setText(null);
        });
    }

    @Override
    protected void observe() {
        super.observe();
        // Only a true value acts on this; a successful bind finishes the host activity.
        mViewModel.isPhoneBind.observe(this, isBinded -> {
            if (isBinded) {
                mActivity.finish();
            }
        });
        mViewModel.countDown.observe(getViewLifecycleOwner(), count -> {
            // A positive count shows the seconds left (for example, 60 becomes "60S") and blocks
            // repeat requests; 0 or below restores the request label and re-enables the button.
            if (count > 0) {
                mGetCodeBtn.setTextColor(Color.parseColor("#C7C7CD"));
                mGetCodeBtn.setText(count + "S");
                mGetCodeBtn.setEnabled(false);
            } else {
                mGetCodeBtn.setTextColor(Color.parseColor("#5E92E2"));
                mGetCodeBtn.setText("获取验证码");
                mGetCodeBtn.setEnabled(true);
            }
        });


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after either box changes and sets both the colour and the enabled state of the next
        // button from the current text of both boxes.
        if (mPhoneInputBox.getText().toString() != null && mPhoneInputBox.getText().toString().length() > 10 && mCodeInputBox.getText().toString() != null && mCodeInputBox.getText().toString().length() > 5) {
            mPhoneNext.setBackgroundColor(Color.parseColor("#FF5780"));
            mPhoneNext.setEnabled(true);
        } else {
            mPhoneNext.setBackgroundColor(Color.parseColor("#E6E6E6"));
            mPhoneNext.setEnabled(false);
        }
    }

}
