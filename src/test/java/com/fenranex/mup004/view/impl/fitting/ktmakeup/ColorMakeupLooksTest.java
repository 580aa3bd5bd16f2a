/*
 * Drives ColorMakeupVm against the Room DAO: a list of looks given to onRefreshWholeData is
 * written to the database and read back newest first, ten at a time, and loadMoreInner appends the
 * rest. Each test builds its looks with look. It then calls run, which blocks on one suspend call
 * and drains the main looper so the view model's LiveData holds its new values before getDataWhole
 * and isShowMore are read. Both tests get the DAO from the same MakeupDatabase.getInstance call.
 */
package com.fenranex.mup004.view.impl.fitting.ktmakeup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.MakeUpListBean;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.MakeupDatabase;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.MakeupDatabaseDao;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.vm.ColorMakeupVm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Colour makeup: the whole looks the server sends are kept in the Room database and shown from it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ColorMakeupLooksTest {

    /**
     * Builds a look whose ID, name, image path and effect JSON all carry id, with an empty product
     * list "[]". The sixth argument's day is id % 9 + 1, so id 12 gives 2024-01-04.
     */
    private static MakeUpListBean look(long id) {
        return new MakeUpListBean(id, "look " + id, "https://img.example/" + id + ".png", null, null,
                "2024-01-0" + (id % 9 + 1), "1", "2024-01-01", null, "[]", null, 0, 0, "{\"id\":" + id + "}", null);
    }

    /**
     * Runs one suspend call to completion on the test thread. With more set it loads the next page
     * and ignores looks, which is why callers pass null. Otherwise it refreshes with looks. The
     * lambda hands the block's continuation straight to the suspend method, as Java must when
     * calling a Kotlin suspend function.
     */
    private static void run(ColorMakeupVm vm, boolean more, List<MakeUpListBean> looks) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                more ? vm.loadMoreInner(continuation) : vm.onRefreshWholeData(looks, continuation));
        // Runs whatever the coroutine posted to the main looper, such as LiveData postValue
        // updates, before the caller reads the view model.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void looksAreStoredAndShownNewestFirstOnePageAtATime() throws Exception {
        MakeupDatabaseDao dao = MakeupDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).getMakeupDatabaseDao();
        ColorMakeupVm vm = new ColorMakeupVm(dao);
        List<MakeUpListBean> looks = new ArrayList<>();
        for (long id = 1; id <= 12; id++) {
            looks.add(look(id));
        }

        run(vm, false, looks);

        // Twelve looks went in and all twelve are stored, even though the first page shows only
        // ten.
        assertEquals(12, dao.getWholeMakeupCount());
        assertEquals("[]", dao.getProductInfo(7));
        List<MakeUpListBean> shown = vm.getDataWhole().getValue();
        assertEquals(10, shown.size());
        // Newest first: the highest id, 12, heads the page, and its effect JSON came back through
        // the database unchanged.
        assertEquals(12L, shown.get(0).getID());
        assertEquals("{\"id\":12}", shown.get(0).getEffectJSON());
        // Twelve stored against ten shown leaves two to load, so the more flag is on.
        assertTrue(vm.isShowMore().getValue());

        // The next load appends ids 2 and 1, making twelve with id 1 last at index 11, and nothing
        // is left, so the flag turns off.
        run(vm, true, null);

        assertEquals(12, vm.getDataWhole().getValue().size());
        assertEquals(1L, vm.getDataWhole().getValue().get(11).getID());
        assertFalse(vm.isShowMore().getValue());
    }

    @Test
    public void aNewListReplacesTheStoredLooks() throws Exception {
        MakeupDatabaseDao dao = MakeupDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).getMakeupDatabaseDao();
        ColorMakeupVm vm = new ColorMakeupVm(dao);
        List<MakeUpListBean> first = new ArrayList<>();
        first.add(look(1));
        first.add(look(2));
        run(vm, false, first);
        List<MakeUpListBean> second = new ArrayList<>();
        second.add(look(2));
        second.add(look(3));

        // The second list overlaps the first only on id 2. Afterwards two rows remain, id 1 is
        // gone (getWholeMakeup(1L) returns 0), and id 3 leads as the newest.
        run(vm, false, second);

        assertEquals(2, dao.getWholeMakeupCount());
        assertEquals(0, dao.getWholeMakeup(1L));
        assertEquals(3L, vm.getDataWhole().getValue().get(0).getID());
    }
}
