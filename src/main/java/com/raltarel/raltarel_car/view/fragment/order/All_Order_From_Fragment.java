/*
 * Fills Now_Fragment's list with every order of the user, sending empty values for the last two
 * filters and showing rows through Order_from_RecyclerView_Adapter.
 */
package com.raltarel.raltarel_car.view.fragment.order;

import androidx.recyclerview.widget.RecyclerView;

import com.raltarel.raltarel_car.bean.Reservation_InfoBean;
import com.raltarel.raltarel_car.view.adapter.Order_from_RecyclerView_Adapter;

import java.util.List;

/**
 * 全部: every order of the user, of both kinds and any status.
 */
public class All_Order_From_Fragment extends Now_Fragment {

    @Override
    protected void request(String userId) {
        // The last argument is empty, so no status filter is sent, unlike the "9" of the completed
        // tab.
        mPresenter.getOrderList(userId, "0", "", "");
    }

    @Override
    protected RecyclerView.Adapter newAdapter(List<Reservation_InfoBean.RowsBean> rows) {
        return new Order_from_RecyclerView_Adapter(rows, getContext());
    }
}
