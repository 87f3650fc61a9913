/*
 * Tests changing the worker's phone. Update_phoneActivity checks an SMS code sent to the current
 * number, then New_PhoneActivity checks a code sent to the new number and saves it.
 * Backend.smsCode reads the code the fake server issued for a number. await returns the next
 * activity a screen starts, once there is one. When the change succeeds, both screens must finish.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonParser;
import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Update_phoneActivityTest {

    /**
     * This differs from Backend.WORKER_PHONE, so the stored phone shows whether the change went
     * through.
     */
    private static final String NEW_PHONE = "13800000009";

    @Test
    public void changesThePhoneAfterTheCodesOfBothNumbers() {
        Backend.reset();
        Backend.login();
        Update_phoneActivity current = Robolectric.buildActivity(Update_phoneActivity.class).setup().get();
        EditText phone = current.findViewById(R.id.edit_phone);
        // The field is filled with the current number from the server.
        Backend.await(() -> phone.getText().toString().equals(Backend.WORKER_PHONE));
        current.findViewById(R.id.button_code).performClick();
        // The code button stops being clickable once a code is sent, so the test waits for that
        // before reading the code.
        Backend.await(() -> !current.findViewById(R.id.button_code).isClickable());
        String sms = Backend.smsCode(Backend.WORKER_PHONE);

        ((EditText) current.findViewById(R.id.edit_code)).setText(sms.equals("000000") ? "111111" : "000000");
        current.findViewById(R.id.button_next).performClick();
        ((EditText) current.findViewById(R.id.edit_code)).setText(sms);
        current.findViewById(R.id.button_next).performClick();
        Intent next = await(current);
        assertEquals(New_PhoneActivity.class.getName(), next.getComponent().getClassName());
        // Only one screen was started, so the wrong code started nothing.
        assertNull(shadowOf(current).getNextStartedActivity());

        New_PhoneActivity fresh = Robolectric.buildActivity(New_PhoneActivity.class, next).setup().get();
        ((EditText) fresh.findViewById(R.id.new_edit_phone)).setText(NEW_PHONE);
        fresh.findViewById(R.id.button_code).performClick();
        Backend.await(() -> !fresh.findViewById(R.id.button_code).isClickable());
        ((EditText) fresh.findViewById(R.id.edit_code)).setText(Backend.smsCode(NEW_PHONE));
        fresh.findViewById(R.id.button_next).performClick();
        Backend.await(() -> fresh.isFinishing() && current.isFinishing());
        assertEquals(NEW_PHONE, JsonParser.parseString(Backend.request("GET", "/customer/statistics/getPersonnel/1", null))
                .getAsJsonObject().get("phone").getAsString());
    }

    @Test
    public void keepsThePhoneWithoutTheCodeOfTheNumberEntered() {
        Backend.reset();
        Backend.login();
        // The current-number screen is built so that it exists behind the new-number screen, which
        // is the one exercised.
        Robolectric.buildActivity(Update_phoneActivity.class).setup();
        New_PhoneActivity fresh = Robolectric.buildActivity(New_PhoneActivity.class).setup().get();
        EditText phone = fresh.findViewById(R.id.new_edit_phone);
        phone.setText(NEW_PHONE);
        fresh.findViewById(R.id.button_code).performClick();
        Backend.await(() -> !fresh.findViewById(R.id.button_code).isClickable());
        ((EditText) fresh.findViewById(R.id.edit_code)).setText(Backend.smsCode(NEW_PHONE));
        // the number is changed after its code was asked for
        phone.setText("13800000008");
        // The code belongs to 13800000009 but the field now shows 13800000008, and submitting must
        // not change the phone.
        fresh.findViewById(R.id.button_next).performClick();
        // Waits two seconds of wall time so that any reply would have arrived. After that the
        // screen must still be open and the phone unchanged.
        long end = System.currentTimeMillis() + 2000;
        Backend.await(() -> System.currentTimeMillis() > end);
        assertFalse(fresh.isFinishing());
        assertEquals(Backend.WORKER_PHONE, JsonParser.parseString(Backend.request("GET", "/customer/statistics/getPersonnel/1", null))
                .getAsJsonObject().get("phone").getAsString());
    }

    private static Intent await(Update_phoneActivity activity) {
        Intent[] started = new Intent[1];
        // Same one-element array holder used in the other tests, so the lambda can keep the
        // intent.
        Backend.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }
}
