/*
 * Checks the settings screen: the worker details loaded from the backend, the screen each row
 * opens, the version-update row, and signing out. text reads a TextView by id. logged looks for an
 * exact message under the WebSocket_Utils log tag, and the quit test uses it to follow the
 * websocket that HomeActivity opens and that quitting closes.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.utils.UserInfoUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void showsTheAccountAndOffersTheNewerVersion() {
        Backend.reset();
        Backend.login();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The location arrives after the first draw, so the test waits on it before asserting the
        // other fields.
        Backend.await(() -> text(activity, R.id.text_location).equals("北京市东城区"));
        assertEquals("王师傅", text(activity, R.id.text_name));
        assertEquals("13800000000", text(activity, R.id.text_phone));
        assertEquals("未设置密码", text(activity, R.id.text_password));
        assertEquals("未设置", text(activity, R.id.text_the_way));
        // When the server offers nothing newer, the update row shows the installed version name
        // and tapping it starts nothing.
        Backend.await(() -> text(activity, R.id.update_app).equals("1.0"));
        activity.findViewById(R.id.setting_update_app).performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        String[] rows = {"setting_transaction_password", "setting_phone", "setting_transaction_method"};
        Class<?>[] screens = {New_Bank_Card_Activity.class, Update_phoneActivity.class, Select_Withdraw_DepositActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // A second of main-looper time passes before each tap, since the rows drop a tap that
            // follows another too quickly.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Row ids are looked up by name, so rows[i] and screens[i] must stay in the same
            // order.
            activity.findViewById(activity.getResources().getIdentifier(rows[i], "id", activity.getPackageName())).performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // Only the password row is checked for an extra. With no password set, it tells the
            // next screen to show the set-password text.
            if (i == 0) {
                assertEquals("设置密码", opened.getStringExtra("password"));
            }
        }

        // an older app installed: the server's version is newer
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionName = "0.9";
        SettingActivity older = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Backend.await(() -> text(older, R.id.update_app).equals("发现新版本"));
        older.findViewById(R.id.setting_update_app).performClick();
        // With a newer version available, the tap opens an ACTION_VIEW intent carrying the
        // download link.
        Intent download = shadowOf(older).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://h5.shop.example/download/app.apk", download.getDataString());
    }

    private static String text(SettingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }


    private static boolean logged(String msg) {
        // Messages must match exactly, not as substrings.
        return ShadowLog.getLogsForTag("WebSocket_Utils").stream().anyMatch(l -> msg.equals(l.msg));
    }

    @Test
    public void quitClearsTheUserClosesTheWebsocketAndOpensLogin() {
        Backend.reset();
        Backend.login();
        // HomeActivity opens the websocket, and waiting for the connected message means quit has a
        // live connection to close.
        Robolectric.buildActivity(HomeActivity.class).setup();
        Backend.await(() -> logged("连接成功"));
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // ClickUtil: the home tab took the last tap

        activity.findViewById(R.id.button_quit).performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // These two flags clear the task, so the login screen replaces every screen of the
        // signed-in session.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertTrue(activity.isFinishing());
        assertFalse(UserInfoUtils.isLogin(activity));
        Backend.await(() -> logged("关闭成功"));
    }
}
