package standin.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import BelvaRia.BelvaRia_2;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.ExecutorDelivery;
import com.branetro.common.BaseApplication;
import com.branetro.common.base.BaseBean;
import com.branetro.common.base.BaseStringBean;
import com.branetro.common.bean.UserInfoBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.UserVipData;
import com.branetro.common.net.RetrofitUtil;
import com.fenranex.mup004.library.network.volley.request.StrRequest;
import com.fenranex.mup004.util.Constant_url;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * The app's own clients, signed by BelvaRia_2 (the native stand-in), against the stand-in server:
 * the login screens' Volley requests ask for a code and log in with it, and RetrofitUtil reads the
 * profile that the login made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PhoneLoginTest {

    private static final String PHONE = "13800001111";

    private StandInServer server;
    private Context context;

    @Before
    public void setUp() {
        server = StandInServer.shared();
        // The server is shared, so users and codes left by an earlier test are cleared; the count
        // of one user in the second test depends on this.
        server.reset();
        context = RuntimeEnvironment.getApplication();
        UserMsgBean.getInstance().setDeviceInfo("device-1", "Pixel 7", "Google", "14", "277", "5.5.27");
    }

    @Test
    public void codeSentByVolleyLogsInAndRetrofitReadsTheNewProfile() throws Exception {
        // RegisterActBImpl.getPhoneCode: POST Constant_url.PHONE_CODE
        JSONObject sent = new JSONObject(volley(StrRequest.POST, Constant_url.PHONE_CODE, form("phoneNumber", PHONE)));
        assertTrue(sent.getBoolean("success"));
        // The code is taken from the server's record of sent messages, not from a text message.
        String code = server.state().sms().lastCode(PHONE);

        // PhoneChangeViewModel.onPhoneVerification: the code is the one sent
        BaseStringBean verified = RetrofitUtil.getInstance().getApi().onPhoneVerification(PHONE, code).blockingFirst();
        assertTrue(verified.success);

        // RegisterActBImpl.bindPhoe with no UID logs in; BIND_PHONE keeps the user as setUserInfo does
        Map<String, String> login = form("Mobile", PHONE);
        login.put("Code", code);
        login.put("UID", "");
        login.put("Platform", "1");
        JSONObject answer = new JSONObject(volley(StrRequest.POST, Constant_url.PHONE_CODE_BIND, login));
        assertTrue(answer.getBoolean("isSuccess"));
        // IsNew is 1 because no user had this phone before the login.
        assertEquals(1, answer.getJSONObject("data").getInt("IsNew"));
        UserMsgBean user = new Gson().fromJson(answer.getJSONObject("data").toString(), UserMsgBean.class);
        // The UID below is read from UserMsgBean.getInstance(), so the parsed login answer is
        // passed to resetUserInfo first.
        user.resetUserInfo(user);

        // MainViewModel.getUserInfo and the VIP check: the UID encrypted with the device token
        String deviceToken = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        String uid = BelvaRia_2.encryptUID(deviceToken, UserMsgBean.getInstance().getUID());
        UserInfoBean profile = RetrofitUtil.getInstance().getApi().onGetUserInfoNew(uid, deviceToken, 0).blockingFirst().getData();
        assertEquals(server.state().userByPhone(PHONE).uid, profile.getUID());
        assertEquals(PHONE, profile.BoundMobile);
        // The default nickname is 用户 followed by the last four digits of the phone: 13800001111
        // gives 用户1111.
        assertEquals("用户1111", profile.getNickName());
        BaseBean<UserVipData> vip = RetrofitUtil.getInstance().getApi().getUserVipData(uid, deviceToken).blockingFirst();
        assertFalse(vip.getData().vip);
    }

    @Test
    public void aWrongOrSpentCodeDoesNotLogIn() throws Exception {
        RetrofitUtil.getInstance().getApi().onPhoneCode(PHONE).blockingFirst();
        String code = server.state().sms().lastCode(PHONE);
        // Any code other than the sent one will do: 000000 unless that was the sent code, then
        // 000001.
        String wrong = code.equals("000000") ? "000001" : "000000";

        BaseStringBean refused = RetrofitUtil.getInstance().getApi().onPhoneBind(PHONE, wrong, "", "1", "1").blockingFirst();
        assertFalse(refused.isSuccess);
        assertEquals("验证码错误", refused.errmsg);

        assertTrue(RetrofitUtil.getInstance().getApi().onPhoneBind(PHONE, code, "", "1", "1").blockingFirst().isSuccess);
        // The same code a second time is refused, and the one user counted next shows that neither
        // refused try made a user.
        assertFalse(RetrofitUtil.getInstance().getApi().onPhoneBind(PHONE, code, "", "1", "1").blockingFirst().isSuccess);
        assertEquals(1, server.state().users().size());
    }

    private static Map<String, String> form(String key, String value) {
        Map<String, String> form = new HashMap<>();
        form.put(key, value);
        return form;
    }

    /** Sends one StrRequest through a Volley queue that answers on its own thread. */
    private String volley(int method, String url, Map<String, String> params) throws Exception {
        // Turns the request's listener and error callbacks into one value the test thread can wait
        // on.
        CompletableFuture<String> result = new CompletableFuture<>();
        // ExecutorDelivery(Runnable::run) hands the answer over on Volley's network thread;
        // delivery through the main looper would not run while the test thread blocks in get().
        RequestQueue queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()), 1,
                new ExecutorDelivery(Runnable::run));
        queue.start();
        try {
            queue.add(new StrRequest(method, url, result::complete, result::completeExceptionally, context, params));
            // No answer within 20 seconds ends in a TimeoutException, and finally stops the
            // queue's threads either way.
            return result.get(20, TimeUnit.SECONDS);
        } finally {
            queue.stop();
        }
    }
}
