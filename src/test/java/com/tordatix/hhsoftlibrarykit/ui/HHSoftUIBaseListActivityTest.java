/*
 * Robolectric test of the paged list activity's load flow, using a small subclass that records
 * each requested page index and keeps the callback until the test answers it. The test answers
 * requests by hand and fakes scroll-to-bottom events through the list's own scroll listener. It
 * then reads the merged list data and the load view's message text to check paging, an empty first
 * page and a failed load.
 */
package com.tordatix.hhsoftlibrarykit.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordatix.hhsoftlibrarykit.R;
import com.tordatix.hhsoftlibrarykit.proxy.HHSoftCallBack;
import com.tordatix.hhsoftlibrarykit.proxy.HHSoftLoadStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HHSoftUIBaseListActivityTest {

    /**
     * Page size 2 makes a two-item answer a full page and a one-item answer the last page.
     */
    public static class PagedActivity extends HHSoftUIBaseListActivity<String> {
        final List<Integer> requestedPages = new ArrayList<>();
        HHSoftCallBack callBack;

        @Override
        protected void getListData(HHSoftCallBack callBack) {
            // The page index read at request time is the page being asked for, which the first
            // assertion checks against 1 and 2.
            requestedPages.add(getPageIndex());
            // Keeping the callback lets the test decide when each request completes and with what
            // data.
            this.callBack = callBack;
        }

        @Override
        protected BaseAdapter instanceAdapter(List<String> list) {
            return new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, list);
        }

        @Override
        protected void itemClickListener(int position) {
        }

        @Override
        protected int getPageSize() {
            return 2;
        }
    }

    @Test
    public void fullPagesLoadTheNextOneShortPageStopsEmptyFirstPageAndFailureShowTheirState() {
        ActivityController<PagedActivity> controller = Robolectric.buildActivity(PagedActivity.class);
        // The theme is set before setup so it is in place when the activity creates its views.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        PagedActivity activity = controller.setup().get();
        activity.loadViewManager().changeLoadState(HHSoftLoadStatus.LOADING);
        AbsListView.OnScrollListener scroll = shadowOf(activity.getPageListView()).getOnScrollListener();

        // The first answer is a full page of two. The scroll listener is then told that rows 0 to
        // 1 of 2 are visible, which requests page 2.
        activity.callBack.callBack(Arrays.asList("a", "b"));
        scroll.onScroll(activity.getPageListView(), 0, 2, 2);
        // Page 2 returns one item, less than the page size, so the next bottom scroll over 3 rows
        // must not request page 3.
        activity.callBack.callBack(Collections.singletonList("c"));
        scroll.onScroll(activity.getPageListView(), 0, 3, 3);
        assertEquals(Arrays.asList(1, 2), activity.requestedPages);
        assertEquals(Arrays.asList("a", "b", "c"), activity.getPageListData());

        // Going back to page 1 and loading again replaces the list, so an empty first page leaves
        // no items and shows the no-data text.
        activity.setPageIndex(1);
        activity.onPageLoad();
        activity.callBack.callBack(new ArrayList<>());
        assertEquals(0, activity.getPageListData().size());
        assertEquals(activity.getString(R.string.tordatix_load_state_no_data), stateText(activity));

        activity.onPageLoad();
        // A null answer counts as a failure and switches the message to the failed text.
        activity.callBack.callBack(null);
        assertEquals(activity.getString(R.string.tordatix_load_state_failed), stateText(activity));
    }

    /**
     * Reads the message that the load view shows for its current state.
     */
    private static String stateText(PagedActivity activity) {
        return ((TextView) activity.findViewById(R.id.tordatix_tv_loading_second)).getText().toString();
    }
}
