package com.fenranex.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.branetro.common.BaseApplication;
import com.fenranex.mup004.adapter.home.welfare.RemarkActivity;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.User;

/** A trial campaign that has not started yet: "remind me" is sent for me and this campaign, and the button says so. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TrialRemindTest {

    /** The lip-glaze trial of welfare.json, starting in 26 hours. */
    private static final int TRIAL = 301;

    @Test
    public void asksToBeRemindedOfTheTrial() {
        User user = WelfareTests.signIn("13833330012");
        // the login screen keeps the user's id for the older screens
        new SharedPreferencesUtil(BaseApplication.context).put("UID", user.uid + "");

        Intent intent = new Intent(BaseApplication.context, RemarkActivity.class).putExtra("ID", TRIAL);
        RemarkActivity trial = Robolectric.buildActivity(RemarkActivity.class, intent).setup().get();
        TextView apply = trial.findViewById(R.id.tv_remark_apply);
        WelfareTests.waitFor("the trial", () -> "活动提醒".equals(apply.getText().toString()));
        assertEquals("新品唇釉试用", ((TextView) trial.findViewById(R.id.tv_remark_stuff)).getText().toString());

        apply.performClick();
        WelfareTests.waitFor("the reminder", () -> "已设置提醒".equals(apply.getText().toString()));
        assertTrue(WelfareTests.welfare().account(user.uid).reminded.contains(TRIAL));
    }
}
