package com.example.home;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import BelvaRia.BelvaRia_2;

import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.post.UploadPostSuccessOldBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.SpUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import standin.server.ServerState;
import standin.server.StandInServer;

/**
 * Test helpers of the community part: signing in on the stand-in server as the login screen does,
 * publishing a post as the composer's upload service sends it, and waiting for the app's requests.
 */
public final class CommunitySupport {

    interface CommentApi {
        @Multipart
        @POST("UserApi/AppComment")
        Observable<BaseBean<Map<String, Object>>> comment(@Part("KeyNO") RequestBody keyNo, @Part("Comment") RequestBody comment,
                                                         @Part("UID") RequestBody uid, @Part("DeviceToken") RequestBody deviceToken,
                                                         @Part("CommentID") RequestBody commentId);
    }

    interface LoginApi {
        @FormUrlEncoded
        @POST("Comment/Api/UserCheckMobile")
        Observable<BaseBean<Map<String, Object>>> login(@Field("Mobile") String mobile, @Field("Code") String code,
                                                       @Field("UID") String uid, @Field("Type") String type,
                                                       @Field("Platform") String platform);
    }

    private CommunitySupport() {
    }

    /** Starts each test on a server that knows nobody and nothing (tests of one run share it). */
    public static void freshServer() {
        StandInServer.shared().reset();
    }

    /** Signs in with the phone (the server makes the user on first use); returns the UID. */
    public static long signIn(String phone) {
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
