package com.branetro.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.branetro.common.R;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.util.ToastUtil;
import com.lxj.xpopup.core.CenterPopupView;

public class CommonInputDialog extends CenterPopupView {
    public CommonInputDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.common_input_dialog;
    }

    private EditText mInput;

    @Override
    protected void onCreate() {
        super.onCreate();
        mInput = findViewById(R.id.input_common_input_dialog);

        // Stores the entered text as the user's UID
        findViewById(R.id.next_common_input_dialog).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text must be a decimal that fits in a long. Long.parseLong throws
                // NumberFormatException on empty or non-numeric input; it is caught, so nothing is
                // stored and no toast is shown.
                String value = mInput.getText().toString();

                long uid;
                try {
                    uid = Long.parseLong(value);
                } catch (NumberFormatException e) {
                    return;
                }
                UserMsgBean.getInstance().setUID(uid);
                ToastUtil.toastWarning("修改成功");

                dismiss();
            }
        });
    }
}
