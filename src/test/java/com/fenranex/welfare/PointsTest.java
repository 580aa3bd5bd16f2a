package com.fenranex.welfare;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.BaseApplication;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.fenranex.mup004.view.impl.welfare.MyJFActivity;
import com.fenranex.welfare.service.WelfareServiceApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import BelvaRia.BelvaRia_2;
import standin.server.User;

/** My points: after a day's sign-in the points screen shows the balance, today's gain and the sign-in in the history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PointsTest {

    @Test
    public void showsTheBalanceAndTheSignInInTheHistory() {
        User user = WelfareTests.signIn("13833330011");
        String device = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        RetrofitUtil.getInstance().getApi(WelfareServiceApi.class)
                .getSignInNew(BelvaRia_2.encryptUID(device, user.uid), device).blockingFirst();

        MyJFActivity points = Robolectric.buildActivity(MyJFActivity.class).setup().get();
        TextView total = points.findViewById(R.id.integral_total);
        WelfareTests.waitFor("the balance", () -> "5".equals(total.getText().toString()));
        assertEquals("5", ((TextView) points.findViewById(R.id.integral_today)).getText().toString());

        RecyclerView history = points.findViewById(R.id.recyclerview);
        WelfareTests.layout(history);
        TextView first = history.getChildAt(0).findViewById(R.id.descrip_item_about_jifen);
        assertEquals("每日签到", first.getText().toString());
    }
}
