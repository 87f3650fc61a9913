/*
 * Shows a static help page. onCreate sets the light status bar, titles the top bar with the
 * login_hint_agreement string and inflates activity_helper into the base activity's container,
 * with no further behavior.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.os.Bundle;
import android.view.View;

import com.tordatix.hhsoftlibrarykit.ui.HHSoftUIBaseActivity;
import com.blankj.utilcode.util.BarUtils;
import com.raltarel.raltarel_car.R;

public class HelperActivity extends HHSoftUIBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarLightMode(getWindow(), true);
        topViewManager().titleTextView().setText(getString(R.string.login_hint_agreement));
        View view = View.inflate(getPageContext(), R.layout.activity_helper, null);
        containerView().addView(view);
    }

}
