/*
 * Exercises the login screen against the `Backend` fake, which issues SMS codes and checks them.
 * The first test goes from a rejected short number, to requesting a real code, to a wrong code
 * that keeps the screen open, to the right code that opens home and stores the user. The second
 * test checks the order of input checks, then runs the resend countdown to its end on the main
 * looper. It finishes by opening the agreement page.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.tordatix.hhsoftlibrarykit.manager.HHSoftTopViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void logsInWithTheTextedCodeAndOpensHome() {
        Backend.reset();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = activity.findViewById(R.id.edit_phone);
        EditText code = activity.findViewById(R.id.edit_code);
        View getCode = activity.findViewById(R.id.button_code);

        // Ten digits, one short of a mobile number, is refused locally with the same toast as an
        // empty phone, before any request is sent.
        phone.setText("1380000000");
        getCode.performClick();
        assertEquals(activity.getString(R.string.toast_phone_null), ShadowToast.getTextOfLatestToast());

        phone.setText(Backend.WORKER_PHONE);
        getCode.performClick();
        // The code button turns unclickable once the request has gone out and the countdown has
        // begun, so this wait tells the test a code has been issued.
        Backend.await(() -> !getCode.isClickable());
        String sms = Backend.smsCode(Backend.WORKER_PHONE);

        // The code typed is chosen to differ from the real one in every case. If the backend sent
        // 000000 the test types 111111, otherwise 000000.
        code.setText(sms.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.button_login).performClick();
        // The backend's rejection arrives as a toast, which reads "code wrong or expired".
        Backend.await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        code.setText(sms);
        activity.findViewById(R.id.button_login).performClick();
        Backend.await(activity::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A successful login leaves user id "1", the worker the backend signs in, stored through
        // `UserInfoUtils`.
        assertEquals("1", UserInfoUtils.getUserID(activity));
        assertTrue(UserInfoUtils.isLogin(activity));
    }

    @Test
    public void refusesMissingInputCountsDownAndOpensTheAgreement() {
        Backend.reset();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = activity.findViewById(R.id.edit_phone);
        Button getCode = activity.findViewById(R.id.button_code);
        View login = activity.findViewById(R.id.button_login);

        // The phone is checked before the code: with both empty, the phone toast shows; with only
        // the phone filled, the code toast shows.
        login.performClick();
        assertEquals(activity.getString(R.string.toast_phone_null), ShadowToast.getTextOfLatestToast());
        phone.setText(Backend.WORKER_PHONE);
        login.performClick();
        assertEquals(activity.getString(R.string.edit_code), ShadowToast.getTextOfLatestToast());

        getCode.performClick();
        // The label turns into an "N seconds until resend" text once the countdown runs.
        Backend.await(() -> getCode.getText().toString().endsWith("秒后重新获取"));
        // Sixty seconds of main-looper time are run so the countdown reaches its end, and the
        // button must then read "resend" and be clickable again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", getCode.getText().toString());
        assertTrue(getCode.isClickable());

        activity.findViewById(R.id.text_agreement).performClick();
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelperActivity.class.getName(), agreement.getComponent().getClassName());
        HelperActivity helper = Robolectric.buildActivity(HelperActivity.class, agreement).setup().get();
        // The title is read through the helper screen's top-view manager, fetched by reflection,
        // to check the page opened is the agreement.
        HHSoftTopViewManager top = ReflectionHelpers.callInstanceMethod(helper, "topViewManager");
        assertEquals(activity.getString(R.string.login_hint_agreement), top.titleTextView().getText().toString());
    }
}
