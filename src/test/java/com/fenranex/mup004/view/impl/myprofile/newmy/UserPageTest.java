/*
 * Covers a user's page and its fans list, plus the paging of four list adapters. The first test
 * signs in two accounts: the first one's server record becomes the author and the second, signed
 * in last, is the viewer. The test opens the author's page with their UID, waits for the nickname,
 * and follows the author. It checks both sides of the follow in server state, then opens the fans
 * list and polls it until the viewer appears as the first row. The second test uses no screen: it
 * registers one observer on four adapters and checks what each reports when a further page is
 * added.
 */
package com.fenranex.mup004.view.impl.myprofile.newmy;

import static com.fenranex.mup004.StartDriver.assertShows;
import static com.fenranex.mup004.StartDriver.open;
import static com.fenranex.mup004.StartDriver.click;
import static com.fenranex.mup004.StartDriver.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.util.SharedPreferencesUtil;
import com.fenranex.mup004.R;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.adapter.myprofile.newmy.CollectProductAdapter;
import com.fenranex.mup004.adapter.myprofile.newmy.DuihuanRecordAdapter;
import com.fenranex.mup004.adapter.myprofile.newmy.MyCareUserAdapter;
import com.fenranex.mup004.adapter.myprofile.newmy.MyFensiAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.CenterProductBean;
import com.fenranex.mup004.bean.myprofile.DuihuanBean;
import com.fenranex.mup004.bean.myprofile.FensiBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.server.StandInServer;
import standin.server.User;

/**
 * A user's page (MyselfActivity) and its fans (MyFensiActivity). The running program opens the
 * profile screens of com.fenranex.mine instead; MyselfActivity is opened only from screens nothing
 * starts (the old home's lists, the message lists, the product pages), so the test opens it as
 * they do, with the user's UID.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = ShadowARouterClassUtils.class)
public class UserPageTest {

    @Before
    public void setUp() {
        StartDriver.fresh();
    }

    @After
    public void tearDown() {
        StartDriver.closeAll();
    }

    /**
     * Reads the UID stored by the most recent login. It is called right after each loggedIn so
     * that each call returns that account's UID.
     */
    private static long signedIn() {
        return Long.parseLong(new SharedPreferencesUtil(RuntimeEnvironment.getApplication()).get("UID", "-1").toString());
    }

    @Test
    public void showsAUserFollowsThemAndListsTheirFans() {
        StartDriver.loggedIn("13822220305");
        User author = StandInServer.shared().state().user(signedIn());
        // The nickname is set directly on the server's user record. The page's name check waits
        // for exactly this value.
        author.nickName = "妆容达人";
        StartDriver.loggedIn("13822220306");
        User me = StandInServer.shared().state().user(signedIn());
        me.nickName = "小雅";

        // The UID goes in as a String extra under "UserUID", as the screens that open this page
        // pass it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyselfActivity.class)
                .putExtra("UserUID", String.valueOf(author.uid));
        MyselfActivity page = open(Robolectric.buildActivity(MyselfActivity.class, intent).setup());
        TextView name = page.findViewById(R.id.nickname_newmy);
        runUntil("the user", () -> name.getText().toString().equals("妆容达人"));
        // Before the follow the author has no fans, so the count reads "0".
        assertEquals("0", ((TextView) page.findViewById(R.id.fensi_myself)).getText().toString());
        for (int id : new int[]{R.id.back_myself, R.id.avater_newmy, R.id.nickname_newmy, R.id.fensi_myself1, R.id.isCare_myself, R.id.choise_newtag, R.id.likeLayout_newmy}) {
            assertShows(page.findViewById(id));
        }

        click(page.findViewById(R.id.isCare_myself));
        // The follow must update both records: the viewer's following list and the author's
        // followers list.
        runUntil("the follow", () -> me.following.contains(author.uid));
        assertTrue(author.followers.contains(me.uid));

        click(page.findViewById(R.id.fensi_myself1));
        // StartDriver.follow takes the MyFensiActivity that the page started after the tap on the
        // fans count.
        MyFensiActivity fans = open(StartDriver.follow(page, MyFensiActivity.class));
        RecyclerView list = fans.findViewById(R.id.rv_mymenulayout);
        // On each poll the list is measured at exactly 1080 px wide and at most 4000 px high, then
        // laid out, so its rows get bound. The layout manager and row 0 can both be null until the
        // data arrives, hence the null checks.
        runUntil("the fan listed", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            View row = list.getLayoutManager() == null ? null : list.getLayoutManager().findViewByPosition(0);
            TextView fan = row == null ? null : row.findViewById(R.id.name_item_fensi);
            return fan != null && fan.getText().toString().equals("小雅");
        });
        assertShows(fans.findViewById(R.id.back));
        // After the wait, row 0 is known to exist, so its avatar view can be read without a null
        // check.
        assertShows(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.img_item_fensi));
    }

    @Test
    public void aFurtherPageIsInsertedAfterTheRowsShown() {
        // Each adapter registers the observer only after its first 10 rows are set. The observer
        // therefore reports only the added page of 5, and the four adapters add one line each to
        // told, in order.
        List<String> told = new ArrayList<>();
        RecyclerView.AdapterDataObserver observer = StartDriver.notices(told);
        MyFensiAdapter fans = new MyFensiAdapter(RuntimeEnvironment.getApplication());
        // Collections.nCopies gives an immutable list, so the first page is copied into an
        // ArrayList before the next page is added after it.
        fans.setNewData(new ArrayList<>(Collections.nCopies(10, new FensiBean())));
        fans.registerAdapterDataObserver(observer);
        fans.setMoreData(Collections.nCopies(5, new FensiBean()));
        // the same pages of the exchange records, the followed users and the collected products
        DuihuanRecordAdapter records = new DuihuanRecordAdapter(RuntimeEnvironment.getApplication());
        records.setNewData(new ArrayList<>(Collections.nCopies(10, new DuihuanBean())));
        records.registerAdapterDataObserver(observer);
        records.setMoreData(Collections.nCopies(5, new DuihuanBean()));
        MyCareUserAdapter followed = new MyCareUserAdapter(RuntimeEnvironment.getApplication());
        followed.setNewData(new ArrayList<>(Collections.nCopies(10, "")));
        followed.registerAdapterDataObserver(observer);
        // MyCareUserAdapter is fed through addData, while the other three use setMoreData. The
        // expected report is the same for all four.
        followed.addData(Collections.nCopies(5, ""));
        CollectProductAdapter products = new CollectProductAdapter(RuntimeEnvironment.getApplication());
        products.setNewData(new ArrayList<>(Collections.nCopies(10, new CenterProductBean())));
        products.registerAdapterDataObserver(observer);
        products.setMoreData(Collections.nCopies(5, new CenterProductBean()));
        assertEquals(Arrays.asList("inserted 10+5", "inserted 10+5", "inserted 10+5", "inserted 10+5"), told);
    }
}
