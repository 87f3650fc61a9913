package com.raltarel.raltarel_car.view.activity.mall;

import static com.raltarel.raltarel_car.view.activity.mall.Choose_CommodityActivityTest.names;
import static com.raltarel.raltarel_car.view.activity.mall.Choose_CommodityActivityTest.tapAndWait;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class Search_ForActivityTest {

    @Test
    public void resultsSortByPriceAndCommentsAndPage() {
        Backend.reset();
        Backend.login();
        Search_ForActivity activity = Robolectric.buildActivity(Search_ForActivity.class, new Intent().putExtra("keyWords", "车")).setup().get();
        View pull = activity.findViewById(R.id.search_Recycler);
        RecyclerView grid = ReflectionHelpers.getField(pull, "recyclerView");
        PullLoadMoreRecyclerView.PullLoadMoreListener listener = ReflectionHelpers.getField(pull, "listener");
        Backend.await(() -> grid.getAdapter() != null);
        RecyclerView.Adapter first = grid.getAdapter();
        listener.onRefresh(); // back to page 1: the page number outlives the screen
        Backend.await(() -> grid.getAdapter() != first && names(grid).size() == 3);

        View price = activity.findViewById(R.id.goods_search_price);
        assertEquals(Arrays.asList("车载吸尘器", "洗车液套装", "汽车香薰"), tapAndWait(price, grid));
        assertEquals(Arrays.asList("汽车香薰", "洗车液套装", "车载吸尘器"), tapAndWait(price, grid));
        assertEquals(Arrays.asList("车载吸尘器", "汽车香薰", "洗车液套装"), tapAndWait(activity.findViewById(R.id.goods_list_numberComments), grid));

        RecyclerView.Adapter before = grid.getAdapter();
        listener.onLoadMore();
        Backend.await(() -> grid.getAdapter() != before);
        assertEquals(Collections.emptyList(), names(grid));
        RecyclerView.Adapter more = grid.getAdapter();
        listener.onRefresh();
        Backend.await(() -> grid.getAdapter() != more);
        assertEquals(Arrays.asList("车载吸尘器", "汽车香薰", "洗车液套装"), names(grid));
    }
}
