/*
 * Checks the shop tab of HomeActivity against Backend data: its banners, category row and
 * recommended goods, and the screen each tap starts. It also checks the failed state shown when
 * the category request is refused. openShop selects tab 1 and waits until the categories, the
 * goods adapter and the banner adapter have all loaded, so each test starts from a filled page.
 * Every tap goes through tap, which moves the clock forward first so that consecutive taps are all
 * taken.
 */
package com.raltarel.raltarel_car.view.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.app.MyApplication;
import com.raltarel.raltarel_car.bean.SharedPreferencesConstantBean;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.view.activity.car.HomeActivity;
import com.raltarel.raltarel_car.view.activity.mall.Choose_CommodityActivity;
import com.raltarel.raltarel_car.view.activity.mall.Choose_CommodityActivityTest;
import com.raltarel.raltarel_car.view.activity.mall.GoodsInfo_Activity;
import com.raltarel.raltarel_car.view.activity.mall.GoodsSoldOutActivity;
import com.raltarel.raltarel_car.view.activity.mall.MallEvent_Activity;
import com.raltarel.raltarel_car.view.view.X5WebView;
import com.wenlan.customviewutils.banner.view.BannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MallFragmentTest {

    private static HomeActivity openShop() {
        Backend.reset();
        Backend.login();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.checkItem(1);
        LinearLayout categories = home.findViewById(R.id.product_categoryLinear);
        RecyclerView goods = home.findViewById(R.id.mall_goodsRecycler);
        // The banner's first child is used as its ViewPager; the wait below needs that pager's
        // adapter to be set.
        ViewPager banners = (ViewPager) ((BannerView) home.findViewById(R.id.view_mall_banner)).getChildAt(0);
        Backend.await(() -> categories.getChildCount() > 0 && goods.getAdapter() != null && banners.getAdapter() != null);
        return home;
    }

    /** A tap a second after the last one, past ClickUtil's guard against double taps. */
    private static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
    }

    @Test
    public void shopTabShowsBannersCategoriesAndRecommendedGoods() {
        HomeActivity home = openShop();
        // The banner adapter holds three pages from the Backend.
        assertEquals(3, ((ViewPager) ((BannerView) home.findViewById(R.id.view_mall_banner)).getChildAt(0)).getAdapter().getCount());
        LinearLayout categories = home.findViewById(R.id.product_categoryLinear);
        assertEquals(3, categories.getChildCount());
        // Child 1 of the category row is the second category; its name is read from the
        // Car_accessories view inside it.
        assertEquals("汽车用品", ((TextView) categories.getChildAt(1).findViewById(R.id.Car_accessories)).getText().toString());
        RecyclerView goods = home.findViewById(R.id.mall_goodsRecycler);
        // The goods are compared by name in list order, with names read through
        // Choose_CommodityActivityTest.names.
        assertEquals(Arrays.asList("车载吸尘器", "汽车香薰", "洗车液套装", "镀晶喷雾"), Choose_CommodityActivityTest.names(goods));

        // Goods item 1 opens the goods page for id 402.
        tap(goods.getChildAt(1));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(GoodsInfo_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("402", next.getStringExtra("GoodsId"));
        tap(categories.getChildAt(1));
        next = shadowOf(home).getNextStartedActivity();
        assertEquals(Choose_CommodityActivity.class.getName(), next.getComponent().getClassName());
        // The category screen gets both the category id and its name.
        assertEquals("2", next.getStringExtra("productCategoryId"));
        assertEquals("汽车用品", next.getStringExtra("product_category_name"));

        // Category 0 starts no activity and instead switches the home screen to bottom tab 0, so
        // the radio group is checked.
        tap(categories.getChildAt(0));
        assertTrue(((RadioButton) ((RadioGroup) home.findViewById(R.id.main_bottom_group)).getChildAt(0)).isChecked());
    }

    @Test
    public void bannersOpenTheGoodsTheEventPageOrTheSoldOutPage() {
        HomeActivity home = openShop();
        ViewPager pages = (ViewPager) ((BannerView) home.findViewById(R.id.view_mall_banner)).getChildAt(0);
        // Showing item 1 without animation and idling lets the pager lay out the pages beside it,
        // so the loop can tap every child.
        pages.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The map is keyed by target class, so banners that open the same screen count once; a
        // size of 3 proves three different targets.
        Map<String, Intent> opened = new HashMap<>();
        for (int i = 0; i < pages.getChildCount(); i++) {
            tap(pages.getChildAt(i));
            Intent next = shadowOf(home).getNextStartedActivity();
            opened.put(next.getComponent().getClassName(), next);
        }
        assertEquals(3, opened.size());
        assertEquals("402", opened.get(GoodsInfo_Activity.class.getName()).getStringExtra("GoodsId"));
        assertTrue(opened.containsKey(GoodsSoldOutActivity.class.getName()));
        Intent event = opened.get(MallEvent_Activity.class.getName());
        assertEquals("https://h5.shop.example/activity/2.html", event.getStringExtra("linkUrl"));

        // The event activity is built with the very Intent the banner started.
        MallEvent_Activity page = Robolectric.buildActivity(MallEvent_Activity.class, event).setup().get();
        X5WebView web = page.findViewById(R.id.wv_helper);
        // X5WebView's getView is cast to the platform WebView so its shadow can report the last
        // URL loaded.
        assertEquals("https://h5.shop.example/activity/2.html", shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl());
    }

    @Test
    public void aRefusedCategoryListShowsTheFailedState() {
        Backend.reset();
        // login returns the saved login info, and the second login makes this first token stale on
        // the server.
        SharedPreferencesConstantBean stale = Backend.login();
        Backend.login();
        // this phone still holds the token the second login ended
        UserInfoUtils.saveLoginInfo(MyApplication.getAppContext(), stale);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.checkItem(1);
        View failed = home.findViewById(R.id.tordatix_iv_loading_error);
        // A refused request ends with the loading-error view showing and the failed-state text.
        Backend.await(() -> failed.getVisibility() == View.VISIBLE);
        assertEquals(home.getString(R.string.tordatix_load_state_failed),
                ((TextView) home.findViewById(R.id.tordatix_tv_loading_second)).getText().toString());
    }
}
