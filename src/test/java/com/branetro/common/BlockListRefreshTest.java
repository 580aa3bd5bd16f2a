/*
 * Checks the paged block list against the server. Twelve users are signed up, and a thirteenth
 * signs in last and blocks all of them through the API. The screen then has to show ten entries
 * and fetch the last two from the footer. The first test clears the blocks and refreshes,
 * expecting only the empty view. The second test makes the page-two request fail while offline,
 * then expects a footer tap to fetch page two again.
 */
package com.branetro.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.activity.mvvm.BaseRefreshFragment;
import com.branetro.common.net.RetrofitUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.fenranex.mine.activity.BlackListActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A list screen on BaseRefreshFragment/BaseRefreshViewModel (the block list): the first page comes
 * from the server, the footer loads the next one, and a refresh after the list was emptied shows
 * the empty view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BlockListRefreshTest {

    @Test
    public void loadsPagesFromTheServerAndShowsTheEmptyViewWhenNothingIsLeft() {
        // Each test uses its own phone range (1390000… here, 1390001… in the other) so the two
        // tests' users and blocks stay apart.
        List<Long> others = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // "%04d" pads the index, so for example i = 3 gives 13900000003.
            others.add(SignIn.withPhone(String.format("1390000%04d", i)));
        }
        // SignIn.withPhone stores the session and UID, so the last sign-in decides whose list the
        // screen loads. That is why this user signs in after the twelve others.
        long me = SignIn.withPhone("13811110000");
        MediaType text = MediaType.parse("text/plain");
        for (long other : others) {
            // blockingFirst makes each block finish on the server before the screen opens.
            RetrofitUtil.getInstance().getApi()
                    .onAddBlackUser(RequestBody.create(text, String.valueOf(me)), RequestBody.create(text, String.valueOf(other)))
                    .blockingFirst();
        }

        ActivityController<BlackListActivity> controller = Robolectric.buildActivity(BlackListActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.listview);
        // The first page holds ten of the twelve blocked users.
        SignIn.waitFor("the first page", () -> list.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 10);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();

        // Scrolling to the footer asks for page two, which holds the last two.
        list.scrollToPosition(adapter.getItemCount() - 1);
        // 10 + 2 = 12, so the footer fetched exactly the remaining page.
        SignIn.waitFor("the second page", () -> adapter.getData().size() == 12);

        // This changes only the server; the adapter still holds twelve entries until the refresh.
        for (long other : others) {
            RetrofitUtil.getInstance().getApi().onRemoveBlackUser(String.valueOf(me), String.valueOf(other)).blockingFirst();
        }
        BaseRefreshFragment<?, ?> fragment = (BaseRefreshFragment<?, ?>)
                controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        // onRefresh fetches page one again, which is now empty.
        fragment.onRefresh();
        SignIn.waitFor("the emptied list", () -> adapter.getData().isEmpty());
        assertTrue(adapter.hasEmptyView());
        // With no data, the empty view is the only row left.
        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void tappingTheFooterAfterAFailedPageLoadsThatPageAgain() {
        List<Long> others = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            others.add(SignIn.withPhone(String.format("1390001%04d", i)));
        }
        long me = SignIn.withPhone("13811110001");
        MediaType text = MediaType.parse("text/plain");
        for (long other : others) {
            RetrofitUtil.getInstance().getApi()
                    .onAddBlackUser(RequestBody.create(text, String.valueOf(me)), RequestBody.create(text, String.valueOf(other)))
                    .blockingFirst();
        }

        ActivityController<BlackListActivity> controller = Robolectric.buildActivity(BlackListActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.listview);
        SignIn.waitFor("the first page", () -> list.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 10);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();

        // Page two is asked for while the device has no network, so it fails.
        ConnectivityManager connectivity = (ConnectivityManager) BaseApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored after the failure.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network the app sees itself offline, so the page-two request fails.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        list.scrollToPosition(adapter.getItemCount() - 1);
        SignIn.waitFor("the failed page", () -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);

        // Back online, tapping the footer asks for page two again, not page three.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Measuring and laying out the list binds its view holders, so the footer's holder can be
        // found below.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The last adapter position is the load-more footer; tapping it in the failed state
        // retries the load.
        list.findViewHolderForAdapterPosition(adapter.getItemCount() - 1).itemView.performClick();
        // Reaching 12 shows that page two was fetched again. A request for page three would have
        // left the list at 10.
        SignIn.waitFor("the second page", () -> adapter.getData().size() == 12);
    }
}
