/*
 * Tests how the search results screen sorts and pages against the three backend products that
 * match "车". The grid sits inside a PullLoadMoreRecyclerView whose inner RecyclerView, listener
 * and loadingMore flag are private, so ReflectionHelpers reaches them. A refresh shows up as a new
 * adapter on the grid, so refresh waits compare against the adapter before it. The second test
 * shrinks the static page size to 2 so pages can be seen adding up, and restores it at the end.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import static com.raltarel.raltarel_car.view.activity.mall.Choose_CommodityActivityTest.names;
import static com.raltarel.raltarel_car.view.activity.mall.Choose_CommodityActivityTest.tapAndWait;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class Search_ForActivityTest {

    private static Search_ForActivity open(String keyWords) {
        return Robolectric.buildActivity(Search_ForActivity.class, new Intent().putExtra("keyWords", keyWords)).setup().get();
    }

    /** Scrolls the grid on at its end as a finger does, and waits until the load-more this starts has ended. */
    private static void loadMore(Search_ForActivity activity) {
        View pull = activity.findViewById(R.id.search_Recycler);
        // The inner list is a private field of the pull view.
        RecyclerView grid = ReflectionHelpers.getField(pull, "recyclerView");
        // Called before the scroll; its result is not used.
        names(grid);
        // dispatchOnScrolled with dy 10 runs the scroll listeners as a downward finger scroll
        // would. The flag must be set at once, which proves that this scroll started a load.
        ReflectionHelpers.callInstanceMethod(grid, "dispatchOnScrolled", ClassParameter.from(int.class, 0), ClassParameter.from(int.class, 10));
        assertTrue(ReflectionHelpers.<Boolean>getField(pull, "loadingMore"));
        Backend.await(() -> !ReflectionHelpers.<Boolean>getField(pull, "loadingMore"));
    }

    @Test
    public void resultsSortByPriceAndCommentsAndPage() {
        Backend.reset();
        Backend.login();
        Search_ForActivity activity = open("车");
        View pull = activity.findViewById(R.id.search_Recycler);
        RecyclerView grid = ReflectionHelpers.getField(pull, "recyclerView");
        PullLoadMoreRecyclerView.PullLoadMoreListener listener = ReflectionHelpers.getField(pull, "listener");
        Backend.await(() -> grid.getAdapter() != null);
        // The first adapter is kept so the wait below can tell when the refreshed page has
        // replaced it.
        RecyclerView.Adapter first = grid.getAdapter();
        listener.onRefresh(); // page 1 by sales
        Backend.await(() -> grid.getAdapter() != first && names(grid).size() == 3);

        View price = activity.findViewById(R.id.goods_search_price);
        assertEquals(Arrays.asList("车载吸尘器", "洗车液套装", "汽车香薰"), tapAndWait(price, grid));
        // A second tap on price gives the reverse of the first order.
        assertEquals(Arrays.asList("汽车香薰", "洗车液套装", "车载吸尘器"), tapAndWait(price, grid));
        assertEquals(Arrays.asList("车载吸尘器", "汽车香薰", "洗车液套装"), tapAndWait(activity.findViewById(R.id.goods_list_numberComments), grid));

        loadMore(activity); // page 2 is empty
        // An empty second page leaves the list, still in comment order, as it was.
        assertEquals(Arrays.asList("车载吸尘器", "汽车香薰", "洗车液套装"), names(grid));
        RecyclerView.Adapter more = grid.getAdapter();
        // A refresh reloads page 1 and must keep the comment sort.
        listener.onRefresh();
        Backend.await(() -> grid.getAdapter() != more);
        assertEquals(Arrays.asList("车载吸尘器", "汽车香薰", "洗车液套装"), names(grid));
    }

    @Test
    public void laterPagesAddToTheListAndEachSearchOrScreenStartsAtPageOne() {
        Backend.reset();
        Backend.login();
        // The field is static, so finally puts back 20, or it would stay at 2 for the tests that
        // run later.
        ReflectionHelpers.setStaticField(Search_ForActivity.class, "pageSize", 2);
        try {
            Search_ForActivity activity = open("车");
            RecyclerView grid = ReflectionHelpers.getField(activity.findViewById(R.id.search_Recycler), "recyclerView");
            Backend.await(() -> grid.getAdapter() != null);
            assertEquals(Arrays.asList("洗车液套装", "车载吸尘器"), names(grid));
            Backend.failing("/mall/product/list");
            // This load-more fails. The next one must still bring the third product, so a failed
            // page is asked for again rather than skipped.
            loadMore(activity);
            Backend.failing(null);
            loadMore(activity);
            assertEquals(Arrays.asList("洗车液套装", "车载吸尘器", "汽车香薰"), names(grid));

            // A new screen with the same words starts at page 1 again and shows only two products.
            Search_ForActivity again = open("车");
            RecyclerView grid2 = ReflectionHelpers.getField(again.findViewById(R.id.search_Recycler), "recyclerView");
            Backend.await(() -> grid2.getAdapter() != null);
            assertEquals(Arrays.asList("洗车液套装", "车载吸尘器"), names(grid2));

            ((EditText) activity.findViewById(R.id.ev_index_search)).setText("香薰");
            // A new search from the first screen also starts at page 1 and replaces the three
            // items loaded before.
            assertEquals(Arrays.asList("汽车香薰"), tapAndWait(activity.findViewById(R.id.tv_search_search), grid));
        } finally {
            ReflectionHelpers.setStaticField(Search_ForActivity.class, "pageSize", 20);
        }
    }
}
