/*
 * Checks the platform message list, which receives its rows as the `Platform_data` extra, as
 * `NewsActivity` passes them. `platformRows` builds that extra from the `Backend` fake. `open`
 * lays the list out so its rows can be tapped. Tapping an unread row makes the backend mark it
 * read before the web page opens, which is why those tests wait; a row already read opens at once.
 * An empty list gives a toast.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.MessageBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Platform_ActivityTest {

    /**
     * Expected `Web_View` extra for the tapped row's page; the tests compare against it, not open
     * it.
     */
    private static final String LINK = "https://h5.shop.example/notice/1.html";

    /** The platform messages as NewsActivity hands them on: the workers' rows of type 2. */
    private static ArrayList<MessageBean.RowsBean> platformRows() {
        ArrayList<MessageBean.RowsBean> rows = new ArrayList<>();
        // Fetches messages with `publishObject=1` and keeps only those of type 2, the platform
        // kind.
        for (MessageBean.RowsBean row : new Gson().fromJson(Backend.request("GET", "/message/message/getList?publishObject=1", null), MessageBean.class).getRows()) {
            if (row.getMsgType() == 2) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static RecyclerView open(Platform_Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_platform);
        // Rows only exist as children once the list is laid out, so `getChildAt` is called after
        // this.
        Activity_ActivityTest.layOut(list);
        return list;
    }

    @Test
    public void tappingAnUnreadMessageMarksItReadAndOpensItsPage() {
        Backend.reset();
        Backend.login();
        Platform_Activity activity = Robolectric.buildActivity(Platform_Activity.class,
                new Intent().putExtra("Platform_data", platformRows())).setup().get();
        RecyclerView list = open(activity);
        // Two platform messages are laid out; the second is the one tapped in each test.
        assertEquals(2, list.getChildCount());
        assertEquals("平台公告：洗车服务标准更新", ((TextView) list.getChildAt(1).findViewById(R.id.item_title)).getText().toString());

        list.getChildAt(1).performClick();
        // The opening waits on the backend's mark-read reply, so the test polls until an activity
        // has started.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Web_Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(LINK, page.getStringExtra("Web_View"));
        // The rows are fetched again, so the read flag is checked on the backend, not on the list.
        assertEquals(1, platformRows().get(1).getIsRead());
    }

    @Test
    public void aTapAfterPullingToRefreshStillMarksTheMessageReadAndOpensIt() {
        Backend.reset();
        Backend.login();
        Platform_Activity activity = Robolectric.buildActivity(Platform_Activity.class,
                new Intent().putExtra("Platform_data", platformRows())).setup().get();
        ((SmartRefreshLayout) activity.findViewById(R.id.refresh)).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        open(activity).getChildAt(1).performClick();
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LINK, shadowOf(activity).getNextStartedActivity().getStringExtra("Web_View"));
        assertEquals(1, platformRows().get(1).getIsRead());
    }

    @Test
    public void aReadMessageOpensItsPageAtOnceAndNoMessagesToasts() {
        Backend.reset();
        Backend.login();
        // Message 367 is marked read before the screen opens, so the tapped row starts its page at
        // once, with no wait.
        Backend.request("POST", "/message/message/update", "{\"id\":\"367\",\"isRead\":\"1\"}");
        Platform_Activity activity = Robolectric.buildActivity(Platform_Activity.class,
                new Intent().putExtra("Platform_data", platformRows())).setup().get();
        open(activity).getChildAt(1).performClick();
        assertEquals(LINK, shadowOf(activity).getNextStartedActivity().getStringExtra("Web_View"));

        // With an empty list passed in, the screen shows the "no platform messages" toast as it
        // opens.
        Platform_Activity empty = Robolectric.buildActivity(Platform_Activity.class,
                new Intent().putExtra("Platform_data", new ArrayList<MessageBean.RowsBean>())).setup().get();
        assertEquals(empty.getString(R.string.toast_platform_null), ShadowToast.getTextOfLatestToast());
    }
}
