/*
 * Shows orders in four tabs, all, received, processing and completed, each backed by its own
 * fragment in a ViewPager. initData builds matching title and fragment lists in the same order,
 * passes both to MyFragmentPagerAdapter_Title and links the tabs to the pager. setIndicator
 * reaches TabLayout's internal tab strip through reflection and gives every tab an equal width
 * with fixed side margins. The screen uses no presenter.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.tabs.TabLayout;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.base.BaseActivity;
import com.raltarel.raltarel_car.base.BasePresenter;
import com.raltarel.raltarel_car.view.Title_Layout;
import com.raltarel.raltarel_car.view.adapter.MyFragmentPagerAdapter_Title;
import com.raltarel.raltarel_car.view.fragment.order.All_Order_From_Fragment;
import com.raltarel.raltarel_car.view.fragment.order.Completed_Order_From_Fragment;
import com.raltarel.raltarel_car.view.fragment.order.Received_Order_From_Fragment;
import com.raltarel.raltarel_car.view.fragment.order.Underway_Order_From_Fragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Order_FormActivity extends BaseActivity {





    private TabLayout tab_layout;
    private ViewPager view_pager;
    private List<String> stringList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private TextView text_title;
    private Title_Layout title_layout;


    @Override
    protected BasePresenter providePresenter() {
        // Null because this screen only hosts fragments and makes no requests of its own.
        return null;
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_order_form;
    }

    @Override
    protected void initView() {
        super.initView();
        title_layout = findViewById(R.id.title_layout);
        text_title = title_layout.findViewById(R.id.text_title);
        tab_layout = findViewById(R.id.tab_layout);
        view_pager = findViewById(R.id.view_pager);
        // Sets the status bar to light mode, which draws dark status icons.
        BarUtils.setStatusBarLightMode(getWindow(),true);
    }

    @Override
    protected void initData() {
        super.initData();
        text_title.setText(R.string.order_form);
        stringList.add(getString(R.string.all));
        stringList.add(getString(R.string.Order_received));
        stringList.add(getString(R.string.processing));
        stringList.add(getString(R.string.completed));
        tab_layout.addTab(tab_layout.newTab().setText(stringList.get(0)));
        tab_layout.addTab(tab_layout.newTab().setText(stringList.get(1)));
        tab_layout.addTab(tab_layout.newTab().setText(stringList.get(2)));
        tab_layout.addTab(tab_layout.newTab().setText(stringList.get(3)));
        tab_layout.setTabMode(TabLayout.MODE_FIXED);
        // Runs on the four tabs added above, before setupWithViewPager links the tabs to the
        // pager.
        setIndicator(tab_layout, 20, 20);
        // The fragments must be in the same order as stringList so each tab title sits over its
        // page.
        fragments.add(new All_Order_From_Fragment());
        fragments.add(new Received_Order_From_Fragment());
        fragments.add(new Underway_Order_From_Fragment());
        fragments.add(new Completed_Order_From_Fragment());
        MyFragmentPagerAdapter_Title adapter = new MyFragmentPagerAdapter_Title(getSupportFragmentManager(),fragments,stringList);

        view_pager.setAdapter(adapter);
        tab_layout.setupWithViewPager(view_pager);

    }





    /**
     * Reads the private field slidingTabIndicator, the LinearLayout that holds the tab views, and
     * lays out each child again. If the field is not found, the exception is only printed and
     * tabStrip stays null, so setAccessible then throws NullPointerException.
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabClass = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabClass.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dp to pixels with the system display density; for example, 20 dp at density 3.0
        // gives 60 px, cut to an int.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            // Padding is cleared so that only the margins set below space the tabs apart.
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the space left after all margins evenly, so each of the
            // four tabs gets the same width.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
