package com.raltarel.raltarel_car.view.activity.car;

import android.content.Intent;
import android.os.Looper;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.utils.UserInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private static boolean logged(String msg) {
        return ShadowLog.getLogsForTag("WebSocket_Utils").stream().anyMatch(l -> msg.equals(l.msg));
    }

    @Test
    public void quitClearsTheUserClosesTheWebsocketAndOpensLogin() {
        Backend.reset();
        Backend.login();
        Robolectric.buildActivity(HomeActivity.class).setup();
        Backend.await(() -> logged("连接成功"));
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // ClickUtil: the home tab took the last tap

        activity.findViewById(R.id.button_quit).performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertTrue(activity.isFinishing());
        assertFalse(UserInfoUtils.isLogin(activity));
        Backend.await(() -> logged("关闭成功"));
    }
}
