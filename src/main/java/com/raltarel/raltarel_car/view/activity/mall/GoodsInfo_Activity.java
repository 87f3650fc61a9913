/*
 * Shows one product's page. initData starts requests for product info, SKU stock, the first page
 * of comments and the user's addresses, and onSuccess and the address callbacks fill the labels,
 * service icons, banner and HTML detail view as each result arrives. Scrolling fades in a white
 * header and highlights the product, comment or detail tab for the visible section. The buy button
 * and spec row open a SKU picker that calls back into this activity with price, count and spec
 * text; on confirm it opens the order screen with the chosen SKU, the flagged address and the
 * product info. The fields ShopInfoBean, ListSkuBean and addressInfo are filled asynchronously,
 * and the address flag is carried by each row's isDel value.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.tordatix.hhsoftlibrarykit.model.HHSoftBaseResponse;
import com.tordatix.hhsoftlibrarykit.picture.tools.ToastManage;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftFileUtils;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.app.MyApplication;
import com.raltarel.raltarel_car.base.BaseActivity;
import com.raltarel.raltarel_car.bean.mall.AddressListBean;
import com.raltarel.raltarel_car.bean.mall.CommentListBean;
import com.raltarel.raltarel_car.bean.mall.GoodsGalleryInfo;
import com.raltarel.raltarel_car.bean.mall.ShopInfoBean;
import com.raltarel.raltarel_car.bean.mall.StockListSkuBean;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.imp.IAdapterViewClickListener;
import com.raltarel.raltarel_car.imp.OnGoodsChooseOkListener;
import com.raltarel.raltarel_car.imp.OnGoodsChoosePriceListener;
import com.raltarel.raltarel_car.model.UserDataManager;
import com.raltarel.raltarel_car.presenter.MallActivityPresenter;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.utils.banner.CommonBannerGalleryClickListener;
import com.raltarel.raltarel_car.utils.banner.CommonBannerGalleryViewHolder;
import com.raltarel.raltarel_car.utils.pop.ShowChooseAddressPopupWindow;
import com.raltarel.raltarel_car.utils.pop.ShowChooseGoodsPopupWindow;
import com.raltarel.raltarel_car.view.activity.car.LoginActivity;
import com.raltarel.raltarel_car.view.adapter.GoodsCommentAdapter;
import com.raltarel.raltarel_car.view.view.HHAtMostListView;
import com.raltarel.raltarel_car.view.view.X5WebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.wenlan.customviewutils.banner.holder.BannerHolderCreator;
import com.wenlan.customviewutils.banner.holder.BannerViewHolder;
import com.wenlan.customviewutils.banner.view.BannerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Views built by BaseActivity call initView then initData, and the presenter supplies mPresenter.
 * The interfaces let the SKU popup report confirm, price and count back to this activity.
 */
public class GoodsInfo_Activity extends BaseActivity<MallActivityPresenter> implements Contract.IView, OnGoodsChooseOkListener, View.OnClickListener,OnGoodsChoosePriceListener, ShowChooseGoodsPopupWindow.shopCount {


    /**
     * Created on the first showAddressList call and reused afterwards, so its close listeners are
     * attached only once.
     */
    private ShowChooseAddressPopupWindow popupWindow;
    /**
     * Created on the first chooseGoods call and reused, with this activity registered for all
     * three of its callbacks.
     */
    private ShowChooseGoodsPopupWindow goodsPopupWindow;
    private BannerView mallBannerView;
    private TextView specificationTextView,productTextView, freightTextView,bottomPrice
            , shopTitleNameTextView, deliveryToTextView, sendAndServiceTextView, sevenRefundTextView, commentCountTextView, shopSaleTextView
            , actualPriceTextView, commentTextView, originalPriceTextView, detailTextView, moreCommentTextView,orderInfoPayTextView;


