package com.fenranex.mine;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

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

/**
 * The home screen's mine tab: my name and follower count from the server, and my posts, likes,
 * favourites and AI reports asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class MyProfileTest {

    @Before
    public void setUp() {
        MineTests.reset();
    }

    @After
    public void tearDown() {
        MineTests.close();
    }

    @Test
    public void showsMyProfileAndAsksForMyLists() {
        long me = MineTests.me("13822220101");
        MineTests.follows("13822220102", me);
        User user = MineTests.server().user(me);

        NativeHomeNewNewActivity home = MineTests.mineTab();
        View mine = MineTests.mineView(home, R.id.info_data_panel);
        TextView name = mine.findViewById(R.id.header_name);
        TextView fans = mine.findViewById(R.id.mht_fins);
        MineTests.waitFor("my profile", () -> user.nickName.equals(name.getText().toString())
                && "1".equals(fans.getText().toString()));
        MineTests.waitFor("my lists", () -> MineTests.asked("ArticleApi/AppArticle/GetUserPageList")
                && MineTests.asked("ArticleApi/AppArticle/GetLikeFavoritePageList")
                && MineTests.asked("ZaldeviaAIBusiness/Report/GetPageList"));
        assertTrue(MineTests.asked("UserApi/App/VipUser"));
    }
}
