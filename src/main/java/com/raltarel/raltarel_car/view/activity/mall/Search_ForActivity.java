/*
 * Shows product search results in a two-column pull-to-refresh grid and lets the user reorder them
 * by sales, promotion price or comment count. Each request goes through mPresenter.getProductList
 * with a parameter map. Replies come back to onSuccess or onError, which end any pull in progress
 * and then fill the grid or leave it as it is. Three fields carry state between calls: type holds
 * the order mark, pageNum the page reached and map the last order request. setGoodsListByOrderMark
 * writes type and map, initValue reads the order back from map, and initRecyclerData uses pageNum
 * to choose between appending rows and rebuilding the grid. initData and all the listeners use the
 * views found in initView.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.base.BaseActivity;
import com.raltarel.raltarel_car.base.HHBaseRecyclerViewAdapter;
import com.raltarel.raltarel_car.bean.mall.ProductBean;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.presenter.MallFragmentPresenter;
import com.raltarel.raltarel_car.view.adapter.Choose_CommodityAdapter;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品搜索界面
 */

public class Search_ForActivity extends BaseActivity<MallFragmentPresenter> implements Contract.IView, View.OnClickListener {

    /**
     * The search box; its text is the name sent by the search button, by a refresh and by a
     * load-more.
     */
    private EditText SearchEditText;
    private TextView SearchButton;
    /**
     * withData_Lin and no_dataVisibility are shown in turn, and every place here that makes one
     * visible hides the other.
     */
    private LinearLayout withData_Lin;
    /**
     * The three order headers are click targets, while the TextViews inside them get the highlight
     * color and arrow.
     */
    private LinearLayout goodsSales;
    private LinearLayout goodsPrice;
    private LinearLayout no_dataVisibility;
    private PullLoadMoreRecyclerView searchRecycler;
    private ImageView top_back;
    /**
     * Parameters of the last order request. Mark "0" replaces the map, marks "1" to "5" overwrite
     * keys in the existing map, and initValue copies sortField and sortType from it.
     */
    private Map<String, Object> map;
    private LinearLayout goodsNumberComments;
    private TextView numberCommentsTextView;
    private TextView priceTextView;
    private TextView salesTextView;
    /**
     * Current order mark, "0" to "5". Even marks sort ascending and odd marks descending: "0"/"1"
     * sort by sale, "2"/"3" by promotionPrice, "4"/"5" by comment. It starts at "0", whose order the
     * first request also uses, but the headers are styled only once the user acts.
     */
    private String type = "0";
    /**
     * The page the list has reached, kept by this screen alone. A new search, order mark or
     * refresh goes back to 1, and each load-more asks for the next page.
     */
    private int pageNum = 1;
    /**
     * Rows asked for per page, sent as pageSize in every request.
     */
    private static int pageSize = 20;
    /**
     * The rows the grid shows and their adapter; a later page is added to them.
     */
    private List<ProductBean.RowsBean> shownRows;
    private Choose_CommodityAdapter adapter;
    /**
     * The two values sent as sortType.
     */
    private String Asc = "asc";
    private String Desc = "desc";

    @Override
    protected MallFragmentPresenter providePresenter() {
        return new MallFragmentPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_search_for;
    }

    @Override
    protected void initView() {
        super.initView();
        SearchEditText = findViewById(R.id.ev_index_search);
        SearchButton = findViewById(R.id.tv_search_search);
        withData_Lin = findViewById(R.id.withData_Lin);
        goodsSales = findViewById(R.id.goods_list_sales);
        goodsPrice = findViewById(R.id.goods_search_price);
        goodsNumberComments = findViewById(R.id.goods_list_numberComments);
        no_dataVisibility = findViewById(R.id.no_dataVisibility);
        numberCommentsTextView = findViewById(R.id.tv_goods_list_numberComments);
        priceTextView = findViewById(R.id.tv_search_price);
        salesTextView = findViewById(R.id.tv_goods_list_sales);
        searchRecycler = findViewById(R.id.search_Recycler);
        top_back = findViewById(R.id.top_back);
        // Sets up the system bars through ImmersionBar with FLAG_SHOW_BAR.
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.hideBar(BarHide.FLAG_SHOW_BAR);
        mImmersionBar.init();
    }

