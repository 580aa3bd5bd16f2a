/*
 * Signs in, opens the VIP sheet, and waits for its three products from the server. It then agrees
 * to the terms, picks the Alipay option and pays. The flow must stop at the not-installed toast.
 * The server must have received a successful order request for product 101 from this user, while
 * the user's VIP time stays at 0.
 */
package com.branetro.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.activity.TransparentNewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.ServerState;
import standin.server.StandInServer;

/**
 * The VIP sheet (VipBuyDialog over TransparentNewActivity) lists the server's products; paying
 * with Alipay makes an Alipay order on the server and ends at "Alipay not installed".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VipBuyDialogAlipayTest {

    @Test
    public void theSheetOrdersWithAlipayAndStopsWithoutTheApp() {
        // The UID is kept so the server's record of the order can be matched to this user.
        long uid = SignIn.withPhone("13833330000");
        TransparentNewActivity activity = Robolectric.buildActivity(TransparentNewActivity.class).setup().get();
        // The sheet appears after the activity is set up, so its button is polled for.
        SignIn.waitFor("the VIP sheet", () -> activity.findViewById(R.id.dialog_bottom_btn) != null);
        RecyclerView products = activity.findViewById(R.id.recyclerView);
        SignIn.waitFor("its products", () -> products.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) products.getAdapter()).getData().size() == 3);

        com.fenranex.mup004.StartDriver.assertShows(activity.findViewById(R.id.dialog_bottom_btn));
        com.fenranex.mup004.StartDriver.assertShows(activity.findViewById(R.id.vip_agree_image));
        // The agreement image is tapped before buying.
        activity.findViewById(R.id.vip_agree_image).performClick();
        activity.findViewById(R.id.dialog_bottom_btn).performClick();
        // The buy button opens the payment choice; this picks the Alipay layout before paying.
        activity.findViewById(R.id.dialog_pay_zfb_layout).performClick();
        activity.findViewById(R.id.dialog_pay_btn).performClick();
        // Toasts can appear before the expected one, so the wait repeats until the latest toast
        // carries that exact text.
        SignIn.waitFor("the Alipay answer", () -> ShadowToast.getLatestToast() != null && "未安装支付宝".equals(toastText()));

        ServerState server = StandInServer.shared().state();
        // The order request must have reached CreateAppOrder for this UID, with a 200 response and
        // product 101 in its body.
        assertTrue(server.received().stream().anyMatch(r -> r.path.endsWith("ZaldeviaAIBusiness/AliPay/CreateAppOrder")
                && r.uid == uid && r.code == 200 && r.body.contains("\"productId\":\"101\"")));
        // Since no payment completed, the server grants no VIP time.
        assertEquals(0, server.user(uid).vipUntil);
    }

    private static String toastText() {
        View view = ShadowToast.getLatestToast().getView();
        // Toasts without a custom view or text view yield null instead of throwing, so the wait
        // above can keep polling.
        TextView text = view == null ? null : view.findViewById(R.id.toast_text);
        return text == null ? null : text.getText().toString();
    }
}
