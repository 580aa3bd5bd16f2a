package com.fenranex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenranex.mine.activity.BlackListActivity;
import com.fenranex.mine.activity.UserDetailsActivity;
import com.fenranex.mine.my.UserShareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.ServerState;

/**
 * Another user's share menu: a share target whose app is missing says so; blocking the user puts
 * them on my block list, where removing them undoes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BlockAndShareTest {

    @Test
    public void sharesTheCardBlocksTheUserAndUndoesIt() {
        MineTests.start();
        long other = MineTests.signIn("13822220041");
        MineTests.signIn("13822220042");
        String name = MineTests.server().user(other).nickName;

        Intent open = new Intent(RuntimeEnvironment.getApplication(), UserDetailsActivity.class).putExtra("UID", String.valueOf(other));
        UserDetailsActivity profile = Robolectric.buildActivity(UserDetailsActivity.class, open).setup().get();
        UserShareDialog menu = new UserShareDialog(profile, String.valueOf(other), 0, "", name);
        menu.show(profile.getSupportFragmentManager(), "UserShareDialog");
        MineTests.waitFor("the menu", () -> menu.getDialog() != null
                && "黑名单".equals(((TextView) menu.getDialog().findViewById(R.id.popup_more_name)).getText().toString()));

        menu.getDialog().findViewById(R.id.red_book_share).performClick();
        assertEquals("请安装小红书后再试", toastText());

        menu.getDialog().findViewById(R.id.more_black_user).performClick();
        View confirm = find(profile.getWindow().getDecorView(), R.id.add_black_user_confirm);
        confirm.performClick();
        MineTests.waitFor("the block", () -> blocked(other));

        BlackListActivity blockList = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        RecyclerView rows = blockList.findViewById(R.id.listview);
        MineTests.waitFor("the blocked user", () -> rows.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(name, ((TextView) rows.getChildAt(0).findViewById(R.id.black_list_name)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.black_user_remove).performClick();
        find(blockList.getWindow().getDecorView(), R.id.remove_black_user_confirm).performClick();
        MineTests.waitFor("the emptied list", () -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        assertTrue(!blocked(other));
    }

    private static boolean blocked(long other) {
        boolean blocked = false;
        for (ServerState.Received r : MineTests.server().received()) {
            if (r.path.endsWith("Comment/Api/Shield") && r.code == 200) {
                blocked = r.method.equals("POST");
            }
        }
        return blocked;
    }

    private static View find(View root, int id) {
        View[] found = new View[1];
        MineTests.waitFor("the popup", () -> (found[0] = root.findViewById(id)) != null);
        return found[0];
    }

    private static String toastText() {
        View view = ShadowToast.getLatestToast().getView();
        TextView text = view == null ? null : view.findViewById(com.branetro.common.R.id.toast_text);
        return text == null ? null : text.getText().toString();
    }
}