    @Override
    protected void initData() {
        super.initData();
        // The first request sends the name with the order and first page of mark "0", so that a
        // load-more continues its list.
        String keyWords = getIntent().getStringExtra("keyWords");
        // The text watcher is added only later, in initClickList, so setting the passed keywords
        // here triggers no extra request.
        SearchEditText.setText(keyWords);
        map = new HashMap<>();
        map.put("name", keyWords);
        map.put("sortField", "sale");
        map.put("sortType", Asc);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        mPresenter.getProductList(map);
        initClickList();
    }

    /**
     * Routes the three headers and the back and search buttons to onClick, and hooks the search
     * box and the grid's pull gestures.
     */
    private void initClickList() {
        goodsSales.setOnClickListener(this);
        top_back.setOnClickListener(this);
        goodsPrice.setOnClickListener(this);
        SearchButton.setOnClickListener(this);
        goodsNumberComments.setOnClickListener(this);

        SearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the box shows the empty panel and asks for the first page with an empty
                // name in the last order; onSuccess shows the grid again if rows come back. Typing
                // text only shows the grid and sends nothing until the search button or a pull.
                if (TextUtils.isEmpty(charSequence)) {
                    withData_Lin.setVisibility(View.GONE);
                    no_dataVisibility.setVisibility(View.VISIBLE);
                    initValue(charSequence.toString());
                } else {
                    no_dataVisibility.setVisibility(View.GONE);
                    withData_Lin.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        searchRecycler.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh starts again at page 1 in the current order mark, which also restyles
                // the headers.
                pageNum = 1;
                setGoodsListByOrderMark(type, SearchEditText.getText().toString(), pageNum, pageSize);
                // The pull indicator is ended right after the request is sent; onSuccess or
                // onError ends it again when the reply arrives.
                searchRecycler.setPullLoadMoreCompleted();
            }

            @Override
            public void onLoadMore() {
                // Asks for the next page. initRecyclerData adds the response under the rows shown,
                // and onSuccess or onError ends the load.
                pageNum++;
                setGoodsListByOrderMark(type, SearchEditText.getText().toString(), pageNum, pageSize);
            }
        });
    }

    /**
     * type and the header styles stay unchanged, and this request carries no deleteStatus or
     * publishStatus.
     */
    private void initValue(String key) {
        // The first page in the order of the last request, so that a load-more continues it.
        pageNum = 1;
        Map<String, Object> searchMap = new HashMap<>();
        searchMap.put("name", key);
        searchMap.put("sortField", map.get("sortField"));
        searchMap.put("sortType", map.get("sortType"));
        searchMap.put("pageSize", pageSize);
        searchMap.put("pageNum", pageNum);
        mPresenter.getProductList(searchMap);
    }

    @Override
    public void onSuccess(Object data) {
        // Replies of any other type are ignored.
        if (data instanceof ProductBean) {
            // Any reply ends a load-more in progress, so the next one can start.
            searchRecycler.setPullLoadMoreCompleted();
            final ProductBean search_bean = (ProductBean) data;
            // A null rows list shows the empty panel and keeps the old adapter; a non-null list,
            // even an empty one, shows the grid.
            if (search_bean.getRows() != null) {
                withData_Lin.setVisibility(View.VISIBLE);
                no_dataVisibility.setVisibility(View.GONE);
                initRecyclerData(search_bean);
            } else {
                withData_Lin.setVisibility(View.GONE);
                no_dataVisibility.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Example: page 1 shows 20 rows; a load-more sets pageNum to 2, and its 20 rows are appended
     * to shownRows, making 40, without rebuilding the adapter. A page-1 reply from a search,
     * refresh or order change takes the other branch.
     */
    private void initRecyclerData(final ProductBean search_bean) {
        List<ProductBean.RowsBean> rowsBeans = search_bean.getRows();
        // A later page is added under the rows shown. Any other response builds a new adapter and
        // replaces what was shown.
        if (pageNum > 1 && adapter != null) {
            shownRows.addAll(rowsBeans);
            adapter.notifyDataSetChanged();
            return;
        }
        // shownRows is the very list handed to the new adapter, so a later page is appended to
        // that list.
        shownRows = rowsBeans;
        adapter = new Choose_CommodityAdapter(this, rowsBeans);
        // Each rebuild sets two columns and adds a fresh footer view to the new adapter.
        searchRecycler.setGridLayout(2);
        searchRecycler.setAdapter(adapter);
        View view = View.inflate(this, R.layout.recyclerview_foot_view, null);
        adapter.addFootView(view);
        adapter.setOnItemClickListener(new HHBaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(Search_ForActivity.this, GoodsInfo_Activity.class);
                // position indexes the rows of the response this adapter was built from, which
                // later pages are added to.
                intent.putExtra("GoodsId", search_bean.getRows().get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * The current list and panels stay as they are. The load in progress ends, and a later page
     * that failed is asked for again by the next load-more.
     */
    @Override
    public void onError(Object error) {
        searchRecycler.setPullLoadMoreCompleted();
        if (pageNum > 1) pageNum--;
    }

    /**
     * Every click sets pageNum to 1, the back button included.
     */
    @Override
    public void onClick(View view) {
        String keyWords = SearchEditText.getText().toString();
        // A search or a new order starts again from the first page.
        pageNum = 1;
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.tv_search_search:
                // Repeats the last order mark.
                setGoodsListByOrderMark(type, keyWords, pageNum, pageSize);
                break;
            // Each header toggles between its two marks: from its descending mark it goes
            // ascending, and from any other mark descending. Example: the first tap on sales after
            // the start mark "0" gives "1", and a second tap gives "0".
            case R.id.goods_list_sales:
                if ("1".equals(type)) {
                    setGoodsListByOrderMark("0", keyWords, pageNum, pageSize);
                } else {
                    setGoodsListByOrderMark("1", keyWords, pageNum, pageSize);
                }
                break;
            // Tapping price while sales is active gives "3", descending by promotionPrice, because
            // type isn't "3".
            case R.id.goods_search_price:
                if ("3".equals(type)) {
                    setGoodsListByOrderMark("2", keyWords, pageNum, pageSize);
                } else {
                    setGoodsListByOrderMark("3", keyWords, pageNum, pageSize);
                }
                break;
            case R.id.goods_list_numberComments:
                if ("5".equals(type)) {
                    setGoodsListByOrderMark("4", keyWords, pageNum, pageSize);
                } else {
                    setGoodsListByOrderMark("5", keyWords, pageNum, pageSize);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stores orderType in type first, even a mark no case matches. It then highlights the chosen
     * header with color_fff133 and an arrow (bottom for even marks, top for odd), resets the other
     * two headers to color_ff333333 and goods_order_default, and sends the request. The pageNum
     * and pageSize parameters hide the fields of the same name. An unknown mark changes type but
     * styles nothing and sends nothing.
     */
    private void setGoodsListByOrderMark(String orderType, String name, int pageNum, int pageSize) {
        type = orderType;
        switch (type) {
            case "0":
                priceTextView.setTextColor(getResources().getColor(R.color.color_ff333333));
                numberCommentsTextView.setTextColor(getResources().getColor(R.color.color_ff333333));
                salesTextView.setTextColor(getResources().getColor(R.color.color_fff133));
                salesTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bottom, 0);
                numberCommentsTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.goods_order_default, 0);
                priceTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.goods_order_default, 0);
                // Only mark "0" starts a fresh map. The other marks put the same seven keys into
                // the existing map, overwriting each one, so every order request carries the same
                // keys.
                map = new HashMap<>();
                map.put("sortField", "sale");
                map.put("sortType", Asc);
                map.put("name", name);
                map.put("pageSize", pageSize);
                map.put("pageNum", pageNum);
                // Order requests also send deleteStatus "0" and publishStatus "1", which the
                // requests from initData and initValue leave out.
                map.put("deleteStatus", "0");
                map.put("publishStatus", "1");
                mPresenter.getProductList(map);
                break;
            case "1":
                priceTextView.setTextColor(getResources().getColor(R.color.color_ff333333));
                numberCommentsTextView.setTextColor(getResources().getColor(R.color.color_ff333333));
                salesTextView.setTextColor(getResources().getColor(R.color.color_fff133));
                salesTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.top, 0);
                numberCommentsTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.goods_order_default, 0);
                priceTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.goods_order_default, 0);
                map.put("sortField", "sale");
                map.put("sortType", Desc);
                map.put("name", name);
                map.put("pageSize", pageSize);
                map.put("pageNum", pageNum);
                map.put("deleteStatus", "0");
                map.put("publishStatus", "1");
                mPresenter.getProductList(map);
                break;
            case "2":
                salesTextView.setTextColor(getResources().getColor(R.color.color_ff333333));
                numberCommentsTextView.setTextColor(getResources().getColor(R.color.color_ff333333));
                priceTextView.setTextColor(getResources().getColor(R.color.color_fff133));
                priceTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bottom, 0);
                numberCommentsTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.goods_order_default, 0);
                salesTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.goods_order_default, 0);
                // Marks "2" and "3" sort on promotionPrice and highlight the price header.
                map.put("sortField", "promotionPrice");
                map.put("sortType", Asc);
                map.put("name", name);
                map.put("pageSize", pageSize);
                map.put("pageNum", pageNum);
                map.put("deleteStatus", "0");
                map.put("publishStatus", "1");
                mPresenter.getProductList(map);
                break;
            case "3":
                salesTextView.setTextColor(getResources().getColor(R.color.color_ff333333));
                numberCommentsTextView.setTextColor(getResources().getColor(R.color.color_ff333333));
                priceTextView.setTextColor(getResources().getColor(R.color.color_fff133));
                priceTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.top, 0);
                numberCommentsTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.goods_order_default, 0);
                salesTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.goods_order_default, 0);
                map.put("sortField", "promotionPrice");
                map.put("sortType", Desc);
                map.put("name", name);
                map.put("pageSize", pageSize);
                map.put("pageNum", pageNum);
                map.put("deleteStatus", "0");
                map.put("publishStatus", "1");
                mPresenter.getProductList(map);
                break;
            case "4":
                salesTextView.setTextColor(getResources().getColor(R.color.color_ff333333));
                priceTextView.setTextColor(getResources().getColor(R.color.color_ff333333));
                numberCommentsTextView.setTextColor(getResources().getColor(R.color.color_fff133));
                numberCommentsTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bottom, 0);
                priceTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.goods_order_default, 0);
                salesTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.goods_order_default, 0);
                // Marks "4" and "5" sort on comment and highlight the comment header.
                map.put("sortField", "comment");
                map.put("sortType", Asc);
                map.put("name", name);
                map.put("pageSize", pageSize);
                map.put("pageNum", pageNum);
                map.put("deleteStatus", "0");
                map.put("publishStatus", "1");
                mPresenter.getProductList(map);
                break;
            case "5":
                salesTextView.setTextColor(getResources().getColor(R.color.color_ff333333));
                priceTextView.setTextColor(getResources().getColor(R.color.color_ff333333));
                numberCommentsTextView.setTextColor(getResources().getColor(R.color.color_fff133));
                numberCommentsTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.top, 0);
                priceTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.goods_order_default, 0);
                salesTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.goods_order_default, 0);
                map.put("sortField", "comment");
                map.put("sortType", Desc);
                map.put("name", name);
                map.put("pageSize", pageSize);
                map.put("pageNum", pageNum);
                map.put("deleteStatus", "0");
                map.put("publishStatus", "1");
                mPresenter.getProductList(map);
                break;
            default:
                break;
        }
    }

}
