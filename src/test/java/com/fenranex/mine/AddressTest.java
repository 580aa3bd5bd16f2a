/*
 * Walks the delivery address list and editor from the home drawer against the server that
 * MineTests runs. The first test adds an address through the editor and passes the editor's result
 * back to the list by hand. It then checks the new row's text, takes back its default mark and
 * deletes it. lastAddressCall reads what the list sent in its last PUT. The second test creates
 * sixteen addresses through the API, deletes the first row, and checks that scrolling loads the
 * address that was on the second page.
 */
package com.fenranex.mine;

import static com.fenranex.mup004.StartDriver.assertShows;
import static com.fenranex.mup004.StartDriver.click;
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

import com.fenranex.mine.address.AddressEditActivity;
import com.fenranex.mine.address.AddressListActivity;
import com.fenranex.mine.address.MineAddressServiceApi;
import com.branetro.common.net.RetrofitUtil;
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
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.server.ServerState;

/** Delivery addresses from the mine tab's drawer: add one, make it the default, delete it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class AddressTest {

    @Before
    public void setUp() {
        MineTests.reset();
    }

    @After
    public void tearDown() {
        MineTests.close();
    }

    @Test
    public void addsSetsDefaultAndDeletesAnAddress() {
        MineTests.me("13822220001");
        NativeHomeNewNewActivity home = MineTests.mineTab();
        MineTests.drawer(home, R.id.left_address);
        AddressListActivity list = MineTests.follow(home, AddressListActivity.class);
        View empty = list.findViewById(R.id.mine_address_empty);
        // A new user has no addresses, so the empty view shows once loading finishes.
        MineTests.waitFor("the empty list", () -> empty.getVisibility() == View.VISIBLE);
        assertShows(empty);
        assertShows(list.findViewById(R.id.mine_address_add));

        click(list.findViewById(R.id.mine_address_add));
        // The add button starts the editor for a result; its intent is taken here and the editor
        // is built with it, because Robolectric does not launch started activities.
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        AddressEditActivity edit = MineTests.keep(Robolectric.buildActivity(AddressEditActivity.class, add).setup());
        ((EditText) edit.findViewById(R.id.mine_address_edit_name)).setText("张三");
        ((EditText) edit.findViewById(R.id.mine_address_edit_mobile)).setText("13900001111");
        ((TextView) edit.findViewById(R.id.mine_address_edit_province)).setText("广东省");
        ((TextView) edit.findViewById(R.id.mine_address_edit_city)).setText("深圳市");
        ((TextView) edit.findViewById(R.id.mine_address_edit_area)).setText("南山区");
        ((EditText) edit.findViewById(R.id.mine_address_edit_detail)).setText("科技园1号");
        for (int id : new int[]{R.id.mine_address_edit_back, R.id.mine_address_edit_region, R.id.mine_address_edit_city, R.id.mine_address_edit_default, R.id.mine_address_edit_save}) {
            assertShows(edit.findViewById(id));
        }
        click(edit.findViewById(R.id.mine_address_edit_save));
        MineTests.waitFor("the saved address", edit::isFinishing);
        // Saving must finish the editor with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        // The editor's result is delivered to the list under the original request intent, as the
        // system would deliver it on return.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        RecyclerView rows = list.findViewById(R.id.mine_address_list);
        MineTests.waitFor("the new row", () -> rows.getAdapter().getItemCount() == 1);
        // Measuring and laying out at 1080x1920 creates the row views, so getChildAt(0) returns
        // the new row.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        View row = rows.getChildAt(0);
        assertEquals("张三 13900001111", ((TextView) row.findViewById(R.id.mine_address_item_name)).getText().toString());
        // The detail line joins province, city, area and street with single spaces.
        assertEquals("广东省 深圳市 南山区 科技园1号", ((TextView) row.findViewById(R.id.mine_address_item_detail)).getText().toString());
        // The first address of a user is the default one; tapping the action takes that back.
        TextView defaultAction = row.findViewById(R.id.mine_address_item_default_action);
        for (int id : new int[]{R.id.mine_address_item_name, R.id.mine_address_item_default, R.id.mine_address_item_edit, R.id.mine_address_item_delete}) {
            assertShows(row.findViewById(id));
        }
        // The action shows the take-back label because this first address is the default.
        assertEquals("取消默认", defaultAction.getText().toString());
        click(defaultAction);
        // The PUT body is checked for Default=0 to see what was sent, not only what the screen
        // shows.
        MineTests.waitFor("the default taken back", () -> lastAddressCall().contains("Default=0"));
        // its answer is taken in before the next step: the list makes one change at a time
        com.fenranex.mup004.StartDriver.quiet();

        // Deleting asks for confirmation in an AlertDialog, and its positive button confirms.
        click(row.findViewById(R.id.mine_address_item_delete));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        MineTests.waitFor("the emptied list", () -> rows.getAdapter().getItemCount() == 0
                && empty.getVisibility() == View.VISIBLE);
        // The delete is a PUT whose body carries IsDeleted=1.
        assertTrue(lastAddressCall().contains("IsDeleted=1"));
    }

    @Test
    public void showsTheAddressBehindTheFirstPageAfterADelete() {
        long me = MineTests.me("13822220002");
        MineAddressServiceApi api = RetrofitUtil.getInstance().getApi(MineAddressServiceApi.class);
        // Sixteen addresses: the first (the default) and 16 to 3 fill the first page of 15, 2 is on
        // the second.
        for (int i = 1; i <= 16; i++) {
            // Names carry two-digit numbers from 01 to 16, so a row's name shows which created
            // address it is.
            assertTrue(api.createAddress(String.valueOf(me), 0, String.format("收件人%02d", i), "13900001111",
                    "广东省", "深圳市", "南山区", "科技园" + i + "号").blockingFirst().isSuccess());
        }
        NativeHomeNewNewActivity home = MineTests.mineTab();
        MineTests.drawer(home, R.id.left_address);
        AddressListActivity list = MineTests.follow(home, AddressListActivity.class);
        RecyclerView rows = list.findViewById(R.id.mine_address_list);
        // Only 15 of the 16 rows load at first, one page's worth.
        MineTests.waitFor("the first page", () -> rows.getAdapter().getItemCount() == 15);
        // Address 01 leads the list because it is the default, even though it was created first.
        assertEquals("收件人01 13900001111", firstName(rows));

        // Deleting the default leaves 16, the newest, at the top.
        click(rows.getChildAt(0).findViewById(R.id.mine_address_item_delete));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        MineTests.waitFor("the deleted row gone", () -> firstName(rows).startsWith("收件人16"));
        // Scrolling to the end asks for more while the list says there is more.
        rows.scrollBy(0, 100_000);
        // Runs the main looper for 1000 ms so the load-more request and its answer complete.
        com.fenranex.mup004.StartDriver.run(1000);
        // Fifteen addresses remain on the server after the delete, 16 down to 2, and all of them
        // are now in the list.
        assertEquals(15, rows.getAdapter().getItemCount());
        // Scrolling to position 14 and laying out again makes the last child the final row, which
        // must be 02 from the old second page.
        rows.scrollToPosition(14);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("收件人02 13900001111", ((TextView) rows.getChildAt(rows.getChildCount() - 1)
                .findViewById(R.id.mine_address_item_name)).getText().toString());
    }

    // Lays the list out first, because a RecyclerView has no child views to read until it is
    // measured and laid out.
    private static String firstName(RecyclerView rows) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return ((TextView) rows.getChildAt(0).findViewById(R.id.mine_address_item_name)).getText().toString();
    }

    // Returns the body of the latest PUT to the address path, or an empty string when none was
    // logged, so contains() on it gives false instead of throwing.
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
