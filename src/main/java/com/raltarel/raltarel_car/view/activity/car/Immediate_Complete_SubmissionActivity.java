package com.raltarel.raltarel_car.view.activity.car;

/**
 * 即时单洗车完成: Complete_SubmissionActivity for an instant order, which goes back to the instant tab.
 */
public class Immediate_Complete_SubmissionActivity extends Complete_SubmissionActivity {

    @Override
    protected int homeTab() {
        return 1;
    }
}
