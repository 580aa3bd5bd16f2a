/*
 * Reports the outcome of a Tencent IUiListener callback through the enclosing RemarkActivity's
 * mContext. A cancel shows a share-cancelled toast, a completion shows a success toast, and an
 * error shows a failure toast with a drawable icon.
 */
package com.fenranex.mup004.adapter.home.welfare;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.LogUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class RemarkActivity$4$1 implements IUiListener {
    final RemarkActivity outer;

    RemarkActivity$4$1(RemarkActivity outer) {
        this.outer = outer;
    }


    @Override
    public void onCancel() {
        ToastUtil.makeText(this.outer.mContext, "分享取消了");
    }


    @Override
    public void onComplete(Object response) {
        CusToastUtil.success(this.outer.mContext, "分享成功");
    }


    @Override
    public void onError(UiError e) {
        // Code, message and detail are joined into one log line before the failure toast.
        String errString = "errcode=" + e.errorCode + " errmsg=" + e.errorMessage + " errdetail=" + e.errorDetail;
        LogUtil.b_Log().i("errmsg::" + errString);
        CusToastUtil.getToast().ToastShow(this.outer.mContext, R.drawable.emoji_facebook_34_fe0f_20e3, "分享失败");
    }
}
