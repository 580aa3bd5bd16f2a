package com.fenranex.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.branetro.common.BaseApplication;
import com.branetro.common.bean.UserMsgBean;
import com.fenranex.mine.activity.ModifyMessageActivity;
import com.fenranex.mine.activity.PersonalDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.User;

/** Editing my personal data from the drawer: the nickname goes to the server and to the app's user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PersonalDataTest {

    @Test
    public void changesTheNickname() {
        MineTests.start();
        long me = MineTests.signIn("13822220071");
        User user = MineTests.server().user(me);

        PersonalDataActivity data = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        data.findViewById(R.id.personal_item_name).findViewById(R.id.personal_item_layout).performClick();
        Intent edit = shadowOf(data).getNextStartedActivity();
        assertEquals(ModifyMessageActivity.class.getName(), edit.getComponent().getClassName());
        ModifyMessageActivity modify = Robolectric.buildActivity(ModifyMessageActivity.class, edit).setup().get();
        MineTests.waitFor("the name field", () -> modify.findViewById(R.id.modify_edit) != null);
        ((EditText) modify.findViewById(R.id.modify_edit)).setText("新的昵称");
        MineTests.waitFor("the save button", () -> modify.findViewById(R.id.iv_head_action).isEnabled());
        modify.findViewById(R.id.iv_head_action).performClick();
        MineTests.waitFor("the saved name", modify::isFinishing);

        assertEquals("新的昵称", user.nickName);
        assertEquals("新的昵称", UserMsgBean.getInstance().getNickName());
    }
}
