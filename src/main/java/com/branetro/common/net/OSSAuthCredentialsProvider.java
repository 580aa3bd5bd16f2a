/*
 * Supplies short-lived OSS credentials to the OSS SDK. getFederationToken builds a request from
 * the device info and UID in UserMsgBean and reads the reply. The reply passes through the
 * optional AuthDecoder and then BelvaRia_2 decryption, and the resulting JSON becomes an
 * OSSFederationToken. As a side effect, it stores the returned bucket name and endpoint in
 * AppConfig.
 */
package com.branetro.common.net;

import BelvaRia.BelvaRia_2;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.branetro.common.AppConfig;
import com.branetro.common.bean.UserMsgBean;
import com.zaldevia.maccoidphoto.utils.NativeLib;

import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * @ClassName: OSSAuthCredentialsProvider
 * @Description: 阿里云授权
 */
public class OSSAuthCredentialsProvider extends OSSFederationCredentialProvider{
    private String mAuthServerUrl = null;
    private AuthDecoder mDecoder = null;

    /**
     * Optional hook applied to the raw reply before decryption; when it is unset, the reply goes
     * straight to decryption.
     */
    public interface AuthDecoder {
        String decode(String data);
    }

    public OSSAuthCredentialsProvider(String authServerUrl) {
        this.mAuthServerUrl = authServerUrl;
    }

    public void setAuthServerUrl(String mAuthServerUrl) {
        this.mAuthServerUrl = mAuthServerUrl;
    }

    public void setDecoder(AuthDecoder decoder) {
        this.mDecoder = decoder;
    }

    @Override
    public OSSFederationToken getFederationToken() {
        try {
            String uId = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
            // The encrypted value is sent as the uId parameter and the plain device info as the
            // token parameter.
            String token = BelvaRia_2.encryptUID(uId,UserMsgBean.getInstance().getUID());
            URL stsUrl = new URL(standin.server.ServerUrl.get() + "/SstToken/NewToken" + "?uId="+token  + "&token="+uId + "");
            HttpURLConnection conn = (HttpURLConnection) stsUrl.openConnection();
            // Only a 10-second connect timeout is set; reads use the connection default.
            conn.setConnectTimeout(1000 * 10);

            String input = IOUtils.readStreamAsString(conn.getInputStream(), "utf-8");

            if (mDecoder != null) {
                input = mDecoder.decode(input);
            }

            input = BelvaRia_2.decryptCipherText(input, NativeLib.nativeGetTokenString());
            JSONObject jsonObjs = new JSONObject(input);

            // Any status other than 200 aborts the fetch. If the ErrorCode or ErrorMessage key is
            // missing, getString throws instead, which ends in the same wrapper below.
            if (jsonObjs.getInt("status") != 200) {
                String errorCode = jsonObjs.getString("ErrorCode");
                String errorMessage = jsonObjs.getString("ErrorMessage");
                throw new OssClientException("ErrorCode: " + errorCode + "| ErrorMessage: " + errorMessage);
            }

            String ak = jsonObjs.getString("AccessKeyId");
            String sk = jsonObjs.getString("AccessKeySecret");
            String securityToken = jsonObjs.getString("SecurityToken");
            String expiration = jsonObjs.getString("Expiration");

            //存下数据
            AppConfig.OSS_BucketName =jsonObjs.getString("BucketName");
            AppConfig.ALI_ENDPOINT =jsonObjs.getString("Endpoint");
            return new OSSFederationToken(ak, sk, securityToken, expiration);
        } catch (Exception e) {
            // Every failure, including the OssClientException thrown above, reaches the SDK as a
            // RuntimeException wrapping a new OssClientException.
            throw new RuntimeException(new OssClientException(e));
        }
    }
}
