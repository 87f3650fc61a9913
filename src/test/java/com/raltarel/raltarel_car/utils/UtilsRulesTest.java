/*
 * Robolectric tests for app utilities: ClickUtil's one-second tap gate, ZeBiaoDaShi.isMobile,
 * DBHelper's upgrade from version 1, and BaseWeakHandler ignoring messages once its owner has been
 * garbage-collected. The tests share no state, except ClickUtil's static field, which the first
 * test resets itself.
 */
package com.raltarel.raltarel_car.utils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.raltarel.raltarel_car.utils.db.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UtilsRulesTest {

    @Test
    public void clickUtilAcceptsOneTapPerSecond() {
        // The last tap is static and the test clock restarts with each test.
        ReflectionHelpers.setStaticField(ClickUtil.class, "lastClickTime", -1000L);
        assertTrue(ClickUtil.isNotFastClick());
        // 999 ms after the accepted tap, the tap is still inside the window.
        SystemClock.sleep(999);
        assertFalse(ClickUtil.isNotFastClick());
        SystemClock.sleep(1);
        // One more millisecond brings the gap to exactly 1000 ms. The rejected tap must therefore
        // not have restarted the window, because otherwise this tap would fail.
        assertTrue(ClickUtil.isNotFastClick());
    }

    @Test
    public void zeBiaoDaShiTakesElevenDigitMainlandMobiles() {
        // An 11-digit number starting 13 passes, a second digit of 2 is refused, and a 10-digit
        // number is refused.
        assertTrue(ZeBiaoDaShi.isMobile("13912345678"));
        assertFalse(ZeBiaoDaShi.isMobile("12912345678"));
        assertFalse(ZeBiaoDaShi.isMobile("1391234567"));
    }

    @Test
    public void dbHelperUpgradeFromVersionOneCreatesTheUploadTables() {
        DBHelper helper = new DBHelper(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getWritableDatabase();
        // onUpgrade is called directly on a database already created at the current version, so
        // the tables it creates must not clash with existing ones.
        helper.onUpgrade(db, 1, 2);
        // Each underscore in the LIKE pattern matches any single character, so this counts both
        // tables whose names start with t_resuamable plus one character and upload.
        Cursor tables = db.rawQuery("select name from sqlite_master where type = ? and name like ?", new String[]{"table", "t_resuamable_upload%"});
        assertEquals(2, tables.getCount());
        tables.close();
    }

    @Test
    public void weakHandlerDropsMessagesOnceItsOwnerIsGone() {
        final List<Integer> handled = new ArrayList<>();
        Object owner = new Object();
        BaseWeakHandler<Object> handler = new BaseWeakHandler<Object>(owner) {
            @Override
            public void processHandlerMessage(Message msg) {
                handled.add(msg.what);
            }
        };
        handler.sendEmptyMessage(1);
        // Message 1 is handled while owner is still strongly referenced.
        shadowOf(Looper.getMainLooper()).idle();

        WeakReference<Object> probe = new WeakReference<>(owner);
        owner = null;
        // System.gc is only a request, so it is repeated up to ten times until the weak probe is
        // cleared.
        for (int i = 0; i < 10 && probe.get() != null; i++)
            System.gc();
        assertNull(probe.get());
        handler.sendEmptyMessage(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Only message 1 was handled, so message 2, sent after the owner was gone, was dropped.
        assertEquals(Collections.singletonList(1), handled);
    }
}
