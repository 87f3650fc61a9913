/*
 * Hosts two order lists in a pager and lets two text tabs switch between them. initData fills
 * fragments, hands it to the pager adapter and attaches two click listeners. Each listener
 * recolours both tabs and selects one page, so the highlighted tab and the shown page change
 * together. The fragment has no presenter of its own.
 */
package com.raltarel.raltarel_car.view.fragment.order;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.base.BaseFragment_two;
import com.raltarel.raltarel_car.base.BasePresenter;
import com.raltarel.raltarel_car.utils.NoScrollViewPager;
import com.raltarel.raltarel_car.view.adapter.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class Received_Order_From_Fragment extends BaseFragment_two {
    @BindView(R.id.text_stay_recorded)
    TextView textStayRecorded;
    @BindView(R.id.text_already_recorded)
    TextView textAlreadyRecorded;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    /**
     * The order of the adds in initData fixes the page indices: 0 is Now_Fragment and 1 is
     * Make_Aappointment_Fragment, which matches the setCurrentItem calls in the two listeners.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int provideLayoutId() {
        return R.layout.fragment_received_order_from;
    }

    @Override
    protected void initView() {
        super.initView();
        // This must run before initData, which uses textStayRecorded, textAlreadyRecorded and
        // viewPager.
        ButterKnife.bind(this, getView());
    }

    @Override
    protected BasePresenter providePresenter() {
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        fragments.add(new Now_Fragment());
        fragments.add(new Make_Aappointment_Fragment());
        // getChildFragmentManager makes the pages child fragments of this fragment rather than of
        // its activity.
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCanScroll(false);
        textStayRecorded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected tab gets white text on color_25C88A and the other gets gray text on
                // color_f0f1f2. Both tabs are set on every click, so neither keeps a stale
                // highlight.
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

    @Override
    public Context context() {
        return null;
    }
}
