package com.raltarel.raltarel_car.view.activity.car;

/**
 * 即时单洗车前拍照: Car_Wash_AgoActivity for an instant order, which goes back to the instant tab.
 */
public class Immediate_Car_Wash_AgoActivity extends Car_Wash_AgoActivity {

    @Override
    protected int homeTab() {
        return 1;
    }
}
