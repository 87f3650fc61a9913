/*
 * Drives the notice list screen against the test backend under Robolectric: each test resets and
 * signs in, builds the activity, then checks the rows, the empty toast or how a row is bound. The
 * list has no child rows until layOut gives the RecyclerView a fixed size, so tests call it after
 * the adapter is set and before reading children. Two tests feed a parsed NoticeBean straight into
 * onSuccess, which replaces the backend's reply with rows of their own.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.NoticeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Activity_ActivityTest {

    /**
     * RecyclerView creates no child rows until it is measured and laid out, and no real window
     * does this here, so this forces a 1080 by 1920 pixel pass; only then do getChildCount and
     * findViewHolderForAdapterPosition see rows.
     */
    static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void tappingAnUnreadNoticeMarksItReadAndOpensItsPage() {
        Backend.reset();
        Backend.login();
        Activity_Activity activity = Robolectric.buildActivity(Activity_Activity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        // The adapter is set only when the backend reply has been handled, so the test waits for
        // it before laying out.
        Backend.await(() -> list.getAdapter() != null);
        layOut(list);
        assertEquals(1, list.getChildCount());
        assertEquals("活动：六月完成10单奖励50元", ((TextView) list.getChildAt(0).findViewById(R.id.item_name)).getText().toString());

        // The row click both starts the web page activity with the notice's link in the Web_View
        // extra and sends the read mark to the backend. The mark is checked last, by fetching the
        // type 3 notice list again until it reports isRead 1, because that request completes on
        // its own.
        list.getChildAt(0).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Web_Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://h5.shop.example/activity/1.html", page.getStringExtra("Web_View"));
        Backend.await(() -> Backend.request("GET", "/message/message/getListMsg?publishObject=1&msgType=3", null).contains("\"isRead\":1"));
    }

    @Test
    public void noNoticesShowsTheEmptyToast() {
        Backend.reset();
        Backend.login();
        Activity_Activity activity = Robolectric.buildActivity(Activity_Activity.class).setup().get();
        // A code 0 reply with an empty rows array is the case under test: onSuccess must show the
        // toast_activity_null text instead of a list.
        activity.onSuccess(new Gson().fromJson("{\"code\":0,\"rows\":[]}", NoticeBean.class));
        assertEquals(activity.getString(R.string.toast_activity_null), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRecycledRowShowsTheEndMarkOnlyForAnEndedNotice() {
        Backend.reset();
        Backend.login();
        Activity_Activity activity = Robolectric.buildActivity(Activity_Activity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        Backend.await(() -> list.getAdapter() != null);
        // Two rows replace what the backend sent: the first has isEnd 1 and the second isEnd 0.
        activity.onSuccess(new Gson().fromJson("{\"code\":0,\"rows\":[{\"id\":\"1\",\"isEnd\":1},{\"id\":\"2\",\"isEnd\":0}]}", NoticeBean.class));
        layOut(list);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.isReadImage).getVisibility());
        // Binding the same holder again, now to position 1, checks that binding sets the mark back
        // to GONE instead of keeping the VISIBLE state from position 0, as happens when a
        // scrolled-off row is reused.
        list.getAdapter().bindViewHolder(row, 1);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.isReadImage).getVisibility());
    }
}
