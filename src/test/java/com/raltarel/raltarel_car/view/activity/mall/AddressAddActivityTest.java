/*
 * Tests the add-address form. After filling in the receiver and picking a region from a dialog of
 * number wheels, saving without a phone is refused. Saving with a phone finishes the form with
 * RESULT_OK and stores the address on the fake server for member 1. turn and firstWheel let the
 * test operate the region dialog.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressAddActivityTest {

    /** Turns a wheel as a finger would, so the wheels after it follow. */
    private static void turn(NumberPicker wheel, int value) {
        // Calls NumberPicker's internal setValueInternal with notify set to true, so the change
        // listener fires as it would for a scroll. Plain setValue does not notify the listener.
        ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
    }

    private static NumberPicker firstWheel(View view) {
        // A depth-first search that returns the first NumberPicker in child order, or null if the
        // tree has none.
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = firstWheel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void refusesAnEmptyPhoneThenSavesTheRegionPicked() {
        Backend.reset();
        Backend.login();
        Activity form = Robolectric.buildActivity(AddressAddActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_address_add_receiver)).setText("李师傅");
        form.findViewById(R.id.ll_address_add_region).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Turning the first wheel to index 2 must produce the region text asserted below, with the
        // later wheels following it.
        turn(firstWheel(picker.getWindow().getDecorView()), 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the confirm button's work update the region label.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("广东省广州市天河区", ((TextView) form.findViewById(R.id.tv_address_add_region)).getText().toString());
        ((EditText) form.findViewById(R.id.et_address_add_address)).setText("天河路1号");

        form.findViewById(R.id.tv_address_add_sure).performClick();
        // Every other field is filled at this point, so the toast is the one about the phone.
        assertEquals("手机号不能为空!!!", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(R.id.et_address_add_phone)).setText("13900000002");
        form.findViewById(R.id.tv_address_add_sure).performClick();
        Backend.await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        String saved = Backend.request("GET", "/mall/address/list?memberId=1", null);
        // The full list is passed as the message, so a failure shows what was actually stored.
        assertTrue(saved, saved.contains("\"province\":\"广东省\",\"city\":\"广州市\",\"region\":\"天河区\",\"detailAddress\":\"天河路1号\""));
    }
}
