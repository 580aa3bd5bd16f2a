/*
 * Drives a logged-in user's address list and address form through adding, editing and deleting one
 * address, checking each step on screen and against the server. The server side is read through
 * OkHttp with the same query the list uses. The main test keeps one list screen alive throughout.
 * It opens the form from that list twice with StartDriver.follow, and after each save it pauses
 * and resumes the list so the list shows the server's current data. A second test gives the form
 * edit extras directly, and a third checks the notice the adapter sends when a further page is
 * appended.
 */
package com.fenranex.mup004.view.impl.myprofile;

import static com.fenranex.mup004.StartDriver.assertShows;
import static com.fenranex.mup004.StartDriver.open;
import static com.fenranex.mup004.StartDriver.click;
import static com.fenranex.mup004.StartDriver.runUntil;
import static com.fenranex.mup004.StartDriver.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.util.SharedPreferencesUtil;
import com.fenranex.mup004.R;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.adapter.myprofile.MyAddressAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.util.Constant_url;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * My addresses (MyAddress, NewAddress): adding, editing and deleting an address through the
 * screens' own bare requests (the user named by UID alone). Nothing in the running program opens
 * MyAddress (its openers are the old welfare screens that nothing starts), so the test opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = ShadowARouterClassUtils.class)
public class AddressesTest {

    @Before
    public void setUp() {
        StartDriver.fresh();
    }

    @After
    public void tearDown() {
        StartDriver.closeAll();
    }

