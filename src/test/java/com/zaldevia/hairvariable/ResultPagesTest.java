package com.zaldevia.hairvariable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.branetro.common.AppConfig;
import com.branetro.common.BaseApplication;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.SharedPreferencesUtil;
import com.fenranex.mup004.bean.AppHtmlChildData;
import com.fenranex.mup004.blogic.impl.home.HomeActBImpl;
import com.fenranex.mup004.main.NativeHomeApi;
import com.tencent.smtt.sdk.WebView;
import com.zaldevia.AiTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** The result pages: the home screen's dictionary names them and its download unzips them; a result screen loads its page from there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultPagesTest {

    @Test
    public void loadsTheResultPageFromTheDownloadedPackage() {
        AiTools.signIn("13855550012");
        Context app = RuntimeEnvironment.getApplication();
        // as the home screen starts: the dictionary of pages (NativeHomeNewNewActivity keeps the names) and the pages' package
        for (AppHtmlChildData entry : RetrofitUtil.getInstance().getApi(NativeHomeApi.class).getHtmlData(3, 2).blockingFirst().getData()) {
            if (entry.getKey().equals("HairStyleHtmlFile")) {
                AppConfig.HairStyleHtmlFile = entry.getValue();
            }
        }
        new HomeActBImpl(app).upDateHtml();
        AiTools.waitFor("the pages' package", () -> !"4230".equals(new SharedPreferencesUtil(app).get("Version_Html", "4230")));

        Intent styles = new Intent(app, VariableHairWebViewActivity.class).putExtra("htmlUrl", AppConfig.HairStyleHtmlFile)
                .putExtra("origin_url", "http%3A%2F%2F127.0.0.1%2Fa.png").putExtra("srcImageName", "a.png");
        VariableHairWebViewActivity page = Robolectric.buildActivity(VariableHairWebViewActivity.class, styles).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        String loaded = shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
        File file = new File(loaded.substring("file://".length(), loaded.indexOf('?')));
        assertTrue(loaded, file.isFile() && new File(file.getParentFile(), "aitools.js").isFile()); // the page and its script
    }
}
