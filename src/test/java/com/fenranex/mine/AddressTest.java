package com.fenranex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.branetro.common.BaseApplication;
import com.fenranex.mine.address.AddressEditActivity;
import com.fenranex.mine.address.AddressListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.server.ServerState;

/** Delivery addresses from the drawer's route: add one, make it the default, delete it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AddressTest {

    @Test
    public void addsSetsDefaultAndDeletesAnAddress() {
        MineTests.start();
        MineTests.signIn("13822220001");
        Activity drawerHost = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/mine/address").withString("flag", "person").navigation(drawerHost);
        Intent opened = shadowOf(drawerHost).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), opened.getComponent().getClassName());

        ActivityController<AddressListActivity> list = Robolectric.buildActivity(AddressListActivity.class, opened).setup();
        View empty = list.get().findViewById(R.id.mine_address_empty);
        MineTests.waitFor("the empty list", () -> empty.getVisibility() == View.VISIBLE);

        list.get().findViewById(R.id.mine_address_add).performClick();
        Intent add = shadowOf(list.get()).getNextStartedActivityForResult().intent;
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, add).setup().get();
        ((EditText) edit.findViewById(R.id.mine_address_edit_name)).setText("张三");
        ((EditText) edit.findViewById(R.id.mine_address_edit_mobile)).setText("13900001111");
        ((TextView) edit.findViewById(R.id.mine_address_edit_province)).setText("广东省");
        ((TextView) edit.findViewById(R.id.mine_address_edit_city)).setText("深圳市");
        ((TextView) edit.findViewById(R.id.mine_address_edit_area)).setText("南山区");
        ((EditText) edit.findViewById(R.id.mine_address_edit_detail)).setText("科技园1号");
        edit.findViewById(R.id.mine_address_edit_save).performClick();
        MineTests.waitFor("the saved address", edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        shadowOf(list.get()).receiveResult(add, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        RecyclerView rows = list.get().findViewById(R.id.mine_address_list);
        MineTests.waitFor("the new row", () -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        View row = rows.getChildAt(0);
        assertEquals("张三 13900001111", ((TextView) row.findViewById(R.id.mine_address_item_name)).getText().toString());
        assertEquals("广东省 深圳市 南山区 科技园1号", ((TextView) row.findViewById(R.id.mine_address_item_detail)).getText().toString());
        // The first address of a user is the default one; tapping the action takes that back.
        TextView defaultAction = row.findViewById(R.id.mine_address_item_default_action);
        assertEquals("取消默认", defaultAction.getText().toString());
        defaultAction.performClick();
        MineTests.waitFor("the default taken back", () -> lastAddressCall().contains("Default=0"));

        row.findViewById(R.id.mine_address_item_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MineTests.waitFor("the emptied list", () -> rows.getAdapter().getItemCount() == 0
                && empty.getVisibility() == View.VISIBLE);
        assertTrue(lastAddressCall().contains("IsDeleted=1"));
    }

    private static String lastAddressCall() {
        String last = "";
        for (ServerState.Received r : MineTests.server().received()) {
            if (r.path.endsWith("Comment/Api/Address") && r.method.equals("PUT")) {
                last = r.body;
            }
        }
        return last;
    }
}
