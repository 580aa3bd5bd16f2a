package com.example.home;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.main.HomeNew4Fragment;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import BelvaRia.BelvaRia_2;

import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.post.UploadPostSuccessOldBean;
import com.branetro.common.net.RetrofitUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import standin.server.ServerState;
import standin.server.StandInServer;

/**
 * Test helpers of the community part: the home's community tab and the screens it opens,
 * publishing a post as the composer's upload service sends it (to arrange others' posts), and
 * waiting for the app's requests.
 */
public final class CommunitySupport {

    interface CommentApi {
        @Multipart
        @POST("UserApi/AppComment")
        Observable<BaseBean<Map<String, Object>>> comment(@Part("KeyNO") RequestBody keyNo, @Part("Comment") RequestBody comment,
                                                         @Part("UID") RequestBody uid, @Part("DeviceToken") RequestBody deviceToken,
                                                         @Part("CommentID") RequestBody commentId);
    }

    private CommunitySupport() {
    }


    /** Starts each test on a server that knows nobody and nothing, in a new process (tests of one run share both). */
    public static void freshServer() {
        StartDriver.fresh();
        // a new process has no post upload under way (a video post's upload sets it)
        com.branetro.common.config.PostConfig.isSendPost = false;
    }

    /**
     * Logs the phone in as the login screen does (StartDriver.loggedIn); returns the UID. A phone
     * logged in before in the test holds a used code, which StartDriver.loggedIn would take at
     * once: it logs in again after a new code came.
     */
    public static long signIn(String phone) {
        standin.server.Sms sms = StandInServer.shared().state().sms();
        if (sms.lastCode(phone) == null) {
            StartDriver.loggedIn(phone);
        } else {
            int sent = sms.outbox().size();
            boolean[] done = {false};
            com.fenranex.mup004.presenter.impl.home.RegisterActPImpl login =
                    new com.fenranex.mup004.presenter.impl.home.RegisterActPImpl(org.robolectric.RuntimeEnvironment.getApplication());
            login.setResponseCallback((response, tag) -> done[0] |= "BIND_PHONE".equals(tag) && Boolean.TRUE.equals(response));
            login.getPhoneCode(phone);
            StartDriver.runUntil("a new code for " + phone, () -> sms.outbox().size() > sent);
            login.bindPhone(phone, sms.lastCode(phone), "", "0");
            StartDriver.runUntil("the login of " + phone, () -> done[0]);
        }
        return StandInServer.shared().state().userByPhone(phone).uid;
    }

    /** The home screen of the logged-in user (closed by closeAll). */
    public static NativeHomeNewNewActivity openHome() {
        ActivityController<NativeHomeNewNewActivity> home = StartDriver.openHome();
        StartDriver.open(home);
        return home.get();
    }

    /** Taps the home's second tab, the community, as a user does; returns its fragment. */
    public static HomeNew4Fragment communityTab(NativeHomeNewNewActivity home) {
        tapTab(home, 1);
        HomeNew4Fragment tab = find(home.getSupportFragmentManager(), HomeNew4Fragment.class);
        assertTrue("the community tab is not showing", tab != null && tab.getUserVisibleHint());
        return tab;
    }

    /** Taps the home's bottom tab at the index (0 tools, 1 community, 2 welfare, 3 mine). */
    public static void tapTab(NativeHomeNewNewActivity home, int index) {
        ViewGroup indicator = home.findViewById(com.fenranex.mup004.R.id.home_indicator);
        ViewGroup titles = (ViewGroup) ((ViewGroup) indicator.getChildAt(0)).getChildAt(0);
        StartDriver.click(titles.getChildAt(index));
        StartDriver.run(1000);
    }

    /** The home screen the test opened. */
    public static NativeHomeNewNewActivity home() {
        ActivityController<NativeHomeNewNewActivity> home = StartDriver.opened(NativeHomeNewNewActivity.class);
        assertTrue("no home screen is open", home != null);
        return home.get();
    }

