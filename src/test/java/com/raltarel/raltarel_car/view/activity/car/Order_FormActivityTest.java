/*
 * Tests the orders screen, a tab layout of pages whose lists come from the `Backend` fake; the
 * taken-orders page nests its own instant and appointment pages. `rows` waits for a page's list to
 * get an adapter, `page` finds a page by class, and `pull` fakes a pull-to-refresh gesture.
 * Several tests feed a page's `onSuccess` a hand-made reply, then rebind a laid-out row to another
 * position with `tapRecycled`. Each such test then checks that the tap acts for the newly bound
 * order. Here that means nothing starts, because the rebound orders have status 10.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.Reservation_InfoBean;
import com.raltarel.raltarel_car.bean.SelectAPP_InfoBean;
import com.raltarel.raltarel_car.bean.car.Comment_Bean;
import com.raltarel.raltarel_car.view.fragment.order.All_Order_From_Fragment;
import com.raltarel.raltarel_car.view.fragment.order.Completed_Order_From_Fragment;
import com.raltarel.raltarel_car.view.fragment.order.Make_Aappointment_Fragment;
import com.raltarel.raltarel_car.view.fragment.order.Now_Fragment;
import com.raltarel.raltarel_car.view.fragment.order.Received_Order_From_Fragment;
import com.raltarel.raltarel_car.view.fragment.order.Underway_Order_From_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.raltarel.raltarel_car.view.fragment.home.Car_WashFragmentTest.page;
import static com.raltarel.raltarel_car.view.fragment.home.Car_WashFragmentTest.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Order_FormActivityTest {

    /** The page's list, once its orders have come. */
    static RecyclerView rows(Fragment page) {
        // The list view exists as soon as the page has a view, but its adapter is only set when
        // the reply arrives, so the wait is on the adapter.
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        Backend.await(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void listsTheOrdersOfEachTab() {
        // `finished301` also resets and signs in, so it must come before the `step` calls that
        // change orders 302 and 303.
        Order_Form_InfoActivityTest.finished301();
        step("302", "3");
        step("303", "3");
        Order_FormActivity orders = Robolectric.buildActivity(Order_FormActivity.class).setup().get();
        FragmentManager pages = orders.getSupportFragmentManager();
        assertEquals(4, rows(page(pages, All_Order_From_Fragment.class)).getAdapter().getItemCount());
        // The taken-orders page keeps its instant and appointment pages in its child fragment
        // manager, not in the activity's.
        FragmentManager taken = page(pages, Received_Order_From_Fragment.class).getChildFragmentManager();
        assertEquals(1, rows(page(taken, Now_Fragment.class)).getAdapter().getItemCount());
        assertEquals(1, rows(page(taken, Make_Aappointment_Fragment.class)).getAdapter().getItemCount());

        TabLayout tabs = orders.findViewById(R.id.tab_layout);
        // Tab index 2 is the underway page and index 3 the completed page; selecting a tab is what
        // creates its fragment.
        tabs.getTabAt(2).select();
        assertEquals(4, rows(page(pages, Underway_Order_From_Fragment.class)).getAdapter().getItemCount());
        tabs.getTabAt(3).select();
        RecyclerView finished = rows(page(pages, Completed_Order_From_Fragment.class));
        // Two children must be laid out before `findViewHolderForAdapterPosition(0)` can return a
        // holder.
        Backend.await(() -> finished.getChildCount() == 2);
        finished.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(Order_Form_InfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("301", detail.getStringExtra("orderId"));
    }

    /** The order a single tap on that row opens. */
    private static String opened(Activity orders, RecyclerView list, int position) {
        // The tap starts an activity whose `bean_data` extra is a `Comment_Bean`; its order id
        // tells which order the row opened.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return ((Comment_Bean) shadowOf(orders).getNextStartedActivity().getSerializableExtra("bean_data")).getOrderId();
    }

    /** Rebinds the row at from to the order at to, as scrolling does, and taps it. */
    private static void tapRecycled(Activity orders, RecyclerView list, int from, int to) {
        // The holder is the one laid out at `from`; binding it to `to` reuses the same view for
        // another order, as scrolling would.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(from);
        list.getAdapter().bindViewHolder(row, to);
        // The click must act for the order bound last. A listener still tied to the order from the
        // first bind would start an activity for that earlier order.
        row.itemView.performClick();
    }

    @Test
    public void oneTapOnATakenOrderOpensThatOrder() {
        Backend.reset();
        Backend.login();
        step("301", "3");
        step("302", "3");
        step("303", "3");
        Order_FormActivity orders = Robolectric.buildActivity(Order_FormActivity.class).setup().get();
        FragmentManager taken = page(orders.getSupportFragmentManager(), Received_Order_From_Fragment.class).getChildFragmentManager();
        RecyclerView booked = rows(page(taken, Make_Aappointment_Fragment.class));
        // The appointment list waits for two laid-out rows, and the first of these opens
        // appointment 302.
        Backend.await(() -> booked.getChildCount() == 2);
        assertEquals("302", opened(orders, booked, 0));

        Now_Fragment now = page(taken, Now_Fragment.class);
        // The real reply is awaited first, so the hand-made reply below arrives after it and stays
        // shown.
        rows(now);
        // a reply of two taken instant orders
        now.onSuccess(new Gson().fromJson("{\"rows\":[{\"id\":\"303\",\"orderStatusId\":\"3\"},{\"id\":\"399\",\"orderStatusId\":\"3\"}]}", Reservation_InfoBean.class));
        RecyclerView instant = rows(now);
        // View holders for positions exist only once the list is laid out, which
        // `findViewHolderForAdapterPosition` in `opened` needs.
        Activity_ActivityTest.layOut(instant);
        assertEquals("303", opened(orders, instant, 0));
    }

    @Test
    public void allOrdersShowEveryTypeAndARecycledRowOpensOnlyItsOwnOrder() {
        Backend.reset();
        Backend.login();
        Order_FormActivity orders = Robolectric.buildActivity(Order_FormActivity.class).setup().get();
        All_Order_From_Fragment all = page(orders.getSupportFragmentManager(), All_Order_From_Fragment.class);
        rows(all);
        // Five rows covering order types 1, none and 2, and statuses 3, 10 and 9, so each row kind
        // the adapter draws is present.
        all.onSuccess(new Gson().fromJson("{\"rows\":[{\"id\":\"391\",\"orderStatusId\":\"3\",\"orderType\":1},"
                + "{\"id\":\"392\",\"orderStatusId\":\"10\",\"orderType\":1},{\"id\":\"393\",\"orderStatusId\":\"3\"},"
                + "{\"id\":\"394\",\"orderStatusId\":\"10\"},{\"id\":\"395\",\"orderNumber\":\"XC3\",\"orderStatusId\":\"9\",\"orderType\":2}]}", Reservation_InfoBean.class));
        RecyclerView list = rows(all);
        Activity_ActivityTest.layOut(list);
        // Row 4 is the type-2 order, and its number XC3 shows that this type is drawn in the
        // all-orders list too.
        assertEquals("XC3", ((TextView) list.getChildAt(4).findViewById(R.id.item_numder)).getText().toString());
        // Row 0 (391, status 3) is rebound to 392 (status 10), and row 2 (393) to 394 (status 10);
        // the `assertNull` below expects that neither tap starts anything.
        tapRecycled(orders, list, 0, 1);
        tapRecycled(orders, list, 2, 3);
        assertNull(shadowOf(orders).getNextStartedActivity());
    }

    @Test
    public void underwayRowsShowThePlateAndARecycledRowOpensOnlyItsOwnOrder() {
        Backend.reset();
        Backend.login();
        step("301", "3");
        Order_FormActivity orders = Robolectric.buildActivity(Order_FormActivity.class).setup().get();
        ((TabLayout) orders.findViewById(R.id.tab_layout)).getTabAt(2).select();
        Underway_Order_From_Fragment underway = page(orders.getSupportFragmentManager(), Underway_Order_From_Fragment.class);
        RecyclerView list = rows(underway);
        Backend.await(() -> list.getChildCount() == 2);
        // The plate comes from the car of order 301 as the backend holds it.
        assertEquals("京A12345", ((TextView) list.getChildAt(0).findViewById(R.id.item_license_plate_number)).getText().toString());
        // The hand-made reply puts 301 at status 9 and 396 at status 10, with empty `comCar`
        // objects so each row still has a car to draw.
        underway.onSuccess(new Gson().fromJson("{\"rows\":[{\"id\":\"301\",\"orderStatusId\":\"9\",\"orderType\":0,\"comCar\":{}},"
                + "{\"id\":\"396\",\"orderStatusId\":\"10\",\"orderType\":1,\"comCar\":{}}]}", SelectAPP_InfoBean.class));
        Activity_ActivityTest.layOut(list);
        // Row 0 now shows 396, status 10, and the assert below expects the tap to start nothing.
        tapRecycled(orders, list, 0, 1);
        assertNull(shadowOf(orders).getNextStartedActivity());
    }

    /** The user drags the page's list down and lets go, to refresh it. */
    static void pull(Fragment page) {
        // The gesture goes to the page's `refresh` view, the layout that handles pull-to-refresh,
        // not to the list inside it.
        View list = page.getView().findViewById(R.id.refresh);
        // All event times are offsets from one start time, so the gesture runs forward in time:
        // down at t, moves at t+20 up to t+600, and up at t+700.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        // Thirty moves, at y = 20, 40 … 600, drag the finger 590 pixels down from the press at y =
        // 10, enough to pass the refresh threshold before the release.
        for (int y = 20; y <= 600; y += 20) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 600, 0));
    }

    @Test
    public void pullingToRefreshAsksForTheOrdersAgain() {
        Backend.reset();
        Backend.login();
        step("303", "3");
        Order_FormActivity orders = Robolectric.buildActivity(Order_FormActivity.class).setup().get();
        FragmentManager pages = orders.getSupportFragmentManager();
        ((TabLayout) orders.findViewById(R.id.tab_layout)).getTabAt(1).select();
        Fragment now = page(page(pages, Received_Order_From_Fragment.class).getChildFragmentManager(), Now_Fragment.class);
        // With only 303 at status 3, the instant page holds one order, and the underway page holds
        // two.
        assertEquals(1, rows(now).getAdapter().getItemCount());
        Fragment underway = page(pages, Underway_Order_From_Fragment.class);
        assertEquals(2, rows(underway).getAdapter().getItemCount());

        // The backend is changed after the first load, so only a refresh can show the new state:
        // 303 moves to status 5 and 301 to status 3.
        step("303", "5");
        step("301", "3");
        pull(now);
        // The instant page's `relative_activity` view becomes visible once its refreshed reply no
        // longer holds 303 at status 3.
        Backend.await(() -> now.getView().findViewById(R.id.relative_activity).getVisibility() == View.VISIBLE);
        pull(underway);
        // `rows` is called inside the wait, so it reads whichever adapter the refresh has
        // installed; the count rises from 2 to 3.
        Backend.await(() -> rows(underway).getAdapter().getItemCount() == 3);
    }
}
