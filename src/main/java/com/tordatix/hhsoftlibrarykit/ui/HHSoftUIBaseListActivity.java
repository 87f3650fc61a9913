/*
 * Adds a ListView to the container and drives paging with two fields: pageIndex, the page to
 * request, and hasMore. onPageLoad clears hasMore and asks the subclass for data. The callback
 * merges the result, creates the adapter on the first data and sets the load state. Scrolling to
 * the last row while hasMore is true raises pageIndex and loads again.
 */
package com.tordatix.hhsoftlibrarykit.ui;

import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.tordatix.hhsoftlibrarykit.proxy.HHSoftCallBack;
import com.tordatix.hhsoftlibrarykit.proxy.HHSoftLoadStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表页面：onPageLoad() 请求第 getPageIndex() 页；第 1 页替换数据，之后的页追加；
 * 不足 getPageSize() 条的页表示没有更多数据。第 1 页为空显示 NODATA，回调 null 显示 FAILED。
 * 滑动到底部时加载下一页。
 */
public abstract class HHSoftUIBaseListActivity<T> extends HHSoftUIBaseLoadActivity {
    private ListView pageListView;
    private List<T> pageListData = new ArrayList<>();
    private BaseAdapter adapter;
    private int pageIndex = 1;
    /**
     * 上一页是满页且当前没有请求在进行
     */
    private boolean hasMore;

    /**
     * With a page size of 10: page 1 returns 10 rows, so hasMore is true; page 2 returns 4, so the
     * list holds 14 rows and hasMore stays false.
     */
    private HHSoftCallBack callBack = new HHSoftCallBack() {
        @Override
        public void callBack(List result) {
            // After a failure hasMore stays false from onPageLoad and pageIndex stays at the
            // failed page.
            if (result == null) {
                loadViewManager().changeLoadState(HHSoftLoadStatus.FAILED);
                return;
            }
            if (pageIndex == 1) {
                pageListData.clear();
            }
            pageListData.addAll(result);
            hasMore = result.size() >= getPageSize();
            // The adapter is built once over pageListData itself, so later pages need only
            // notifyDataSetChanged.
            if (adapter == null) {
                adapter = instanceAdapter(pageListData);
                pageListView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            loadViewManager().changeLoadState(pageListData.isEmpty() ? HHSoftLoadStatus.NODATA : HHSoftLoadStatus.SUCCESS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageListView = new ListView(this);
        pageListView.setOnItemClickListener((parent, view, position, id) -> itemClickListener(position));
        pageListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // onPageLoad sets hasMore to false before requesting, so the many onScroll calls
                // made while a page loads start only one request.
                if (hasMore && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    setPageIndex(pageIndex + 1);
                    onPageLoad();
                }
            }
        });
        containerView().addView(pageListView);
    }

    @Override
    protected void onPageLoad() {
        hasMore = false;
        getListData(callBack);
    }

    /**
     * 请求当前页数据，结果交给 callBack（失败时传 null）
     */
    protected abstract void getListData(HHSoftCallBack callBack);

    protected abstract BaseAdapter instanceAdapter(List<T> list);

    protected abstract void itemClickListener(int position);

    protected abstract int getPageSize();

    protected ListView getPageListView() {
        return pageListView;
    }

    protected List<T> getPageListData() {
        return pageListData;
    }

    protected int getPageIndex() {
        return pageIndex;
    }

    protected void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
