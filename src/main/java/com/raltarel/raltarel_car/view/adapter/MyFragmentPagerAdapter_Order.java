/*
 * Feeds a ViewPager from a fixed list of fragments and a parallel array of tab titles, matched by
 * index. The page count comes from the fragment list, so the title array needs at least as many
 * entries or getPageTitle throws.
 */
package com.raltarel.raltarel_car.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyFragmentPagerAdapter_Order extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    private String[] typeArray;


    public MyFragmentPagerAdapter_Order(@NonNull FragmentManager fm, List<Fragment> fragments, String[] typeArray) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state, and neighbouring pages stop at started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.typeArray = typeArray;
        this.fragments = fragments;
    }

    /**
     *
     * @return 返回Fragment
     */
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return typeArray[position];
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