    private LinearLayout addressLinearLayout, specificationLinearLayout,goodsInfoCommentMore,detailLinearLayout;
    private NestedScrollView scrollView;
    private LinearLayout topView,indicatorLinearLayout;
    private View lineView;
    private ImageView iv_goods_info_back,image_back,imagePrice;
    /**
     * Named like its type; in expressions here it means this field. It is null until the
     * product-info response arrives, and initServiceType, initBanner and setWebView read it.
     */
    private ShopInfoBean ShopInfoBean;
    /**
     * Null until the SKU response arrives; onClick opens the picker only after that, and
     * onChooseOk indexes its rows by the popup's position.
     */
    private StockListSkuBean ListSkuBean;
    private String goodsId,User_Id;
    private TextView addressTextView;
    private HHAtMostListView commentListView;
    /**
     * Shared address list; a row whose isDel is true is the one currently picked in the popup.
     */
    private List<AddressListBean.RowsBean> addressInfo;
    /**
     * Request codes used with startActivityForResult and told apart in onActivityResult.
     */
    private static final int ADD_ADDRESS = 1;
    private static final int CHOOSE_ADDRESS = 2;
    private X5WebView goodsInfoDetail;
    private ArrayList<GoodsGalleryInfo> galleryList;

    @Override
    protected void initView() {
        super.initView();
        this.originalPriceTextView = findViewById(R.id.tv_original_price);
        this.goodsInfoDetail = findViewById(R.id.wv_goods_info_detail);
        this.orderInfoPayTextView = findViewById(R.id.tv_order_info_wait_pay_go_to_buy);
        this.goodsInfoCommentMore = findViewById(R.id.ll_goods_info_comment_more);
        this.actualPriceTextView = findViewById(R.id.tv_actual_price);
        this.shopSaleTextView = findViewById(R.id.tv_shop_sale);
        this.shopTitleNameTextView = findViewById(R.id.tv_shop_titleName);
        this.mallBannerView = findViewById(R.id.view_mall_banner);
        this.specificationTextView = findViewById(R.id.tv_goods_info_choose_specification);
        this.specificationLinearLayout = findViewById(R.id.ll_goods_info_choose_specification);
        this.addressLinearLayout = findViewById(R.id.ll_goods_info_choose_address);
        this.addressTextView = findViewById(R.id.tv_goods_info_choose_address);
        this.freightTextView = findViewById(R.id.tv_goods_info_choose_freight);
        this.deliveryToTextView = findViewById(R.id.tv_goods_info_delivery_to);
        this.sendAndServiceTextView = findViewById(R.id.tv_goods_info_shops_send_and_service);
        this.sevenRefundTextView = findViewById(R.id.tv_goods_info_seven_refund);
        this.commentCountTextView = findViewById(R.id.tv_goods_info_comment_count);
        this.imagePrice = findViewById(R.id.imagePrice);
        this.scrollView = findViewById(R.id.scrollView);
        this.topView = findViewById(R.id.ll_goods_info_top_view);
        this.lineView = findViewById(R.id.v_goods_info_top_line);
        this.productTextView = findViewById(R.id.tv_goods_info_goods_product);
        this.commentTextView = findViewById(R.id.tv_goods_info_goods_comment);
        this.detailTextView = findViewById(R.id.tv_goods_info_goods_detail);
        this.detailLinearLayout = findViewById(R.id.ll_goods_info_detail);
        this.indicatorLinearLayout = findViewById(R.id.ll_goods_info_indicator);
        this.iv_goods_info_back = findViewById(R.id.iv_goods_info_back);
        this.commentListView = findViewById(R.id.tv_goods_info_comment_list);
        this.moreCommentTextView = findViewById(R.id.tv_goods_info_comment_more);
        this.bottomPrice = findViewById(R.id.tv_order_info_wait_pay_total_amount);
        this.image_back = findViewById(R.id.image_back);
        // Light status-bar mode so the bar's icons draw dark over the white header.
        BarUtils.setStatusBarLightMode(getWindow(), true);
    }

