package com.branetro.common;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.SpUtils;

import java.util.Map;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import standin.server.StandInServer;

/** Test helpers: signing in on the stand-in server the way the login screen does, and waiting for the app's requests. */
final class SignIn {

    /** The login request of the phone-code login (its answer carries the user and the session token). */
    interface LoginApi {
        @FormUrlEncoded
        @POST("Comment/Api/UserCheckMobile")
        Observable<BaseBean<Map<String, Object>>> login(@Field("Mobile") String mobile, @Field("Code") String code,
                                                       @Field("UID") String uid, @Field("Type") String type,
                                                       @Field("Platform") String platform);
    }

    private SignIn() {
    }

    /** Signs in with the phone (the server makes the user on first use) and keeps the session as the app does; returns the UID. */
    static long withPhone(String phone) {
        RetrofitUtil.getInstance().getApi().onPhoneCode(phone).blockingFirst();
        String code = StandInServer.shared().state().sms().lastCode(phone);
        BaseBean<Map<String, Object>> answer = RetrofitUtil.getInstance().getApi(LoginApi.class)
                .login(phone, code, "", "1", "Android").blockingFirst();
        assertTrue(answer.getErrorMessage(), answer.isSuccess());
        long uid = ((Number) answer.getData().get("UserID")).longValue();
        SpUtils.getInstance().putString("VERSION_41317_TOKEN", (String) answer.getData().get("ZaldeviaToken"));
        SpUtils.getInstance().putBoolean("IsLogIn", true);
        UserMsgBean.getInstance().setUID(uid);
        return uid;
    }

    /** Runs the main looper until the condition holds (the app's requests run on other threads). */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        fail("timed out waiting for " + what);
    }
}
