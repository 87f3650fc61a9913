/*
 * Shows a user's order history rows in a vertical list and opens an order's detail screen when a
 * row is clicked. initView binds the views that initData and onSuccess use. initData either
 * rebuilds the list from rows kept in list or asks Fragment_Presenter for the history with
 * getHistory_List_one, using the user id from UserInfoUtils. The presenter's reply comes back
 * through onSuccess, which stores the rows and installs a new adapter, and pull-to-refresh sends
 * the same request again.
 */
package com.raltarel.raltarel_car.view.fragment;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.app.MyApplication;
import com.raltarel.raltarel_car.base.BaseFragment_two;
import com.raltarel.raltarel_car.bean.History_ListBean;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.presenter.Fragment_Presenter;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.view.activity.car.Order_Form_InfoActivity;
import com.raltarel.raltarel_car.view.adapter.Already_Recorded_Adapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 已执行订单
 */
public class Already_Recorded_Fragment extends BaseFragment_two<Fragment_Presenter> implements Contract.IView {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Starts empty and holds the rows of the last reply. initData checks its size to choose between
     * showing cached rows and asking the presenter.
     */
    List<History_ListBean.RowsBean> list = new ArrayList<>();
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @Override
    protected Fragment_Presenter providePresenter() { return new Fragment_Presenter(); }

    @Override
    protected int provideLayoutId() { return R.layout.fragment_stay_recorded; }

    @Override
    protected void initView() {
        super.initView();
        // Fills recycler and refresh through Already_Recorded_Fragment_ViewBinding; both stay null
        // until this runs.
        ButterKnife.bind(this, getView());
    }

    @Override
    protected void initData() {
        super.initData();
        // Read once per initData call; the refresh listener below keeps using this value.
        String userId = UserInfoUtils.getUserInfo(MyApplication.getAppContext()).getUserId();
        // Non-empty cached rows are shown at once with no request. An empty list triggers
        // getHistory_List_one, whose reply arrives in onSuccess.
        if (list.size() != 0) {
            Already_Recorded_Adapter adapter = new Already_Recorded_Adapter(list, getContext());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(linearLayoutManager);
            recycler.setAdapter(adapter);
            // A row click opens Order_Form_InfoActivity with the clicked id under the extra key
            // orderId.
            adapter.setOnOrderId(new Already_Recorded_Adapter.onOrderId() {
                @Override
                public void onOrderId(String OrderId) {
                    Intent intent = new Intent(getActivity(), Order_Form_InfoActivity.class);
                    intent.putExtra("orderId", OrderId);
                    startActivity(intent);
                }
            });
        } else {
            mPresenter.getHistory_List_one(userId, "0", "");
        }
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh fetches the history again; onSuccess replaces the rows held.
                mPresenter.getHistory_List_one(userId, "0", "");
                // Closes the refresh indicator as soon as the request is sent, not when onSuccess
                // runs.
                refreshLayout.finishRefresh(true);
            }
        });
    }

    @Override
    public void onSuccess(Object o) {
        // Replies of any other type are ignored.
        if (o instanceof History_ListBean) {
            List<History_ListBean.RowsBean> rows = ((History_ListBean) o).getRows();
            // Each reply replaces the rows held. An empty one leaves the list empty, so the next
            // initData will request again.
            list.clear();
            if (rows.size() != 0) {
                list.addAll(rows);
            }
            // The adapter is built on rows from the reply, while list keeps its own copy of the
            // same entries for the next initData.
            Already_Recorded_Adapter already_recorded_adapter = new Already_Recorded_Adapter(rows, getContext());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(linearLayoutManager);
            recycler.setAdapter(already_recorded_adapter);
            // Repeats the click handling from initData, because each reply creates a fresh
            // adapter.
            already_recorded_adapter.setOnOrderId(new Already_Recorded_Adapter.onOrderId() {
                @Override
                public void onOrderId(String OrderId) {
                    Intent intent = new Intent(getActivity(), Order_Form_InfoActivity.class);
                    intent.putExtra("orderId", OrderId);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onError(Object o) {


    }

    @Override
    public Context context() {
        return null;
    }
}
