/*
 * Fills Now_Fragment's list through getOrder_now instead of getOrderList and shows the rows with
 * Have_order_RecyclerView_Adapter.
 */
package com.raltarel.raltarel_car.view.fragment.order;

import androidx.recyclerview.widget.RecyclerView;

import com.raltarel.raltarel_car.bean.Reservation_InfoBean;
import com.raltarel.raltarel_car.view.adapter.Have_order_RecyclerView_Adapter;

import java.util.List;

/**
 * 预约单: the taken appointment orders, as Now_Fragment lists the instant ones.
 */
public class Make_Aappointment_Fragment extends Now_Fragment {

    @Override
    protected void request(String userId) {
        // The user id comes from Now_Fragment's call; the other arguments are fixed strings for
        // this tab.
        mPresenter.getOrder_now(userId, "0", "3", "1", "");
    }

    @Override
    protected RecyclerView.Adapter newAdapter(List<Reservation_InfoBean.RowsBean> rows) {
        return new Have_order_RecyclerView_Adapter(rows, getContext());
    }
}
