package com.zaldevia.verifyskin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.branetro.common.AppConfig;
import com.branetro.common.BaseApplication;
import com.tencent.smtt.sdk.WebView;
import com.zaldevia.AiTools;
import com.zaldevia.verifyskin.activity.VerifySkinHomeActivity;
import com.zaldevia.verifyskin.activity.VerifySkinWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The skin colour test from its home tile: the shooting screen, then the report with its free try. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SkinColourTest {

    @Test
    public void startsTheShotAndUnlocksTheReportWithTheFreeTry() {
        AiTools.signIn("13855550001");
        AppConfig.ColorAnalysisHtmlFile = "checkcolor2_result.html"; // as the home screen sets it from the server's dictionary
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        VerifySkinHomeActivity home = Robolectric.buildActivity(VerifySkinHomeActivity.class).setup().get();
        home.findViewById(R.id.measure_skin_start).performClick();
        Intent shoot = shadowOf(home).getNextStartedActivity();
        assertEquals(VerifySkinCheckShootActivity.class.getName(), shoot.getComponent().getClassName());

        // the shooting screen hands the result page the name the server gave the photo
        Intent result = new Intent(home, VerifySkinWebViewActivity.class).putExtra("fileName", "ai_1.jpg");
        VerifySkinWebViewActivity page = Robolectric.buildActivity(VerifySkinWebViewActivity.class, result).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        String loaded = shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
        assertTrue(loaded, loaded.contains("checkcolor2_result.html?filename=ai_1.jpg"));

        // the page moves on to its result: not VIP, so the report is covered and the free try offered
        web.getWebViewClient().shouldOverrideUrlLoading(web, "file:///web/checkcolor2_result.html#/result");
        View cover = page.findViewById(R.id.vip_shadow_layout);
        View coupon = page.findViewById(R.id.bottom_coupon_layout);
        AiTools.waitFor("the free try", () -> coupon.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, cover.getVisibility());

        page.findViewById(R.id.bottom_coupon_use_layout).performClick();
        AiTools.waitFor("the report uncovered", () -> cover.getVisibility() == View.GONE);
        assertTrue(AiTools.received("UserApi/App/ReportTry/Consume"));

        // with the try spent, the next report offers VIP instead
        VerifySkinWebViewActivity again = Robolectric.buildActivity(VerifySkinWebViewActivity.class, result).setup().get();
        WebView web2 = again.findViewById(R.id.web_view);
        web2.getWebViewClient().shouldOverrideUrlLoading(web2, "file:///web/checkcolor2_result.html#/result");
        View vipButton = again.findViewById(R.id.vip_btn_layout);
        AiTools.waitFor("the VIP offer", () -> vipButton.getVisibility() == View.VISIBLE
                && again.findViewById(R.id.bottom_coupon_layout).getVisibility() == View.GONE);
    }
}
