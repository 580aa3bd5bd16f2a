/*
 * Opens ShareDialog on a bare FragmentActivity, taps its WeChat target and catches what the sheet
 * posts on the default EventBus. The test class registers itself in setUp and unregisters in
 * tearDown, so onEvent gathers every MessageEvent posted during the test into posted. The test
 * then takes the last event coded SHARE_TYPE_1 and checks that its ShareMessage carries the
 * constructor's arguments, and that the sheet has closed.
 */
package com.fenranex.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.FragmentActivity;

import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.widget.ShareMessage;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.welfare.dialog.ShareDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The welfare share sheet (ShareDialog): a share target passes the page the cover, text, title
 * and links that the sheet was opened with, then the sheet closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ShareSheetTest {

    /**
     * Filled by onEvent on the posting thread, and only while this instance is registered with the
     * bus.
     */
    private final List<MessageEvent> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        posted.add(event);
    }

    @Before
    public void setUp() {
        WelfareTests.fresh();
        MyApplication.getInstance().init();
        // Registration works because this class has a @Subscribe method; EventBus refuses to
        // register a class without one.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistered before screens are closed, so events sent while closing aren't recorded and
        // the default bus keeps no hold on this instance between tests.
        EventBus.getDefault().unregister(this);
        WelfareTests.closeAll();
    }

    @Test
    public void aShareTargetSharesWhatTheSheetWasOpenedWith() {
        FragmentActivity host = StartDriver.open(Robolectric.buildActivity(FragmentActivity.class).setup());
        // The constructor takes the image, content, title, H5 link and page path in that order,
        // which is how the assertions below map them.
        ShareDialog sheet = new ShareDialog("https://files.example/box.png", "签到赢好礼", "福利社", "https://h5.example/box.html", "pages/box?id=3");
        sheet.show(host.getSupportFragmentManager(), "ShareDialog");
        // Lets the sheet's show run on the main looper, so getDialog has views to find.
        StartDriver.run(100);

        StartDriver.click(sheet.getDialog().findViewById(com.branetro.common.R.id.weChat1_share));
        ShareMessage shared = null;
        for (MessageEvent event : posted) {
            // The loop keeps the last SHARE_TYPE_1 event. If none was posted, shared stays null
            // and the first assertion fails with a NullPointerException.
            if (MessageEvent.SHARE_TYPE_1.equals(event.getCodes())) {
                shared = (ShareMessage) event.getObject();
            }
        }
        assertEquals("福利社", shared.title);
        assertEquals("签到赢好礼", shared.content);
        assertEquals("https://files.example/box.png", shared.image);
        assertEquals("pages/box?id=3", shared.getPath());
        assertEquals("https://h5.example/box.html", shared.getH5Path());
        // isCurrentPage matches the host's simple class name, here FragmentActivity.
        assertEquals(true, shared.isCurrentPage("FragmentActivity"));
        // getDialog is null once the sheet has been dismissed after the share.
        assertNull(sheet.getDialog());
    }
}
