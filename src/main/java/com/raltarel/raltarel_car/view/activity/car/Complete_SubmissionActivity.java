package com.raltarel.raltarel_car.view.activity.car;

import android.content.Intent;
import android.widget.TextView;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.UpdateBean;
import com.raltarel.raltarel_car.utils.websocket_Utils.WebSocketManager;

/**
 * 洗车完成: the after-wash photos and text, sent as cleanAfterImage/cleanAfterContent with status
 * "9", which finishes the order.
 */
public class Complete_SubmissionActivity extends Car_Wash_AgoActivity {

    @Override
    protected void initData() {
        super.initData();
        TextView text_title = titleLayout.findViewById(R.id.text_title);
        text_title.setText(R.string.car_wash_ok);
    }

    @Override
    protected void updateOrder(String image, String content) {
        mPresenter.getUpdate_Order_ok(User_Id, orderId, "9", image, content);
    }

    @Override
    protected String noPhotoTip() {
        return "请添加洗车后照片!!!";
    }

    @Override
    public void onSuccess(Object o) {
        if (o instanceof UpdateBean) {
            if (((UpdateBean) o).getCode() == 0) {
                WebSocketManager.getInstance().sendMessage(getString(R.string.completed), User_Id, CustomerId);
                // The order is finished, so the home tab fetches its orders again instead of
                // showing this one.
                Intent intent = new Intent(this, HomeActivity.class);
                intent.putExtra("status", homeTab());
                startActivity(intent);
            }
        } else {
            super.onSuccess(o);
        }
    }
}
