/*
 * Checks the income screen's two tabs, pending and booked income, each of which fills a list from
 * the `Backend` fake with a single row. The `row` helper polls the activity's fragments until the
 * wanted tab's list has an adapter and a laid-out child, asserts there is exactly one item and
 * returns that row. The first test reads the row's text fields and taps through to the order
 * detail. The second test swaps the list's data by pulling to refresh and waits for a new adapter.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.view.fragment.Already_Recorded_Fragment;
import com.raltarel.raltarel_car.view.fragment.Stay_Recorded_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Income_Statistics_ActivityTest {

    @Test
    public void showsTheIncomeWaitingAndTheIncomeBooked() {
        Backend.reset();
        Backend.login();
        Income_Statistics_Activity activity = Robolectric.buildActivity(Income_Statistics_Activity.class).setup().get();
        // The pending tab is shown first when the activity opens, so its row can be read without a
        // click.
        View waiting = row(activity, Stay_Recorded_Fragment.class);
        assertEquals("28.0", text(waiting, R.id.text_numder));
        assertEquals("XC202505200001", text(waiting, R.id.text_order_numder));
        assertEquals("2025-05-20", text(waiting, R.id.text_time));
        // Tapping the pending row starts `Order_Form_InfoActivity` for that row's order, 305.
        waiting.performClick();
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(Order_Form_InfoActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("305", order.getStringExtra("orderId"));

        // The booked tab's fragment only gets a view and a list after this click, which is why
        // `row` is called after it.
        activity.findViewById(R.id.text_already_recorded).performClick();
        View booked = row(activity, Already_Recorded_Fragment.class);
        assertEquals("130.0", text(booked, R.id.text_numder));
        assertEquals("XC202505010001", text(booked, R.id.text_order_numder));
    }

    @Test
    public void pullingTheBookedIncomeAsksForItAgain() {
        Backend.reset();
        Backend.login();
        Income_Statistics_Activity activity = Robolectric.buildActivity(Income_Statistics_Activity.class).setup().get();
        activity.findViewById(R.id.text_already_recorded).performClick();
        // The row's parent is the `RecyclerView` itself, and its current adapter is kept so the
        // wait below can tell when a new one has replaced it.
        RecyclerView list = (RecyclerView) row(activity, Already_Recorded_Fragment.class).getParent();
        RecyclerView.Adapter<?> shown = list.getAdapter();
        // `pull` needs the fragment, not the activity, so the booked fragment is picked out of the
        // manager by its exact class.
        Order_FormActivityTest.pull(activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass() == Already_Recorded_Fragment.class).findFirst().get());
        // The wait ends only when the list holds a different adapter object, so it relies on the
        // refreshed reply installing a new adapter rather than updating the old one.
        Backend.await(() -> list.getAdapter() != shown);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** The only row the tab's list shows, once it has arrived. */
    private static View row(Income_Statistics_Activity activity, Class<? extends Fragment> tab) {
        // A one-element array lets the lambda hand the found list back out, since a lambda may
        // only capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        Backend.await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Fragments without a view yet are skipped, so a tab that has not been shown is
                // ignored until it is.
                if (f.getClass() == tab && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.recycler);
                }
            }
            // The wait needs both an adapter and at least one laid-out child, so that
            // `getChildAt(0)` below returns a row and not null.
            return list[0] != null && list[0].getAdapter() != null && list[0].getChildCount() > 0;
        });
        // The assert rejects a list with more rows than one, so each tab's data in the backend
        // must hold exactly one entry.
        assertEquals(1, list[0].getAdapter().getItemCount());
        return list[0].getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
