package com.fenranex.mine;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.branetro.common.BaseApplication;
import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.SpUtils;


import java.lang.reflect.Method;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import standin.server.ServerState;
import standin.server.StandInServer;

/** Helpers of the mine tests: the server, signing in as the login screen does, waiting, the routes. */
final class MineTests {

    interface LoginApi {
        @FormUrlEncoded
        @POST("Comment/Api/UserCheckMobile")
        Observable<BaseBean<Map<String, Object>>> login(@Field("Mobile") String mobile, @Field("Code") String code,
                                                       @Field("UID") String uid, @Field("Type") String type,
                                                       @Field("Platform") String platform);
    }

    private MineTests() {
    }

    static ServerState server() {
        return StandInServer.shared().state();
    }

    /** Signs in with the phone code (the server makes the user on first use) and keeps the session; returns the UID. */
    static long signIn(String phone) {
        RetrofitUtil.getInstance().getApi().onPhoneCode(phone).blockingFirst();
        String code = server().sms().lastCode(phone);
        BaseBean<Map<String, Object>> answer = RetrofitUtil.getInstance().getApi(LoginApi.class)
                .login(phone, code, "", "1", "Android").blockingFirst();
        assertTrue(answer.getErrorMessage(), answer.isSuccess());
        long uid = ((Number) answer.getData().get("UserID")).longValue();
        SpUtils.getInstance().putString("VERSION_41317_TOKEN", (String) answer.getData().get("ZaldeviaToken"));
        SpUtils.getInstance().putBoolean("IsLogIn", true);
        UserMsgBean.getInstance().setUID(uid);
        return uid;
    }

    /**
     * The route tables that ARouter finds by scanning the app's dex files on a device, which
     * Robolectric has none of: the same generated groups, handed to ARouter directly.
     */
    /** The app's full start (after the guide): the QQ and Weibo entry points, and the route tables. */
    static void start() {
        BaseApplication.getInstance().init();
        routes();
        try {
            // ARouter keeps the application of the first test in this sandbox (it starts once per
            // class loader); the screens it opens without a context must start from this test's.
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, BaseApplication.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void routes() {
        ARouter.getInstance().addRouteGroup(new com.alibaba.android.arouter.routes.ARouter$$Group$$arouter());
        ARouter.getInstance().addRouteGroup(new com.alibaba.android.arouter.routes.ARouter$$Group$$mine());
        ARouter.getInstance().addRouteGroup(new com.alibaba.android.arouter.routes.ARouter$$Group$$my());
        ARouter.getInstance().addRouteGroup(new com.alibaba.android.arouter.routes.ARouter$$Group$$center());
        try {
            // The start's login (/login/loginAct), where signing out and deleting the account lead.
            ARouter.getInstance().addRouteGroup((com.alibaba.android.arouter.facade.template.IRouteGroup)
                    Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$login").getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException notYet) {
            // The login doesn't compile yet: its route is missing, and so is the screen.
        }
        try {
            // What ARouter.init does once its tables are in: fetch the interceptor service.
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Another user follows uid, through the app's own follow request, signed in as that user. */
    static void follows(String phone, long uid) {
        long other = signIn(phone);
        String device = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        BaseBean<Integer> answer = RetrofitUtil.getInstance().getApi()
                .onFollowNew(BelvaRia.BelvaRia_2.encryptUID(device, other), device, (int) uid, 1).blockingFirst();
        assertTrue(answer.getErrorMessage(), answer.isSuccess());
    }

    /** Runs the main looper until the condition holds (the requests run on other threads). */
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
