/*
 * Reuses the views and presenter of Already_Recorded_Fragment, but asks for the history list with
 * "0" and shows the rows with Stay_Recorded_Adapter. Pull-to-refresh runs the same request again.
 */
package com.raltarel.raltarel_car.view.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltarel.raltarel_car.app.MyApplication;
import com.raltarel.raltarel_car.bean.HistoryBean;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.view.adapter.Stay_Recorded_Adapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 待入账: the income not yet booked (acountIs 0), as Already_Recorded_Fragment shows the booked.
 */
public class Stay_Recorded_Fragment extends Already_Recorded_Fragment {

    @Override
    protected void initData() {
        // The user id is read again on each call, including each refresh, since the listener below
        // calls initData.
        mPresenter.getHistory_List(UserInfoUtils.getUserInfo(MyApplication.getAppContext()).getUserId(), "0");
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    @Override
    public void onSuccess(Object o) {
        if (o instanceof HistoryBean) {
            // A new layout manager and adapter are set on each result, so the list is replaced,
            // not appended to.
            recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            recycler.setAdapter(new Stay_Recorded_Adapter(((HistoryBean) o).getRows(), getContext()));
            // finishRefresh is called only when a HistoryBean arrives; results of other types are
            // ignored by this override.
            refresh.finishRefresh(true);
        }
    }
}
