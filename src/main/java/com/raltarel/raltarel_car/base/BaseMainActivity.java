/*
 * Builds the tab page: a top bar put at the head of the layout, one radio button per item name
 * with its icon, and one fragment per tab in a shared container. Checking a button asks
 * onItemChecked; if it accepts, that tab becomes current and its fragment is added or shown while
 * the others are hidden, otherwise the previous button is checked again. The first tab is checked
 * at the end of onCreate, so the first fragment appears with no further call. Subclasses supply
 * the names, icons, button style, fragments and bottom background.
 */
package com.raltarel.raltarel_car.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.raltarel.raltarel_car.R;
import com.tordatix.hhsoftlibrarykit.manager.HHSoftTopViewManager;

/**
 * Main page: the top bar, fragments below it, a bottom bar of tabs. Each tab's fragment is created once
 * (found again by its position as tag) and shown while the others are hidden. A BaseActivity, so that
 * its fragments can dial through BaseActivity.call.
 */
public abstract class BaseMainActivity extends BaseActivity<BasePresenter> {
    /**
     * Every tab fragment goes into this one container; at most one of them is visible at a time.
     */
    private static final int FRAGMENT_CONTAINER_ID = R.id.main_container;
    private HHSoftTopViewManager topViewManager;
    private RadioGroup bottomRadioGroup;
    /**
     * Stays -1 until a tab is accepted, so the first check of tab 0 is not taken as a repeat.
     */
    private int checkedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The top bar is made here and inserted at index 0 of main_layout, above the container and
        // the bottom bar.
        topViewManager = new HHSoftTopViewManager(this);
        ((LinearLayout) findViewById(R.id.main_layout)).addView(topViewManager.topView(), 0);
        bottomRadioGroup = findViewById(R.id.main_bottom_group);
        bottomRadioGroup.setBackground(getMainBottomBackgroundDrawable());
        String[] itemNames = getItemNames();
        int[] drawableIDs = getDrawableIDs();
        // getDrawableIDs must have at least as many entries as getItemNames; each index pairs a
        // name with its top icon.
        for (int i = 0; i < itemNames.length; i++) {
            // getItemStyle must return a new button on each call, since a view that already has a
            // parent cannot be added again.
            RadioButton radioButton = getItemStyle();
            radioButton.setText(itemNames[i]);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setCompoundDrawablesWithIntrinsicBounds(0, drawableIDs[i], 0, 0);
            // Width 0 with weight 1 splits the bar evenly: with four tabs each button gets a
            // quarter of the width.
            bottomRadioGroup.addView(radioButton, new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        bottomRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The index of the checked button among the group's children is the tab position, in
            // the order of getItemNames.
            int position = group.indexOfChild(group.findViewById(checkedId));
            // A repeat of the current tab does nothing; this also ends the chain when a refused
            // tab checks the old button again.
            if (position == checkedPosition) {
                return;
            }
            if (onItemChecked(position)) {
                checkedPosition = position;
                showFragment(position);
            } else {
                // Refused: the previous tab stays checked.
                checkItem(checkedPosition);
            }
        });
        // Comes after the listener is set, so tab 0 also passes through onItemChecked and
        // showFragment.
        checkItem(0);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.base_main_activity;
    }

    @Override
    protected BasePresenter providePresenter() {
        return null;
    }

    protected Context getPageContext() {
        return this;
    }

    protected HHSoftTopViewManager topViewManager() {
        return topViewManager;
    }

    private void showFragment(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < bottomRadioGroup.getChildCount(); i++) {
            // The tag is the tab position as a string, so tab 2 is found again under "2" and its
            // fragment is made only once.
            Fragment fragment = fragmentManager.findFragmentByTag(String.valueOf(i));
            if (i == position) {
                if (fragment == null) {
                    // getFragment is asked only the first time a tab is shown; later it is just
                    // shown again.
                    transaction.add(FRAGMENT_CONTAINER_ID, getFragment(i), String.valueOf(i));
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // commitNow applies the change at once, so the next showFragment already finds the new
        // fragment by its tag.
        transaction.commitNow();
    }

    /**
     * Checks the tab at position, which shows its fragment if onItemChecked accepts it.
     */
    public void checkItem(int position) {
        ((RadioButton) bottomRadioGroup.getChildAt(position)).setChecked(true);
    }

    /**
     * Called when a tab is checked; returns true to show its fragment.
     */
    protected boolean onItemChecked(int position) {
        // Accepts every tab; an override returns false to keep the current tab checked.
        return true;
    }

    protected abstract RadioButton getItemStyle();

    protected abstract String[] getItemNames();

    protected abstract int[] getDrawableIDs();

    protected abstract Fragment getFragment(int position);

    protected abstract Drawable getMainBottomBackgroundDrawable();
}
