package com.fenranex.mup004.view.impl.home.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.util.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.home.CommunitySupport;
import com.example.home.hot.HomeHotNew4Fragment;
import com.example.home.hot.bean.HomeRecommendData;
import com.fenranex.mup004.R;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.presenter.impl.home.RegisterActPImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.ServerState;
import standin.server.StandInServer;

/** The old composer: a picture post written in the contents screen is uploaded with its picture and shows in the feed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = ShadowARouterClassUtils.class)
public class PublishPostScreenTest {

    @Test
    public void publishedPostShowsInFeed() throws Exception {
        CommunitySupport.freshServer();
        logIn("13722270001");

        // the picture the album and the picture editor hand on (OperationPicActivity.onNext)
        File picture = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "MeiDeNi_PIC_1.jpg");
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        MyApplication.getInstance().setShowImages(new ArrayList<>(Collections.singletonList(picture.getAbsolutePath())));
        ModuleDispathSlideContentsActivity composer = Robolectric.buildActivity(ModuleDispathSlideContentsActivity.class).setup().get();

        ((EditText) composer.findViewById(R.id.edit_title_show)).setText("夏日清透妆");
        ((EditText) composer.findViewById(R.id.tvContent)).setText("底妆薄薄一层就好");
        assertTrue(composer.findViewById(R.id.btn_send_show).performClick());

        CommunitySupport.waitFor("the post published", composer::isFinishing);
        ServerState.Received sent = StandInServer.shared().state().received().stream()
                .filter(r -> r.path.endsWith("Info/Api/CreateInfoNew")).findFirst().get();
        assertEquals("夏日清透妆", sent.params.get("Title"));

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeHotNew4Fragment feed = new HomeHotNew4Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        RecyclerView list = feed.getView().findViewById(com.example.home.R.id.listview);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        CommunitySupport.waitFor("the feed", () -> adapter.getData().size() == 1);
        HomeRecommendData post = (HomeRecommendData) adapter.getData().get(0);
        assertEquals("夏日清透妆", post.getTitle());
        assertTrue(post.getImageUrls().contains("Web/Assert/InfoImg/Tmp/android_"));
    }

    /** Logs in by phone code as the login screen does (RegisterActPImpl), which stores the UID. */
    private static void logIn(String phone) throws ReflectiveOperationException {
        Context context = RuntimeEnvironment.getApplication();
        // ARouter keeps the context of an earlier test's application in static fields
        for (String holder : new String[]{"com.alibaba.android.arouter.launcher._ARouter",
                "com.alibaba.android.arouter.core.LogisticsCenter"}) {
            java.lang.reflect.Field field = Class.forName(holder).getDeclaredField("mContext");
            field.setAccessible(true);
            field.set(null, context);
        }
        SpUtils.getInstance().putSpFileNameData("com.fenranex.mup004_sp_post", "WelcomeGuide", true);
        MyApplication.getInstance().init();
        StandInServer server = StandInServer.shared();
        boolean[] done = {false};
        RegisterActPImpl login = new RegisterActPImpl(context);
        login.setResponseCallback((response, tag) -> done[0] |= "BIND_PHONE".equals(tag) && Boolean.TRUE.equals(response));
        login.getPhoneCode(phone);
        CommunitySupport.waitFor("the code", () -> server.state().sms().lastCode(phone) != null);
        login.bindPhone(phone, server.state().sms().lastCode(phone), "", "0");
        CommunitySupport.waitFor("the login", () -> done[0]);
    }
}
