/*
 * Serves a fixed list of fragments as pager pages with titles from a string array. Only the
 * current page is resumed, and pages are never removed.
 */
package com.raltarel.raltarel_car.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pst适配器
 */
public class LazyCommonPSTAdapter extends FragmentPagerAdapter {

	private List<Fragment> list;
	/**
	 * Set only by the four-argument constructor; with the other one getPageTitle throws.
	 */
	private String[] typeArray;

	public LazyCommonPSTAdapter(FragmentManager fm, Context ctx, List<Fragment> list) {
		// Fragments away from the current page are held below the resumed state.
		super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		this.list = list;
	}

	public LazyCommonPSTAdapter(FragmentManager fm, Context ctx, List<Fragment> list, String[] types){
		super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		this.list = list;
		this.typeArray = types;
	}

	@Override
	public Fragment getItem(int position) {
		return list.get(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// The array must have at least as many titles as the list has fragments.
		return typeArray[position];
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// 页面不销毁
	}
}
