package com.raltarel.raltarel_car.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tordatix.hhsoftlibrarykit.ui.HHSoftUIBaseActivity;

/**
 * Main page: fragments above, a bottom bar of tabs below. Each tab's fragment is created once
 * (found again by its position as tag) and shown while the others are hidden.
 */
public abstract class BaseMainActivity extends HHSoftUIBaseActivity {
    private static final int FRAGMENT_CONTAINER_ID = android.R.id.tabcontent;
    private RadioGroup bottomRadioGroup;
    private int checkedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout fragmentLayout = new FrameLayout(this);
        fragmentLayout.setId(FRAGMENT_CONTAINER_ID);
        bottomRadioGroup = new RadioGroup(this);
        bottomRadioGroup.setOrientation(LinearLayout.HORIZONTAL);
        bottomRadioGroup.setBackground(getMainBottomBackgroundDrawable());
        String[] itemNames = getItemNames();
        int[] drawableIDs = getDrawableIDs();
        for (int i = 0; i < itemNames.length; i++) {
            RadioButton radioButton = getItemStyle();
            radioButton.setText(itemNames[i]);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setCompoundDrawablesWithIntrinsicBounds(0, drawableIDs[i], 0, 0);
            bottomRadioGroup.addView(radioButton, new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        bottomRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int position = group.indexOfChild(group.findViewById(checkedId));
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
        LinearLayout mainLayout = new LinearLayout(this);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        mainLayout.addView(fragmentLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        mainLayout.addView(bottomRadioGroup);
        containerView().addView(mainLayout);
        checkItem(0);
    }

    private void showFragment(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < bottomRadioGroup.getChildCount(); i++) {
            Fragment fragment = fragmentManager.findFragmentByTag(String.valueOf(i));
            if (i == position) {
                if (fragment == null) {
                    transaction.add(FRAGMENT_CONTAINER_ID, getFragment(i), String.valueOf(i));
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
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
        return true;
    }

    protected abstract RadioButton getItemStyle();

    protected abstract String[] getItemNames();

    protected abstract int[] getDrawableIDs();

    protected abstract Fragment getFragment(int position);

    protected abstract Drawable getMainBottomBackgroundDrawable();
}
