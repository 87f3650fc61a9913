/*
 * Follows the withdrawal password through the settings row. With no password set, the row opens
 * New_Bank_Card_Activity to set one. Once a password is set, the row opens
 * Update_passwordActivity, which checks the old password with the server before handing on to
 * New_Bank_Card_Activity for the new one. fromSettings builds a new settings screen each time, so
 * the row reflects the server's current state. enter fills both fields of the new-password form
 * and submits it.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Update_passwordActivityTest {

    @Test
    public void setsTheWithdrawalPasswordThenChangesIt() {
        Backend.reset();
        Backend.login();
        Intent set = fromSettings();
        assertEquals(New_Bank_Card_Activity.class.getName(), set.getComponent().getClassName());
        New_Bank_Card_Activity first = Robolectric.buildActivity(New_Bank_Card_Activity.class, set).setup().get();
        assertEquals("设置密码", ((TextView) first.findViewById(R.id.text_password)).getText().toString());
        // Entries that don't match are rejected with a toast, and the screen stays open.
        enter(first, "123456", "123465");
        assertEquals("两次密码输入不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(first.isFinishing());
        enter(first, "123456", "123456");
        Backend.await(first::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        Intent change = fromSettings();
        assertEquals(Update_passwordActivity.class.getName(), change.getComponent().getClassName());
        Update_passwordActivity old = Robolectric.buildActivity(Update_passwordActivity.class, change).setup().get();
        ((EditText) old.findViewById(R.id.edit_password)).setText("111111");
        // A wrong old password is reported by toast only after a server round trip, so the toast
        // is awaited.
        old.findViewById(R.id.button_next).performClick();
        Backend.await(() -> "密码输入错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) old.findViewById(R.id.edit_password)).setText("123456");
        old.findViewById(R.id.button_next).performClick();
        // A one-element array lets the lambda keep the intent it found, since a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        Backend.await(() -> (next[0] = shadowOf(old).getNextStartedActivity()) != null);
        New_Bank_Card_Activity second = Robolectric.buildActivity(New_Bank_Card_Activity.class, next[0]).setup().get();
        enter(second, "123456", "123456");
        // Entering the password already saved is refused with a toast.
        assertEquals("与之前密码相同", ShadowToast.getTextOfLatestToast());
        enter(second, "654321", "654321");
        // A successful save finishes both the new-password screen and the old-password screen
        // behind it.
        Backend.await(() -> second.isFinishing() && old.isFinishing());
        // The stored value is read back as an int, 654321.
        assertEquals(654321, JsonParser.parseString(Backend.request("GET", "/customer/statistics/getPersonnel/1", null))
                .getAsJsonObject().get("bankPassword").getAsInt());
    }

    @Test
    public void acceptsAnOldPasswordThatBeginsWithZero() {
        Backend.reset();
        Backend.login();
        // Stores a password with a leading zero straight on the server. Read as a number it would
        // be 12345, so this test passes only if the old-password check keeps the zero.
        Backend.request("POST", "/customer/personnel/updatePersonnel", "{\"id\":\"1\",\"bankPassword\":\"012345\"}");
        Update_passwordActivity old = Robolectric.buildActivity(Update_passwordActivity.class).setup().get();
        ((EditText) old.findViewById(R.id.edit_password)).setText("012345");
        old.findViewById(R.id.button_next).performClick();
        Intent[] next = new Intent[1];
        Backend.await(() -> (next[0] = shadowOf(old).getNextStartedActivity()) != null);
        assertEquals(New_Bank_Card_Activity.class.getName(), next[0].getComponent().getClassName());
    }

    /** The screen the settings' withdrawal password row opens for the worker as the server knows them. */
    private static Intent fromSettings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The row only gets its click listener once the worker's data has loaded, so the test
        // waits for the listener before tapping.
        Backend.await(() -> settings.findViewById(R.id.setting_transaction_password).hasOnClickListeners());
        // One second of looper time clears the tap guard before the row is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settings.findViewById(R.id.setting_transaction_password).performClick();
        return shadowOf(settings).getNextStartedActivity();
    }

    private static void enter(Activity activity, String password, String again) {
        // Runs pending main-looper work first, so the form is in the state its last action left
        // before new text is typed.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.new_edit_password)).setText(password);
        ((EditText) activity.findViewById(R.id.edit_confirm_password)).setText(again);
        activity.findViewById(R.id.button_next).performClick();
    }
}
