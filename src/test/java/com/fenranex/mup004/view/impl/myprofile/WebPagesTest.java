/*
 * Opens each web-page screen, either directly or through the screen that starts it, and checks the
 * address its web view loaded. That address is read through Robolectric's shadow of the system
 * WebView found inside the layout. The helpers loaded and systemWebView find that WebView by a
 * depth-first walk, and followsLinks checks how a page's WebViewClient routes links. The helper
 * fetch downloads a page so its heading can be checked, and started drains the application's queue
 * of started activities to find one class. The article test also opens the share dialog three
 * times, sleeping past its repeat-tap guard in between, and reports a post from the report screen.
 */
package com.fenranex.mup004.view.impl.myprofile;

import static com.fenranex.mup004.StartDriver.assertShows;
import static com.fenranex.mup004.StartDriver.open;
import static com.fenranex.mup004.StartDriver.click;
import static com.fenranex.mup004.StartDriver.latestDialog;
import static com.fenranex.mup004.StartDriver.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.util.SharedPreferencesUtil;
import com.fenranex.mup004.R;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.view.impl.beauty.HtmlActivity;
import com.fenranex.mup004.view.impl.beauty.Information_DetailActivity;
import com.fenranex.mup004.view.impl.beauty.LimitHtmlActivity;
import com.fenranex.mup004.view.impl.home.WelcomeActivity;
import com.fenranex.mup004.view.impl.myprofile.newmy.HtmlMyselfActivity;
import com.fenranex.mup004.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;



