package com.zaldevia;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.SpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import standin.server.ServerState;
import standin.server.StandInServer;

/** Helpers of the AI tools tests: the server, signing in as the login screen does, a selfie, waiting, the routes. */
public final class AiTools {

    interface LoginApi {
        @FormUrlEncoded
        @POST("Comment/Api/UserCheckMobile")
        Observable<BaseBean<Map<String, Object>>> login(@Field("Mobile") String mobile, @Field("Code") String code,
                                                       @Field("UID") String uid, @Field("Type") String type,
                                                       @Field("Platform") String platform);
    }

    private AiTools() {
    }

    public static ServerState server() {
        return StandInServer.shared().state();
    }

    /** Signs in with the phone code (the server makes the user on first use) and keeps the session; returns the UID. */
    public static long signIn(String phone) {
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

    /** The route tables of the AI tools, handed to ARouter (Robolectric has no dex files for it to scan). */
    public static void routes() {
        ARouter.getInstance().addRouteGroup(new com.alibaba.android.arouter.routes.ARouter$$Group$$arouter());
        ARouter.getInstance().addRouteGroup(new com.alibaba.android.arouter.routes.ARouter$$Group$$verifyskin());
        ARouter.getInstance().addRouteGroup(new com.alibaba.android.arouter.routes.ARouter$$Group$$verifyface());
        ARouter.getInstance().addRouteGroup(new com.alibaba.android.arouter.routes.ARouter$$Group$$verifybody());
        ARouter.getInstance().addRouteGroup(new com.alibaba.android.arouter.routes.ARouter$$Group$$skinquality());
        ARouter.getInstance().addRouteGroup(new com.alibaba.android.arouter.routes.ARouter$$Group$$imitate());
        ARouter.getInstance().addRouteGroup(new com.alibaba.android.arouter.routes.ARouter$$Group$$clothing());
        ARouter.getInstance().addRouteGroup(new com.alibaba.android.arouter.routes.ARouter$$Group$$hairvariable());
        try {
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A selfie-like picture: a warm, light face-coloured oval on a grey ground, w x h. */
    public static Bitmap selfie(int w, int h, int skin) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(200, 200, 200));
        Paint paint = new Paint();
        paint.setColor(skin);
        canvas.drawRect(w / 8f, h / 8f, w * 7 / 8f, h * 7 / 8f, paint);
        return bitmap;
    }

    /** The picture written as a JPEG file. */
    public static String jpeg(File dir, String name, Bitmap bitmap) {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file.getAbsolutePath();
    }

    /** Runs the main looper (and the app's clock, 50 ms a round) until the condition holds (the requests run on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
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

    /** Whether the server received a request to this path (any case, without the leading slash). */
    public static boolean received(String path) {
        for (ServerState.Received r : server().received()) {
            if (r.path.replaceAll("^/+", "").equalsIgnoreCase(path)) {
                return true;
            }
        }
        return false;
    }
}
