/*
 * Builds the title bar in code at construction: a white, 48 dp high RelativeLayout holding a 30 dp
 * wide back label at the left and a centred title, wrapped in topView. The getters hand out these
 * views so callers can set the title text or replace the back action. HHSoftUIBaseActivity places
 * topView above its content.
 */
package com.tordatix.hhsoftlibrarykit.manager;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordatix.hhsoftlibrarykit.utils.HHSoftDensityUtils;

/**
 * 页面顶部标题栏：topView 是一个 LinearLayout，里面的标题栏（RelativeLayout）左侧是返回（默认关闭页面），
 * 中间是标题。
 */
public class HHSoftTopViewManager {
    private LinearLayout topView;
    private TextView backTextView;
    private TextView titleTextView;

    public HHSoftTopViewManager(final Activity activity) {
        RelativeLayout barLayout = new RelativeLayout(activity);
        barLayout.setBackgroundColor(Color.WHITE);

        backTextView = new TextView(activity);
        backTextView.setText("<");
        backTextView.setTextSize(20);
        backTextView.setTextColor(Color.DKGRAY);
        backTextView.setGravity(Gravity.CENTER);
        // By default, back finishes the activity passed in; setting another click listener on
        // backTextView replaces this.
        backTextView.setOnClickListener(v -> activity.finish());
        barLayout.addView(backTextView, new RelativeLayout.LayoutParams(
                HHSoftDensityUtils.dip2px(activity, 30), ViewGroup.LayoutParams.MATCH_PARENT));

        titleTextView = new TextView(activity);
        titleTextView.setTextSize(17);
        titleTextView.setTextColor(Color.BLACK);
        titleTextView.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The title is centred in the whole bar rather than in the space right of the back label,
        // so it sits in the middle of the bar's width.
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        barLayout.addView(titleTextView, titleParams);

        topView = new LinearLayout(activity);
        topView.addView(barLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, HHSoftDensityUtils.dip2px(activity, 48)));
    }

    public LinearLayout topView() {
        return topView;
    }

    public TextView backTextView() {
        return backTextView;
    }

    public TextView titleTextView() {
        return titleTextView;
    }
}
