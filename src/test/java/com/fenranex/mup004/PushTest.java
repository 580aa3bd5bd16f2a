/*
 * Robolectric tests call the app's outside entry points directly: the JPush notification callback,
 * OpenClickActivity with a JSON extra, and WXEntryActivity.onReq with a WeChat request. Each test
 * then checks the screen and extras the JSON names. setUp uses StartDriver.fresh, with no login.
 * nextStarted reads the application's queue of started intents, which collects starts from any
 * context, including the receiver that has no screen.
 */
package com.fenranex.mup004;

import static com.fenranex.mup004.StartDriver.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.jpush.OpenClickActivity;
import com.fenranex.mup004.jpush.PushMessageReceiver;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.mup004.view.impl.beauty.LimitHtmlActivity;
import com.fenranex.mup004.view.impl.myprofile.newmy.ModuleBrandDetailActivity;
import com.fenranex.mup004.wxapi.WXEntryActivity;
import com.fenranex.post.info.activity.PostInfoActivity;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import cn.jpush.android.api.NotificationMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;



/** A push notification, a vendor-channel click and a WeChat message open the screen they name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = ShadowARouterClassUtils.class)
public class PushTest {

    private final Application app = RuntimeEnvironment.getApplication();
    @Before
    public void setUp() {
        StartDriver.fresh();
    }

    @After
    public void tearDown() {
        StartDriver.closeAll();
    }

    @Test
    public void anOpenedNotificationShowsThePostItNames() {
        NotificationMessage message = new NotificationMessage();
        // Type Info with InfoType 1 routes to a post, and RelateID 42 must arrive as
        // ROUTER_INFO_ID.
        message.notificationExtras = "{\"Type\":\"Info\",\"InfoType\":\"1\",\"RelateID\":\"42\"}";
        new PushMessageReceiver().onNotifyMessageOpened(app, message);

        Intent opened = nextStarted(PostInfoActivity.class);
        assertEquals("42", opened.getStringExtra("ROUTER_INFO_ID"));
    }

    @Test
    public void aVendorChannelClickRoutesToTheBrandPage() {
        // The click's JSON arrives under the EXTRA key. BrandStory routes to the brand page, with
        // RelateID passed as brandno.
        Intent click = new Intent(app, OpenClickActivity.class)
                .putExtra("EXTRA", "{\"Type\":\"BrandStory\",\"RelateID\":\"B7\"}");
        StartDriver.open(Robolectric.buildActivity(OpenClickActivity.class, click).setup());
        run(100);

        // ARouter found /zaldevia/ModuleBrandDetailActivity in the tables arouter-compiler made
        Intent opened = nextStarted(ModuleBrandDetailActivity.class);
        assertEquals("B7", opened.getStringExtra("brandno"));
    }

    @Test
    public void tappingAnInfoPushWithoutInfoTypeClosesWithoutCrashing() {
        // Same as a post push but without InfoType. The activity has to finish instead of routing.
        Intent click = new Intent(app, OpenClickActivity.class)
                .putExtra("EXTRA", "{\"Type\":\"Info\",\"RelateID\":\"42\"}");
        OpenClickActivity activity = StartDriver.open(
                Robolectric.buildActivity(OpenClickActivity.class, click).setup());
        run(100);

        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWeChatMessageOpensTheHomeWithIt() {
        com.branetro.common.util.SpUtils.getInstance()
                .putSpFileNameData("com.fenranex.mup004_sp_post", "WelcomeGuide", true);
        ActivityController<WXEntryActivity> controller = Robolectric.buildActivity(WXEntryActivity.class).setup();
        StartDriver.open(controller);
        WXEntryActivity entry = controller.get();
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        String ext = "{\"limitedTimeActivity\":1,\"page\":\"promotion_two.html\"}";
        req.message.messageExt = ext;
        entry.onReq(req);

        // the home with the message, then (latest) the page the message names, through ARouter
        assertEquals(1, nextStarted(LimitHtmlActivity.class).getIntExtra("Type", 0));
        // The home receives the whole message JSON unchanged as SmallText.
        assertEquals(ext, nextStarted(NativeHomeNewNewActivity.class).getStringExtra("SmallText"));
    }

    @Test
    public void aWeChatPostLinkOpensThePostOnAColdStart() {
        com.example.home.CommunitySupport.signIn("13800005555");
        // The post is published first so its id can be put in the message.
        long post = com.example.home.CommunitySupport.publish("通勤眼妆", "五分钟搞定", "a.jpg");
        // cold: WeChat starts its entry screen while no screen of the app lives
        com.branetro.common.activity.ActivityCollector.activities.clear();
        WXEntryActivity entry = StartDriver.open(Robolectric.buildActivity(WXEntryActivity.class).setup());
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        // The post id goes under Info, with infoType 1 marking it as a post.
        req.message.messageExt = "{\"Info\":\"" + post + "\",\"infoType\":\"1\"}";
        entry.onReq(req);

        // Built from the intent the entry screen started, so the post id in its extras reaches the
        // page, which then loads the post.
        PostInfoActivity page = StartDriver.open(Robolectric.buildActivity(PostInfoActivity.class,
                nextStarted(PostInfoActivity.class)).setup());
        StartDriver.runUntil("the post", () -> {
            android.view.View title = page.findViewById(com.fenranex.post.R.id.title_info_post_title_and_text_panel);
            return title != null && "通勤眼妆".contentEquals(((android.widget.TextView) title).getText());
        });
    }

    /**
     * Pulls intents until one names the class and returns it. Intents passed over, including ones
     * without a component, are dropped. An AssertionError is thrown once the queue is empty.
     */
    private Intent nextStarted(Class<?> activity) {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(activity.getName())) {
                return intent;
            }
        }
        throw new AssertionError(activity.getSimpleName() + " was not opened");
    }
}