/**
 * The beauty web pages: the agreement and privacy pages that the consent dialog links, the
 * limited-time offer page a WeChat message opens, and an article's share dialog (ShareDialogEX)
 * with its report screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = ShadowARouterClassUtils.class)
public class WebPagesTest {

    @Before
    public void setUp() throws ReflectiveOperationException {
        StartDriver.fresh();
        // ShareDialogEX keeps the time of its last tap in a static, which a new process starts at 0
        java.lang.reflect.Field lastTap = com.fenranex.mup004.dialog.ShareDialogEX.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0);
    }

    @After
    public void tearDown() {
        StartDriver.closeAll();
    }

    /** The address the page's web view loaded last (X5's WebView holds a system one). */
    private static String loaded(Activity page, int webView) {
        WebView system = systemWebView(page.findViewById(webView));
        // Gives null when the layout holds no system WebView, so a missing view shows up as a
        // failed comparison with null rather than an exception here.
        return system == null ? null : shadowOf(system).getLastLoadedUrl();
    }

    /**
     * Depth-first search: the view itself, then each child in order, returning the first WebView
     * met; a leaf that is neither a WebView nor a ViewGroup gives null.
     */
    private static WebView systemWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = systemWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theConsentDialogLinksTheAgreementAndThePrivacyPages() throws java.io.IOException {
        // The consent dialog is expected as soon as WelcomeActivity opens; latestDialog reads it
        // without any tap.
        WelcomeActivity welcome = open(Robolectric.buildActivity(WelcomeActivity.class).setup());
        TextView terms = latestDialog().findViewById(R.id.desc_dialog_trans);
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.getText().length(), ClickableSpan.class);
        // Exactly two links: the first is expected to open the user agreement and the second the
        // privacy page, in that order.
        assertEquals(2, links.length);

        // Calling the span's onClick directly has the effect of tapping that part of the text,
        // without finding it on screen.
        links[0].onClick(terms);
        HtmlActivity agreement = open(StartDriver.follow(welcome, HtmlActivity.class));
        // The page address is ServerUrl.get() plus the page name, for example ServerUrl.get() +
        // "/user_agreement.html" for the first link.
        assertEquals(standin.server.ServerUrl.get() + "/user_agreement.html", loaded(agreement, R.id.web_xml));
        // fetch reads the same address outside the web view, so the heading check shows the server
        // really serves the agreement page there.
        assertTrue(fetch(loaded(agreement, R.id.web_xml)).contains("<h1 style=\"font-size: 20px\">用户协议</h1>"));
        links[1].onClick(terms);
        HtmlActivity privacy = open(StartDriver.follow(welcome, HtmlActivity.class));
        assertEquals(standin.server.ServerUrl.get() + "/private_agreement.html", loaded(privacy, R.id.web_xml));
        assertTrue(fetch(loaded(privacy, R.id.web_xml)).contains("<h1 style=\"font-size: 20px\">隐私政策</h1>"));
    }

    /** A link on the page: one of the app's own stays in its web view, an outside site opens in the browser. */
    private static void followsLinks(Activity page, WebView web, String ownLink) {
        // The address shown before the outside link is kept to prove that the link did not replace
        // the page.
        String shown = shadowOf(web).getLastLoadedUrl();
        // Calls the client's shouldOverrideUrlLoading directly, as a link tap would. An outside
        // address must leave the web view where it was and instead start an ACTION_VIEW intent
        // carrying that address.
        web.getWebViewClient().shouldOverrideUrlLoading(web, "https://www.example.com/news");
        assertEquals(shown, shadowOf(web).getLastLoadedUrl());
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/news", browser.getDataString());
        // A link to the app's own pages must load in the same web view, so it becomes the last
        // loaded address.
        web.getWebViewClient().shouldOverrideUrlLoading(web, ownLink);
        assertEquals(ownLink, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theProfilePageOpensOutsideLinksInTheBrowser() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HtmlMyselfActivity.class).putExtra("Param", "#/mycenter");
        HtmlMyselfActivity page = open(Robolectric.buildActivity(HtmlMyselfActivity.class, intent).setup());
        WebView web = page.findViewById(R.id.web_htmlmyself);
        // The app's own link is built from whatever address the page loaded, with /mylike added.
        followsLinks(page, web, shadowOf(web).getLastLoadedUrl() + "/mylike");
    }

    @Test
    public void theBeautyPageOpensOutsideLinksInTheBrowser() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HtmlActivity.class).putExtra("Param", "#/mycenter/mycollect");
        HtmlActivity page = open(Robolectric.buildActivity(HtmlActivity.class, intent).setup());
        // HtmlActivity's web view wraps a system one, so systemWebView digs it out; the agreement
        // page serves as the app's own link.
        followsLinks(page, systemWebView(page.findViewById(R.id.web_xml)), standin.server.ServerUrl.get() + "/user_agreement.html");
    }

    /** The page at that address, as the web view would get it. */
    private static String fetch(String address) throws java.io.IOException {
        // Opens a plain URL connection, reads the whole body as UTF-8, and closes the stream
        // through try-with-resources.
        try (java.io.InputStream in = new java.net.URL(address).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    @Test
    public void aWeChatMessageOpensTheLimitedOfferPageForTheUser() {
        StartDriver.loggedIn("13822220303");
        String uid = new SharedPreferencesUtil(RuntimeEnvironment.getApplication()).get("UID", "-1").toString();
        // the server's package is the one the app has: the home unpacks the app's own (copyHtml)
        new SharedPreferencesUtil(RuntimeEnvironment.getApplication()).put("Version_Html", "4241");
        // The home screen is opened so that it unpacks the bundled pages. The test then waits
        // until promotion_two.html exists under dist_1/static/web in the app's external files
        // directory.
        open(StartDriver.openHome());
        java.io.File pages = new java.io.File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "dist_1/static/web");
        StartDriver.runUntil("the pages unpacked", () -> new java.io.File(pages, "promotion_two.html").exists());
        WXEntryActivity entry = open(Robolectric.buildActivity(WXEntryActivity.class).setup());
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        req.message.messageExt = "{\"limitedTimeActivity\":1,\"page\":\"promotion_two.html\"}";
        // onReq is called directly with JSON in messageExt. The values limitedTimeActivity 1 and
        // page promotion_two.html are expected to make the entry screen start LimitHtmlActivity
        // for that page.
        entry.onReq(req);

        // started finds the intent the entry screen issued, so the offer page is built with the
        // same extras it was given.
        LimitHtmlActivity offer = open(Robolectric.buildActivity(LimitHtmlActivity.class,
                started(LimitHtmlActivity.class)).setup());
        String page = loaded(offer, R.id.web_product);
        // The expected address is a file URL into the unpacked pages, carrying self_id set to this
        // user's UID and then a token parameter. Only the prefix up to token= is compared, so any
        // token value passes.
        assertTrue(page, page.startsWith("file:///" + pages + "/promotion_two.html?self_id=" + uid + "&token="));
    }

    /**
     * Nothing the running program shows opens an article (Information_DetailActivity): only the
     * H5 pages' GoInfoDetail, and none of the pages here calls it; the test opens it as that call
     * does and shares as the article's page does (its bridge's Share).
     */
    @Test
    public void anArticleSharesOnlyToInstalledAppsAndReportsAPost() throws InterruptedException {
        StartDriver.loggedIn("13822220304");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Information_DetailActivity.class)
                .putExtra("Param", "/web/article.html?infoid=42&info_type=1").putExtra("id", "42");
        Information_DetailActivity article = open(Robolectric.buildActivity(Information_DetailActivity.class, intent).setup());
        String share = "{\"qqTitle\":\"夏日妆容\",\"qqShareText\":\"清透底妆\",\"webUrlStr\":\"https://m.example/a/42\","
                + "\"imageUrlStr\":\"\"}";

        // Share is called on a new bridge bound to the article, as the page's script would call
        // it, and the dialog it opens is read with latestDialog after run(100).
        article.new JavaScriptBridge(article).Share(share);
        run(100);
        click(latestDialog().findViewById(R.id.layout_share_qq));
        // Neither sharing target is installed on the test device, so each share tile must end in a
        // toast, checked by its text, instead of a share.
        assertEquals("请先去安装QQ", ShadowToast.getTextOfLatestToast());
        // ShareDialogEX takes a tap within 2.5 s (of the wall clock) of the last as repeated
        Thread.sleep(2600);
        article.new JavaScriptBridge(article).Share(share);
        run(100);
        click(latestDialog().findViewById(R.id.layout_share_weixin));
        assertEquals("请先去安装微信", ShadowToast.getTextOfLatestToast());

        Thread.sleep(2600);
        // A third dialog is opened for its report tile, which starts ReportActivity instead of
        // sharing.
        article.new JavaScriptBridge(article).Share(share);
        run(100);
        click(latestDialog().findViewById(R.id.layout_share_report));
        ReportActivity report = open(StartDriver.follow(article, ReportActivity.class));
        RecyclerView reasons = report.findViewById(R.id.reportRV);
        // The reasons list is measured and laid out by hand so that row 0 exists before its views
        // are checked and tapped.
        reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        reasons.layout(0, 0, 1080, reasons.getMeasuredHeight());
        View commit = report.findViewById(R.id.reportCommit);
        // Commit starts disabled; picking reason 0 by its icon is the step taken before
        // committing.
        assertTrue(!commit.isEnabled());
        assertShows(report.findViewById(R.id.reportBack));
        assertShows(commit);
        assertShows(reasons.getLayoutManager().findViewByPosition(0).findViewById(R.id.item_report_content));
        assertShows(reasons.getLayoutManager().findViewByPosition(0).findViewById(R.id.item_report_icon));
        click(reasons.getLayoutManager().findViewByPosition(0).findViewById(R.id.item_report_icon));
        click(commit);
        // the app's own toast view, which CusToastUtil shows from a thread of its own
        StartDriver.runUntil("the report's toast", () -> ShadowToast.getLatestToast().getView() != null);
        // The success text is read from mytoastTv inside the toast's own view.
        assertEquals("举报成功", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.mytoastTv)).getText().toString());
        // A successful report also closes the report screen.
        assertTrue(report.isFinishing());
    }

    /**
     * Takes intents off the application's started-activity queue until one names the given class.
     * Intents skipped on the way are gone from the queue, and an emptied queue fails the test.
     */
    private static Intent started(Class<?> activity) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(activity.getName())) {
                return intent;
            }
        }
        throw new AssertionError(activity.getSimpleName() + " was not opened");
    }
}
