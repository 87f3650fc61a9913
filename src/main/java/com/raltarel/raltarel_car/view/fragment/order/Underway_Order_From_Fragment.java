package com.raltarel.raltarel_car.view.fragment.order;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.app.MyApplication;
import com.raltarel.raltarel_car.base.BaseFragment_two;
import com.raltarel.raltarel_car.bean.SelectAPP_InfoBean;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.presenter.Fragment_Presenter;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.view.adapter.Underway_Order_RecyclerView_Adapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the user's underway orders. list lives as long as this fragment instance, so rows already
 * fetched are shown again without a new request when its view is made again; pulling to refresh
 * requests them anew.
 */
public class Underway_Order_From_Fragment extends BaseFragment_two<Fragment_Presenter> implements Contract.IView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    List<SelectAPP_InfoBean.RowsBean> list = new ArrayList<>();
    @BindView(R.id.relative_activity)
    RelativeLayout relativeActivity;

    @Override
    protected Fragment_Presenter providePresenter() {
        return new Fragment_Presenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.fragment_underway_order_from;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this, getView());
    }

    @Override
    protected void initData() {
        super.initData();
        //获取当前用户的 userId
        String userId = UserInfoUtils.getUserInfo(MyApplication.getAppContext()).getUserId();
        // With rows held, the list is shown. With none, the presenter is asked and the answer
        // arrives in onSuccess. The refresh listener is attached either way.
        if (list.size()!=0){
            relativeActivity.setVisibility(View.GONE);
            refresh.setVisibility(View.VISIBLE);
            Underway_Order_RecyclerView_Adapter adapter = new Underway_Order_RecyclerView_Adapter(list, getContext());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);
        }else{
            // userId comes from the stored user info; the reply returns through onSuccess.
            mPresenter.getSelectAPPOrder(userId);
        }
        // The listener asks for the orders again, whose reply replaces list in onSuccess;
        // meanwhile it rebuilds the adapter and layout manager over the rows already held, then
        // closes the refresh indicator.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPresenter.getSelectAPPOrder(userId);
                Underway_Order_RecyclerView_Adapter adapter = new Underway_Order_RecyclerView_Adapter(list, getContext());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(adapter);
                // 更新完成
                adapter.notifyDataSetChanged();
                // 收起刷新
                refreshlayout.finishRefresh(true);
            }
        });
    }

    @Override
    public void onSuccess(Object t) {
        // Replies of any other type are ignored.
        if (t instanceof SelectAPP_InfoBean) {
            SelectAPP_InfoBean selectAPP_infoBean = (SelectAPP_InfoBean) t;
            // Each reply replaces the rows held.
            list.clear();
            if (selectAPP_infoBean.getRows().size() != 0) {
                list.addAll(selectAPP_infoBean.getRows());
                relativeActivity.setVisibility(View.GONE);
                refresh.setVisibility(View.VISIBLE);
                Underway_Order_RecyclerView_Adapter adapter = new Underway_Order_RecyclerView_Adapter(list, getContext());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(adapter);
            } else {
                // An empty reply shows the relativeActivity placeholder and hides the list.
                relativeActivity.setVisibility(View.VISIBLE);
                refresh.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onError(Object code) {

    }

    @Override
    public Context context() {
        return null;
    }
}
