package com.raltarel.raltarel_car.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Serves a fixed list of fragments to a ViewPager, one page per entry in list order, and gives
 * each page a title from a second list at the same index. Only the visible page reaches RESUMED,
 * as in MyFragmentPagerAdapter.
 */
public class MyFragmentPagerAdapter_Title extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    /**
     * Paired with fragments by index; it needs an entry for every fragment, or getPageTitle fails
     * for the pages past its end.
     */
    private List<String> titles;

    public MyFragmentPagerAdapter_Title(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // Only the visible page reaches RESUMED, so the pages refresh in onResume.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * TabLayout.setupWithViewPager takes the tab texts from here.
     */
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
