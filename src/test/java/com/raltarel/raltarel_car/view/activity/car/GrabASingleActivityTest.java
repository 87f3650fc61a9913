/*
 * Tests the order-grabbing list: taking a waiting order from the wash tab, and refusing one
 * already taken. listen opens a second websocket as the customer to collect what is pushed to
 * them. waitingOrders builds the list screen from an intent carrying the worker's position and
 * waits for its first reply, and take clicks a row's status button. The first test carries the
 * result back into the wash tab and checks the order card. The second checks that a refused take
 * sends the customer nothing and that a far-away position hides the list.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.constant.SharedPreferencesConstant;
import com.raltarel.raltarel_car.model.Api.Api;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.utils.websocket_Utils.IReceiveMessage;
import com.raltarel.raltarel_car.utils.websocket_Utils.WebSocketManager;
import com.raltarel.raltarel_car.view.fragment.Make_an_appointment_Fragment;
import com.raltarel.raltarel_car.view.fragment.home.Car_WashFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import static com.raltarel.raltarel_car.view.fragment.home.Car_WashFragmentTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GrabASingleActivityTest {

    /** What the customer's app gets over the websocket from now on. */
    public static List<String> listen(String customerId) {
        // Messages arrive on OkHttp's socket thread while the test reads from its own, so a
        // copy-on-write list lets both touch it without locking.
        List<String> inbox = new CopyOnWriteArrayList<>();
        // The customer joins as userType 1 with the given userId, on the websocket address from
        // Api.Base_URL_WebSocket.
        new OkHttpClient().newWebSocket(new Request.Builder().url(Api.Base_URL_WebSocket + "?userId=" + customerId + "&userName=c&userType=1").build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket ws, String text) {
                        inbox.add(text);
                    }
                });
        return inbox;
    }

    static ListView list(View view) {
        // Depth-first search that returns the first ListView found, or null when there is none;
        // the loop condition also stops at views that are not groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            ListView found = child instanceof ListView ? (ListView) child : list(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The waiting orders of region 1 seen from "lon,lat", once listed. */
    static GrabASingleActivity waitingOrders(Intent intent) {
        GrabASingleActivity grab = Robolectric.buildActivity(GrabASingleActivity.class, intent).setup().get();
        // Whichever reply comes, the wait ends: either the list gets an adapter, or the screen
        // sets its no_dataVisibility field.
        Backend.await(() -> list(grab.getWindow().getDecorView()).getAdapter() != null || grab.no_dataVisibility != null);
        return grab;
    }

    static void take(GrabASingleActivity grab, int row) {
        ListView list = list(grab.getWindow().getDecorView());
        // getView with no recycled view builds a fresh row for that position, and its button is
        // clicked directly instead of going through a row on screen.
        list.getAdapter().getView(row, null, list).findViewById(R.id.button_status).performClick();
    }

    @Test
    public void takesAWaitingOrderNearbyAndTellsTheCustomer() {
        Backend.reset();
        Backend.login();
        List<String> customer = listen("101");
        Car_WashFragment wash = openHome();
        View receive = receiveButton(wash);
        // The worker's stored location must read 116.4,39.91 before receiving is turned on.
        Backend.await(() -> worker().get("location").getAsString().equals("116.4,39.91"));
        receive.performClick();
        // The receive button hides once receiving has started.
        Backend.await(() -> receive.getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Picks the immediate-order tab and opens its list; the started intent passes the worker's
        // position in the longitude extra.
        wash.getView().findViewById(R.id.text_immediate).performClick();
        wash.getView().findViewById(R.id.relative).performClick();
        ShadowActivity.IntentForResult started = shadowOf(wash.getActivity()).getNextStartedActivityForResult();
        assertEquals("116.4,39.91", started.intent.getStringExtra("longitude"));

        GrabASingleActivity grab = waitingOrders(started.intent);
        // Two waiting orders lie near this position, and the first one is taken.
        assertEquals(2, list(grab.getWindow().getDecorView()).getAdapter().getCount());
        take(grab, 0);
        // A successful take finishes the screen with RESULT_OK, moves order 301 to status 3 and
        // pushes 已接单 to customer 101.
        Backend.await(grab::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(grab).getResultCode());
        assertEquals("3", order("301").get("orderStatusId").getAsString());
        Backend.await(() -> customer.toString().contains("已接单"));

        // Hands the grab result to the wash tab as the system would. The appointment card then
        // shows the order's plate, its number and the depart text.
        shadowOf(wash.getActivity()).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(grab).getResultIntent());
        View card = page(wash.getActivity().getSupportFragmentManager(), Make_an_appointment_Fragment.class).getView();
        assertEquals("京A12345", ((TextView) card.findViewById(R.id.text_license_plate_number)).getText().toString());
        assertEquals("XC202506010001", ((TextView) card.findViewById(R.id.text_orderNum)).getText().toString());
        assertEquals("出发洗车", ((TextView) card.findViewById(R.id.button_depart)).getText().toString());
    }

    @Test
    public void refusesAnOrderTakenMeanwhileAndShowsAnEmptyPageFarAway() {
        Backend.reset();
        Backend.login();
        // Region 1 is saved so the list asks for that region's orders.
        UserInfoUtils.saveInfo(RuntimeEnvironment.getApplication(), SharedPreferencesConstant.REGION_ID, "1");
        List<String> customer = listen("101");
        boolean[] online = new boolean[1];
        // The app's own websocket manager is connected as worker 1 before grabbing. Only
        // onConnectSuccess does anything: it sets the flag the test waits on.
        WebSocketManager.getInstance().init(Api.Base_URL_WebSocket + "?userId=1&userName=w&userType=2", new IReceiveMessage() {
            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onConnectFailed() {
            }

            @Override
            public void onConnectSuccess() {
                online[0] = true;
            }

            @Override
            public void onClose() {
            }
        });
        Backend.await(() -> online[0]);
        GrabASingleActivity grab = waitingOrders(new Intent().putExtra("longitude", "116.4,39.91"));
        // Order 301 is taken on the backend after the list has loaded, so the list still offers it
        // and the take is refused with a toast, leaving the screen open.
        step("301", "3");
        take(grab, 0);
        Backend.await(() -> "订单已被抢走".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(grab.isFinishing());
        // Waits a full second so that any late push would have arrived before checking that the
        // customer got none.
        long end = System.currentTimeMillis() + 1000;
        Backend.await(() -> System.currentTimeMillis() > end);
        assertFalse(customer.toString().contains("已接单"));

        // From a position far from the waiting orders, the list view is hidden.
        GrabASingleActivity far = waitingOrders(new Intent().putExtra("longitude", "121.47,31.23"));
        assertEquals(View.GONE, list(far.getWindow().getDecorView()).getVisibility());
    }
}
