/*
 * Exercises the personal tab, tag "2", of HomeActivity against Backend data. It covers the totals
 * and worker details, the open-now button, the banner, and the twelve grid entries, each checked
 * against SCREENS at its index. Other tests cover a stale token sending the user to LoginActivity,
 * opening points before replies arrive, and the busy/idle switch once the network returns. Taps
 * are spaced by pause or by moving the clock forward, as ClickUtil needs.
 */
package com.raltarel.raltarel_car.view.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.app.MyApplication;
import com.raltarel.raltarel_car.bean.SharedPreferencesConstantBean;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.view.activity.car.Billing_DetailsActivity;
import com.raltarel.raltarel_car.view.activity.car.Customer_ServiceActivity;
import com.raltarel.raltarel_car.view.activity.car.HomeActivity;
import com.raltarel.raltarel_car.view.activity.car.Income_Statistics_Activity;
import com.raltarel.raltarel_car.view.activity.car.LoginActivity;
import com.raltarel.raltarel_car.view.activity.car.Order_FormActivity;
import com.raltarel.raltarel_car.view.activity.car.SettingActivity;
import com.raltarel.raltarel_car.view.activity.mall.AddressListActivity;
import com.raltarel.raltarel_car.view.activity.mall.DiscountCouponActivity;
import com.raltarel.raltarel_car.view.activity.mall.Integral_DetailActivity;
import com.raltarel.raltarel_car.view.activity.mall.Invite_FriendsActivity;
import com.raltarel.raltarel_car.view.activity.mall.MallEvent_Activity;
import com.raltarel.raltarel_car.view.activity.mall.MallOrderActivity;
import com.raltarel.raltarel_car.view.activity.mall.MyScoreActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import static com.raltarel.raltarel_car.view.fragment.home.Car_WashFragmentTest.worker;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class User_FragmentTest {

    /**
     * Entry i is the activity grid item i should start. The null at index 4 marks the entry that
     * switches to bottom tab 1 instead of starting an activity. Index 8 is
     * Integral_DetailActivity, the position the points test clicks.
     */
    private static final Class<?>[] SCREENS = {Order_FormActivity.class, Billing_DetailsActivity.class,
            Income_Statistics_Activity.class, MyScoreActivity.class, null, MallOrderActivity.class,
            AddressListActivity.class, Customer_ServiceActivity.class, Integral_DetailActivity.class,
            Invite_FriendsActivity.class, DiscountCouponActivity.class, SettingActivity.class};

    @Test
    public void showsTheWorkerAndBalancesAndEachEntryOpensItsScreen() {
        Backend.reset();
        Backend.login();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.checkItem(2);
        View root = home.getSupportFragmentManager().findFragmentByTag("2").getView();
        TextView total = root.findViewById(R.id.text_numder);
        // The three amounts agree: 28.00 + 130.00 = 158.00.
        Backend.await(() -> total.getText().toString().equals("158.00元"));
        assertEquals("28.00元", text(root, R.id.text_untreated_money));
        assertEquals("130.00元", text(root, R.id.text_processed_monery));
        Backend.await(() -> text(root, R.id.text_name).equals("王师傅"));
        // The phone number is shown with its middle four digits masked.
        assertEquals("138****0000", text(root, R.id.text_phone));

        pause();
        root.findViewById(R.id.button_open_now).performClick();
        assertEquals("此功能正在升级...", ShadowToast.getTextOfLatestToast());
        // Open-now only shows a toast, so no activity has been started.
        assertEquals(null, shadowOf(home).getNextStartedActivity());

        Backend.await(() -> root.findViewById(R.id.lineVisibilty).getVisibility() == View.VISIBLE);
        ViewGroup pager = (ViewGroup) ((ViewGroup) root.findViewById(R.id.view_userInfo_banner)).getChildAt(0);
        // The banner pager has a single page, which then opens the event screen with its link.
        Backend.await(() -> pager.getChildCount() == 1);
        pause();
        pager.getChildAt(0).performClick();
        Intent event = shadowOf(home).getNextStartedActivity();
        assertEquals(MallEvent_Activity.class.getName(), event.getComponent().getClassName());
        assertEquals("https://h5.shop.example/activity/2.html", event.getStringExtra("linkUrl"));

        RecyclerView grid = root.findViewById(R.id.userRecyclerView);
        for (int i = 0; i < SCREENS.length; i++) {
            pause();
            // findViewHolderForAdapterPosition returns null for a position that is not bound, so
            // all twelve entries must be laid out at once.
            grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            if (SCREENS[i] == null) {
                RadioGroup tabs = home.findViewById(R.id.main_bottom_group);
                // The checked bottom tab must be at index 1, the shop.
                assertEquals(1, tabs.indexOfChild(tabs.findViewById(tabs.getCheckedRadioButtonId())));
                continue;
            }
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(SCREENS[i].getName(), opened.getComponent().getClassName());
            if (SCREENS[i] == Integral_DetailActivity.class) {
                Integral_DetailActivity points = Robolectric.buildActivity(Integral_DetailActivity.class, opened).setup().get();
                // Opening the points screen with the grid's Intent shows a score of 1250.
                assertEquals("1250", ((TextView) points.findViewById(R.id.tv_integral_score)).getText().toString());
            }
        }
    }

    /** The user waits a moment between taps, as ClickUtil asks. */
    private static void pause() {
        // idleFor moves the main looper clock on by one second and runs the tasks due in it, so
        // pending replies are handled too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }


    @Test
    public void anExpiredSessionSendsTheUserToLogin() {
        Backend.reset();
        SharedPreferencesConstantBean stale = Backend.login();
        Backend.login();
        // this phone still holds the token the second login ended
        UserInfoUtils.saveLoginInfo(MyApplication.getAppContext(), stale);
        // The stale token saved above is what the home screen sends with its requests.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

        ((RadioGroup) activity.findViewById(R.id.main_bottom_group)).getChildAt(2).performClick();
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The flags must equal exactly NEW_TASK with CLEAR_TASK, so the login screen replaces the
        // task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertEquals(activity.getString(R.string.please_sign_in), ShadowToast.getTextOfLatestToast());
        // The saved login is cleared as well.
        assertFalse(UserInfoUtils.isLogin(activity));
    }

    @Test
    public void myPointsOpensBeforeTheWorkersDetailsHaveCome() {
        Backend.reset();
        Backend.login();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.checkItem(2);
        View root = home.getSupportFragmentManager().findFragmentByTag("2").getView();
        // laid out at once, before any reply is handled on the main thread
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Measuring and laying out by hand at 1080 by 1920 binds the grid's holders without
        // running the looper, so no reply has been handled yet.
        root.layout(0, 0, 1080, 1920);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // past ClickUtil's guard, with the replies still on their way
        ((RecyclerView) root.findViewById(R.id.userRecyclerView)).findViewHolderForAdapterPosition(8).itemView.performClick();
        // The points screen starts even though the worker's details have not arrived.
        assertEquals(Integral_DetailActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void busyAndIdleSwitchWhenTheNetworkComesBackAfterTheFirstLoad() {
        Backend.reset();
        Backend.login();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, opening the personal page shows the no-network toast instead of
        // loading.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        home.checkItem(2);
        assertEquals("无网，请检查网络", ShadowToast.getTextOfLatestToast());
        // The network is restored, and the idle control must then appear and still work.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        View idle = home.getSupportFragmentManager().findFragmentByTag("2").getView().findViewById(R.id.image_off);
        Backend.await(() -> idle.getVisibility() == View.VISIBLE);
        idle.performClick();
        // Tapping idle after the network returns makes worker 1 busy on the server.
        Backend.await(() -> worker().get("orderStatus").getAsInt() == 1);
    }
}