    /** The fragment of the type among the manager's fragments and theirs, or null. */
    public static <T> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /**
     * Waits until the app starts the activity (by class, ARouter path or deep link: the intent is
     * resolved as the system would) and starts it; earlier starts of other activities are passed by.
     */
    public static <T extends Activity> T follow(Activity from, Class<T> to) {
        Intent[] found = {null};
        StartDriver.runUntil(from.getClass().getSimpleName() + " to open " + to.getSimpleName(), () -> {
            Intent next;
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                ComponentName target = next.getComponent();
                if (target == null) {
                    android.content.pm.ResolveInfo info = from.getPackageManager().resolveActivity(next, 0);
                    target = info == null ? null : new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
                }
                if (target != null && target.getClassName().equals(to.getName())) {
                    found[0] = new Intent(next).setComponent(target);
                    return true;
                }
            }
            return false;
        });
        ActivityController<T> controller = Robolectric.buildActivity(to, found[0]).setup();
        StartDriver.open(controller);
        StartDriver.run(500);
        return controller.get();
    }

    /**
     * Waits until the app starts the home screen again (an intent to NativeHomeNewNewActivity) and
     * hands it to the open home as the system does to a running one: paused, the new intent, resumed.
     */
    public static NativeHomeNewNewActivity backToHome(Activity from) {
        Intent[] found = {null};
        StartDriver.runUntil(from.getClass().getSimpleName() + " to go back home", () -> {
            Intent next;
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(NativeHomeNewNewActivity.class.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        ActivityController<NativeHomeNewNewActivity> home = StartDriver.opened(NativeHomeNewNewActivity.class);
        assertTrue("no home screen is open", home != null);
        home.pause().newIntent(found[0]).resume();
        StartDriver.run(500);
        return home.get();
    }

    /** Keeps a screen a test started itself, to be closed by closeAll. */
    public static <T extends Activity> T track(ActivityController<T> controller) {
        return StartDriver.open(controller);
    }

    /** Ends each screen a test opened (last first) and lets the last requests land. */
    public static void closeAll() {
        StartDriver.closeAll();
    }

    /** Pulls the SwipeRefreshLayout down as a user does: its refresh listener runs. */
    public static void pullToRefresh(View layout) {
        try {
            java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        StartDriver.run(500);
    }

    /** Lays the list out on a tall screen so its rows (and its load-more footer) are bound. */
    public static void layOut(View list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }

    /** The row view at adapter position (after laying the list out). */
    public static View row(RecyclerView list, int position) {
        layOut(list, 6000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position, holder != null);
        return holder.itemView;
    }

    /** The text of the last toast (the app's toasts carry their own view). */
    public static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            TextView text = toast.getView().findViewById(com.branetro.common.R.id.toast_text);
            if (text != null) {
                return text.getText().toString();
            }
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Whether the view or one inside it shows the text. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Publishes a picture post of the signed-in user as UpdatePostService does; returns its id. */
    public static long publish(String title, String text, String... pictures) {
        String token = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        StringBuilder images = new StringBuilder();
        for (String p : pictures) {
            images.append(images.length() == 0 ? "" : ",").append("/").append(p);
        }
        String json = "{\"Content\":[{\"Type\":\"Text\",\"content\":\"" + text + "\"}],"
                + "\"ConverImage\":{\"ImageUrl\":\"/" + pictures[0] + "\"},\"ImageUrls\":\"" + images + "\"}";
        Map<String, Object> map = new HashMap<>();
        map.put("UID", BelvaRia_2.encryptUID(token, UserMsgBean.getInstance().getUID()));
        map.put("Token", token);
        map.put("Title", title);
        map.put("Json", json);
        map.put("Type", 1);
        map.put("IsFixTag", 1);
        BaseBean<UploadPostSuccessOldBean> answer = RetrofitUtil.getInstance().getApi().onUploadPostNew111(map).blockingFirst();
        assertTrue(answer.getErrorMessage(), answer.isSuccess());
        return Long.parseLong(answer.getData().data.infoID);
    }

    /** Publishes a picture post of the signed-in user in a topic (as the composer sends "Tags"); returns its id. */
    public static long publishInTopic(long topic, String title, String picture) {
        String token = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("UID", BelvaRia_2.encryptUID(token, UserMsgBean.getInstance().getUID()));
        map.put("Token", token);
        map.put("Title", title);
        map.put("Json", "{\"Content\":[],\"ConverImage\":{\"ImageUrl\":\"/" + picture + "\"},\"ImageUrls\":\"/" + picture + "\"}");
        map.put("Type", 1);
        map.put("IsFixTag", 1);
        map.put("Tags", "[{\"ID\":" + topic + "}]");
        BaseBean<UploadPostSuccessOldBean> answer = RetrofitUtil.getInstance().getApi().onUploadPostNew111(map).blockingFirst();
        assertTrue(answer.getErrorMessage(), answer.isSuccess());
        return Long.parseLong(answer.getData().data.infoID);
    }

    /** Publishes a video post of the signed-in user (video file name, cover picture name); returns its id. */
    public static long publishVideo(String title, String video, String cover) {
        String token = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        String json = "{\"Content\":[{\"Type\":\"Text\",\"content\":\"" + title + "\"}],"
                + "\"ConverImage\":{\"ImageUrl\":\"/" + cover + "\"},\"VideoUrl\":\"/Article/Mobile/" + video + "\"}";
        Map<String, Object> map = new HashMap<>();
        map.put("UID", BelvaRia_2.encryptUID(token, UserMsgBean.getInstance().getUID()));
        map.put("Token", token);
        map.put("Title", title);
        map.put("Json", json);
        map.put("Type", 2);
        map.put("IsFixTag", 1);
        BaseBean<UploadPostSuccessOldBean> answer = RetrofitUtil.getInstance().getApi().onUploadPostNew111(map).blockingFirst();
        assertTrue(answer.getErrorMessage(), answer.isSuccess());
        return Long.parseLong(answer.getData().data.infoID);
    }

    /** Comments on post keyNo as the signed-in user (as the comment screen sends it); returns the comment's id. */
    public static long comment(String keyNo, String text) {
        String token = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        MediaType plain = MediaType.parse("text/plain");
        BaseBean<Map<String, Object>> answer = RetrofitUtil.getInstance().getApi(CommentApi.class).comment(
                RequestBody.create(plain, keyNo), RequestBody.create(plain, text),
                RequestBody.create(plain, BelvaRia_2.encryptUID(token, UserMsgBean.getInstance().getUID())),
                RequestBody.create(plain, token), RequestBody.create(plain, "0")).blockingFirst();
        assertTrue(answer.getErrorMessage(), answer.isSuccess());
        return ((Number) answer.getData().get("ID")).longValue();
    }

    /** Whether the server answered a request to path (ending) with parameter param = value. */
    public static boolean received(String path, String param, String value) {
        for (ServerState.Received r : StandInServer.shared().state().received()) {
            if (r.path.endsWith(path) && r.status == 200 && (param == null || value.equals(r.params.get(param)))) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper until the condition holds (the app's requests run on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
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
