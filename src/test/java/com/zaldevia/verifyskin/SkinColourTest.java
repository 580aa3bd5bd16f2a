package com.zaldevia.verifyskin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.application.MyApplication;
import com.tencent.smtt.sdk.WebView;
import com.zaldevia.AiTools;
import com.zaldevia.verifyskin.activity.VerifySkinHomeActivity;
import com.zaldevia.verifyskin.activity.VerifySkinWebViewActivity;
import com.zaldevia.verifyskin.utils.BitmapIntentHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The skin colour test from its home tile: the shot uploaded, the report with its free try, then VIP. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SkinColourTest {

    @Before
    public void setUp() {
        AiTools.start("13855550001");
    }

    @After
    public void tearDown() {
        AiTools.finish();
    }

    /** The home tile, the test's start and the shooting screen it opens. */
    public static VerifySkinCheckShootActivity shootingScreen() {
        VerifySkinHomeActivity home = AiTools.fromTile(com.fenranex.mup004.R.id.home_n_v_body_one, VerifySkinHomeActivity.class);
        AiTools.shows(home, R.id.back_left_image_layout, R.id.measure_skin_start);
        home.findViewById(R.id.measure_skin_start).performClick();
        VerifySkinCheckShootActivity shoot = AiTools.follow(home, VerifySkinCheckShootActivity.class);
        AiTools.shows(shoot, R.id.back_left_image_layout, R.id.shooting_picture_hint_layout_three, R.id.btn_take_picture, R.id.bottom_btn);
        return shoot;
    }

    /**
     * A shot and the report page it opens. Robolectric's camera gives no frames (and the
     * face-detector stand-in finds no face, so the shutter stays off): the shot goes in where the
     * shutter's callback hands it on, BitmapIntentHelper and requestGetFileName with the picture
     * as its "img" part.
     */
    public static VerifySkinWebViewActivity report(VerifySkinCheckShootActivity shoot, int skin) {
        android.graphics.Bitmap selfie = AiTools.selfie(120, 160, skin);
        BitmapIntentHelper.put(selfie);
        shoot.requestGetFileName(AiTools.shot(selfie));
        return AiTools.follow(shoot, VerifySkinWebViewActivity.class);
    }

    @Test
    public void uploadsTheShotAndUnlocksTheReportWithTheFreeTry() throws Exception {
        // the server's package is the one the app has: the home unpacks the app's own (copyHtml)
        new com.branetro.common.util.SharedPreferencesUtil(org.robolectric.RuntimeEnvironment.getApplication()).put("Version_Html", "4241");
        VerifySkinCheckShootActivity shoot = shootingScreen();
        VerifySkinWebViewActivity page = report(shoot, Color.rgb(230, 190, 170));
        String fileName = page.getIntent().getStringExtra("fileName");
        assertTrue(fileName, fileName.startsWith("ai_"));
        WebView web = page.findViewById(R.id.web_view);
        String loaded = shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
        assertTrue(loaded, loaded.contains("checkcolor2_result") && loaded.contains("?filename=" + fileName));

        // the result page, unpacked, names itself a report page (data-report): it tells the app a new
        // report (getReportID 0), the app sends the shot with that id, and the server makes the report
        java.io.File html = new java.io.File(loaded.replaceFirst("^file:/*", "/").split("\\?")[0]);
        AiTools.waitFor("the unpacked page", html::exists);
        assertTrue(new String(java.nio.file.Files.readAllBytes(html.toPath()), "UTF-8").contains("data-report"));
        Object bridge = shadowOf((android.webkit.WebView) web.getView()).getJavascriptInterface("bridge");
        bridge.getClass().getMethod("getReportID", int.class).invoke(bridge, 0);
        AiTools.waitFor("the colour report", () -> {
            synchronized (AiTools.server()) {
                return AiTools.server().userByPhone("13855550001").reports.stream()
                        .anyMatch(r -> r.type == 1 && r.data.containsKey("alphaImageUrl"));
            }
        });
        assertEquals("春季型", colourReport(1).get("seasonName")); // the warm, light selfie (the app's WebP read)

        // the page moves on to its result: not VIP, so the report is covered and the free try offered
        web.getWebViewClient().shouldOverrideUrlLoading(web, "file:///web/checkcolor2_result.html#/result");
        View cover = page.findViewById(R.id.vip_shadow_layout);
        View coupon = page.findViewById(R.id.bottom_coupon_layout);
        AiTools.waitFor("the free try", () -> coupon.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, cover.getVisibility());
        AiTools.shows(page, R.id.vip_content_hint, R.id.bottom_coupon_use_layout, R.id.bottom_coupon_vip_layout);

        page.findViewById(R.id.bottom_coupon_use_layout).performClick();
        AiTools.waitFor("the report uncovered", () -> cover.getVisibility() == View.GONE);
        assertTrue(AiTools.received("UserApi/App/ReportTry/Consume"));

        // with the try spent, the next shot's report offers VIP instead; a cool, deep selfie's season is winter
        VerifySkinWebViewActivity again = report(shoot, Color.rgb(90, 100, 150));
        WebView web2 = again.findViewById(R.id.web_view);
        Object bridge2 = shadowOf((android.webkit.WebView) web2.getView()).getJavascriptInterface("bridge");
        bridge2.getClass().getMethod("getReportID", int.class).invoke(bridge2, 0);
        AiTools.waitFor("the second colour report", () -> colourReport(2) != null);
        assertEquals("冬季型", colourReport(2).get("seasonName"));
        web2.getWebViewClient().shouldOverrideUrlLoading(web2, "file:///web/checkcolor2_result.html#/result");
        View vipButton = again.findViewById(R.id.vip_btn_layout);
        AiTools.waitFor("the VIP offer", () -> vipButton.getVisibility() == View.VISIBLE
                && again.findViewById(R.id.bottom_coupon_layout).getVisibility() == View.GONE);
        AiTools.shows(again, R.id.vip_content_hint, R.id.vip_btn_layout);
    }

    /** The data of the user's n-th colour-tone report that has its picture, or null. */
    private static java.util.Map<String, Object> colourReport(int n) {
        synchronized (AiTools.server()) {
            java.util.List<java.util.Map<String, Object>> made = new java.util.ArrayList<>();
            for (standin.server.User.Report r : AiTools.server().userByPhone("13855550001").reports) {
                if (r.type == 1 && r.data.containsKey("alphaImageUrl")) {
                    made.add(new java.util.HashMap<>(r.data));
                }
            }
            return made.size() < n ? null : made.get(n - 1);
        }
    }

    @Test
    public void theReportOpensOutsideLinksInTheBrowser() {
        VerifySkinWebViewActivity page = AiTools.open(VerifySkinWebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VerifySkinWebViewActivity.class));
        WebView web = page.findViewById(R.id.web_view);
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(web, "https://www.example.com/news"));
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/news", browser.getDataString());
    }
}
