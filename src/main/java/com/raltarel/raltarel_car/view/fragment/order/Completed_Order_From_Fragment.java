/*
 * Fills Now_Fragment's list with the same query as the all-orders tab but with "9" as the last
 * argument, showing rows through Completed_Order_RecyclerView_Adapter.
 */
package com.raltarel.raltarel_car.view.fragment.order;

import androidx.recyclerview.widget.RecyclerView;

import com.raltarel.raltarel_car.bean.Reservation_InfoBean;
import com.raltarel.raltarel_car.view.adapter.Completed_Order_RecyclerView_Adapter;

import java.util.List;

/**
 * 已完成: the user's finished orders (status "9").
 */
public class Completed_Order_From_Fragment extends Now_Fragment {

    @Override
    protected void request(String userId) {
        // "9" is the status Complete_SubmissionActivity sends when a wash is finished.
        mPresenter.getOrderList(userId, "0", "", "9");
    }

    @Override
    protected RecyclerView.Adapter newAdapter(List<Reservation_InfoBean.RowsBean> rows) {
        return new Completed_Order_RecyclerView_Adapter(rows, getContext());
    }
}
