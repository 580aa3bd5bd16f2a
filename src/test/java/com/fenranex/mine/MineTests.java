package com.fenranex.mine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.SpUtils;
import com.fenranex.mine.fragment.MineFragment;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import standin.server.ServerState;
import standin.server.StandInServer;

/**
 * Helpers of the mine tests: the home's mine tab and its drawer as a user reaches them, the screens
 * they open (closed after each test), other users, waiting.
 */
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

    /** Each test's start: a new server and process. */
    static void reset() {
        StartDriver.fresh();
    }

    /** Each test's end: the requests under way reach the server, and every screen opened is closed. */
    static void close() {
        StartDriver.closeAll();
    }

    static ServerState server() {
        return StandInServer.shared().state();
    }

    /** The phone logged in as the start does it; returns the UID. */
    static long me(String phone) {
        StartDriver.loggedIn(phone);
        return UserMsgBean.getInstance().getUID();
    }

    /** Another user, made through the login request; the session stays the logged-in user's. */
    static long other(String phone) {
        String token = SpUtils.getInstance().getString("VERSION_41317_TOKEN");
        long uid = UserMsgBean.getInstance().getUID();
        long other = signIn(phone);
        SpUtils.getInstance().putString("VERSION_41317_TOKEN", token);
        UserMsgBean.getInstance().setUID(uid);
        return other;
    }

    /** Another user (made if new) follows uid, through the app's own follow request. */
    static long follows(String phone, long uid) {
        String token = SpUtils.getInstance().getString("VERSION_41317_TOKEN");
        long me = UserMsgBean.getInstance().getUID();
        long other = signIn(phone);
        String device = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        BaseBean<Integer> answer = RetrofitUtil.getInstance().getApi()
                .onFollowNew(BelvaRia.BelvaRia_2.encryptUID(device, other), device, (int) uid, 1).blockingFirst();
        assertTrue(answer.getErrorMessage(), answer.isSuccess());
        SpUtils.getInstance().putString("VERSION_41317_TOKEN", token);
        UserMsgBean.getInstance().setUID(me);
        return other;
    }

    /** Another user (made if new) sends the app's requests, then the session goes back to the logged-in user's; returns their UID. */
    static long as(String phone, Runnable requests) {
        String token = SpUtils.getInstance().getString("VERSION_41317_TOKEN");
        long me = UserMsgBean.getInstance().getUID();
        long other = signIn(phone);
        requests.run();
        SpUtils.getInstance().putString("VERSION_41317_TOKEN", token);
        UserMsgBean.getInstance().setUID(me);
        return other;
    }

    /** The logged-in user follows uid, through the app's own follow request. */
    static void iFollow(long uid) {
        String device = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        BaseBean<Integer> answer = RetrofitUtil.getInstance().getApi().onFollowNew(
                BelvaRia.BelvaRia_2.encryptUID(device, UserMsgBean.getInstance().getUID()), device, (int) uid, 1).blockingFirst();
        assertTrue(answer.getErrorMessage(), answer.isSuccess());
    }

    private static long signIn(String phone) {
        RetrofitUtil.getInstance().getApi().onPhoneCode(phone).blockingFirst();
        String code = server().sms().lastCode(phone);
        BaseBean<Map<String, Object>> answer = RetrofitUtil.getInstance().getApi(LoginApi.class)
                .login(phone, code, "", "1", "Android").blockingFirst();
        assertTrue(answer.getErrorMessage(), answer.isSuccess());
        long uid = ((Number) answer.getData().get("UserID")).longValue();
        SpUtils.getInstance().putString("VERSION_41317_TOKEN", (String) answer.getData().get("ZaldeviaToken"));
        UserMsgBean.getInstance().setUID(uid);
        return uid;
    }

    /** The home as the start opens it, switched to its mine tab by tapping the tab; the mine fragment shows. */
    static NativeHomeNewNewActivity mineTab() {
        ActivityController<NativeHomeNewNewActivity> controller = StartDriver.openHome();
        StartDriver.open(controller);
        NativeHomeNewNewActivity home = controller.get();
        List<CommonPagerTitleView> tabs = new ArrayList<>();
        collect(home.findViewById(com.fenranex.mup004.R.id.home_indicator), CommonPagerTitleView.class, tabs);
        StartDriver.click(tabs.get(3));
        waitFor("the mine tab", () -> mine(home) != null && mine(home).getView() != null);
        return home;
    }

    static MineFragment mine(NativeHomeNewNewActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return (MineFragment) fragment;
            }
        }
        return null;
    }

    /** A view of the mine tab. */
    static View mineView(NativeHomeNewNewActivity home, int id) {
        View view = mine(home).getView().findViewById(id);
        assertNotNull("no view " + id + " on the mine tab", view);
        return view;
    }

    /** Opens the mine tab's drawer (its title's menu button) and taps the entry. */
    static void drawer(NativeHomeNewNewActivity home, int entry) {
        StartDriver.click(mineView(home, R.id.mine_left_more));
        View item = find(home, entry);
        StartDriver.run(50);
        StartDriver.assertShows(item);
        StartDriver.click(item);
    }

    /** Follows the app to the activity it opened, and keeps it to close after the test. */
    static <T extends Activity> T follow(Activity from, Class<T> to) {
        return open(from, to).get();
    }

    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> to) {
        ActivityController<T> controller = StartDriver.follow(from, to);
        StartDriver.open(controller);
        return controller;
    }

    /** Keeps a screen the test built itself (a result screen) to close after the test. */
    static <T extends Activity> T keep(ActivityController<T> controller) {
        StartDriver.open(controller);
        return controller.get();
    }

    /** Waits until the app starts the named activity (one the test doesn't open), and takes its intent. */
    static android.content.Intent started(Activity from, String className) {
        StartDriver.runUntil("the start of " + className, () -> {
            android.content.Intent intent = StartDriver.startedBy(from);
            return intent != null && intent.getComponent() != null
                    && intent.getComponent().getClassName().equals(className);
        });
        return org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
    }

    /** Waits for a view of the screen, its pop-ups or its dialogs. */
    static View find(Activity activity, int id) {
        View[] found = new View[1];
        waitFor("view " + id, () -> (found[0] = lookUp(activity, id)) != null);
        return found[0];
    }

    private static View lookUp(Activity activity, int id) {
        View view = activity.getWindow().getDecorView().findViewById(id);
        if (view != null && view.isShown()) {
            return view;
        }
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        Collections.reverse(dialogs);
        for (Dialog dialog : dialogs) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                view = dialog.getWindow().getDecorView().findViewById(id);
                if (view != null) {
                    return view;
                }
            }
        }
        return null;
    }

    static <T> void collect(View view, Class<T> type, List<T> into) {
        if (type.isInstance(view)) {
            into.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, into);
            }
        }
    }

    /** Drags a finger down from the top of the view, as a user pulls a list to refresh it. */
    static void pullDown(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + 20;
        float y = at[1] + 20;
        View window = view.getRootView();
        long start = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + i * 16,
                    android.view.MotionEvent.ACTION_MOVE, x, y + i * 30, 0));
        }
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + 340, android.view.MotionEvent.ACTION_UP, x, y + 600, 0));
        StartDriver.run(1000);
    }

    static boolean asked(String path) {
        return server().received().stream().anyMatch(r -> r.path.endsWith(path) && r.code == 200);
    }

    /** Runs the main looper until the condition holds (the requests run on other threads). */
    static void waitFor(String what, BooleanSupplier condition) {
        StartDriver.runUntil(what, condition);
    }
}
