package com.raltarel.raltarel_car.view.fragment.home;

import android.view.View;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.view.activity.car.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The busy / idle switch of the personal page (J7); the page's other entries are tested elsewhere. */
@RunWith(RobolectricTestRunner.class)
public class User_FragmentStatusTest {

    @Test
    public void switchesBetweenBusyAndIdle() {
        Backend.reset();
        Backend.login();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.checkItem(2);
        View page = home.getSupportFragmentManager().findFragmentByTag("2").getView();
        View idle = page.findViewById(R.id.image_off);
        View busy = page.findViewById(R.id.image_on);
        Backend.await(() -> idle.getVisibility() == View.VISIBLE && busy.getVisibility() == View.GONE);

        idle.performClick();
        Backend.await(() -> Car_WashFragmentTest.worker().get("orderStatus").getAsInt() == 1);
        assertEquals(1, Car_WashFragmentTest.worker().get("workStatus").getAsInt());
        Backend.await(() -> busy.getVisibility() == View.VISIBLE && idle.getVisibility() == View.GONE);

        busy.performClick();
        Backend.await(() -> Car_WashFragmentTest.worker().get("orderStatus").getAsInt() == 0);
        Backend.await(() -> idle.getVisibility() == View.VISIBLE && busy.getVisibility() == View.GONE);
    }
}
