/*
 * Tests the billing details screen: its list of bills, the income and expenditure sums, a month
 * picker dialog and a type filter popup, all against the test backend. pickMonth drives the picker
 * dialog by finding its NumberPicker wheels with collect and setting them through turn. The test
 * goes from the first load to a month with no bills, back to a month with three, then to a single
 * type, and finally checks that the chosen type is kept when the month is picked again.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Billing_DetailsActivityTest {

    @Test
    public void listsTheBillsOfTheChosenTypeAndMonthWithTheirSums() {
        Backend.reset();
        Backend.login();
        Billing_DetailsActivity activity = Robolectric.buildActivity(Billing_DetailsActivity.class).setup().get();
        RecyclerView bills = activity.findViewById(R.id.recycler_view);
        // Waiting for three bills as well as the adapter keeps the sums from being read before the
        // reply lands.
        Backend.await(() -> bills.getAdapter() != null && bills.getAdapter().getItemCount() == 3);
        assertEquals("28.00", text(activity, R.id.text_income));
        assertEquals("50.00", text(activity, R.id.text_expenditure));

        // April 2025 gives no bills in the test data, so the list and the income sum both fall to
        // zero.
        pickMonth(activity, 2025, 4);
        // the list empties before the reply comes; the sums come with the reply
        Backend.await(() -> bills.getAdapter().getItemCount() == 0 && text(activity, R.id.text_income).equals("0.0"));
        // The month label shows a four-digit year and a two-digit month, so 2025 and 4 read as
        // 2025年04月.
        assertEquals("2025年04月", text(activity, R.id.start_day));

        pickMonth(activity, 2025, 5);
        Backend.await(() -> bills.getAdapter().getItemCount() == 3);

        // The type filter opens as a popup window, not a dialog, so the test reaches its withdraw
        // button through the application's latest popup.
        activity.findViewById(R.id.start_select).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.button_withdraw).performClick();
        // Choosing the withdrawal type leaves one bill of -50.0; income drops to 0.00 and
        // expenditure stays 50.00.
        Backend.await(() -> bills.getAdapter().getItemCount() == 1);
        assertEquals("-50.0", ((TextView) bills.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_money)).getText().toString());
        assertEquals("提现", text(activity, R.id.text_type));
        assertEquals("0.00", text(activity, R.id.text_income));
        assertEquals("50.00", text(activity, R.id.text_expenditure));

        // a month picked next is asked for with the chosen type
        pickMonth(activity, 2025, 5);
        Backend.await(() -> bills.getAdapter().getItemCount() == 1);
        assertEquals("50.00", text(activity, R.id.text_expenditure));
    }

    /** Turns the picker's year and month wheels as a user would, then confirms. */
    private static void pickMonth(Billing_DetailsActivity activity, int year, int month) {
        activity.findViewById(R.id.start_day).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), wheels);
        // The first wheel is set to the year minus 1900 and the second to the month minus one, so
        // 2025 and 4 become 125 and 3. The wheels are taken in the order collect finds them.
        turn(wheels.get(0), year - 1900);
        turn(wheels.get(1), month - 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void turn(NumberPicker wheel, int value) {
        // setValueInternal is called by reflection with notify set to true, so the wheel's value
        // change listener fires as it would for a user's scroll; NumberPicker.setValue does not
        // notify listeners.
        ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
    }

    /**
     * Depth-first walk that adds each NumberPicker in view order and does not look inside a
     * picker's own children.
     */
    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    /**
     * Reads a TextView's text as a String, so it can be compared with the formatted sums and
     * labels.
     */
    private static String text(Billing_DetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
