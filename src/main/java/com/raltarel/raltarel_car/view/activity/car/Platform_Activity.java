/*
 * Lists the rows handed over in the intent extra "Platform_data" and opens a web page for a tapped
 * row after the server answers. The adapter's setIsRed callback passes the tapped row's message id
 * and URL. The activity sends the id to the presenter and keeps the URL in webUri, and onSuccess
 * starts Web_Activity with that URL when the returned UpdateBean has code 0. An empty list only
 * shows a toast, and no adapter or refresh listener is set up.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.base.BaseActivity;
import com.raltarel.raltarel_car.bean.UpdateBean;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.presenter.ActivityPresenter;
import com.raltarel.raltarel_car.view.Title_Layout;
import com.raltarel.raltarel_car.view.adapter.Platform_RecyclerView_Adapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class Platform_Activity extends BaseActivity<ActivityPresenter> implements Contract.IView {


    @BindView(R.id.title_layout)
    Title_Layout titleLayout;
    @BindView(R.id.recycler_platform)
    RecyclerView recyclerPlatform;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * URL of the most recently tapped row; it stays null until the first tap, and onSuccess does
     * not navigate while it is null.
     */
    private String webUri;

    private TextView text_title;

    @Override
    protected ActivityPresenter providePresenter() {
        return new ActivityPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_platform;
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected void initData() {
        super.initData();

        // Looked up here rather than in initView, which relies on titleLayout already having been
        // bound in onCreate.
        text_title = titleLayout.findViewById(R.id.text_title);
        text_title.setText(R.string.platform);

        // Unchecked raw cast of the serialized extra; if the extra is missing, rows is null and
        // the size check below throws.
        final List rows = (List) getIntent().getSerializableExtra("Platform_data");


        // With no rows, the list stays without an adapter and pull-to-refresh gets no listener.
        if (rows.size() != 0) {


            final Platform_RecyclerView_Adapter adapter = new Platform_RecyclerView_Adapter(rows, context());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerPlatform.setLayoutManager(linearLayoutManager);
            recyclerPlatform.setAdapter(adapter);



            // Each tap sends the message id with "1" and remembers the URL, so the later onSuccess
            // knows which page to open.
            adapter.setSetIsRed(new Platform_RecyclerView_Adapter.setIsRed() {
                @Override
                public void onSuccess(String msgId,String webUrl) {
                    mPresenter.getMessage_Info(msgId,"1");
                    webUri = webUrl;
                }
            });

            // Refreshing rebuilds the adapter over the same rows from the intent, with the tap
            // listener of the one it replaces. No new data is fetched, and the refresh always
            // reports success.
            refresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    final Platform_RecyclerView_Adapter adapter = new Platform_RecyclerView_Adapter(rows, context());
                    adapter.setSetIsRed(((Platform_RecyclerView_Adapter) recyclerPlatform.getAdapter()).setIsRed);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context());
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recyclerPlatform.setLayoutManager(linearLayoutManager);
                    recyclerPlatform.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh(true);
                }
            });

        } else {
            Toast.makeText(this, getString(R.string.toast_platform_null), Toast.LENGTH_SHORT).show();

        }

    }


    @Override
    public void onSuccess(Object o) {
        if (o instanceof UpdateBean){
            // Only a code of 0 opens the page; any other code, and any other result type, leaves
            // the screen as it is.
            if (((UpdateBean) o).getCode() == 0){
                if (webUri != null){
                    Intent intent=new Intent(this,Web_Activity.class);
                    intent.putExtra("Web_View",webUri);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Failures are ignored, so a tap whose request fails simply does not open the page.
     */
    @Override
    public void onError(Object o) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields; initData reads titleLayout, so it depends on this binding
        // having been done.
        ButterKnife.bind(this);
    }
}
