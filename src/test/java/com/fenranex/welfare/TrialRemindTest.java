/*
 * Exercises the trial and welfare screens and their list adapters one at a time, each test
 * building its own activity or adapter instead of reaching it through the home. Two tests open the
 * trial screen for campaign TRIAL and read its countdown and remind button, and one counts the
 * requests a screen sends at start. Others record adapter change notices through
 * StartDriver.notices and compare them with the expected ranges. The row tests put an adapter in a
 * list from oneRowAtATime, which is one pixel high and keeps no view cache. There,
 * scrollToTheThird binds the third item into the view that first held row 0, so anything left from
 * an earlier binding shows up.
 */
package com.fenranex.welfare;

import static com.fenranex.mup004.StartDriver.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.adapter.home.BwelfareBottomAdapter;
import com.fenranex.mup004.adapter.home.CivilianActivity;
import com.fenranex.mup004.adapter.home.JudgeNoPassAdapter;
import com.fenranex.mup004.adapter.home.JudgeThroughAdapter;
import com.fenranex.mup004.adapter.home.ModuleChoiceHomeAdapter2;
import com.fenranex.mup004.adapter.home.MyshowAdapter;
import com.fenranex.mup004.adapter.home.WangqiAdapter;
import com.fenranex.mup004.adapter.home.WelfareAct_Adapter;
import com.fenranex.mup004.adapter.home.WelfareShowItemAdapter;
import com.fenranex.mup004.adapter.home.WelfareShow_Adapter;
import com.fenranex.mup004.adapter.home.welfare.RemarkActivity;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.ChoiceBean;
import com.fenranex.mup004.bean.judge.JudgeLookBean;
import com.fenranex.mup004.bean.judge.JudgeNoPassBean;
import com.fenranex.mup004.bean.welfare.InfoListBean;
import com.fenranex.mup004.bean.welfare.PushListBean;
import com.fenranex.mup004.dialog.ShareDialogEX;
import com.fenranex.mup004.view.impl.welfare.AttentioniAdapter;
import com.fenranex.mup004.view.impl.welfare.MyshowActivity;
import com.fenranex.mup004.view.impl.welfare.Welf;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.server.User;

