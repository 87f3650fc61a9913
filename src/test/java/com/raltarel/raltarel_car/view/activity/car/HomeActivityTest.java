/*
 * Tests the home screen: its three bottom tabs and their fragments, an order pushed over the
 * websocket, exiting on a double back press, and being signed out when the account signs in
 * elsewhere. The websocket's connect and close states are read through logged from the log lines
 * tagged WebSocket_Utils, and each test waits on them before acting.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.view.fragment.home.Car_WashFragment;
import com.raltarel.raltarel_car.view.fragment.home.MallFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * True once any log line under that tag equals the message exactly, such as the connect or
     * close text.
     */
    private static boolean logged(String msg) {
        return ShadowLog.getLogsForTag("WebSocket_Utils").stream().anyMatch(l -> msg.equals(l.msg));
    }

    @Test
    public void showsThreeTabsSwitchesThemAndHandsOrdersToTheWashTab() {
        Backend.reset();
        Backend.login();
        // at work and free: the wash tab shows its order pages
        Backend.request("POST", "/customer/personnel/updatePersonnel", "{\"id\":\"1\",\"workStatus\":1}");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RadioGroup tabs = activity.findViewById(R.id.main_bottom_group);
        String[] names = {"洗车", "商城", "我的"};
        assertEquals(3, tabs.getChildCount());
        for (int i = 0; i < 3; i++) {
            RadioButton tab = (RadioButton) tabs.getChildAt(i);
            assertEquals(names[i], tab.getText().toString());
            // Index 1 of getCompoundDrawables is the top drawable, so each tab must have an icon
            // above its label.
            assertNotNull(tab.getCompoundDrawables()[1]);
        }
        // Fragments are tagged with their tab index as a string: 0 for wash and 1 for mall.
        Fragment wash = activity.getSupportFragmentManager().findFragmentByTag("0");
        assertTrue(wash instanceof Car_WashFragment && wash.isVisible());

        tabs.getChildAt(1).performClick();
        Fragment mall = activity.getSupportFragmentManager().findFragmentByTag("1");
        assertTrue(mall instanceof MallFragment && mall.isVisible());
        // Switching tabs hides the other fragment instead of removing it, so the same wash
        // instance shows again.
        assertTrue(wash.isHidden());
        tabs.getChildAt(0).performClick();
        assertTrue(wash.isVisible() && mall.isHidden());

        // the platform hands the nearest free worker the instant order 303 over the websocket
        Backend.await(() -> logged("连接成功") && activity.findViewById(R.id.view_pager).isShown());
        Backend.request("POST", "/standin/dispatch/303", null);
        TextView plate = activity.findViewById(R.id.text_license_plate_number);
        // The pushed order's plate being shown on a visible view proves the order reached the wash
        // tab.
        Backend.await(() -> "京C24680".equals(plate.getText().toString()) && plate.isShown());
    }

    @Test
    public void exitsOnASecondBackPressWithinThreeSeconds() {
        Backend.reset();
        Backend.login();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press only shows the exit toast and leaves the activity running; a second
        // press right after finishes it.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loggingInElsewhereSendsThisAppToLogin() {
        Backend.reset();
        Backend.login();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Backend.await(() -> logged("连接成功"));
        // A second login for the same worker makes this app start LoginActivity from the
        // application context, clear the stored token to an empty string, show the
        // signed-in-elsewhere toast and close its socket.
        Backend.login();
        Backend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", UserInfoUtils.getUserToken(activity));
        assertEquals("您的账户已在其他地方登录,请重新登录...", ShadowToast.getTextOfLatestToast());
        Backend.await(() -> logged("关闭成功"));
    }
}
