/*
 * Edits either the user's nickname (type 1) or signature (type 2) in one fragment. The type
 * travels in the arguments so initView can read it back, show only the matching section prefilled
 * from UserMsgBean, and attach a filter and a TextWatcher that update the counter, post bus event
 * 9 when the field is empty or 4 otherwise, and warn at the limit. The host calls onModifyMsg to
 * send the edit through the view model, and any value on isSuccess finishes the activity.
 */
package com.fenranex.mine.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.fenranex.mine.R;
import com.fenranex.mine.vm.ModifyMessageViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelFragment;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.PatternUtil;
import com.branetro.common.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ModifyMessageFragment extends BaseViewModelFragment<ModifyMessageViewModel> {
    private EditText editName;
    private TextView numName;
    private EditText editSignature;
    private TextView numSignature;
    /**
     * 1 edits the nickname and 2 the signature; any other value skips setup in initView and makes
     * onModifyMsg do nothing.
     */
    private int type;
    /**
     * The no-argument constructor is the one the framework uses on recreation; the type then comes
     * from the arguments.
     */
    public ModifyMessageFragment() {}
    public ModifyMessageFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }
    @Override
    protected Class<ModifyMessageViewModel> viewModelClass() {
        return ModifyMessageViewModel.class;
    }

    @Override
    protected void observe() {
        super.observe();
        // Fires on any value, true or false, and closes the hosting activity.
        mViewModel.isSuccess.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                getActivity().finish();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_modify_message;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Read from the arguments rather than the field, because the field is zero after
        // recreation through the no-argument constructor.
        type = requireArguments().getInt("type");
        if (type == 1) {
            getView().findViewById(R.id.modify_name).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.modify_signature).setVisibility(View.GONE);

            TextView name_hide = getView().findViewById(R.id.modify_name_hide);
            name_hide.setVisibility(View.VISIBLE);
            name_hide.setText("请输入2-24个字符，不能使用@《／字符");
            editName = (EditText) getView().findViewById(R.id.modify_edit);
            numName = (TextView) getView().findViewById(R.id.modify_num);

            editName.setText(UserMsgBean.getInstance().getNickName() + "");
            //插入数字
            numName.setText(editName.getText().toString().length() + "/12");

            // Replaces any earlier filters, so SpaceFilter alone caps the name at 12 chars and
            // drops single spaces.
            editName.setFilters(new InputFilter[]{new ModifyMessageFragment.SpaceFilter()});

            editName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    //计数
                    numName.setText(s.toString().length() + "/12");
                    //编辑框内输入字符
                    if (s.length() == 0) {
                        EventBus.getDefault().post(new MessageEvent(9));
                    } else {
                        EventBus.getDefault().post(new MessageEvent(4));
                    }
                    // The warning shows each time the length lands on exactly 12, which the filter
                    // makes the maximum.
                    if (s.length() == 12) {
                        ToastUtil.toastWarning("昵称最多12个字");
                    }
                }
            });


        }else   if (type == 2) {
                getView().findViewById(R.id.modify_name).setVisibility(View.GONE);
                getView().findViewById(R.id.modify_signature).setVisibility(View.VISIBLE);
                getView().findViewById(R.id.modify_name_hide).setVisibility(View.GONE);
            editSignature = (EditText) getView().findViewById(R.id.modify_signature_edit);
            numSignature = (TextView) getView().findViewById(R.id.modify_signature_num);

            editSignature.setText(UserMsgBean.getInstance().getDesc() + "");
            // LengthFilter caps the signature at 100 chars; the four-line cap is enforced in
            // afterTextChanged.
            editSignature.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            numSignature.setText(editSignature.getText().toString().length() + "/100");

            editSignature.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Past four visual lines, one char is removed: the one before the caret when
                    // the caret sits strictly inside the text, otherwise the last one, e.g. "abcd"
                    // with the caret at 2 becomes "acd". setText re-enters this watcher with the
                    // shortened text, and the caret is then moved to the end.
                    if (editSignature.getLineCount() > 4) {
                        //使得光标停留在删除字符位置
                        String mContentStr = s.toString();
                        int selectionStart = editSignature.getSelectionStart();
                        int selectionEnd = editSignature.getSelectionEnd();

                        if (selectionStart == selectionEnd) {
                            if (selectionStart >= mContentStr.length() || selectionStart < 1) {
                                mContentStr = mContentStr.substring(0, s.length() - 1);
                            } else {
                                mContentStr = mContentStr.substring(0, selectionStart - 1) + mContentStr.substring(selectionStart);
                            }
                        } else {
                            mContentStr = mContentStr.substring(0, s.length() - 1);
                        }
                        editSignature.setText(mContentStr);

                        editSignature.setSelection(editSignature.getText().length());

                        ToastUtil.toastWarning("已达到最大行数限制");
                    }

                    //计数
                    numSignature.setText(s.toString().length() + "/100");

                    //编辑框内容变化时发送事件
                    if (s.length() == 0) {
                        EventBus.getDefault().post(new MessageEvent(9));
                    } else {
                        EventBus.getDefault().post(new MessageEvent(4));
                    }

                    if (s.length() == 100) {
                        ToastUtil.toastWarning("个人简介最多100个字");
                    }
                }
            });
        }

    }

    /**
     * Keeps the name to 12 chars: ln is the room left once the replaced range is removed. With 10
     * chars in the field and nothing selected, ln is 2, so a pasted "abc" is cut to "ab". If the
     * cut would end on a high surrogate it steps back one so an emoji pair is not split, and it
     * returns empty when no room remains. A source equal to a single space is dropped, and null
     * accepts the input unchanged.
     */
    public class SpaceFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            int ln = 12 - (dest.length() - (dend - dstart));
            if (source.equals(" ")) {
                return "";
            }
            if (ln <= 0) {
                return "";
            } else if (ln >= end - start) {
                return null;
            } else {//本行未填满，兼容emoji占位
                int index = ln + start;
                if (Character.isHighSurrogate(source.charAt(index - 1))) {
                    --index;
                    if (index == start) {//没位置了
                        return "";
                    }
                }
                return source.subSequence(start, index);
            }
        }
    }

    /**
     * Called from outside to submit: type 1 trims the nickname and sends it only if
     * PatternUtil.isNameAvailable accepts it, otherwise it warns; type 2 sends the signature
     * untrimmed.
     */
    public void onModifyMsg() {
        if (type == 1) {
            String s = editName.getText().toString().trim();

                if (PatternUtil.isNameAvailable(s)) {
                    mViewModel.modifyNickName(s);
                } else {
                    ToastUtil.toastWarning("昵称包含@<>/字符,请修改");
                }

        }else   if (type == 2) {
                String s = editSignature.getText().toString();
                mViewModel.modifySignature(s);
        }
    }

}
