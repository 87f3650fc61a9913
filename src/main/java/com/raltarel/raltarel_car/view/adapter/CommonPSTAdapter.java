/*
 * Supplies fragments from a list to a ViewPager, with the page count taken from the list's size
 * and page titles from typeArray at the same position.
 */
package com.raltarel.raltarel_car.view.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CommonPSTAdapter extends FragmentPagerAdapter {

	private List<Fragment> list;
	private String[] typeArray;

	public CommonPSTAdapter(FragmentManager fm, Context context,
			List<Fragment> list) {
		super(fm);
		this.list = list;
	}

	public CommonPSTAdapter(FragmentManager fm, Context context,
							List<Fragment> list,String [] typeArray) {
		super(fm);
		this.list = list;
		this.typeArray = typeArray;
	}

	@Override
	public Fragment getItem(int position) {
		return list.get(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// typeArray is set only by the four-argument constructor, so titles need that constructor
		// and an array at least as long as the list.
		return typeArray[position];
	}

	@Override
	public int getCount() {
		return list.size();
	}
}
