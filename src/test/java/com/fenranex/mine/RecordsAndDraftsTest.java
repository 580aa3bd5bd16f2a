/*
 * Checks screens reached from the mine tab: the report record list and its picture viewer, the
 * local drafts list with a delete, and the liked and collected post lists, plus the list adapter's
 * row removal on its own. Data is put in place before the tab opens: a report on my server user, a
 * draft in PostCacheBean, and likes and a favour made through the API. list searches the mine
 * fragment's children depth first for the MineListFragment of a type, and layOut gives a
 * RecyclerView the layout pass its rows need.
 */
package com.fenranex.mine;

import static com.fenranex.mup004.StartDriver.assertShows;
import static com.fenranex.mup004.StartDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.branetro.common.bean.MineDataNew4Bean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.net.RetrofitUtil;
import com.example.home.CommunitySupport;
import com.fenranex.mine.adapter.MineListAdapter;
import com.fenranex.mine.fragment.MineListFragment;

import com.branetro.common.bean.post.PostCacheBean;
import com.branetro.common.entity.post.PostDataBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenranex.mine.activity.MyDraftActivity;
import com.fenranex.mine.activity.ReportRecordListActivity;
import com.fenranex.mine.record.RecordPictureActivity;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.server.User;

/**
 * From the mine tab: my AI report records and their pictures; my local drafts, and deleting one; the
 * posts I liked and collected, in its 喜欢 and 收藏 tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class RecordsAndDraftsTest {

    @Before
    public void setUp() {
        MineTests.reset();
    }

    @After
    public void tearDown() {
        MineTests.close();
    }

    @Test
    public void opensAReportPictureAndMarksItRead() {
        long me = MineTests.me("13822220093");
        // The report takes a new id and the server's time, and its picture is a file served by the
        // server itself.
        User.Report hair = new User.Report(MineTests.server().nextId(), 4, MineTests.server().now());
        hair.data.put("imageUrl", MineTests.server().url() + "/files/hair_report.png");
        // It is added to my reports before the tab opens, so the records list holds exactly this
        // one.
        MineTests.server().user(me).reports.add(hair);
        NativeHomeNewNewActivity home = MineTests.mineTab();

        View more = MineTests.mineView(home, R.id.report_record_panel).findViewById(R.id.more_text);
        // The more link is clicked only once it is shown, after the records panel has loaded.
        MineTests.waitFor("the records panel", more::isShown);
        click(more);
        ReportRecordListActivity records = MineTests.follow(home, ReportRecordListActivity.class);
        RecyclerView rows = records.findViewById(R.id.recycler_view);
        MineTests.waitFor("the hair report", () -> rows.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        // The rows exist as children only after a layout pass.
        layOut(rows);
        assertShows(rows.getChildAt(0).findViewById(R.id.item_image));
        assertShows(records.findViewById(R.id.hair_tab_text));
        click(rows.getChildAt(0));
        RecordPictureActivity viewer = MineTests.follow(records, RecordPictureActivity.class);
        // With one picture, the page label reads 1 / 1 once the viewer has loaded it.
        MineTests.waitFor("the picture", () -> "1 / 1".equals(((TextView) viewer.findViewById(R.id.mine_record_page)).getText().toString()));
        for (int id : new int[]{R.id.mine_record_back, R.id.mine_record_page, R.id.mine_record_pager, R.id.mine_record_share, R.id.mine_record_again}) {
            assertShows(viewer.findViewById(id));
        }
        // Opening the picture must mark the report read on the server, so the wait ends when its
        // read flag is set.
        MineTests.waitFor("the report read", () -> hair.read);
    }

    @Test
    public void listsAndDeletesALocalDraft() {
        long me = MineTests.me("13822220092");
        // The draft belongs to me through uId and has one local image, plus the title that the
        // drafts list must show.
        PostDataBean draft = new PostDataBean();
        draft.uId = String.valueOf(me);
        draft.title = "没发完的妆容笔记";
        draft.time = "2026-12-15";
        draft.pathList.add(draft.new MediaData("file:///sdcard/look.jpg", false));
        // The draft is only cached locally and is never sent to the server.
        PostCacheBean.getInstance().setCache(draft);
        NativeHomeNewNewActivity home = MineTests.mineTab();

        // My posts' list starts with the drafts' card.
        RecyclerView posts = (RecyclerView) MineTests.mineView(home, R.id.list_mine_post_list_fragment);
        // layOut runs inside the condition, so each check lays the list out again and the first
        // child exists once the data has come.
        MineTests.waitFor("the drafts' card", () -> posts.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) posts.getAdapter()).getData().size() >= 1
                && layOut(posts).getChildAt(0).findViewById(R.id.LocalEditor).isShown());
        assertShows(posts.getChildAt(0).findViewById(R.id.item_mine_list_local_inco));
        click(posts.getChildAt(0).findViewById(R.id.LocalEditor));
        MyDraftActivity drafts = MineTests.follow(home, MyDraftActivity.class);
        RecyclerView rows = drafts.findViewById(R.id.fragment_dratf_list);
        // One cached draft gives exactly one row.
        assertEquals(1, rows.getAdapter().getItemCount());
        layOut(rows);
        assertEquals("没发完的妆容笔记", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertShows(rows.getChildAt(0).findViewById(R.id.riv_image));
        assertShows(rows.getChildAt(0).findViewById(R.id.drafts_delect));
        click(rows.getChildAt(0).findViewById(R.id.drafts_delect));
        // The delete asks for confirmation, and the popup's next button is found through
        // MineTests.find on the drafts screen.
        click(MineTests.find(drafts, R.id.popup_delete_post_next));
        // Deleting must empty both the list and the local cache.
        assertEquals(0, rows.getAdapter().getItemCount());
        assertTrue(PostCacheBean.getInstance().getPostCacheList().isEmpty());
    }

    @Test
    public void listsThePostsILikedAndCollected() {
        // Two new users and a two-slot array, which the helper fills with the post ids.
        likedAndCollected("13822220094", "13822220095", new long[2]);
    }

    /**
     * The user likes two posts of another and collects the first, then opens the mine tab's liked
     * and collected lists. The posts' ids go into posts.
     */
    private static NativeHomeNewNewActivity likedAndCollected(String phone, String author, long[] posts) {
        long me = MineTests.me(phone);
        // The ids go into the array because a lambda can only use effectively final locals, and
        // the array reference is one.
        MineTests.as(author, () -> {
            posts[0] = CommunitySupport.publish("通勤妆", "五分钟", "a.jpg");
            posts[1] = CommunitySupport.publish("约会妆", "十分钟", "b.jpg");
        });
        for (long post : posts) {
            // blockingFirst waits for each call's first result, so both likes are on the server
            // before the tab opens. The ids are cast to int because the API takes ints.
            RetrofitUtil.getInstance().getApi().onPostFabulousNew((int) post, (int) me).blockingFirst();
        }
        // Only the first post, 通勤妆, is collected.
        RetrofitUtil.getInstance().getApi().onPostFavor((int) posts[0], (int) me).blockingFirst();
        NativeHomeNewNewActivity home = MineTests.mineTab();

        click(MineTests.mineView(home, R.id.mine_tab_like_la));
        // The liked list shows 约会妆 before 通勤妆, the reverse of the order they were published in.
        // titles gives null while the list does not exist yet, so the comparison fails until it
        // does.
        MineTests.waitFor("the liked posts", () -> Arrays.asList("约会妆", "通勤妆")
                .equals(titles(MineTests.mine(home).getChildFragmentManager(), MineListFragment.TYPE_LIKE)));
        click(MineTests.mineView(home, R.id.mine_tab_collection_la));
        MineTests.waitFor("the collected post", () -> Collections.singletonList("通勤妆")
                .equals(titles(MineTests.mine(home).getChildFragmentManager(), MineListFragment.TYPE_POST_COLLECTION)));
        return home;
    }

    @Test
    public void aLikeTakenBackOnACollectedPostChangesOnlyThatPost() {
        long[] posts = new long[2];
        NativeHomeNewNewActivity home = likedAndCollected("13822220096", "13822220097", posts);
        FragmentManager tabs = MineTests.mine(home).getChildFragmentManager();
        // By the order checked in the helper, the first liked entry is 约会妆, which is posts[1].
        MineDataNew4Bean liked = (MineDataNew4Bean) ((BaseQuickAdapter<?, ?>) list(tabs, MineListFragment.TYPE_LIKE).getAdapter()).getData().get(0);
        RecyclerView collected = layOut(list(tabs, MineListFragment.TYPE_POST_COLLECTION));
        // Its like count is kept to prove that the event below leaves it unchanged.
        int count = liked.likeCount;

        // The collected post is opened from its list, and its page takes the like back.
        click(collected.getChildAt(0).findViewById(R.id.minelist_layout));
        // The event takes back the like on posts[0], 通勤妆. The liked entry 约会妆 is a different post,
        // so its title, like flag and count must stay as they were, and only the collected row for
        // 通勤妆 loses its like.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.POST_INFO_LIKE, false, (int) posts[0]));
        assertEquals("约会妆", liked.title);
        assertTrue(liked.isLike);
        assertEquals(count, liked.likeCount);
        assertFalse(((MineDataNew4Bean) ((BaseQuickAdapter<?, ?>) collected.getAdapter()).getData().get(0)).isLike);
    }

    @Test
    public void removingAPostFromTheGridDropsItsRow() {
        // The adapter is tested apart from any screen, in a two-column staggered grid on a bare
        // activity.
        RecyclerView grid = new RecyclerView(Robolectric.setupActivity(Activity.class));
        grid.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        MineListAdapter adapter = new MineListAdapter("1", 0, (id, like) -> { });
        grid.setAdapter(adapter);
        List<MineDataNew4Bean> posts = new ArrayList<>();
        for (String title : new String[]{"通勤妆", "约会妆", "晚宴妆"}) {
            // Each post needs a MineUserData, which is built as an inner-class instance of that
            // post.
            MineDataNew4Bean post = new MineDataNew4Bean(0, null, null);
            post.title = title;
            post.userData = post.new MineUserData();
            posts.add(post);
        }
        adapter.setList(posts);
        layOut(grid);
        // Removing position 0 of three drops 通勤妆, so 约会妆 moves to 0 and 晚宴妆 to 1. The two checks
        // read these rows through the view holders after a new layout.
        adapter.removeAts(0);
        layOut(grid);
        assertEquals("约会妆", ((TextView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.minelist_desc)).getText().toString());
        assertEquals("晚宴妆", ((TextView) grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.minelist_desc)).getText().toString());
    }

    /** The titles a list of the mine tab (MineListFragment of the type, in any child fragment) shows. */
    @SuppressWarnings("unchecked")
    private static List<String> titles(FragmentManager fragments, int type) {
        // Gives null when no such list exists, and an empty list when the list exists without an
        // adapter. Callers compare with equals, which fails on either result until the titles
        // arrive.
        RecyclerView list = list(fragments, type);
        if (list == null) {
            return null;
        }
        List<String> titles = new ArrayList<>();
        if (list.getAdapter() != null) {
            ((BaseQuickAdapter<MineDataNew4Bean, ?>) list.getAdapter()).getData().forEach(p -> titles.add(p.title));
        }
        return titles;
    }

    /** The grid of a MineListFragment of the type, in any child fragment. */
    private static RecyclerView list(FragmentManager fragments, int type) {
        // Depth first: a match in a fragment's own view wins, and otherwise that fragment's
        // children are searched before its next sibling.
        for (Fragment f : fragments.getFragments()) {
            // A MineListFragment whose view is not made yet is passed over, so a later poll finds
            // it.
            if (f instanceof MineListFragment && f.getArguments().getInt("TYPE") == type && f.getView() != null) {
                return f.getView().findViewById(R.id.mine_listview);
            }
            // Only added fragments are searched inside.
            RecyclerView inside = f.isAdded() ? list(f.getChildFragmentManager(), type) : null;
            if (inside != null) {
                return inside;
            }
        }
        return null;
    }

    private static RecyclerView layOut(RecyclerView list) {
        // measure(0, 0) passes an unspecified size, and layout then fixes bounds of 1080 by 1920
        // so the rows inside them become children. The list is returned so that calls can be
        // chained.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
