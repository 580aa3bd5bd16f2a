package com.fenranex.mine;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.branetro.common.BaseApplication;
import com.fenranex.mine.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.User;

/**
 * The home screen's mine tab: my name and follower count from the server, and my posts, likes,
 * favourites and AI reports asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MyProfileTest {

    @Test
    public void showsMyProfileAndAsksForMyLists() {
        MineTests.start();
        long me = MineTests.signIn("13822220101");
        MineTests.follows("13822220102", me);
        MineTests.signIn("13822220101");
        User user = MineTests.server().user(me);

        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();

        View mine = home.findViewById(R.id.info_data_panel);
        TextView name = mine.findViewById(R.id.header_name);
        TextView fans = mine.findViewById(R.id.mht_fins);
        MineTests.waitFor("my profile", () -> user.nickName.equals(name.getText().toString())
                && "1".equals(fans.getText().toString()));
        MineTests.waitFor("my lists", () -> asked("ArticleApi/AppArticle/GetUserPageList")
                && asked("ArticleApi/AppArticle/GetLikeFavoritePageList") && asked("ZaldeviaAIBusiness/Report/GetPageList"));
        assertTrue(asked("UserApi/App/VipUser"));
    }

    private static boolean asked(String path) {
        return MineTests.server().received().stream().anyMatch(r -> r.path.endsWith(path) && r.code == 200);
    }
}
