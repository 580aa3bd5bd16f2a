package com.fenranex.mup004.view.impl.home.keyboard;

import static org.junit.Assert.assertEquals;

import com.example.home.CommunitySupport;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.attention.AttentionUserBean;
import com.fenranex.mup004.view.impl.home.keyboard.vm.AttentionPersonVm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.server.ServerState;
import standin.server.StandInServer;
import standin.server.User;

/** The @mention list of the comment keyboard: the users one follows, from Comment/Api/Followlists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = ShadowARouterClassUtils.class)
public class MentionListTest {

    @Test
    public void listsTheUsersFollowed() {
        CommunitySupport.freshServer();
        // a later launch: the guide was shown, so the application's full start runs
        com.branetro.common.util.SpUtils.getInstance().putSpFileNameData("com.fenranex.mup004_sp_post", "WelcomeGuide", true);
        MyApplication.getInstance().init();
        long followed = CommunitySupport.signIn("13722270031");
        CommunitySupport.signIn("13722270032");
        long me = CommunitySupport.signIn("13722270033");
        ServerState state = StandInServer.shared().state();
        User mine = state.user(me);
        mine.following.add(followed);
        state.user(followed).followers.add(me);

        AttentionPersonVm vm = new AttentionPersonVm();
        vm.onShowData(String.valueOf(me));
        CommunitySupport.waitFor("the followed users", () -> vm.getProperties().getValue() != null);

        List<AttentionUserBean> users = vm.getProperties().getValue();
        assertEquals(1, users.size());
        assertEquals((int) followed, users.get(0).getUID());
        assertEquals(state.user(followed).nickName, users.get(0).getNickName());
    }
}
