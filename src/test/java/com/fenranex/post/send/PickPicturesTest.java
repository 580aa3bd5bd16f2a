package com.fenranex.post.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.BaseApplication;
import com.branetro.common.entity.post.PostDataBean;
import com.example.home.CommunitySupport;
import com.example.home.FakeMediaStore;
import com.fenranex.post.R;
import com.fenranex.post.send.activity.BeautifyPicActivity;
import com.fenranex.post.send.activity.SendPostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The composer's album tab: the device's pictures show, picking two and going on hands both to
 * the picture editor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PickPicturesTest {

    @Test
    public void picksTwoPicturesFromTheDevice() {
        CommunitySupport.freshServer();
        CommunitySupport.signIn("13722270001");
        FakeMediaStore.install();
        byte[] jpeg = new byte[4096];
        String first = FakeMediaStore.addPicture("Camera", "one.jpg", jpeg);
        String second = FakeMediaStore.addPicture("Camera", "two.jpg", jpeg);
        PostDataBean.getInstance().clearMediaData();

        SendPostActivity activity = Robolectric.buildActivity(SendPostActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.SendPost_SelectPic_List);
        CommunitySupport.waitFor("the device's pictures", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);

        // Newest first: "two" was added last. Pick "one", then "two".
        assertTrue(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.check_view).performClick());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700));
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        assertTrue(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_view).performClick());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700));

        assertTrue(activity.findViewById(R.id.next_select_image_fragment_tab_panel).performClick());
        assertEquals(2, PostDataBean.getInstance().pathList.size());
        assertEquals(first, PostDataBean.getInstance().pathList.get(0).uri);
        assertEquals(second, PostDataBean.getInstance().pathList.get(1).uri);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BeautifyPicActivity.class.getName(), next.getComponent().getClassName());
    }
}
