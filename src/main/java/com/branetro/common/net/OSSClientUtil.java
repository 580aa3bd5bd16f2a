/*
 * Lazily creates one shared holder of the credential provider and client settings, and builds OSS
 * clients from them. getOss returns a new OSSClient on every call and reads AppConfig.ALI_ENDPOINT
 * at that moment. An endpoint stored by a later token fetch therefore affects only clients built
 * afterwards.
 */
package com.branetro.common.net;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.branetro.common.AppConfig;
import com.branetro.common.BaseApplication;

/**
 * @ClassName: OSSClientUtil
 * @Description: oss工具类
 */
public class OSSClientUtil {

    private static OSSClientUtil ossClientUtil;

    private final OSSAuthCredentialsProvider credentialProvider;
    private final ClientConfiguration conf;
    // STS服务的地址
    private final static String AUTH_SERVER_URL = standin.server.ServerUrl.get() + "/SstToken/NewToken";

    public static OSSClientUtil getInstance() {
        if (ossClientUtil == null) {
            synchronized (OSSClientUtil.class) {
                if (ossClientUtil == null) {
                    ossClientUtil = new OSSClientUtil();
                }
            }
        }
        return ossClientUtil;
    }

    private OSSClientUtil() {
        credentialProvider = new OSSAuthCredentialsProvider(AUTH_SERVER_URL);
        conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        // Up to 5 requests run at once, and a failed one is retried at most twice, with 15-second
        // connect and socket timeouts.
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
    }

    public OSSClient getOss() {
        return new OSSClient(BaseApplication.context, AppConfig.ALI_ENDPOINT, credentialProvider, conf);
    }
}