    @Test
    public void addsEditsAndDeletesAnAddress() throws Exception {
        // Logs in with a phone number that no other test here uses, because the test then expects
        // this user's address list to start empty.
        StartDriver.loggedIn("13822220301");
        // The UID comes from what the login stored in shared preferences; the "-1" default would
        // only appear without a login, and serverAddresses would then ask for that UID.
        String uid = new SharedPreferencesUtil(RuntimeEnvironment.getApplication()).get("UID", "-1").toString();
        // The controller is kept, not just the activity, so the same list can later be paused and
        // resumed to make it load again.
        ActivityController<MyAddress> listScreen = Robolectric.buildActivity(MyAddress.class).setup();
        MyAddress list = open(listScreen);
        // Seeing the empty layout is the sign that the first load has finished with no addresses.
        runUntil("the empty list", () -> list.findViewById(R.id.emptylayout_myaddress).getVisibility() == View.VISIBLE);
        assertShows(list.findViewById(R.id.emptyTv_myaddress));
        assertShows(list.findViewById(R.id.newAddress));

        click(list.findViewById(R.id.newAddress));
        // The tap has to start NewAddress from the list; follow picks up that start so the form
        // can be opened and filled.
        NewAddress add = open(StartDriver.follow(list, NewAddress.class));
        type(add, R.id.shoujianren, "小雅");
        type(add, R.id.phoneNum, "13822220301");
        type(add, R.id.shengEt, "浙江省");
        type(add, R.id.shiEt, "杭州市");
        type(add, R.id.quEt, "西湖区");
        type(add, R.id.addressEt, "文三路1号");
        for (int id : new int[]{R.id.back, R.id.title, R.id.shengEt, R.id.shengIv, R.id.saveAddress}) {
            assertShows(add.findViewById(id));
        }
        click(add.findViewById(R.id.saveAddress));
        // The form finishing is taken as the save having completed, so the server is queried only
        // after this.
        runUntil("the new address to be saved", add::isFinishing);
        // This user had no address before, so the address just saved is the only entry and sits at
        // index 0.
        JSONObject saved = serverAddresses(uid).getJSONObject(0);
        assertEquals("小雅", saved.getString("AddressNickName"));
        assertEquals("西湖区", saved.getString("AddressArea"));

        // back on the list, which reloads from the server
        listScreen.pause().resume();
        // The row text is the four typed parts joined with no separator, in typing order: 浙江省 +
        // 杭州市 + 西湖区 + 文三路1号 gives the exact string compared here.
        runUntil("the address listed", () -> row(list) != null
                && ((TextView) row(list).findViewById(R.id.addressTv)).getText().toString().equals("浙江省杭州市西湖区文三路1号"));

        // BaseActivity drops a second start of the same screen within 1.5 s (of the wall clock)
        Thread.sleep(1600);
        // The first row's edit button must start NewAddress again; the name check below shows the
        // row's values were carried into the form.
        click(row(list).findViewById(R.id.editAddress));
        NewAddress edit = open(StartDriver.follow(list, NewAddress.class));
        assertEquals("小雅", ((TextView) edit.findViewById(R.id.shoujianren)).getText().toString());
        type(edit, R.id.addressEt, "文三路2号");
        click(edit.findViewById(R.id.saveAddress));
        runUntil("the edit to be saved", edit::isFinishing);
        // Index 0 is read again, and the check holds only if the edit changed that entry's
        // AddressDetail.
        assertEquals("文三路2号", serverAddresses(uid).getJSONObject(0).getString("AddressDetail"));

        listScreen.pause().resume();
        // endsWith is enough because only the detail changed, so the row keeps its first three
        // parts and now ends in 文三路2号.
        runUntil("the edited address listed", () -> row(list) != null
                && ((TextView) row(list).findViewById(R.id.addressTv)).getText().toString().endsWith("文三路2号"));
        for (int id : new int[]{R.id.name_num, R.id.addressTv, R.id.ischose, R.id.editAddress, R.id.deleteAddress}) {
            assertShows(row(list).findViewById(id));
        }
        // Delete does not remove the address at once; it opens a popup window, and only that
        // popup's sure_delete button confirms.
        click(row(list).findViewById(R.id.deleteAddress));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.sure_delete));
        // The condition reads the server rather than the list. Any exception from serverAddresses
        // is wrapped in AssertionError, so a failed request fails the test instead of escaping the
        // condition as a checked exception.
        runUntil("the address deleted", () -> {
            try {
                return serverAddresses(uid).length() == 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void editsAnAddressInACityTheListLacks() {
        StartDriver.loggedIn("13822220302");
        // the extras MyAddressAdapter's edit button hands on, for a city the bundled list lacks
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewAddress.class)
                .putExtra("type", "修改").putExtra("name", "小雅").putExtra("number", "13822220302")
                .putExtra("sheng", "浙江省").putExtra("shi", "温州市").putExtra("qu", "鹿城区")
                .putExtra("detail", "江滨路1号").putExtra("id", "1").putExtra("Default", "0");
        // Only the form is opened, without the list, so nothing is saved and only the toast below
        // is checked.
        NewAddress edit = open(Robolectric.buildActivity(NewAddress.class, intent).setup());
        click(edit.findViewById(R.id.quEt));
        assertEquals("请先选择城市", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFurtherPageOfAddressesIsInsertedAfterTheRowsShown() {
        List<String> told = new ArrayList<>();
        // nCopies repeats one empty map ten times, since only the row count matters. The copy into
        // an ArrayList gives a modifiable list, because nCopies' own list is immutable.
        MyAddressAdapter adapter = new MyAddressAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Collections.nCopies(10, new HashMap<String, String>())));
        adapter.registerAdapterDataObserver(StartDriver.notices(told));
        adapter.addData(Collections.nCopies(5, new HashMap<String, String>()));
        // One expected notice, "inserted 10+5", puts the five new rows after the ten existing
        // ones. A list holding exactly that entry rules out any extra notice, such as a full
        // refresh.
        assertEquals(Collections.singletonList("inserted 10+5"), told);
    }

    /**
     * Returns the first row of the address list, or null while there is none. The RecyclerView is
     * measured at exactly 1080 px wide and at most 4000 px tall, then laid out at that size, so
     * its layout manager has a view at position 0 to return.
     */
    private static View row(MyAddress list) {
        RecyclerView rv = list.findViewById(R.id.recyclerview_myaddress);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        View row = rv.getLayoutManager().findViewByPosition(0);
        // A view at position 0 without addressTv counts as no row, so the callers' null checks
        // cover both cases.
        return row != null && row.findViewById(R.id.addressTv) != null ? row : null;
    }

    /** The user's addresses as the server keeps them, asked as the list screen asks. */
    private static JSONArray serverAddresses(String uid) throws Exception {
        // Asks for page 1 with 15 per page for this UID, appended straight to
        // Constant_url.AppAddresss. One page is enough while the user has at most one address.
        Request request = new Request.Builder()
                .url(Constant_url.AppAddresss + "?UID=" + uid + "&PageSize=15&CurrentPage=1").get().build();
        // try-with-resources closes the response, and its body with it, once the string has been
        // read.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            // The addresses sit under data.Data in the reply; a reply without that path throws
            // JSONException, which reaches the caller as a failure.
            return new JSONObject(response.body().string()).getJSONObject("data").getJSONArray("Data");
        }
    }
}
