/*
 * Shows the points value passed in the "score" extra inside the base activity's title bar and
 * content area.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tordatix.hhsoftlibrarykit.ui.HHSoftUIBaseActivity;
import com.blankj.utilcode.util.BarUtils;
import com.raltarel.raltarel_car.R;

/**
 * 我的积分：显示传入的积分（extra "score"）
 */
public class Integral_DetailActivity extends HHSoftUIBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarLightMode(getWindow(), true);
        topViewManager().titleTextView().setText(R.string.text_integral);
        View view = View.inflate(getPageContext(), R.layout.activity_integral_detail, null);
        TextView scoreTextView = getViewByID(view, R.id.tv_integral_score);
        // The extra is shown as given; if it is missing, setText receives null and the TextView
        // shows empty text.
        scoreTextView.setText(getIntent().getStringExtra("score"));
        containerView().addView(view);
    }
}
