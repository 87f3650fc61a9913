/*
 * Checks notice display on the home screen and the news screen, with each reading unread messages
 * from the `Backend` fake. The first test sees the newest activity notice in home's ticker with
 * its unread dot. It follows home's links, then has the news screen show both message kinds with
 * dots and hand its platform rows to `Platform_Activity`. The second test marks the activity
 * notice read on the backend, then shows that a resume of the news screen and a fresh home screen
 * both drop that dot. The platform dot stays.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    @Test
    public void tickerShowsTheNewestNoticeAndNewsShowsBothRows() {
        Backend.reset();
        Backend.login();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        TextView notice = home.findViewById(R.id.tvNotice);
        // The ticker fills only after the backend reply, so the test waits for any text before
        // comparing it.
        Backend.await(() -> notice.getText().length() > 0);
        assertEquals("活动：六月完成10单奖励50元", notice.getText().toString());
        // The `cicle1` dot on home marks an unread activity notice.
        assertEquals(View.VISIBLE, home.findViewById(R.id.cicle1).getVisibility());

        home.findViewById(R.id.relative_service).performClick();
        Intent activities = shadowOf(home).getNextStartedActivity();
        assertEquals(Activity_Activity.class.getName(), activities.getComponent().getClassName());

        home.findViewById(R.id.icon_infonation).performClick();
        // The news screen is built from the exact `Intent` home started, so whatever extras home
        // passes are in place.
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TextView platform = news.findViewById(R.id.platform_title);
        Backend.await(() -> platform.getText().length() > 0);
        assertEquals("活动：六月完成10单奖励50元", ((TextView) news.findViewById(R.id.activity_title)).getText().toString());
        assertEquals("平台公告：端午节服务安排", platform.getText().toString());
        assertEquals(View.VISIBLE, news.findViewById(R.id.cicle1).getVisibility());
        assertEquals(View.VISIBLE, news.findViewById(R.id.cicle2).getVisibility());

        // The system clock is moved on by one second before the platform row is tapped.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        news.findViewById(R.id.relative_platform).performClick();
        Intent platforms = shadowOf(news).getNextStartedActivity();
        assertEquals(Platform_Activity.class.getName(), platforms.getComponent().getClassName());
        // The platform rows go to `Platform_Activity` as the `Platform_data` extra, which
        // `Platform_ActivityTest` builds by hand.
        assertTrue(platforms.hasExtra("Platform_data"));
        // Home is destroyed at the end, which ends its lifecycle in this test.
        controller.destroy();
    }

    @Test
    public void dotsGoOnceTheActivityNoticeIsRead() {
        Backend.reset();
        Backend.login();
        ActivityController<NewsActivity> controller = Robolectric.buildActivity(NewsActivity.class).setup();
        NewsActivity news = controller.get();
        View activityDot = news.findViewById(R.id.cicle1);
        Backend.await(() -> activityDot.getVisibility() == View.VISIBLE);
        news.findViewById(R.id.activity).performClick();
        // Message 363 is marked read on the backend directly, so the check below does not depend
        // on what the tap itself sends.
        Backend.request("POST", "/message/message/update", "{\"id\":\"363\",\"isRead\":\"1\"}");
        // Pausing and resuming makes the news screen show fresh read state, which the wait below
        // relies on.
        controller.pause().resume();
        Backend.await(() -> activityDot.getVisibility() == View.GONE);
        // Only the activity dot goes; the platform dot stays because its messages are still
        // unread.
        assertEquals(View.VISIBLE, news.findViewById(R.id.cicle2).getVisibility());

        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        TextView notice = home.get().findViewById(R.id.tvNotice);
        Backend.await(() -> notice.getText().length() > 0);
        // A new home screen reads the same backend state, so its activity dot is gone too.
        assertEquals(View.GONE, home.get().findViewById(R.id.cicle1).getVisibility());
        home.destroy();
    }
}