/**
 * An upcoming trial campaign: its countdown to the start, and "remind me" sent for me and this
 * campaign. The lists that open it (the older welfare home's) are reached from no screen of the
 * current home, so the test starts at the campaign's own screen. Also the trial officer's screen,
 * further pages of the welfare and trial post lists, of the campaigns and of the users to follow,
 * a campaign's post feed refreshed, a welfare post that I liked before, one without pictures and
 * a video, the avatars of those who joined a finished campaign, and the winners of a past campaign
 * in a row used again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class TrialRemindTest {

    /** The lip-glaze trial of welfare.json, starting in 26 hours. */
    private static final int TRIAL = 301;

    // Kept so that tearDown can end the trial screen built directly by the tests that open it; it
    // stays null in the others, which the null check in tearDown allows for.
    private ActivityController<RemarkActivity> screen;

    @Before
    public void setUp() {
        WelfareTests.fresh();
    }

    @After
    public void tearDown() {
        WelfareTests.closeAll();
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void countsDownToTheStartAndAsksToBeReminded() {
        User user = WelfareTests.logIn("13833330012");
        // The campaign is named by the "ID" extra; TRIAL is the one whose title, countdown and
        // remind label are asserted below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemarkActivity.class).putExtra("ID", TRIAL);
        screen = Robolectric.buildActivity(RemarkActivity.class, intent).setup();
        RemarkActivity trial = screen.get();
        TextView apply = trial.findViewById(R.id.tv_remark_apply);
        // The apply label turns to 活动提醒 only once the trial's data has arrived, so this wait also
        // gates the field checks that follow.
        WelfareTests.waitFor("the trial", () -> "活动提醒".equals(apply.getText().toString()));
        assertEquals("新品唇釉试用", ((TextView) trial.findViewById(R.id.tv_remark_stuff)).getText().toString());
        assertEquals("距开始还剩: ", ((TextView) trial.findViewById(R.id.tv_state)).getText().toString());
        // TRIAL starts 26 hours ahead, so the days part of the countdown reads 1天 while the
        // leftover hours are shown apart from it.
        assertEquals("1天", ((TextView) trial.findViewById(R.id.tv_remark_time)).getText().toString());
        assertShows(apply);
        assertShows(trial.findViewById(R.id.tv_remark_time));

        apply.performClick();
        WelfareTests.waitFor("the reminder", () -> "已设置提醒".equals(apply.getText().toString()));
        // The server's account records the reminded campaign id, which proves the tap's request
        // reached the server carrying this trial's id.
        assertTrue(WelfareTests.welfare().account(user.uid).reminded.contains(TRIAL));
    }

    @Test
    public void theCountdownGoesOnIntoTheLastDayOnceTheHoursShownEnd() {
        WelfareTests.logIn("13833330019");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemarkActivity.class).putExtra("ID", TRIAL);
        screen = Robolectric.buildActivity(RemarkActivity.class, intent).setup();
        RemarkActivity trial = screen.get();
        TextView days = trial.findViewById(R.id.tv_remark_time);
        WelfareTests.waitFor("the countdown", () -> "1天".equals(days.getText().toString()));
        // the hours beside "1天" end within a day
        StartDriver.run(24 * 60 * 60 * 1000);
        assertEquals("00天", days.getText().toString());
        assertEquals(View.VISIBLE, trial.findViewById(R.id.ll_remark_view_bottom).getVisibility());
    }

    @Test
    public void theTrialOfficerScreenAsksForItsTasksOnce() {
        WelfareTests.logIn("13833330013");
        // The screen is registered with StartDriver and the count is taken only after quiet
        // returns, so a repeated GetProbation request from start-up is also counted.
        StartDriver.open(Robolectric.buildActivity(CivilianActivity.class).setup());
        StartDriver.quiet();
        assertEquals(1, WelfareTests.server().received().stream().filter(r -> r.path.endsWith("Comment/Api/GetProbation")).count());
    }

    @Test
    public void aPhotoOfTheTrialShowOpensAndTheAddTileStays() {
        // One chosen image is put on the application before the screen is built; the list is then
        // expected to hold it followed by the "add" tile.
        MyApplication.getInstance().setChosenImages(new ArrayList<>(Collections.singletonList("/sdcard/show_1.jpg")));
        ActivityController<MyshowActivity> show = Robolectric.buildActivity(MyshowActivity.class).setup();
        StartDriver.open(show);
        RecyclerView photos = show.get().findViewById(R.id.rv_myshow);
        WelfareTests.layout(photos);
        // Tapping the photo must leave the adapter's list unchanged, still ending in the "add"
        // entry.
        photos.getChildAt(0).findViewById(R.id.iv_item_myshow).performClick();
        assertEquals(Arrays.asList("/sdcard/show_1.jpg", "add"), ((MyshowAdapter) photos.getAdapter()).mList);
    }

    @Test
    public void aFurtherPageIsInsertedAfterTheRowsShown() {
        List<String> told = new ArrayList<>();
        // Each adapter below is filled first and observed only afterwards, so told gets one entry
        // per adapter, for the further page alone.
        RecyclerView.AdapterDataObserver observer = StartDriver.notices(told);
        BwelfareBottomAdapter welfare = new BwelfareBottomAdapter(RuntimeEnvironment.getApplication());
        welfare.setNewData(new ArrayList<>(Collections.nCopies(10, new InfoListBean())), 0);
        welfare.registerAdapterDataObserver(observer);
        // Ten rows and then five more: the expected notice is an insert of 5 at position 10.
        welfare.setMoreData(Collections.nCopies(5, new InfoListBean()));
        // the posts that did not pass have a header row above them
        JudgeNoPassAdapter noPass = new JudgeNoPassAdapter(RuntimeEnvironment.getApplication());
        noPass.setNewData(new ArrayList<>(Collections.nCopies(10, new JudgeNoPassBean())), 0);
        noPass.registerAdapterDataObserver(observer);
        noPass.setMoreData(Collections.nCopies(5, new JudgeNoPassBean()));
        JudgeThroughAdapter passed = new JudgeThroughAdapter(RuntimeEnvironment.getApplication());
        passed.setNewData(new ArrayList<>(Collections.nCopies(10, new JudgeLookBean())), 0);
        passed.registerAdapterDataObserver(observer);
        passed.setMoreData(Collections.nCopies(5, new JudgeLookBean()));
        // the finished campaigns, and the posts on one of them
        WelfareShow_Adapter campaigns = new WelfareShow_Adapter(RuntimeEnvironment.getApplication());
        campaigns.setNewData(new ArrayList<>(Collections.nCopies(10, new Welf.DataBean.EndListBean())));
        campaigns.registerAdapterDataObserver(observer);
        campaigns.setMoreData(Collections.nCopies(5, new Welf.DataBean.EndListBean()));
        WelfareShowItemAdapter posts = new WelfareShowItemAdapter(RuntimeEnvironment.getApplication());
        // This adapter starts with five rows, so its further page is expected to be inserted at 5.
        posts.serNewDate(new ArrayList<>(Collections.nCopies(5, new Welf.DataBean.EndListBean.NewCommentsBean())));
        posts.registerAdapterDataObserver(observer);
        posts.setMoreData(Collections.nCopies(5, new Welf.DataBean.EndListBean.NewCommentsBean()));
        // the past campaigns, with a loading row below them (their bean is private to the adapter's package)
        WangqiAdapter past = new WangqiAdapter(RuntimeEnvironment.getApplication());
        // Only the row count matters for the notice, so null entries fill the page.
        past.setNewData(new ArrayList<>(Collections.nCopies(10, null)));
        past.registerAdapterDataObserver(observer);
        past.setMoreData(Collections.nCopies(5, null));
        // the older welfare home's campaigns
        WelfareAct_Adapter older = new WelfareAct_Adapter(RuntimeEnvironment.getApplication(), null);
        older.setNewData(Collections.nCopies(10, new PushListBean()));
        older.registerAdapterDataObserver(observer);
        older.setMoreData(Collections.nCopies(5, new PushListBean()));
        // the users listed to follow, with a loading row below them (their bean is private to the adapter's package)
        AttentioniAdapter users = new AttentioniAdapter(RuntimeEnvironment.getApplication());
        users.setNewData(new ArrayList<>(Collections.nCopies(10, null)));
        users.registerAdapterDataObserver(observer);
        users.setMoreData(Collections.nCopies(5, null));
        // Entries follow the order of the setMoreData calls: 10+5 for most adapters, 11+5 where a
        // header sits above the rows, and 5+5 for the post adapter that started with five.
        assertEquals(Arrays.asList("inserted 10+5", "inserted 11+5", "inserted 10+5", "inserted 10+5", "inserted 5+5", "inserted 10+5", "inserted 10+5", "inserted 10+5"), told);
    }

    @Test
    public void aWelfarePostAlreadyLikedShowsItsLikeLit() {
        View row = aWelfarePostShown("{ID: 5, IsLike: 1, LikeCount: 3, WxUserJson: {}, ProductJson: {}, Imgarr: []}");
        TextView likes = row.findViewById(com.fenranex.mup004.R.id.tv_welf_zan_count);
        assertEquals("3", likes.getText().toString());
        assertEquals(row.getResources().getColor(com.fenranex.mup004.R.color.text_pink), likes.getCurrentTextColor());
        // The like image's resource id is read through the drawable's shadow, since the view
        // itself only holds the decoded drawable.
        assertEquals(com.fenranex.mup004.R.mipmap.module_like, Shadows.shadowOf(((ImageView) row.findViewById(com.fenranex.mup004.R.id.welf_img_zan)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aWelfarePostWithoutPicturesShowsNoneOfAnEarlierPosts() {
        // A bare Activity hosts the list, so only the adapter under test puts rows on screen.
        Activity host = StartDriver.open(Robolectric.buildActivity(Activity.class).setup());
        RecyclerView list = oneRowAtATime(host);
        BwelfareBottomAdapter posts = new BwelfareBottomAdapter(host);
        list.setAdapter(posts);
        posts.setNewData(new ArrayList<>(Arrays.asList(
                new Gson().fromJson("{ID: 5, WxUserJson: {}, ProductJson: {}, Imgarr: ['" + WelfareTests.server().url() + "/files/p1.png']}", InfoListBean.class),
                new Gson().fromJson("{ID: 6, WxUserJson: {}, ProductJson: {}, Imgarr: []}", InfoListBean.class),
                new Gson().fromJson("{ID: 7, WxUserJson: {}, ProductJson: {}, Imgarr: []}", InfoListBean.class))), 0);
        StartDriver.run(500);
        View row = list.getChildAt(0);
        // The first post has one picture, so its picture area shows; after the scroll the same
        // view, now bound to the picture-less third post, must hide it.
        assertEquals(View.VISIBLE, row.findViewById(com.fenranex.mup004.R.id.rl_video_wefl).getVisibility());
        // one row shows at a time: the third post, with no pictures, gets the first one's row
        scrollToTheThird(list);
        // The same view object proves the row was reused; without it the visibility check after
        // would prove nothing.
        assertEquals(row, list.getChildAt(0));
        assertEquals(View.GONE, row.findViewById(com.fenranex.mup004.R.id.rl_video_wefl).getVisibility());
    }

    @Test
    public void aWelfareVideosCoverInAReusedRowOpensNoEarlierPostsPicture() {
        Activity host = StartDriver.open(Robolectric.buildActivity(Activity.class).setup());
        RecyclerView list = oneRowAtATime(host);
        BwelfareBottomAdapter posts = new BwelfareBottomAdapter(host);
        list.setAdapter(posts);
        String files = WelfareTests.server().url() + "/files/";
        posts.setNewData(new ArrayList<>(Arrays.asList(
                new Gson().fromJson("{ID: 5, WxUserJson: {}, ProductJson: {}, Imgarr: ['" + files + "p1.png']}", InfoListBean.class),
                new Gson().fromJson("{ID: 6, WxUserJson: {}, ProductJson: {}, Imgarr: []}", InfoListBean.class),
                new Gson().fromJson("{ID: 7, Type: 2, NewInfoImg: '" + files + "v1.png', WxUserJson: {}, ProductJson: {}, Imgarr: []}", InfoListBean.class))), 0);
        StartDriver.run(500);
        View row = list.getChildAt(0);
        // one row shows at a time: the third post, a video, gets the first one's row
        scrollToTheThird(list);
        assertEquals(row, list.getChildAt(0));
        StartDriver.click(row.findViewById(com.fenranex.mup004.R.id.welf_img_show_b));
        // Tapping the video cover in the reused row must start no activity, so the first post's
        // picture is not opened from it.
        assertEquals(null, Shadows.shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void aWelfarePostWithoutPicturesOpensTheShareSheet() {
        View row = aWelfarePostShown("{ID: 5, Title: '试用心得', WxUserJson: {}, ProductJson: {}, Imgarr: []}");
        StartDriver.click(row.findViewById(com.fenranex.mup004.R.id.welf_img_share));
        // The newest dialog must be a ShareDialogEX and must still be showing.
        assertTrue(StartDriver.latestDialog() instanceof ShareDialogEX && StartDriver.latestDialog().isShowing());
    }

    @Test
    public void aFinishedCampaignShowsOnlyItsOwnJoinersAvatars() {
        Activity host = StartDriver.open(Robolectric.buildActivity(Activity.class).setup());
        RecyclerView list = oneRowAtATime(host);
        WelfareShow_Adapter campaigns = new WelfareShow_Adapter(host);
        list.setAdapter(campaigns);
        String files = WelfareTests.server().url() + "/files/";
        // The first campaign has three avatar URLs, the second none, the third one; after the
        // scroll the third is bound into the first's row.
        campaigns.setNewData(new ArrayList<>(Arrays.asList(
                new Gson().fromJson("{ID: 7, UserImageUrls: ['" + files + "a1.png', '" + files + "a2.png', '" + files + "a3.png'], NewComments: []}", Welf.DataBean.EndListBean.class),
                new Gson().fromJson("{ID: 8, NewComments: []}", Welf.DataBean.EndListBean.class),
                new Gson().fromJson("{ID: 9, UserImageUrls: ['" + files + "b1.png'], NewComments: []}", Welf.DataBean.EndListBean.class))));
        StartDriver.run(500);
        View row = list.getChildAt(0);
        // Waiting until the third slot has a drawable makes sure that the first binding finished
        // loading before the row is reused.
        WelfareTests.waitFor("the first campaign's three joiners", () -> ((ImageView) row.findViewById(com.fenranex.mup004.R.id.welf_show_imge3)).getDrawable() != null);
        // one row shows at a time: the third campaign, with one joiner, gets the first one's row
        scrollToTheThird(list);
        assertEquals(row, list.getChildAt(0));
        WelfareTests.waitFor("the third campaign's joiner", () -> ((ImageView) row.findViewById(com.fenranex.mup004.R.id.welf_show_imge1)).getDrawable() != null);
        assertEquals(null, ((ImageView) row.findViewById(com.fenranex.mup004.R.id.welf_show_imge2)).getDrawable());
        // With one URL, slots 2 and 3 must end up empty; a drawable left over from the first
        // campaign's three would fail here.
        assertEquals(null, ((ImageView) row.findViewById(com.fenranex.mup004.R.id.welf_show_imge3)).getDrawable());
    }

    @Test
    public void aRefreshedCampaignFeedReplacesAllTheRowsShown() {
        List<String> told = new ArrayList<>();
        ModuleChoiceHomeAdapter2 feed = new ModuleChoiceHomeAdapter2(RuntimeEnvironment.getApplication(), new ArrayList<>());
        feed.setDataFresh(Arrays.asList(new ChoiceBean(), new ChoiceBean(), new ChoiceBean(), new ChoiceBean()));
        // Four rows are set before the observer is added, so it sees only the refresh.
        feed.registerAdapterDataObserver(StartDriver.notices(told));
        // the refresh brings fewer posts than are shown
        feed.setDataFresh(Arrays.asList(new ChoiceBean(), new ChoiceBean()));
        // Going from 4 rows to 2 must give a single data-set-changed notice, not a range of
        // changes or removals.
        assertEquals(Arrays.asList("all changed"), told);
    }

    @Test
    public void aPastCampaignRowUsedAgainShowsOnlyThatCampaignsWinners() throws Exception {
        Activity host = StartDriver.open(Robolectric.buildActivity(Activity.class).setup());
        RecyclerView list = oneRowAtATime(host);
        // the past campaigns' bean is private to the adapter's package
        Class<?> campaign = Class.forName("com.fenranex.mup004.adapter.home.Wangqi$DataBeanX$DataBean");
        // A raw List, since the element type is known only as a Class at run time.
        List rows = new ArrayList<>(Arrays.asList(
                new Gson().fromJson("{ID: 7, CampaignType: 1, CamEndTime: '2024-05-01 10:00', UserImageUrls: ['a.png', 'b.png', 'c.png']}", campaign),
                new Gson().fromJson("{ID: 8, CampaignType: 1, CamEndTime: '2024-06-01 10:00', UserImageUrls: ['d.png', 'e.png', 'f.png']}", campaign),
                new Gson().fromJson("{ID: 9, CampaignType: 1, CamEndTime: '2024-07-01 10:00', UserImageUrls: ['g.png']}", campaign)));
        WangqiAdapter past = new WangqiAdapter(host);
        list.setAdapter(past);
        past.setNewData(rows);
        StartDriver.run(500);
        View first = list.getChildAt(0);
        // one row shows at a time and a row scrolled away is used again at once: the third
        // campaign gets the first one's row
        scrollToTheThird(list);
        assertEquals(first, list.getChildAt(0));
        assertEquals(View.VISIBLE, first.findViewById(com.fenranex.mup004.R.id.image1).getVisibility());
        assertEquals(View.GONE, first.findViewById(com.fenranex.mup004.R.id.image2).getVisibility());
        // The third campaign has one winner URL, so only image1 shows; image2 and image3 must be
        // hidden even though the first campaign filled all three.
        assertEquals(View.GONE, first.findViewById(com.fenranex.mup004.R.id.image3).getVisibility());
    }

    @Test
    public void swipingACampaignsPostsAsksForThatCampaignsNextPage() {
        Activity host = StartDriver.open(Robolectric.buildActivity(Activity.class).setup());
        RecyclerView list = oneRowAtATime(host);
        WelfareShow_Adapter campaigns = new WelfareShow_Adapter(host);
        list.setAdapter(campaigns);
        // Each campaign claims three pages of posts and carries five posts from its first page.
        campaigns.setNewData(new ArrayList<>(Arrays.asList(
                new Gson().fromJson("{ID: 7, NewCommentsTotalPage: 3, NewComments: [{}, {}, {}, {}, {}]}", Welf.DataBean.EndListBean.class),
                new Gson().fromJson("{ID: 8, NewCommentsTotalPage: 3, NewComments: [{}, {}, {}, {}, {}]}", Welf.DataBean.EndListBean.class),
                new Gson().fromJson("{ID: 9, NewCommentsTotalPage: 3, NewComments: [{}, {}, {}, {}, {}]}", Welf.DataBean.EndListBean.class))));
        StartDriver.run(500);
        // one row shows at a time and a row scrolled away is used again at once: the third
        // campaign gets the first one's row
        scrollToTheThird(list);
        RecyclerView posts = list.getChildAt(0).findViewById(com.fenranex.mup004.R.id.rel);
        // Scrolling the inner list to its last of five posts is expected to ask for the next page
        // of that campaign's posts.
        posts.smoothScrollToPosition(4);
        StartDriver.run(3000);
        WelfareTests.settle(1000);
        Set<String> asked = new HashSet<>();
        WelfareTests.server().received().stream().filter(r -> r.path.endsWith("Info/Api/InfosByCampaignIDs"))
                .forEach(r -> asked.add(r.params.get("CampaignIDs")));
        // Only the third campaign's id may be asked for: the reused row must page for the campaign
        // now bound to it, not for the first.
        assertEquals(Collections.singleton("9"), asked);
        // back to the second campaign: its posts go on from its own first page
        list.scrollToPosition(1);
        StartDriver.run(500);
        ((RecyclerView) list.getChildAt(0).findViewById(com.fenranex.mup004.R.id.rel)).smoothScrollToPosition(4);
        StartDriver.run(3000);
        WelfareTests.settle(1000);
        // The second campaign must ask for page 2, its own next page, and not carry on from a page
        // count kept for the third.
        assertTrue(WelfareTests.server().received().stream().anyMatch(r -> r.path.endsWith("Info/Api/InfosByCampaignIDs")
                && "8".equals(r.params.get("CampaignIDs")) && "2".equals(r.params.get("CurrentPage"))));
    }

    /** The row of a welfare post (as the server gives it in JSON), the only one in a list on its own screen. */
    private static View aWelfarePostShown(String post) {
        Activity host = StartDriver.open(Robolectric.buildActivity(Activity.class).setup());
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // The list is the activity's whole content view, so it gets the window's size.
        host.setContentView(list);
        BwelfareBottomAdapter posts = new BwelfareBottomAdapter(host);
        list.setAdapter(posts);
        posts.setNewData(new ArrayList<>(Collections.singletonList(new Gson().fromJson(post, InfoListBean.class))), 0);
        // layout measures the list 1080 wide and at least 1920 tall, so the single row is attached
        // and getChildAt(0) can return it.
        WelfareTests.layout(list);
        return list.getChildAt(0);
    }

    /** A list on its own screen that shows one row at a time, and uses a row scrolled away again at once. */
    private static RecyclerView oneRowAtATime(Activity host) {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // With no view cache, a row scrolled away goes straight to the recycled pool, so the next
        // position bound takes that same view.
        list.setItemViewCacheSize(0);
        // A height of one pixel lets only one row be laid out at a time.
        host.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return list;
    }

    /** Scrolls a one-row list to its third row, which gets the first row's view. */
    private static void scrollToTheThird(RecyclerView list) {
        // Each step lets run(500) lay the list out, so the one row is unbound and bound again at
        // position 1 and then at 2; the view shown at the end is the one that first held row 0.
        for (int next = 1; next <= 2; next++) {
            list.scrollToPosition(next);
            StartDriver.run(500);
        }
    }
}
