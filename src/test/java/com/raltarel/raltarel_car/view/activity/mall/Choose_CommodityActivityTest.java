/*
 * Covers the category goods screen, opened with productCategoryId and product_category_name
 * extras, whose grid lists the category's goods and re-sorts them on each tap of the price or
 * sales header. A sort tap or a category change installs a new adapter on the grid, so tapAndWait
 * detects the reply by the adapter object changing, not by its content. The category popup lists
 * three categories, and a category with no goods hides the grid and shows a placeholder. names is
 * public because other tests read their goods grids with it.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Choose_CommodityActivityTest {

    /** The goods names a grid shows, in order (lays the grid out first). */
    public static List<String> names(RecyclerView grid) {
        // A RecyclerView binds no child views until it is measured and laid out; 1080 by 5000
        // pixels gives room for every row these tests expect.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 5000);
        List<String> names = new ArrayList<>();
        // Only children that exist after layout are read, so rows beyond the laid-out height would
        // be missing from the list.
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.tv_index_goods_list_goods_name);
            // Children without a goods-name view are skipped.
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    /** Taps the view and waits for the grid's next reply. */
    static List<String> tapAndWait(View view, RecyclerView grid) {
        // Compared by identity: the wait ends only when a different adapter object is installed.
        RecyclerView.Adapter before = grid.getAdapter();
        view.performClick();
        Backend.await(() -> grid.getAdapter() != before);
        return names(grid);
    }

    private static Choose_CommodityActivity open(String id, String name) {
        Backend.reset();
        Backend.login();
        Intent intent = new Intent().putExtra("productCategoryId", id).putExtra("product_category_name", name);
        Choose_CommodityActivity activity = Robolectric.buildActivity(Choose_CommodityActivity.class, intent).setup().get();
        RecyclerView grid = activity.findViewById(R.id.mallOrderRecyclerView);
        Backend.await(() -> grid.getAdapter() != null);
        return activity;
    }

    @Test
    public void sortsACategorysGoodsByPriceBothWays() {
        Choose_CommodityActivity activity = open("3", "清洁养护");
        RecyclerView grid = activity.findViewById(R.id.mallOrderRecyclerView);
        // The first price tap gives one order and the second gives exactly its reverse, for
        // example 玻璃水 first and then last.
        assertEquals(Arrays.asList("洗车液套装", "镀晶喷雾", "玻璃水"), names(grid));
        View price = activity.findViewById(R.id.priceLinear);
        assertEquals(Arrays.asList("玻璃水", "洗车液套装", "镀晶喷雾"), tapAndWait(price, grid));
        assertEquals(Arrays.asList("镀晶喷雾", "洗车液套装", "玻璃水"), tapAndWait(price, grid));
    }

    @Test
    public void popupChangesTheCategoryThenSalesSortIt() {
        Choose_CommodityActivity activity = open("3", "清洁养护");
        RecyclerView grid = activity.findViewById(R.id.mallOrderRecyclerView);
        View classes = activity.findViewById(R.id.select_classificationLinear);
        View placeholder = activity.findViewById(R.id.chooseCommodity);

        classes.performClick();
        // The popup is created on the tap, so the test waits until one exists before reading its
        // category grid.
        Backend.await(() -> shadowOf(activity.getApplication()).getLatestPopupWindow() != null);
        GridView popup = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gv_index_choose_class);
        assertEquals(3, popup.getAdapter().getCount());
        // The first category has no goods, so the placeholder shows and the grid is gone.
        popup.performItemClick(null, 0, 0);
        Backend.await(() -> placeholder.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, grid.getVisibility());

        classes.performClick();
        // The popup object already exists, so this time the wait is for it to be showing again.
        Backend.await(() -> shadowOf(activity.getApplication()).getLatestPopupWindow().isShowing());
        // The second category is 汽车用品; its goods bring the grid back, and the sales taps reverse
        // each other as the price taps do.
        popup.performItemClick(null, 1, 1);
        Backend.await(() -> grid.getVisibility() == View.VISIBLE);
        assertEquals("汽车用品", ((TextView) activity.findViewById(R.id.tv_second_class_complex)).getText().toString());
        assertEquals(Arrays.asList("车载吸尘器", "汽车香薰"), tapAndWait(activity.findViewById(R.id.salesLinear), grid));
        assertEquals(Arrays.asList("汽车香薰", "车载吸尘器"), tapAndWait(activity.findViewById(R.id.salesLinear), grid));

        // After the last sort the first child is 汽车香薰, whose tap opens the goods page with GoodsId
        // 402.
        grid.getChildAt(0).performClick();
        assertEquals("402", shadowOf(activity).getNextStartedActivity().getStringExtra("GoodsId"));
    }

    @Test
    public void aFailedListSaysTheNetworkFailed() {
        Backend.reset();
        Backend.login();
        // A failed goods request shows the network-error toast.
        Backend.failing("/mall/product/list");
        Intent intent = new Intent().putExtra("productCategoryId", "3").putExtra("product_category_name", "清洁养护");
        Choose_CommodityActivity activity = Robolectric.buildActivity(Choose_CommodityActivity.class, intent).setup().get();
        Backend.await(() -> activity.getString(R.string.tordatix_net_error).equals(ShadowToast.getTextOfLatestToast()));
    }
}
