/*
 * Shows a list of notices fetched through ActivityPresenter. initData sets the title and asks for
 * the message list; a NoticeBean reaching onSuccess fills the RecyclerView with an adapter whose
 * callback asks the presenter to mark a notice read. Pull-to-refresh runs initData again to fetch,
 * while load-more only redraws the rows already held. ButterKnife binds the views in onCreate
 * after super.onCreate.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.base.BaseActivity;
import com.raltarel.raltarel_car.bean.NoticeBean;
import com.raltarel.raltarel_car.bean.UpdateBean;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.presenter.ActivityPresenter;
import com.raltarel.raltarel_car.view.Title_Layout;
import com.raltarel.raltarel_car.view.adapter.Activity_RecyclerView_Adapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class Activity_Activity extends BaseActivity<ActivityPresenter> implements Contract.IView {
    @BindView(R.id.title_layout)
    Title_Layout titleLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private TextView text_title;

    @Override
    protected ActivityPresenter providePresenter() {
        return new ActivityPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_activity;
    }

    @Override
    protected void initView() {
        super.initView();
        text_title = titleLayout.findViewById(R.id.text_title);

    }

    @Override
    protected void initData() {
        super.initData();
        // text_title is looked up again here before it is set, so setting the title does not
        // depend on initView having stored it.
        text_title = titleLayout.findViewById(R.id.text_title);
        text_title.setText(R.string.activity);
        
        mPresenter.getMessageListMsg();

    }

    @Override
    public void onSuccess(Object data) {
        if(data instanceof UpdateBean){
            ((UpdateBean) data).getCode();
        }else if(data instanceof NoticeBean) {

            // getRows is expected to return a list; an empty one shows a toast and leaves the
            // current list and listeners as they are.
            List<NoticeBean.RowsBean> rows = ((NoticeBean) data).getRows();
            if(rows.size()!=0){
                // Each non-empty response builds a new adapter and layout manager and registers
                // the refresh and load-more listeners again.
                Activity_RecyclerView_Adapter adapter = new Activity_RecyclerView_Adapter(rows,context());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context());
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                recycler.setLayoutManager(linearLayoutManager);
                recycler.setAdapter(adapter);

                adapter.setSetIsRed(new Activity_RecyclerView_Adapter.setIsRed() {
                    @Override
                    public void onSuccess(String id) {
                        //已读 调接口
                        mPresenter.getMessage_Info(id,"1");
                    }
                });

                refresh.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshlayout) {
                        // finishRefresh is called right after the new request is made, not when
                        // its NoticeBean arrives; that response passes through onSuccess and
                        // installs a fresh adapter.
                        initData();
                        adapter.notifyDataSetChanged();
                        refreshlayout.finishRefresh(true);
                    }
                });

                refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshlayout) {
                        // No further page is requested: the same rows are redrawn and loading is
                        // marked finished successfully.
                        adapter.notifyDataSetChanged();
                        refreshlayout.finishLoadMore(true);
                    }
                });
            }else{
                Toast.makeText(this, getString(R.string.toast_activity_null), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Failed requests leave the screen as it is; nothing is shown to the user.
     */
    @Override
    public void onError(Object errMsg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills titleLayout, recycler and refresh from the window's decor view, once
        // super.onCreate has run.
        ButterKnife.bind(this);
    }
}
