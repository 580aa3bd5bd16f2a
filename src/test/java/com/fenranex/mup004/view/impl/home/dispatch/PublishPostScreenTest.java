/*
 * Covers ModuleDispathSlideContentsActivity and its ShowAdapter. One test is a full publish: it
 * writes a picture, sends the post and finds it in the community feed. Three adapter checks cover
 * how text blocks and picture tiles react to typing, emptying and deleting. Every test starts from
 * a fresh server and ends with CommunitySupport.closeAll. The publish test keeps a fixed order:
 * sign in, write the picture and set its path with setShowImages, build the composer, type, tap
 * send, wait for the screen to finish, check the recorded CreateInfoNew request, then open the
 * home and read the feed.
 */
package com.fenranex.mup004.view.impl.home.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.home.CommunitySupport;
import com.example.home.hot.HomeHotNew4Fragment;
import com.example.home.hot.bean.HomeRecommendData;
import com.fenranex.mup004.R;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.adapter.home.ShowAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.Show_Bean;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.ServerState;
import standin.server.StandInServer;

/**
 * The old composer: a picture post written in the contents screen is uploaded with its picture and
 * shows in the community tab's feed. Only the drafts list of the older profile screens
 * (MyDraftActivity) opens this screen, which the home no longer reaches, so it starts here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, com.fenranex.mup004.ShadowEmptyViewAnimator.class})
public class PublishPostScreenTest {

    @org.junit.Before
    public void setUp() {
        CommunitySupport.freshServer();
    }

    @org.junit.After
    public void tearDown() {
        CommunitySupport.closeAll();
    }

    @Test
    public void publishedPostShowsInFeed() throws Exception {
        CommunitySupport.signIn("13722270001");

        // the picture the album and the picture editor hand on (OperationPicActivity.onNext)
        File picture = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "MeiDeNi_PIC_1.jpg");
        // A 60x80 solid red bitmap, saved as a JPEG at quality 90, gives the composer a real,
        // decodable file at the path it is handed.
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The path list is set before the composer is built, since the composer is built from that
        // point on with this picture in place.
        MyApplication.getInstance().setShowImages(new ArrayList<>(Collections.singletonList(picture.getAbsolutePath())));
        ModuleDispathSlideContentsActivity composer = CommunitySupport.track(Robolectric.buildActivity(ModuleDispathSlideContentsActivity.class).setup());

        ((EditText) composer.findViewById(R.id.edit_title_show)).setText("夏日清透妆");
        ((EditText) composer.findViewById(R.id.tvContent)).setText("底妆薄薄一层就好");
        // The title field, content field, send button and picture list must all be visible before
        // sending.
        for (int id : new int[]{R.id.edit_title_show, R.id.tvContent, R.id.btn_send_show, R.id.recycle_view}) {
            com.fenranex.mup004.StartDriver.assertShows(composer.findViewById(id));
        }
        // performClick returns true only when a click listener handled the tap.
        assertTrue(composer.findViewById(R.id.btn_send_show).performClick());

        // The composer finishing is the signal that the send has completed.
        CommunitySupport.waitFor("the post published", composer::isFinishing);
        // Takes the first recorded request whose path ends with the create endpoint. get() throws
        // if no such request was sent, which fails the test.
        ServerState.Received sent = StandInServer.shared().state().received().stream()
                .filter(r -> r.path.endsWith("Info/Api/CreateInfoNew")).findFirst().get();
        assertEquals("夏日清透妆", sent.params.get("Title"));

        // Opens the home afresh and finds its community tab's hot feed, which should hold just
        // this one post.
        com.fenranex.mup004.main.HomeNew4Fragment tab = CommunitySupport.communityTab(CommunitySupport.openHome());
        HomeHotNew4Fragment feed = CommunitySupport.find(tab.getChildFragmentManager(), HomeHotNew4Fragment.class);
        RecyclerView list = feed.getView().findViewById(com.example.home.R.id.listview);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        CommunitySupport.waitFor("the feed", () -> adapter.getData().size() == 1);
        HomeRecommendData post = (HomeRecommendData) adapter.getData().get(0);
        assertEquals("夏日清透妆", post.getTitle());
        // The picture was uploaded: the post's image URLs point into the server's InfoImg/Tmp
        // folder with an android_ prefix.
        assertTrue(post.getImageUrls().contains("Web/Assert/InfoImg/Tmp/android_"));
    }

    @Test
    public void aTextRowBoundToAnotherBlockWritesOnlyThatBlock() {
        // Two text blocks of view type 1, which are bound to the same row in turn.
        Show_Bean first = new Show_Bean(1);
        first.setShow_text("底妆薄薄一层就好");
        Show_Bean second = new Show_Bean(1);
        second.setShow_text("口红选豆沙色");
        List<Show_Bean> blocks = new ArrayList<>(Arrays.asList(first, second));
        ShowAdapter adapter = new ShowAdapter(RuntimeEnvironment.getApplication(), blocks, new RecyclerView(RuntimeEnvironment.getApplication()), false);
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 1);
        // Binding the row to block 0 and then to block 1 is what recycling does. Text typed after
        // the second bind must not also be written into block 0 by the first binding.
        adapter.bindViewHolder(row, 0);
        // the row is recycled for the second block, where the user types
        adapter.bindViewHolder(row, 1);
        ((EditText) row.itemView.findViewById(R.id.edit_text_show_item)).setText("口红选豆沙色，薄涂");
        assertEquals("底妆薄薄一层就好", first.getShow_text());
        assertEquals("口红选豆沙色，薄涂", second.getShow_text());
    }

    @Test
    public void anEmptiedTextBlockLeavesTheListShown() {
        List<Show_Bean> blocks = new ArrayList<>(Arrays.asList(new Show_Bean(1), new Show_Bean(1)));
        blocks.get(0).setShow_text("底妆薄薄一层就好");
        blocks.get(1).setShow_text("口红选豆沙色");
        ShowAdapter adapter = new ShowAdapter(RuntimeEnvironment.getApplication(), blocks, new RecyclerView(RuntimeEnvironment.getApplication()), false);
        List<String> told = new ArrayList<>();
        // Only removals are recorded, so the check sees just the row deletion.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int start, int count) {
                told.add("removed " + start + "+" + count);
            }
        });
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 1);
        // The row is bound to the second block, at index 1.
        adapter.bindViewHolder(row, 1);
        ((EditText) row.itemView.findViewById(R.id.edit_text_show_item)).setText("");
        // Emptying the text drops that block, taking the list from two to one. The adapter reports
        // one removal at position 1 with count 1 rather than a full refresh.
        assertEquals(1, blocks.size());
        assertEquals(Collections.singletonList("removed 1+1"), told);
    }

    @Test
    public void deletingOneOfNinePicturesBringsBackTheAddTile() {
        CommunitySupport.signIn("13722270002");
        // Nine picture paths fill every tile, so the add tile is not present at first.
        List<String> pictures = new ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            pictures.add(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "MeiDeNi_PIC_" + i + ".jpg").getAbsolutePath());
        }
        MyApplication.getInstance().setShowImages(pictures);
        ModuleDispathSlideContentsActivity composer = CommunitySupport.track(Robolectric.buildActivity(ModuleDispathSlideContentsActivity.class).setup());
        RecyclerView tiles = composer.findViewById(R.id.recycle_view);
        List<String> told = new ArrayList<>();
        // The observer is registered after setup, so only the deletion's notices are recorded.
        tiles.getAdapter().registerAdapterDataObserver(StartDriver.notices(told));
        // Taps the delete button on the first tile.
        tiles.getChildAt(0).findViewById(R.id.iv_pic_del).performClick();
        // the nine tiles stay nine: the first picture goes and the add tile comes in at the end
        assertEquals(9, tiles.getAdapter().getItemCount());
        // The removal is at index 0. The add tile is inserted at index 8, after the eight
        // remaining pictures at indexes 0 to 7.
        assertEquals(Arrays.asList("removed 0+1", "inserted 8+1"), told);
    }
}
