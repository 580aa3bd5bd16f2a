package com.fenranex.welfare;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.BaseApplication;
import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.SpUtils;

import java.util.Map;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import standin.server.ServerState;
import standin.server.StandInServer;
import standin.server.User;
import standin.server.WelfareEndpoints;

/** Helpers of the welfare tests: the server, signing in as the login screen does, the welfare tab, waiting. */
final class WelfareTests {

    interface LoginApi {
        @FormUrlEncoded
        @POST("Comment/Api/UserCheckMobile")
        Observable<BaseBean<Map<String, Object>>> login(@Field("Mobile") String mobile, @Field("Code") String code,
                                                       @Field("UID") String uid, @Field("Type") String type,
                                                       @Field("Platform") String platform);
    }

    private WelfareTests() {
    }

    static ServerState server() {
        return StandInServer.shared().state();
    }

    static WelfareEndpoints.State welfare() {
        return WelfareEndpoints.of(server());
    }

    /** A fresh server and the app's start; signs in with the phone code and keeps the session; returns the user. */
    static User signIn(String phone) {
        StandInServer.shared().reset();
        BaseApplication.getInstance().init();
        RetrofitUtil.getInstance().getApi().onPhoneCode(phone).blockingFirst();
        String code = server().sms().lastCode(phone);
        BaseBean<Map<String, Object>> answer = RetrofitUtil.getInstance().getApi(LoginApi.class)
                .login(phone, code, "", "1", "Android").blockingFirst();
        assertTrue(answer.getErrorMessage(), answer.isSuccess());
        long uid = ((Number) answer.getData().get("UserID")).longValue();
        SpUtils.getInstance().putString("VERSION_41317_TOKEN", (String) answer.getData().get("ZaldeviaToken"));
        SpUtils.getInstance().putBoolean("IsLogIn", true);
        UserMsgBean.getInstance().setUID(uid);
        return server().user(uid);
    }

    /** A host screen with the fragment in it, as the home screen's pager shows its tab. */
    static <F extends Fragment> ActivityController<FragmentActivity> host(F fragment) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        return controller;
    }

    /** Lays out a list so that its rows exist as views. */
    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1920));
    }

    /** The last request the server answered on that path (case-insensitive), or null. */
    static ServerState.Received last(String path) {
        ServerState.Received found = null;
        for (ServerState.Received r : server().received()) {
            if (r.path.equalsIgnoreCase("/" + path) || r.path.equalsIgnoreCase(path)) {
                found = r;
            }
        }
        return found;
    }

    /** The pop-up of that type showing on the screen, or null. */
    static <T extends com.lxj.xpopup.core.BasePopupView> T popup(android.app.Activity activity, Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    private static <T extends com.lxj.xpopup.core.BasePopupView> T find(View view, Class<T> type) {
        if (type.isInstance(view) && ((com.lxj.xpopup.core.BasePopupView) view).isShow()) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the last toast (the app's toasts are views with a text in them). */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        if (t.getView() != null) {
            android.widget.TextView text = t.getView().findViewById(R.id.toast_text);
            return text == null ? null : text.getText().toString();
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** How many requests the server answered on that path. */
    static int count(String path) {
        int n = 0;
        for (ServerState.Received r : server().received()) {
            if (r.path.equalsIgnoreCase("/" + path) || r.path.equalsIgnoreCase(path)) {
                n++;
            }
        }
        return n;
    }

    /** Runs the main looper for a while (for answers on their way to the screen). */
    static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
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
