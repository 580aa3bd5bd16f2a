package com.zaldevia.photo.bean;

import android.text.TextUtils;

/**
 * One "data:" event of the hair/wear transfer stream (IdPhotoTransfer/TransferHairStream,
 * TransferWearStream): the address of the result once there is one, or whether the step failed.
 */
public class IdPhotoTransferStreamResult {
    private boolean successed;
    private String errorMessage;
    private String http_result;

    public boolean hasResult() {
        return !TextUtils.isEmpty(http_result);
    }

    public boolean isSuccessed() {
        return successed;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getHttp_result() {
        return http_result;
    }
}