    @Override
    protected void initData() {
        super.initData();
        // The product id comes from the "GoodsId" extra and is used for product, comment and SKU
        // requests and passed on to the comment list screen.
        goodsId=getIntent().getStringExtra("GoodsId");
        // The user id keys both address-list requests.
        User_Id= UserInfoUtils .getUserInfo(MyApplication.getAppContext()).getUserId();
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {


            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                scrollChange(scrollY);
            }
        });
        // This request and the one in initAddressValue both overwrite addressInfo, and the
        // response that arrives last wins. addressInfo stays null until a response with code 0
        // arrives; until then the address click loads the list before the popup opens, and an
        // order goes to the order screen without an address.
        getAddressList("1");
        initValue();
        // These start hidden to match the state scrollChange gives at scrollY 0, before any scroll
        // event fires.
        indicatorLinearLayout.setVisibility(View.GONE);
        lineView.setVisibility(View.GONE);
    }


    /**
     * The header alpha follows scrollY. Example: scrollY 200 gives percent 200/300 ≈ 0.667 and
     * alpha (int)(255×0.667) = 170, and because 200 > 150 the tab bar shows and the floating back
     * icon hides. Values from 1 to 80 match no branch, so the header keeps whatever the last event
     * set. From 240 upward it is opaque white.
     */
    private void scrollChange(int scrollY) {
        if (scrollY<= 0) {
            topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
            indicatorLinearLayout.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            image_back.setVisibility(View.VISIBLE);
        } else if (scrollY> 80 && scrollY<240) {//滑动距离在80到240之间
            float percent = (float) scrollY/ 300;
            topView.setBackgroundColor(Color.argb((int) (255 * percent), 255, 255, 255));
            if (scrollY> 150) {
                indicatorLinearLayout.setVisibility(View.VISIBLE);
                lineView.setVisibility(View.VISIBLE);
                image_back.setVisibility(View.GONE);
            } else {
                indicatorLinearLayout.setVisibility(View.GONE);
                lineView.setVisibility(View.GONE);
                image_back.setVisibility(View.VISIBLE);
            }

        }else if (scrollY>= 240) {//滑动距离大于等于240
            topView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            indicatorLinearLayout.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            image_back.setVisibility(View.GONE);
        }

        // Tabs use the same offsets as the tab clicks in onClick, so tapping a tab scrolls to
        // where that tab lights up. Example: comment block top 1500 and detail top 2400 give
        // product below 1200, comment from 1200 to 2299 and detail from 2300 on.
        if (scrollY< (goodsInfoCommentMore.getTop() - 300)) {
            productTextView.setTextColor(ContextCompat.getColor(this, R.color.color_25C88A));
            commentTextView.setTextColor(ContextCompat.getColor(this, R.color.black));
            detailTextView.setTextColor(ContextCompat.getColor(this, R.color.black));
            productTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.shape_goods_info_indicator_checked);
            commentTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.shape_goods_info_indicator_un_check);
            detailTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.shape_goods_info_indicator_un_check);
        } else if (scrollY>= (goodsInfoCommentMore.getTop() - 300) && scrollY<  (detailLinearLayout.getTop() -100 )) {
            productTextView.setTextColor(ContextCompat.getColor(this, R.color.black));
            commentTextView.setTextColor(ContextCompat.getColor(this, R.color.color_25C88A));
            detailTextView.setTextColor(ContextCompat.getColor(this, R.color.black));
            productTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.shape_goods_info_indicator_un_check);
            commentTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.shape_goods_info_indicator_checked);
            detailTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.shape_goods_info_indicator_un_check);
        }

        else if (scrollY>= (detailLinearLayout.getTop()-100)) {
            productTextView.setTextColor(ContextCompat.getColor(this, R.color.black));
            commentTextView.setTextColor(ContextCompat.getColor(this, R.color.black));
            detailTextView.setTextColor(ContextCompat.getColor(this, R.color.color_25C88A));
            productTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.shape_goods_info_indicator_un_check);
            commentTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.shape_goods_info_indicator_un_check);
            detailTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.shape_goods_info_indicator_checked);
        }


    }

    /**
     * Three requests start here without waiting on each other, so their results reach onSuccess in
     * any order. The click listeners are attached before any result comes in, and the buy and spec
     * rows do nothing until the SKU list is loaded.
     */
    private void initValue() {

        mPresenter.getProductInfo(goodsId);

        // Asks for page 1 with 3 rows; onSuccess also trims the list to 3, so the page keeps at
        // most three comments.
        Map<String, String> map=new HashMap<>();
        map.put("productId",goodsId);
        map.put("showStatus","0");
        map.put("pageSize","3");
        map.put("pageNum","1");
        mPresenter.getCommentList(map);
        mPresenter.getStockSku(goodsId);
        orderInfoPayTextView.setOnClickListener(this);
        goodsInfoCommentMore.setOnClickListener(this);
        specificationLinearLayout.setOnClickListener(this);
        addressLinearLayout.setOnClickListener(this);
        iv_goods_info_back.setOnClickListener(this);
        detailTextView.setOnClickListener(this);
        commentTextView.setOnClickListener(this);
        productTextView.setOnClickListener(this);
        moreCommentTextView.setOnClickListener(this);
        image_back.setOnClickListener(this);
        initHardwareAccelerate();
        initAddressValue();
    }

    /**
     * @des 初始化默认地址
     */
    private void initAddressValue() {
        // Unlike getAddressList("1"), this sets the label even when the list is empty and also
        // changes its icon. A failed request leaves both label and list as they were.
        UserDataManager.getAddressList(User_Id, (call, response) -> {
            HHSoftBaseResponse<List<AddressListBean.RowsBean>> addressList = response;
            if (addressList.code == 0) {

                addressInfo = addressList.rows;
                // With no address the label becomes an "add an address" prompt and loses the
                // position icon.
                if (addressInfo.size() == 0) {
                    addressTextView.setText("请添加收货地址");
                    addressTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    // The label reads province>region>city of row 0.
                    addressTextView.setText(addressInfo.get(0).getProvince() + ">" + addressInfo.get(0).getRegion() + ">" + addressInfo.get(0).getCity());
                    addressTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mall_icon_position, 0, 0, 0);
                }
            }
        }, (call, t) -> {
        });
    }

    @Override
    public void onSuccess(Object o) {

        // The ShopInfoBean field must be set before the three helpers below, because each reads
        // the field rather than taking it as an argument.
        if (o instanceof ShopInfoBean) {
            ShopInfoBean = (ShopInfoBean) o;
            shopSaleTextView.setText("已售:  "+ShopInfoBean.getSale()+"件");
            shopTitleNameTextView.setText(ShopInfoBean.getSubTitle());
            // The freight shown is the product's expenses value with a yuan suffix.
            freightTextView.setText(ShopInfoBean.getExpenses()+"元");
            initServiceType();
            // Album pictures come as one comma-separated string and are split into banner pages.
            initBanner(ShopInfoBean.getAlbumPics().split(","));
            setWebView();

        } else if (o instanceof StockListSkuBean) {
            // Row 0 is read unconditionally, so this branch needs at least one SKU row; it becomes
            // the default choice, and its select flag lets the picker start with it.
            ListSkuBean = (StockListSkuBean) o;
            specificationTextView.setText(ListSkuBean.getRows().get(0).getSpData()+",1件");
            ListSkuBean.getRows().get(0).select=true;
            // The struck-through original price is shown only when a nonzero promotion price
            // differs from the list price. Example: price 99 and promotion 79 show 79 as actual
            // and bottom price and ￥99 struck through; promotion 0 hides the original price and
            // shows 0.
            if(ListSkuBean.getRows().get(0).getPromotionPrice()==ListSkuBean.getRows().get(0).getPrice()||ListSkuBean.getRows().get(0).getPromotionPrice()==0) {
                originalPriceTextView.setVisibility(View.GONE);
                imagePrice.setVisibility(View.GONE);
                actualPriceTextView.setText(ListSkuBean.getRows().get(0).getPromotionPrice()+"");
                bottomPrice.setText(ListSkuBean.getRows().get(0).getPromotionPrice()+"");

            }else {
                actualPriceTextView.setText(ListSkuBean.getRows().get(0).getPromotionPrice()+"");
                bottomPrice.setText(ListSkuBean.getRows().get(0).getPromotionPrice()+"");
                // STRIKE_THRU draws the line through the text; ANTI_ALIAS is kept because setFlags
                // replaces the paint's whole flag set.
                originalPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中间横线
                originalPriceTextView.setText("￥" + ListSkuBean.getRows().get(0).getPrice());
            }

        }else if(o instanceof CommentListBean){
            CommentListBean commentList = (CommentListBean) o;
            List<CommentListBean.RowsBean> rows = commentList.getRows();
            // The header count uses the server's total, not the number of rows shown. With no rows
            // only the count is set and the list keeps its previous adapter.
            if(commentList.getRows().size()!=0) {
                commentCountTextView.setText("宝贝评价(" + commentList.getTotal() + ")");
                if (commentList.getRows().size() > 3) {
                    // subList gives a view of the first three rows rather than a copy.
                    rows = commentList.getRows().subList(0, 3);
                }
                GoodsCommentAdapter goodsCommentAdapter = new GoodsCommentAdapter(this, rows);
                commentListView.setAdapter(goodsCommentAdapter);
            }else {
                commentCountTextView.setText("宝贝评价(" + commentList.getTotal() + ")");
            }

        }

    }

    /**
     * Each service id switches one row's icon. Example: "1,3" marks delivery and seven-day refund
     * selected and send-and-service unselected. Only the whole string is trimmed, so "1, 2" gives
     * " 2", which does not match "2".
     */
    private void initServiceType() {
        String serviceIds = ShopInfoBean.getServiceIds().trim();
        List<String> services= Arrays.asList(serviceIds.split(","));
        if(services!=null) {

            if (services.contains("1")) {
                deliveryToTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.select, 0, 0, 0);
            } else {
                deliveryToTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.no_select, 0, 0, 0);
            }
            if (services.contains("2")) {
                sendAndServiceTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.select, 0, 0, 0);
            } else {
                sendAndServiceTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.no_select, 0, 0, 0);
            }
            if (services.contains("3")) {
                sevenRefundTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.select, 0, 0, 0);
            } else {
                sevenRefundTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.no_select, 0, 0, 0);
            }
        }
    }

    /**
     * Turns on hardware acceleration for this window, which the X5 web view uses; any exception is
     * dropped and the page goes on without it.
     */
    private void initHardwareAccelerate() {
        try {
            if (getWindow() != null) {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Failures from the presenter requests are ignored, so the affected labels keep their layout
     * defaults.
     */
    @Override
    public void onError(Object o) {

    }


    @Override
    public void onChooseOk(int count,int position) {//跳转确认订单

        // Only a count within the chosen row's stock opens the order screen. A count above stock
        // shows the out-of-stock toast.
        if(count<=ListSkuBean.getRows().get(position).getStock()){
            Intent intent = new Intent(GoodsInfo_Activity.this, Submit_OrderActivity.class);
            // Besides the whole row, its id, spec text, stock and promotion price go as separate
            // extras, and the price sent is always the promotion price.
            intent.putExtra("goodsInfo", ListSkuBean.getRows().get(position));
            intent.putExtra("spId", ListSkuBean.getRows().get(position).getId());
            intent.putExtra("spData", ListSkuBean.getRows().get(position).getSpData());
            intent.putExtra("stock", ListSkuBean.getRows().get(position).getStock());
            intent.putExtra("spPrice", ListSkuBean.getRows().get(position).getPromotionPrice());
            intent.putExtra("count", count);
            // The address flagged in the popup is sent, or row 0 when none is flagged. With the list
            // empty or not loaded, the order screen gets no "addressInfo" extra.
            if (addressInfo != null && addressInfo.size() != 0) {
                AddressListBean.RowsBean chosen = addressInfo.get(0);
                for (AddressListBean.RowsBean row : addressInfo) {
                    if (row.getIsDel()) chosen = row;
                }
                intent.putExtra("addressInfo", chosen);
            }
            // Sent as it stands, so it is null if the product-info response has not arrived.
            intent.putExtra("ShopInfoBean",ShopInfoBean);
            startActivity(intent);

        }else {
            ToastManage.s(this,"库存不足，无法下单");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so backing out of either address screen
        // changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ADD_ADDRESS:
                    // After an address is added, the list is fetched again and the popup reopens
                    // with it.
                    getAddressList("2");
                    break;
                case CHOOSE_ADDRESS:
                    if (data != null) {
                        // The chooser screen's result causes a reload only when it sets
                        // "isCheckbox" to true; a missing extra counts as false.
                        boolean isCheckbox = data.getBooleanExtra("isCheckbox", false);
                        if (isCheckbox) {
                            getAddressList("2");
                        }
                    }
                    break;
                default:
                    break;
            }
        }


    }

    /**
     * Type "1" only refreshes the label from row 0, without changing its icon, and shows the
     * address row; any other type, "2" in every caller, opens the popup with the fresh list.
     * Nothing happens on a nonzero code or a failure.
     */
    private void getAddressList(String type) {
        UserDataManager.getAddressList(User_Id, (call, response) -> {
            HHSoftBaseResponse<List<AddressListBean.RowsBean>> addressList = response;
            if (addressList.code == 0) {

                // Replaces the list object, so isDel flags set on the old rows are dropped unless
                // the server rows carry them.
                addressInfo = addressList.rows;
                if(type.equals("1")){
                    if (addressInfo.size() != 0) {
                        addressTextView.setText(addressInfo.get(0).getProvince() + ">" + addressInfo.get(0).getRegion() + ">" + addressInfo.get(0).getCity());
                    }
                    addressLinearLayout.setVisibility(View.VISIBLE);

                }else {
                    showAddressList();
                }

            }
        }, (call, t) -> {
        });
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_goods_info;
    }

    @Override
    protected MallActivityPresenter providePresenter() {
        return new MallActivityPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_goods_info_back:
            case R.id.image_back:
                finish();
                break;
            // The buy button and the spec row both open the same SKU picker, once the SKUs have
            // loaded. The order is placed from its confirm callback, not from here.
            case R.id.tv_order_info_wait_pay_go_to_buy:
            case R.id.ll_goods_info_choose_specification:
                // A tap before the SKU response is ignored.
                if (ListSkuBean != null) chooseGoods(ListSkuBean);
                break;
            case R.id.tv_goods_info_goods_product://商品
                // The tab scroll targets match the thresholds in scrollChange.
                scrollView.smoothScrollTo(0, 0);
                break;
            case R.id.tv_goods_info_goods_detail://详情
                scrollView.smoothScrollTo(0, detailLinearLayout.getTop() - 100);
                break;
            case R.id.tv_goods_info_goods_comment://评价
                scrollView.smoothScrollTo(0, goodsInfoCommentMore.getTop() - 300);
                break;
            case R.id.ll_goods_info_choose_address:
                if (UserInfoUtils.isLogin(this)) {
                    // A list that is not loaded or not empty is fetched again so the popup shows
                    // current data. A known-empty list opens the popup at once, where the user can
                    // add one.
                    if (addressInfo == null || addressInfo.size() != 0) {
                        getAddressList("2");
                    } else {
                        showAddressList();
                    }
                } else {
                    // Guests are sent to login and the popup is not opened.
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.tv_goods_info_comment_more:
                Intent intent=new Intent(this, CommentListActivity.class);
                intent.putExtra("GoodsId",goodsId);
                startActivity(intent);
                break;
        }
    }

    /**
     * @des 地址选择弹窗
     */
    private void showAddressList() {
        // Every caller reaches here only after addressInfo has been set by a successful response.
        if (popupWindow == null) {
            popupWindow = new ShowChooseAddressPopupWindow(this);
            View popupView = popupWindow.getContentView();
            popupView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing by the backdrop or the close icon reloads the default address, which
                    // replaces addressInfo and resets the label to row 0.
                    initAddressValue();//获取默认地址值
                    popupWindow.dismiss();
                }
            });
            ImageView iv_close = popupView.findViewById(R.id.iv_popup_address_close);
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initAddressValue();//获取默认地址值
                    popupWindow.dismiss();
                }
            });

            popupWindow.setFocusable(true);
            if (addressInfo.size() != 0) {
                // Flags row 0 as picked, and only on the popup's first creation; onChooseOk falls
                // back to row 0 anyway when nothing is flagged.
                addressInfo.get(0).setIsDel(true);
            }

        }

        // Data and the three handlers are rebound on every show, so the popup always lists the
        // current addressInfo object.
        popupWindow.setData(this, addressInfo, new View.OnClickListener() {
                    //设置点击事件
                    @Override
                    public void onClick(View v) {

                        Intent addIntent = new Intent(GoodsInfo_Activity.this, AddressAddActivity.class);
                        startActivityForResult(addIntent, ADD_ADDRESS);
                    }
                }, new IAdapterViewClickListener() {
                    //设置Item点击事件监听
                    @Override
                    public void adapterClickListener(int position, View v) {
                        // Clears every other row's flag so exactly one row is flagged, the one
                        // onChooseOk sends.
                        for (int i = 0; i < addressInfo.size(); i++) {
                            addressInfo.get(i).setIsDel((position == i));
                        }
                        addressTextView.setText(addressInfo.get(position).getProvince() + ">" + addressInfo.get(position).getRegion() + ">" + addressInfo.get(position).getCity());
                        addressTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mall_icon_position, 0, 0, 0);
                        popupWindow.dismiss();

                    }

                    @Override
                    public void adapterClickListener(int groupPosition, int childPosition, View v) {

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转到管理收货地址
                        startActivityForResult(new Intent(GoodsInfo_Activity.this, AddressListActivity.class)
                                .putExtra("isChooseAddress", true), CHOOSE_ADDRESS);
                    }
                }
        );
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }
    /**
     * @des 购买选择和商品信息
     */
    private void chooseGoods(StockListSkuBean bean) {
        // The popup is built once; later calls only reload it with the current SKU list.
        if (goodsPopupWindow == null) {
            goodsPopupWindow = new ShowChooseGoodsPopupWindow(this);
            goodsPopupWindow.setOnChooseOkListener(this);
            goodsPopupWindow.setChoosePrice(this);
            goodsPopupWindow.setShopCount(this);

        }


        // The same list object is handed over, so the positions the popup reports index
        // ListSkuBean's rows.
        goodsPopupWindow.setData(bean);
        goodsPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);


    }
    private void initBanner(String[] imgs) {
        //banner宽高都设为屏幕宽度
        int width = HHSoftScreenUtils.screenWidth(this);
        LinearLayout.LayoutParams p=new LinearLayout.LayoutParams(width,width);
        mallBannerView.setLayoutParams(p);

        //设置banner
        galleryList = new ArrayList<>();
        for (int i = 0; i < imgs.length; i++) {

            GoodsGalleryInfo image1 = new GoodsGalleryInfo();
            // Quote characters are stripped, and a piece that is not an http URL gets "http:"
            // prefixed, which turns a path starting with "//" into an http URL.
            String img=imgs[i].replaceAll("\"", "");
            if(!HHSoftFileUtils.isHttpUrl(img)){
                img="http:"+img;
            }
            image1.setThumbImg(img);
            image1.setBigImg(img);
            image1.setSourceImg(img);
            galleryList.add(image1);
        }
        // The fallback page holding the raw album string is used only when splitting yields no
        // pieces, as for a string made only of commas.
        GoodsGalleryInfo image = new GoodsGalleryInfo();
        image.setThumbImg(ShopInfoBean.getAlbumPics());
        image.setBigImg(ShopInfoBean.getAlbumPics());
        image.setSourceImg(ShopInfoBean.getAlbumPics());
        if(galleryList.size()==0){
            galleryList.add(0, image);
        }


        mallBannerView.setBannerPageClickListener(new CommonBannerGalleryClickListener(this, galleryList));
        mallBannerView.setIndicatorRes(R.drawable.shape_banner_iindicator_normal_community, R.drawable.shape_banner_indicator_selected_community);
        mallBannerView.setIndicatorVisible(true);
        mallBannerView.setPages(galleryList, new BannerHolderCreator() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new CommonBannerGalleryViewHolder();
            }
        });
        // Autoplay starts only with more than one page.
        if (galleryList.size() > 1) {
            mallBannerView.start();
        }
    }

    private void setWebView() {
        // Wraps the product's detail HTML in a mobile page with zero body margin and images
        // stretched to the viewport width.
        String html = "<html><head><meta charset=\"utf-8\">" +
                "    <meta name=\"viewport\"" +
                "          content=\"width=device-width,initial-scale=1,maximum-scale=1,minimum-scale=1,user-scalable=no\">" +
                "    <meta content=\"telephone=no\" name=\"format-detection\">" +
                "    <meta name=\"apple-touch-fullscreen\" content=\"yes\">" +
                "    <meta name=\"apple-mobile-web-app-capable\" content=\"yes\">" +
                "    <meta name=\"apple-mobile-web-app-status-bar-style\" content=\"black\"><style>" +
                "body{margin:0}" +
                "img{width:100vw;display:block;marginLeft:-10px;}      " +
                "</style></head><body>"
                + ShopInfoBean.getDetailHtml() + "</body></html>";

        // A null base URL means relative links in the detail HTML have no base to resolve against.
        goodsInfoDetail.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        goodsInfoDetail.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Forwards progress to the default handler and adds no behaviour of its own.
                super.onProgressChanged(goodsInfoDetail, newProgress);
            }
        });

    }

    @Override
    public void onChoosePrice(String price) {
        // The picker's price string goes to both the top and bottom price labels as given.
        actualPriceTextView.setText(price);
        bottomPrice.setText(price);
    }


    @Override
    public void onShopCount(String count,String spData) {
        // Count and spec are joined as received, with no separator added here, unlike the ",1件"
        // text onSuccess sets for the default row.
        specificationTextView.setText( spData+count+"件");

    }
}
