/*
 * Lists the current user's taken instant orders and switches between that list and an empty-state
 * layout. initView binds the views, and then initData, which uses them, either rebuilds the list
 * from rows already held or calls request. The presenter's reply comes back through onSuccess,
 * which refills rows_List and redraws the list. initData, the refresh listener and onSuccess all
 * build their adapter through newAdapter and query through request, so those two methods alone
 * decide which orders appear and how each row is drawn.
 */
package com.raltarel.raltarel_car.view.fragment.order;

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
import com.raltarel.raltarel_car.bean.Reservation_InfoBean;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.presenter.Fragment_Presenter;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.view.adapter.Instant_single_RecyclerView_Adapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the user's current orders. rows_List lives as long as this fragment instance, so rows
 * already fetched are reused when its view is made again; pulling to refresh requests them anew.
 */
public class Now_Fragment extends BaseFragment_two<Fragment_Presenter>implements Contract.IView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Empty-state layout. Each place that shows or hides it sets refresh the other way, so only
     * one of the two is visible.
     */
    @BindView(R.id.relative_activity)
    RelativeLayout relativeActivity;
    /**
     * Shared by initData, the refresh listener and onSuccess. newAdapter is passed this same list
     * object, and onSuccess clears and refills it in place rather than assigning a new one.
     */
    List<Reservation_InfoBean.RowsBean> rows_List=new ArrayList<>();
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @Override
    protected Fragment_Presenter providePresenter() {
        return new Fragment_Presenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.now_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // initData reads relativeActivity, refresh and recyclerView, so this binding must have run
        // before it.
        ButterKnife.bind(this, getView());

    }

    @Override
    protected void initData() {
        super.initData();
        //获取当前用户的 userId
        String userId = UserInfoUtils.getUserInfo(MyApplication.getAppContext()).getUserId();
        // A non-empty list means an earlier reply was kept by this instance, for example after the
        // view is made again, so it is shown without a request. An empty one, whether never loaded
        // or last answered with no rows, triggers request.
        if (  rows_List.size()!=0){
            relativeActivity.setVisibility(View.GONE);
            refresh.setVisibility(View.VISIBLE);
            RecyclerView.Adapter adapter = newAdapter(rows_List);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);
        }else{
            request(userId);
        }
        // The refresh listener asks for the orders again, whose reply replaces rows_List in
        // onSuccess; meanwhile it rebuilds the adapter and layout manager from rows_List as it
        // stands, then closes the refresh indicator.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                request(userId);
                RecyclerView.Adapter adapter = newAdapter(rows_List);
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

    /**
     * Asks for this page's orders: the taken (status "3") instant ones (orderType "0").
     */
    protected void request(String userId) {
        mPresenter.getOrder_now(userId, "0", "3", "0", "");
    }

    protected RecyclerView.Adapter newAdapter(List<Reservation_InfoBean.RowsBean> rows) {
        // Each call returns a fresh adapter over the list it is given, and every caller passes
        // rows_List.
        return new Instant_single_RecyclerView_Adapter(rows, getContext());
    }

    @Override
    public void onSuccess(Object t) {
        // Replies of any other type are ignored, which leaves the list and the visibility
        // untouched.
        if (t instanceof Reservation_InfoBean) {
            List<Reservation_InfoBean.RowsBean> rows = ((Reservation_InfoBean) t).getRows();
            // Each reply replaces the rows already listed.
            rows_List.clear();
            // With an empty reply rows_List stays empty, so the next initData on this instance
            // will request again rather than reuse rows.
            if (rows.size() != 0) {
                rows_List.addAll(rows);
                relativeActivity.setVisibility(View.GONE);
                refresh.setVisibility(View.VISIBLE);
                RecyclerView.Adapter adapter = newAdapter(rows_List);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(adapter);
            } else {
                relativeActivity.setVisibility(View.VISIBLE);
                refresh.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public void onError(Object code) {

    }

}
