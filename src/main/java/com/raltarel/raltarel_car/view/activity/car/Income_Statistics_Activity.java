/*
 * Shows two income lists on a pager with swiping turned off, so the only way between them is the
 * two text tabs above it. initView finds the title, tab and pager views, and initData uses those
 * fields, so it must run after initView. initData fills the fragment list, attaches the adapter
 * and wires each tab to recolour both tabs and move the pager.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.base.BaseActivity;
import com.raltarel.raltarel_car.base.BasePresenter;
import com.raltarel.raltarel_car.utils.NoScrollViewPager;
import com.raltarel.raltarel_car.view.Title_Layout;
import com.raltarel.raltarel_car.view.adapter.MyFragmentPagerAdapter;
import com.raltarel.raltarel_car.view.fragment.Already_Recorded_Fragment;
import com.raltarel.raltarel_car.view.fragment.Stay_Recorded_Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 收入统计: the wash income waiting to be booked and the income booked, on two tabs.
 */
public class Income_Statistics_Activity extends BaseActivity {

    private TextView textStayRecorded;
    private TextView textAlreadyRecorded;
    private NoScrollViewPager viewPager;
    private TextView text_title;
    /**
     * Pager pages in order: index 0 is the income waiting to be booked, index 1 the booked income;
     * the two click handlers depend on this order.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected BasePresenter providePresenter() {
        // This screen makes no requests of its own, so it has no presenter; the two pages load
        // their own lists.
        return null;
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_income_statistics;
    }

    @Override
    protected void initView() {
        super.initView();
        Title_Layout title_layout = findViewById(R.id.title_layout);
        text_title = title_layout.findViewById(R.id.text_title);
        textStayRecorded = findViewById(R.id.text_stay_recorded);
        textAlreadyRecorded = findViewById(R.id.text_already_recorded);
        viewPager = findViewById(R.id.view_pager);
    }

    @Override
    protected void initData() {
        super.initData();
        text_title.setText("收入统计");
        fragments.add(new Stay_Recorded_Fragment());
        fragments.add(new Already_Recorded_Fragment());
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // With swiping off, setCurrentItem from the tab clicks is the only way to change page, so
        // the tab colours and the page shown stay in step.
        viewPager.setCanScroll(false);
        textStayRecorded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click sets all four colours, the chosen tab white on green and the other
                // gray on light gray, so the result does not depend on which tab was chosen
                // before.
                textAlreadyRecorded.setTextColor(getResources().getColor(R.color.color_gray));
                textStayRecorded.setTextColor(getResources().getColor(R.color.color_white));
                textStayRecorded.setBackgroundColor(getResources().getColor(R.color.color_25C88A));
                textAlreadyRecorded.setBackgroundColor(getResources().getColor(R.color.color_f0f1f2));
                viewPager.setCurrentItem(0);
            }
        });
        textAlreadyRecorded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textAlreadyRecorded.setTextColor(getResources().getColor(R.color.color_white));
                textStayRecorded.setTextColor(getResources().getColor(R.color.color_gray));
                textAlreadyRecorded.setBackgroundColor(getResources().getColor(R.color.color_25C88A));
                textStayRecorded.setBackgroundColor(getResources().getColor(R.color.color_f0f1f2));
                viewPager.setCurrentItem(1);
            }
        });
    }
}
