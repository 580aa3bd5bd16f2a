package com.fenranex.mine;

import static com.fenranex.mup004.StartDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.User;

/** From the mine tab: my AI report records and their pictures; my local drafts, and deleting one. */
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
        User.Report hair = new User.Report(MineTests.server().nextId(), 4, MineTests.server().now());
        hair.data.put("imageUrl", MineTests.server().url() + "/files/hair_report.png");
        MineTests.server().user(me).reports.add(hair);
        NativeHomeNewNewActivity home = MineTests.mineTab();

        View more = MineTests.mineView(home, R.id.report_record_panel).findViewById(R.id.more_text);
        MineTests.waitFor("the records panel", more::isShown);
        click(more);
        ReportRecordListActivity records = MineTests.follow(home, ReportRecordListActivity.class);
        RecyclerView rows = records.findViewById(R.id.recycler_view);
        MineTests.waitFor("the hair report", () -> rows.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        layOut(rows);
        click(rows.getChildAt(0));
        RecordPictureActivity viewer = MineTests.follow(records, RecordPictureActivity.class);
        MineTests.waitFor("the picture", () -> "1 / 1".equals(((TextView) viewer.findViewById(R.id.mine_record_page)).getText().toString()));
        MineTests.waitFor("the report read", () -> hair.read);
    }

    @Test
    public void listsAndDeletesALocalDraft() {
        long me = MineTests.me("13822220092");
        PostDataBean draft = new PostDataBean();
        draft.uId = String.valueOf(me);
        draft.title = "没发完的妆容笔记";
        draft.time = "2026-12-15";
        draft.pathList.add(draft.new MediaData("file:///sdcard/look.jpg", false));
        PostCacheBean.getInstance().setCache(draft);
        NativeHomeNewNewActivity home = MineTests.mineTab();

        // My posts' list starts with the drafts' card.
        RecyclerView posts = (RecyclerView) MineTests.mineView(home, R.id.list_mine_post_list_fragment);
        MineTests.waitFor("the drafts' card", () -> posts.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) posts.getAdapter()).getData().size() >= 1
                && layOut(posts).getChildAt(0).findViewById(R.id.LocalEditor).isShown());
        click(posts.getChildAt(0).findViewById(R.id.LocalEditor));
        MyDraftActivity drafts = MineTests.follow(home, MyDraftActivity.class);
        RecyclerView rows = drafts.findViewById(R.id.fragment_dratf_list);
        assertEquals(1, rows.getAdapter().getItemCount());
        layOut(rows);
        assertEquals("没发完的妆容笔记", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        click(rows.getChildAt(0).findViewById(R.id.drafts_delect));
        click(MineTests.find(drafts, R.id.popup_delete_post_next));
        assertEquals(0, rows.getAdapter().getItemCount());
        assertTrue(PostCacheBean.getInstance().getPostCacheList().isEmpty());
    }

    private static RecyclerView layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
