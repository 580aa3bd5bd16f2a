package com.fenranex.welfare;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.customview.other.NoScrollViewPager;
import com.fenranex.mup004.view.impl.home.NativeHomeActivity;
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The older welfare page (NewWelfareFragment), which no screen of the current home shows: put on a
 * plain activity, it takes the campaigns that its first request answers, and a further page of
 * them. The stand-in answers no Comment/Api/AppCampaigns, so the answer is handed to the page as
 * its request would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class OlderWelfarePageTest {

    private static final String CAMPAIGNS = "{\"isSuccess\":true,\"data\":{\"Head\":{\"MyPoint\":120,\"IsSign\":true,\"IsPoint\":true},"
            + "\"PushTotalPage\":1,\"EndTotalPage\":1,\"PrevList\":[],\"EndList\":[],\"PushList\":[{\"ID\":7,\"Title\":\"玻尿酸保湿精华\","
            + "\"CampaignType\":2,\"Point\":300,\"CamStartTime\":\"2026-12-01 10:00:00\",\"CamEndTime\":\"2026-12-31 10:00:00\"}]}}";

    @Before
    public void setUp() {
        WelfareTests.fresh();
        // the app runs init once the user has agreed to the privacy terms
        MyApplication.getInstance().init();
    }

    @After
    public void tearDown() {
        WelfareTests.closeAll();
    }

    @Test
    public void theCampaignsAnsweredFillTheOngoingList() throws Exception {
        FragmentActivity host = StartDriver.open(Robolectric.buildActivity(FragmentActivity.class).setup());
        // what the old home screen, the page's host, sets up before it shows the page
        NativeHomeActivity.mViewpager = new NoScrollViewPager(host);
        NewWelfareFragment page = new NewWelfareFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        page.getResponse(CAMPAIGNS, "AppCampaigns");
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.tv_title_show).getVisibility());
        RecyclerView campaigns = page.getView().findViewById(R.id.rv_huodong_fulishe);
        WelfareTests.layout(campaigns);
        assertEquals(1, campaigns.getAdapter().getItemCount());
        assertEquals("玻尿酸保湿精华", ((TextView) campaigns.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // a further page of them, swiped to
        page.getResponse(CAMPAIGNS, "PushList");
        assertEquals(2, campaigns.getAdapter().getItemCount());
    }
}
