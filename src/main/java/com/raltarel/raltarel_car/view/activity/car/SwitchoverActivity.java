/*
 * Lists the user's orders from getOrderIng so one can be picked for switching. initData reads the
 * stored user id and the "Sp_Phone" extra, then asks the presenter for the orders. onSuccess
 * builds a Switchover_RecyclerView_Adapter from the returned rows and that extra and attaches it
 * to a vertical RecyclerView.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.base.BaseActivity;
import com.raltarel.raltarel_car.bean.OrderIngBean;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.presenter.ActivityPresenter;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.view.Title_Layout;
import com.raltarel.raltarel_car.view.adapter.Switchover_RecyclerView_Adapter;

public class SwitchoverActivity extends BaseActivity<ActivityPresenter> implements Contract.IView {
    private Title_Layout title_layout;
    private TextView text_title;
    private RecyclerView recycler_view;
    private String User_Id;
    /**
     * Taken from the "Sp_Phone" intent extra and passed unchanged to the adapter; it is null if
     * the starting intent had no such extra.
     */
    private String orderNumder;

    @Override
    protected ActivityPresenter providePresenter() {
        return new ActivityPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        title_layout = findViewById(R.id.title_layout);
        text_title = title_layout.findViewById(R.id.text_title);
        recycler_view = findViewById(R.id.recycler_view);
    }

    @Override
    protected void initData() {
        super.initData();
        text_title.setText(R.string.Switch_orders);
        User_Id = UserInfoUtils.getUserInfo(SwitchoverActivity.this).getUserId();
        Intent intent = getIntent();
        orderNumder = intent.getStringExtra("Sp_Phone");
        //进行中
        mPresenter.getOrderIng(User_Id, "0", "1");

    }

    @Override
    public void onSuccess(Object o) {
        // Each successful OrderIngBean creates a new layout manager and adapter, so the list shows
        // only the latest response.
        if (o instanceof OrderIngBean){
            OrderIngBean orderIngBean = (OrderIngBean) o;
            Switchover_RecyclerView_Adapter recyclerViewAdapter =new Switchover_RecyclerView_Adapter(orderIngBean.getRows(),SwitchoverActivity.this,orderNumder);
            //线性布局，默认垂直
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(SwitchoverActivity.this);
            //设置水平或者垂直
            mLayoutManager.setOrientation(RecyclerView.VERTICAL);
            //设置给recyclerView
            recycler_view.setLayoutManager(mLayoutManager);
            //设置适配器
            recycler_view.setAdapter(recyclerViewAdapter);
        }
    }

    /**
     * A failed request leaves the list as it was.
     */
    @Override
    public void onError(Object o) {

    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_switchover;
    }
}
