package com.fenranex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.BaseApplication;
import com.branetro.common.bean.post.PostCacheBean;
import com.branetro.common.entity.post.PostDataBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenranex.mine.activity.MyDraftActivity;
import com.fenranex.mine.activity.ReportRecordListActivity;
import com.fenranex.mine.record.RecordPictureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.User;

/** My AI report records and their pictures; my local drafts, and deleting one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RecordsAndDraftsTest {

    @Test
    public void opensAReportPictureAndMarksItRead() {
        MineTests.start();
        long me = MineTests.signIn("13822220091");
        User.Report hair = new User.Report(MineTests.server().nextId(), 4, MineTests.server().now());
        hair.data.put("imageUrl", MineTests.server().url() + "/files/hair_report.png");
        MineTests.server().user(me).reports.add(hair);

        ReportRecordListActivity records = Robolectric.buildActivity(ReportRecordListActivity.class).setup().get();
        RecyclerView rows = records.findViewById(R.id.recycler_view);
        MineTests.waitFor("the hair report", () -> rows.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).performClick();
        Intent picture = shadowOf(BaseApplication.getInstance()).getNextStartedActivity();
        assertEquals(RecordPictureActivity.class.getName(), picture.getComponent().getClassName());
        RecordPictureActivity viewer = Robolectric.buildActivity(RecordPictureActivity.class, picture).setup().get();
        MineTests.waitFor("the picture", () -> "1 / 1".equals(((TextView) viewer.findViewById(R.id.mine_record_page)).getText().toString()));
        MineTests.waitFor("the report read", () -> hair.read);
    }

    @Test
    public void listsAndDeletesALocalDraft() {
        MineTests.start();
        long me = MineTests.signIn("13822220092");
        PostDataBean draft = new PostDataBean();
        draft.uId = String.valueOf(me);
        draft.title = "没发完的妆容笔记";
        draft.time = "2026-12-15";
        draft.pathList.add(draft.new MediaData("file:///sdcard/look.jpg", false));
        PostCacheBean.getInstance().setCache(draft);

        MyDraftActivity drafts = Robolectric.buildActivity(MyDraftActivity.class).setup().get();
        RecyclerView rows = drafts.findViewById(R.id.fragment_dratf_list);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("没发完的妆容笔记", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.drafts_delect).performClick();
        MineTests.waitFor("the question", () -> drafts.getWindow().getDecorView().findViewById(R.id.popup_delete_post_next) != null);
        drafts.getWindow().getDecorView().findViewById(R.id.popup_delete_post_next).performClick();
        assertEquals(0, rows.getAdapter().getItemCount());
        assertTrue(PostCacheBean.getInstance().getPostCacheList().isEmpty());
    }
}
