/*
 * Runs a two-step phone change: the user first verifies the current number with an SMS code, then
 * binds a new number with a second code. The field type holds the step (1 to verify, 2 to bind),
 * and the click handlers branch on it. observe moves it to 2 when isVerification turns true,
 * clearing both inputs. Text watchers enable the code button at exactly 11 characters and colour
 * the submit button at exactly 6 code characters. The countdown LiveData disables the code button
 * and shows the seconds left. When isPhoneBind turns true, the host activity is finished.
 */
package com.fenranex.mine.fragment;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.fenranex.mine.R;
import com.fenranex.mine.vm.PhoneChangeViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelFragment;
import com.branetro.common.util.ToastUtil;

public class PhoneChangeFragment extends BaseViewModelFragment<PhoneChangeViewModel> {

    private TextView hint;
    private TextView phoneCodeBtn;
    private EditText phoneEdit;
    private EditText codeEdit;
    private TextView preservationBtn;
    private ImageView phoneCloseBtn;
    /**
     * Current step: 1 while verifying the old number, 2 while binding a new one; only the
     * isVerification observer moves it to 2.
     */
    private int type = 1;
    /**
     * Set by the code watcher only when the code has exactly 6 characters; the submit button
     * ignores clicks while it is false.
     */
    private boolean isClickPreservation = false;
    private String phone;
    /**
     * Holds the number the step-1 code was sent to; verificationPhone later uses this saved value.
     */
    private String primaryPhone;
    public PhoneChangeFragment(){
    }
    public PhoneChangeFragment(String mPhone){
        this.primaryPhone = mPhone;
    }
    @Override
    protected Class<PhoneChangeViewModel> viewModelClass() {
        return PhoneChangeViewModel.class;
    }

    @Override
    protected void initView() {
        //标题
        hint = getView().findViewById(R.id.phone_change_hint);

        //获取验证码按钮
         phoneCodeBtn = getView().findViewById(R.id.get_phone_code);

        //手机号输入框
        phoneEdit = getView().findViewById(R.id.phone_edit);

        //验证码输入框
        codeEdit = getView().findViewById(R.id.phone_code_edit);

        //提交按钮
        preservationBtn = getView().findViewById(R.id.phone_change_preservation);

        //清除输入框按钮
        phoneCloseBtn = getView().findViewById(R.id.change_phone_close);

    }

    @Override
    protected void initData() {
        // Because type starts at 1, a number given to the constructor is cleared here, so step 1
        // uses only a number typed before requesting a code.
        if (type == 1){
            primaryPhone = "";
        }
        phoneCodeBtn.setOnClickListener(v -> {
            if (type == 1){
                // Requires exactly 11 characters after trimming; for example, 10 digits shows the
                // warning and sends nothing.
                if (phoneEdit.getText().toString().trim() != null && phoneEdit.getText().toString().trim().length() == 11){
                    primaryPhone = phoneEdit.getText().toString().trim();
                    mViewModel.getPhoneCode(primaryPhone);
                }else {
                    ToastUtil.toastWarning("请输入完整的手机号!");
                }
            }else if (type == 2){
                phone = phoneEdit.getText().toString().trim();
                if (phone != null && phone.length() == 11){
                    mViewModel.getPhoneCode(phone);
                }else {
                    ToastUtil.toastWarning("请输入完整的手机号!");
                }
            }
        });

        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                //  s其实就是我们所输入的值
                if(s.toString().length() == 6){
                    isClickPreservation = true;
                    preservationBtn.setBackground(getResources().getDrawable(R.drawable.bg_mine_pop_photo_change));

                }else {
                    isClickPreservation = false;
                    preservationBtn.setBackground(getResources().getDrawable(R.drawable.mine_shape_round_black_4));
                }

            }
        });

        preservationBtn.setOnClickListener(v -> {
            if (isClickPreservation){
                String code = codeEdit.getText().toString().trim();
                if (type == 1){
                    // Verifies the number saved when the code was requested, not the current
                    // input, so editing the field afterwards has no effect on it.
                    mViewModel.verificationPhone(primaryPhone,code);
                }else if (type == 2){
                    phone = phoneEdit.getText().toString().trim();
                    // Step 2 reads the new number from the field at submit time and passes an
                    // empty third argument.
                    mViewModel.onPhoneBind(phone,code,"");
                }


            }
        });

        // The clear button is hidden in step 1 and shown in step 2; the isVerification observer
        // shows it again when the step changes.
        if (type == 1){
            phoneCloseBtn.setVisibility(View.GONE);
        }else if (type == 2){
            phoneCloseBtn.setVisibility(View.VISIBLE);
        }

        phoneCloseBtn.setOnClickListener(v -> {
            phoneEdit.setText(null);
        });


        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //  s其实就是我们所输入的值
                if(s.toString().length() == 11){
                    phoneCodeBtn.setTextColor(Color.parseColor("#5E92E2"));
                    phoneCodeBtn.setText("获取验证码");
                    phoneCodeBtn.setEnabled(true);
                }else {
                    phoneCodeBtn.setTextColor(Color.parseColor("#C7C7CD"));
                    phoneCodeBtn.setText("获取验证码");
                    phoneCodeBtn.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void observe() {
        super.observe();
        mViewModel.isVerification.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On true, the fragment switches to step 2: it clears both fields and stops the
                // running countdown. The code button stays disabled until the new number reaches
                // 11 characters.
                if (aBoolean){
                    hint.setText("新手机号绑定");
                    type = 2;
                    phoneEdit.setText(null);
                    phoneCloseBtn.setVisibility(View.VISIBLE);
                    phoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                    codeEdit.setText(null);
                    phoneEdit.setFocusable(true);
                    phoneEdit.setFocusableInTouchMode(true);
                    mViewModel.cancelCount();
                    phoneCodeBtn.setTextColor(Color.parseColor("#5E92E2"));
                    phoneCodeBtn.setText("获取验证码");
                    phoneCodeBtn.setEnabled(false);
                }

            }
        });

        mViewModel.countDown.observe(getViewLifecycleOwner(), integer -> {
            // A positive value shows, for example, "59S" with the button disabled; zero or below
            // restores the label and enables the button.
            if (integer > 0){
                phoneCodeBtn.setTextColor(Color.parseColor("#C7C7CD"));
                phoneCodeBtn.setText(integer + "S");
                phoneCodeBtn.setEnabled(false);
            }else {
                phoneCodeBtn.setTextColor(Color.parseColor("#5E92E2"));
                phoneCodeBtn.setText("获取验证码");
                phoneCodeBtn.setEnabled(true);
            }
        });

        mViewModel.isPhoneBind.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean){
                getActivity().finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_phone_change;
    }




}
