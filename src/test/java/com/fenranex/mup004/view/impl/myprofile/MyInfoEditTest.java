package com.fenranex.mup004.view.impl.myprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.branetro.common.base.BaseBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.SharedPreferencesUtil;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.view.impl.myprofile.newmy.MyInfoEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import standin.server.StandInServer;
import standin.server.User;

/** The older profile editor (MyInfoEditActivity) fills its form with the signed-in user's data from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MyInfoEditTest {

    interface LoginApi {
        @FormUrlEncoded
        @POST("Comment/Api/UserCheckMobile")
        Observable<BaseBean<Map<String, Object>>> login(@Field("Mobile") String mobile, @Field("Code") String code,
                                                       @Field("UID") String uid, @Field("Type") String type,
                                                       @Field("Platform") String platform);
    }

    @Test
    public void showsTheUserFromTheServer() {
        String phone = "13822220095";
        RetrofitUtil.getInstance().getApi().onPhoneCode(phone).blockingFirst();
        String code = StandInServer.shared().state().sms().lastCode(phone);
        BaseBean<Map<String, Object>> answer = RetrofitUtil.getInstance().getApi(LoginApi.class)
                .login(phone, code, "", "1", "Android").blockingFirst();
        long uid = ((Number) answer.getData().get("UserID")).longValue();
        User me = StandInServer.shared().state().user(uid);
        me.nickName = "小雅";
        me.signature = "爱化妆";
        me.sex = "1";
        // where the older screens read the signed-in user
        new SharedPreferencesUtil(RuntimeEnvironment.getApplication()).put("UID", String.valueOf(uid));

        MyInfoEditActivity edit = Robolectric.buildActivity(MyInfoEditActivity.class).setup().get();
        EditText name = edit.findViewById(R.id.editName_myinfoedit);
        long end = System.currentTimeMillis() + 15000;
        while (name.getText().length() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("小雅", name.getText().toString());
        assertEquals("爱化妆", ((EditText) edit.findViewById(R.id.editQianming_myinfoedit)).getText().toString());
        assertEquals("男", ((TextView) edit.findViewById(R.id.editSex_myinfoedit)).getText().toString());
        assertTrue(StandInServer.shared().state().received().stream()
                .anyMatch(r -> r.method.equals("GET") && r.path.endsWith("Comment/Api/User")));
    }
}
