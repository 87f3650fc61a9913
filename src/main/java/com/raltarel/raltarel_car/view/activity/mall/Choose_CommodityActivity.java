/*
 * Lists the products of one category in a two-column grid and lets the user pick one to open its
 * detail page. The category id and name arrive as intent extras, and initData sends the first
 * unsorted request through the presenter. Every answer comes back into onSuccess, which tells a
 * category list from a product list by its type. A header tap either loads the category list into
 * a drop-down popup, whose picks land in onAdapterClick, or toggles a sales or price sort through
 * setGoodsListByOrderMark. orderMark, productCategoryId and bean carry state between these calls,
 * so the current category and sort carry over from one request to the next.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.hhsoftlibrarykit.utils.HHSoftDensityUtils;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftTipUtils;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.base.BaseActivity;
import com.raltarel.raltarel_car.base.HHBaseRecyclerViewAdapter;
import com.raltarel.raltarel_car.bean.mall.ProductBean;
import com.raltarel.raltarel_car.bean.mall.ProductCategoryListBean;
import com.raltarel.raltarel_car.constant.Constant;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.imp.OnAdapterClickListener;
import com.raltarel.raltarel_car.presenter.MallFragmentPresenter;
import com.raltarel.raltarel_car.utils.pop.ShowChooseClassPopupWindow;
import com.raltarel.raltarel_car.view.Title_Layout;
import com.raltarel.raltarel_car.view.adapter.Choose_CommodityAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//选择一个商品
public class Choose_CommodityActivity extends BaseActivity<MallFragmentPresenter> implements Contract.IView, View.OnClickListener, OnAdapterClickListener {
    private View mallOrderPopupWindow;
    private LinearLayout select_classificationLinear, salesLinear, priceLinear;//分类，销量，价格
    private TextView tv_second_class_complex, tv_second_class_sale_num, tv_second_class_price;
    private Title_Layout title_layout;
    private TextView titleTextView;
    /**
     * Current sort mode: "0" is unsorted, "4" and "5" are sales ascending and descending, and "6"
     * and "7" are promotion price ascending and descending. onClick reads it to decide which way
     * the next tap toggles.
     */
    private String orderMark = "0";
    /**
     * productCategoryId is sent with every product request. It starts as the intent extra and is
     * replaced when a category is picked from the popup.
     */
    private String productCategoryId, product_category_name;
    private String Asc = "asc";
    private String Desc = "desc";
    /**
     * Last category list received. onAdapterClick indexes into its rows, so a pick can only be
     * handled after onSuccess has stored it.
     */
    private ProductCategoryListBean bean;
    /**
     * Only assigned here, so every request in this class asks for page 1.
     */
    private int pageNum = 1;
    /**
     * Created on the first category answer and reused for later ones.
     */
    private ShowChooseClassPopupWindow classPopupWindow;
    /**
     * Empty-state view, shown instead of the grid when a product request returns no rows.
     */
    private RelativeLayout chooseCommodity;
    private RecyclerView mallOrderRecyclerView;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_choose_commodity;
    }

    @Override
    protected MallFragmentPresenter providePresenter() {
        return new MallFragmentPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        mallOrderPopupWindow = findViewById(R.id.mallOrderPopupWindow);
        select_classificationLinear = findViewById(R.id.select_classificationLinear);//分类
        salesLinear = findViewById(R.id.salesLinear);//销量
        priceLinear = findViewById(R.id.priceLinear);//价格
        tv_second_class_complex = findViewById(R.id.tv_second_class_complex);//分类
        tv_second_class_sale_num = findViewById(R.id.tv_second_class_sale_num);
        tv_second_class_price = findViewById(R.id.tv_second_class_price);
        mallOrderRecyclerView = findViewById(R.id.mallOrderRecyclerView);

        title_layout = findViewById(R.id.title_layout);
        chooseCommodity = findViewById(R.id.chooseCommodity);
        // The title text lives inside the included title layout, so it is looked up from that view
        // rather than from the activity.
        titleTextView = title_layout.findViewById(R.id.text_title);
    }

    @Override
    protected void initData() {
        super.initData();
        titleTextView.setText(getString(R.string.shop_for_goods));
        initClickListener();
        Intent intent = getIntent();
        // The caller must put the category id and name under exactly these extra keys.
        productCategoryId = intent.getStringExtra("productCategoryId");
        product_category_name = intent.getStringExtra("product_category_name");
        tv_second_class_complex.setText(product_category_name);
        // The first load carries no sortField or sortOrder, which matches orderMark "0".
        Map<String, Object> map = new HashMap<>();
        map.put("productCategoryId", productCategoryId);
        map.put("pageSize", Integer.toString(Constant.pageSize));//每页数量
        map.put("pageNum", Integer.toString(pageNum));//页数
        mPresenter.getProductList(map);

    }

    private void initClickListener() {
        mallOrderPopupWindow.setOnClickListener(this);
        select_classificationLinear.setOnClickListener(this);
        salesLinear.setOnClickListener(this);
        priceLinear.setOnClickListener(this);
    }

    @Override
    public void onSuccess(Object o) {
        // The progress dialog is closed for either result type before the result is inspected.
        HHSoftTipUtils.getInstance().dismissProgressDialog();

        // The presenter answers both kinds of request through this one callback, so the result's
        // class decides what happens.
        if (o instanceof ProductCategoryListBean) {//分类列表查询
            bean = (ProductCategoryListBean) o;
            if (classPopupWindow == null) classPopupWindow = new ShowChooseClassPopupWindow(this);
            // Each answer refreshes the popup's rows. This activity is passed as the listener, so
            // the picked position reaches onAdapterClick.
            classPopupWindow.showView(this, bean.getRows(), this);
            // Drops the popup below the category header with a 5 dp gap, converted to pixels for
            // the screen density.
            classPopupWindow.showAsDropDown(select_classificationLinear, 0, HHSoftDensityUtils.dip2px(this, 5f));
        } else if (o instanceof ProductBean) {//查看商品列表
            ProductBean productBean = (ProductBean) o;
            // A non-empty page replaces the grid's contents. An empty one hides the grid and shows
            // chooseCommodity instead, so an old list does not stay visible after an empty result.
            if (productBean.getRows().size() != 0) {
                initRecyclerData(productBean.getRows());
                mallOrderRecyclerView.setVisibility(View.VISIBLE);
                chooseCommodity.setVisibility(View.GONE);
            } else {
                mallOrderRecyclerView.setVisibility(View.GONE);
                chooseCommodity.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds a fresh layout manager and adapter on every call, so each response replaces the grid
     * rather than adding to it. The grid has two columns laid out vertically.
     */
    private void initRecyclerData(List<ProductBean.RowsBean> rows) {
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        Choose_CommodityAdapter adapter = new Choose_CommodityAdapter(this, rows);
        mallOrderRecyclerView.setLayoutManager(manager);
        mallOrderRecyclerView.setAdapter(adapter);

        // The footer view is appended after the product rows.
        View footView = View.inflate(this, R.layout.recyclerview_foot_view, null);
        adapter.addFootView(footView);
        adapter.setOnItemClickListener(new HHBaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(Choose_CommodityActivity.this, GoodsInfo_Activity.class);
                // The click captures this call's rows, so position indexes the list shown at that
                // time. The product id travels under "GoodsId", the same key CommentListActivity
                // reads.
                intent.putExtra("GoodsId", rows.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * A failed request closes the progress dialog as onSuccess does and tells the user; the grid
     * keeps what it showed.
     */
    @Override
    public void onError(Object o) {
        HHSoftTipUtils.getInstance().dismissProgressDialog();
        HHSoftTipUtils.getInstance().showToast(this, R.string.tordatix_net_error);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_classificationLinear://分类
                // This only requests the list. The popup opens when the answer reaches onSuccess.
                mPresenter.getProductCategoryList();
                break;
            case R.id.salesLinear://销量
                // Toggles between ascending and descending sales. From "0" the first tap gives
                // "4", the second "5" and the third "4" again. Coming from a price mark such as
                // "7", the first tap starts at ascending "4".
                if ("4".equals(orderMark)) {//根据sale：销量降序排序
                    setGoodsListByOrderMark("5", Integer.toString(Constant.pageSize), Integer.toString(pageNum));
                } else {//根据sale：销量升序排序
                    setGoodsListByOrderMark("4", Integer.toString(Constant.pageSize), Integer.toString(pageNum));
                }
                break;
            case R.id.priceLinear://价格
                // Same toggle for price: "6" becomes "7", and any other mark becomes "6".
                if ("6".equals(orderMark)) {//promotionPrice：价格降序排序
                    setGoodsListByOrderMark("7", Integer.toString(Constant.pageSize), Integer.toString(pageNum));
                } else {//promotionPrice：价格升序排序
                    setGoodsListByOrderMark("6", Integer.toString(Constant.pageSize), Integer.toString(pageNum));
                }
                break;

        }
    }


    /**
     * Stores the mark, restyles the header for it and sends the matching product request for the
     * current category. Each sorted case paints the active header in color_fff133 with the top
     * arrow for ascending or the bottom arrow for descending. It also turns the text of the other
     * two headers black.
     */
    private void setGoodsListByOrderMark(String orderMark, String pageSize, String pageNum) {
        // Saved before the request so the next onClick toggles from this mode whether or not the
        // request succeeds.
        this.orderMark = orderMark;
        switch (orderMark) {
            case "4": {
                tv_second_class_complex.setTextColor(ContextCompat.getColor(this, R.color.black));
                tv_second_class_price.setTextColor(ContextCompat.getColor(this, R.color.black));
                tv_second_class_sale_num.setTextColor(ContextCompat.getColor(this, R.color.color_fff133));
                tv_second_class_sale_num.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.top, 0);
                // Ascending cases reset the other sort's arrow to the neutral icon. A descending
                // mark is only reached from its own ascending mark, or after a category pick that
                // resets both arrows, so the other arrow is already neutral there.
                tv_second_class_price.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.goods_order_default, 0);
                tv_second_class_complex.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);
                Map<String, Object> map = new HashMap<>();
                map.put("sortField", "sale");
                map.put("sortOrder", Asc);
                map.put("productCategoryId", productCategoryId);
                map.put("pageSize", pageSize);
                map.put("pageNum", pageNum);
                mPresenter.getProductList(map);
            }
            break;
            case "5": {
                tv_second_class_complex.setTextColor(ContextCompat.getColor(this, R.color.black));
                tv_second_class_price.setTextColor(ContextCompat.getColor(this, R.color.black));
                tv_second_class_sale_num.setTextColor(ContextCompat.getColor(this, R.color.color_fff133));
                tv_second_class_sale_num.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bottom, 0);
                tv_second_class_complex.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);
                Map<String, Object> map = new HashMap<>();
                map.put("sortField", "sale");
                map.put("sortOrder", Desc);
                map.put("productCategoryId", productCategoryId);
                map.put("pageSize", pageSize);
                map.put("pageNum", pageNum);
                mPresenter.getProductList(map);
            }
            break;
            case "6": {
                tv_second_class_complex.setTextColor(ContextCompat.getColor(this, R.color.black));
                tv_second_class_sale_num.setTextColor(ContextCompat.getColor(this, R.color.black));
                tv_second_class_price.setTextColor(ContextCompat.getColor(this, R.color.color_fff133));
                tv_second_class_price.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.top, 0);
                tv_second_class_sale_num.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.goods_order_default, 0);
                tv_second_class_complex.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);
                Map<String, Object> map = new HashMap<>();
                map.put("sortField", "promotionPrice");
                map.put("sortOrder", Asc);
                map.put("productCategoryId", productCategoryId);
                map.put("pageSize", pageSize);
                map.put("pageNum", pageNum);
                // Price sorts add filters for items not deleted and currently listed. The sales
                // sorts and the unsorted loads do not send these filters.
                map.put("deleteStatus", "0");//0->未删除
                map.put("publishStatus", "1");//0->下架；1->上架
                mPresenter.getProductList(map);
            }
            break;
            case "7": {
                tv_second_class_complex.setTextColor(ContextCompat.getColor(this, R.color.black));
                tv_second_class_sale_num.setTextColor(ContextCompat.getColor(this, R.color.black));
                tv_second_class_price.setTextColor(ContextCompat.getColor(this, R.color.color_fff133));
                tv_second_class_price.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bottom, 0);
                tv_second_class_complex.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);
                Map<String, Object> map = new HashMap<>();
                map.put("sortField", "promotionPrice");
                map.put("sortOrder", Desc);
                map.put("productCategoryId", productCategoryId);
                map.put("pageSize", pageSize);
                map.put("pageNum", pageNum);
                map.put("deleteStatus", "0");//0->未删除
                map.put("publishStatus", "1");//0->下架；1->上架
                mPresenter.getProductList(map);
            }
            break;
            // Unsorted reload that leaves the header styling unchanged. A mark other than "0" or
            // "4" to "7" is still stored in orderMark but sends no request.
            case "0": {
                Map<String, Object> map = new HashMap<>();
                map.put("productCategoryId", productCategoryId);
                map.put("pageSize", pageSize);
                map.put("pageNum", pageNum);
                mPresenter.getProductList(map);
            }
            break;
        }
    }

    @Override
    public void onAdapterClick(int position, View view) {
        // Picking a category resets the header to the category-highlighted state and reloads that
        // category unsorted. orderMark keeps the previous mark, so the next sales or price tap
        // continues toggling from it.
        tv_second_class_sale_num.setTextColor(ContextCompat.getColor(this, R.color.black));
        tv_second_class_price.setTextColor(ContextCompat.getColor(this, R.color.black));
        tv_second_class_complex.setTextColor(ContextCompat.getColor(this, R.color.color_fff133));
        tv_second_class_price.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.goods_order_default, 0);
        tv_second_class_sale_num.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.goods_order_default, 0);
        tv_second_class_complex.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_down_red, 0);

        Map<String, Object> map = new HashMap<>();
        // Updating productCategoryId here means later sort taps query the newly picked category.
        productCategoryId = bean.getRows().get(position).getId();
        map.put("productCategoryId", productCategoryId);
        map.put("pageSize", Integer.toString(Constant.pageSize));//每页数量
        map.put("pageNum", Integer.toString(pageNum));//页数
        mPresenter.getProductList(map);
        tv_second_class_complex.setText(bean.getRows().get(position).getName());
        // The popup closes right after the request is sent. The product list arrives later in
        // onSuccess.
        classPopupWindow.dismiss();
    }
}
