package com.branetro.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.UserVipData;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.vip.VipDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import BelvaRia.BelvaRia_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.ServerState;
import standin.server.StandInServer;

/**
 * Buying VIP: the screen lists the server's VIP products; paying needs the agreement, makes an
 * order on the server, and ends at "WeChat not installed", so the user stays without VIP.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VipDetailPurchaseTest {

    @Test
    public void listsTheProductsAndPayingLeavesTheUserWithoutVip() {
        // Signing in first sets up the session whose UID and device info the closing VIP query
        // reads from UserMsgBean.
        SignIn.withPhone("13822220000");
        VipDetailActivity activity = Robolectric.buildActivity(VipDetailActivity.class).setup().get();
        RecyclerView products = activity.findViewById(R.id.recyclerView);
        TextView hint = activity.findViewById(R.id.vip_text_hint);
        // The products load off the main thread, so this polls until exactly three are bound; any
        // other count keeps waiting until the timeout fails the test.
        SignIn.waitFor("the VIP products", () -> ((BaseQuickAdapter<?, ?>) products.getAdapter()).getData().size() == 3);
        // contentEquals is used because getText returns a CharSequence that may be spanned rather
        // than a String.
        SignIn.waitFor("the VIP state", () -> "开通VIP，解锁全部特权".contentEquals(hint.getText()));

        com.fenranex.mup004.StartDriver.assertShows(activity.findViewById(R.id.vip_bottom_btn));
        com.fenranex.mup004.StartDriver.assertShows(hint);
        // Without the agreement ticked nothing is bought.
        activity.findViewById(R.id.vip_bottom_btn).performClick();
        // This toast carries the app's own view, so toastText reads its text view rather than the
        // shadow's plain text.
        assertEquals("请阅读并同意会员协议", toastText());
        // A missing pay button shows the pay dialog never opened.
        assertTrue(activity.findViewById(R.id.dialog_pay_btn) == null);

        activity.findViewById(R.id.vip_agree_image).performClick();
        activity.findViewById(R.id.vip_bottom_btn).performClick();
        View payWithWeChat = activity.findViewById(R.id.dialog_pay_wx_layout);
        assertNotNull(payWithWeChat);
        payWithWeChat.performClick();
        activity.findViewById(R.id.dialog_pay_btn).performClick();
        // This toast is read as plain text from the shadow, unlike the custom-view toast read at
        // the agreement check.
        SignIn.waitFor("the WeChat answer", () -> "微信未安装".equals(ShadowToast.getTextOfLatestToast()));

        ServerState server = StandInServer.shared().state();
        // The order request is matched only by path suffix and productId, so other parameters of
        // the request are not checked.
        boolean ordered = server.received().stream().anyMatch(r ->
                r.path.endsWith("ZaldeviaAIBusiness/WeChatPay/GenerateOrder") && "101".equals(r.params.get("productId")));
        assertTrue(ordered);
        String device = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        // blockingFirst waits for the server's answer on this thread; the UID is sent encrypted
        // with the device info, as the app sends it.
        UserVipData vip = RetrofitUtil.getInstance().getApi()
                .getUserVipData(BelvaRia_2.encryptUID(device, UserMsgBean.getInstance().getUID()), device)
                .blockingFirst().getData();
        assertFalse(vip.vip);
    }

    /** The text of the app's own toast (ToastUtil shows its own view). */
    private static String toastText() {
        // getLatestToast is null when no toast was shown, so this is only called after a click
        // that shows one.
        View view = ShadowToast.getLatestToast().getView();
        return ((TextView) view.findViewById(R.id.toast_text)).getText().toString();
    }
}
