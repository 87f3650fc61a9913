/*
 * Shows a one-product order confirmation screen. It reads the product, SKU price, stock, quantity
 * and an optional address from the launching Intent, lets the user change quantity, address,
 * coupon and point deduction, and submits the order through MallActivityPresenter. Every change
 * goes through calculationOrderAmount, which recomputes the goods subtotal, coupon discount,
 * freight and point deduction and writes the payable total into two labels; submission reads that
 * label back as payAmount. Presenter replies arrive in onSuccess: the score lookup started in
 * initData triggers the first full calculation, and a created order either opens the order detail
 * screen or requests WeChat payment parameters. The payment outcome comes back as an EventBus
 * event, which reaches the activity only between the register in onCreate and the unregister in
 * onDestroy.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordatix.hhsoftlibrarykit.picture.tools.ToastManage;
import com.tordatix.hhsoftlibrarykit.third.Event;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftImageUtils;
import com.blankj.utilcode.util.BarUtils;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.app.MyApplication;
import com.raltarel.raltarel_car.base.BaseActivity;
import com.raltarel.raltarel_car.bean.mall.AddMallOrderBean;
import com.raltarel.raltarel_car.bean.mall.AddressListBean;
import com.raltarel.raltarel_car.bean.mall.MallPayBean;
import com.raltarel.raltarel_car.bean.mall.PersonnelBean;
import com.raltarel.raltarel_car.bean.mall.ProductCategoryInfoBean;
import com.raltarel.raltarel_car.bean.mall.ScoreBean;
import com.raltarel.raltarel_car.bean.mall.ShopInfoBean;
import com.raltarel.raltarel_car.bean.mall.StockListSkuBean;
import com.raltarel.raltarel_car.constant.Constant;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.imp.IAdapterViewClickListener;
import com.raltarel.raltarel_car.model.UserDataManager;
import com.raltarel.raltarel_car.presenter.MallActivityPresenter;
import com.raltarel.raltarel_car.utils.ClickUtil;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftTipUtils;
import com.raltarel.raltarel_car.utils.TurnsUtils;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.utils.pop.ShowChooseCouponListPopupWindow;
import com.raltarel.raltarel_car.view.Title_Layout;
import com.raltarel.raltarel_car.wxapi.WXUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 提交订单
 */
public class Submit_OrderActivity extends BaseActivity<MallActivityPresenter> implements Contract.IView, View.OnClickListener {
    private Title_Layout submitOrderTitle;
    private TextView submitTitleTextView;
    private TextView orderConfirmPointTextView;
    private LinearLayout shippingAddressLinear;
    private LinearLayout noShippingAddressLinear;
    private TextView createAddressTextView;
    private LinearLayout weChatPayLinear;
    private ImageView goodsIscImageView;
    private TextView goodsTypeNameTextView;
    private TextView goodsInfoIscNameTextView;
    private TextView specificationTextView;
    private TextView priceTextView;
    private TextView buyNumTextView;
    private TextView confirmOrderTotalTextView;
    private TextView orderConfirmTotalTextView;
    private TextView weChatPayTextView;
    private TextView orderConfirmSubmit;
    private TextView confirmConsigneeName;
    private TextView confirmPhoneTextView;
    private TextView confirmAddressTextView;
    private LinearLayout couponLinearLayout;
    private TextView goodsAmountTextView;
    private TextView freightTextView;
    private TextView couponTextView;
    private TextView goodsNumAdd;
    private TextView goodsNumLess;
    private ImageView choosedImage;

    /**
     * Only its picture is read, for the product thumbnail in initValue.
     */
    private StockListSkuBean.RowsBean goodsInfo;
    private String spId;                //商品的sku规格
    /**
     * SKU specification text shown on the product row.
     */
    private String spData;
    private double spPrice;             //商品的sku规格价格
    /**
     * Clamped at zero and written to both total labels; submission sends the label text, not this
     * field.
     */
    private double totalAmount;         //应付总金额
    /**
     * Only the starting quantity; after initValue the quantity lives in buyNumTextView's text,
     * which the plus/minus buttons, the calculation and submission all parse.
     */
    private int goodsNum;               //选中商品的个数
    /**
     * Goods-only subtotal (price times quantity, no freight or discounts); coupon filtering and
     * coupon limit checks compare against it.
     */
    private double orderAmount = 0;     //订单金额
    /**
     * Scratch holder for the quantity text read in the plus/minus handlers.
     */
    private String num;
    private String productId;
    private String productCategoryId;
    /**
     * Upper bound for the plus button; submission is refused when it is 0 or less, which is also
     * the value when the extra is missing.
     */
    private int stock;                  //针对商品sku的库存
    private String User_Id;
    /**
     * Holds "1" when the user ticked point deduction and "0" otherwise; sent to the server as
     * isUseScore.
     */
    private String useIntegration = "0"; //是否使用积分
    /**
     * Null or empty means no coupon; it is only put into the order map when non-empty.
     */
    private String personnelCouponId;   //优惠券id
    /**
     * Taken from the first row of the score response.
     */
    private String scoreId;             //积分ID
    private String score;               //积分可兑换的总数
    /**
     * Stays null until the score response arrives; calculationOrderAmount parses it with a 0.0
     * fallback.
     */
    private String deductMoney;         //积分可兑换的总积分金额
    /**
     * Toggles only the WeChat pay icon; the order map always sends payType "0".
     */
    private String isSelectPayStatus = "0";   //是否选择支付方式
    /**
     * initData always gives this a bean, empty when no address was passed, so it is null only
     * after an address result returns none; submission rejects both cases.
     */
    private AddressListBean.RowsBean addressInfo;

    /**
     * Request code used by both the no-address and the address row to open AddressListActivity.
     */
    private static final int CHOOSE_ADDRESS = 0x1;
    private static final int CHOOSE_COUPON = 0x2;
    /**
     * Points needed per yuan of deduction; multiplied by canUse to get the point count shown and
     * sent.
     */
    private int deductionPerAmount;           //每抵扣1元所需积分
    /**
     * The created order, kept because the later payment event needs its id to open the order
     * detail screen.
     */
    private AddMallOrderBean bean;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_submit_order2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onEventBus receives the payment result; undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected MallActivityPresenter providePresenter() {
        return new MallActivityPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        submitOrderTitle = findViewById(R.id.submit_orderTitle);
        // The title text is looked up inside the title layout rather than the activity root.
        submitTitleTextView = submitOrderTitle.findViewById(R.id.text_title);
        orderConfirmPointTextView = findViewById(R.id.tv_order_confirm_point);
        shippingAddressLinear = findViewById(R.id.shippingAddress);
        noShippingAddressLinear = findViewById(R.id.noShippingAddress);
        createAddressTextView = findViewById(R.id.createAddress);
        weChatPayLinear = findViewById(R.id.linear_weChatPay);
        goodsIscImageView = findViewById(R.id.img_isc_goods);
        goodsTypeNameTextView = findViewById(R.id.tv_isc_goods_type_name);
        goodsInfoIscNameTextView = findViewById(R.id.tv_isc_name);
        specificationTextView = findViewById(R.id.tv_isc_specification);
        priceTextView = findViewById(R.id.tv_isc_price);
        buyNumTextView = findViewById(R.id.tv_isc_buy_num);
        confirmOrderTotalTextView = findViewById(R.id.tv_order_confirm_order_total);
        orderConfirmTotalTextView = findViewById(R.id.tv_order_confirm_total);
        weChatPayTextView = findViewById(R.id.tv_weChatPay);
        orderConfirmSubmit = findViewById(R.id.tv_order_confirm_submit);
        confirmConsigneeName = findViewById(R.id.tv_order_confirm_consignee);
        confirmPhoneTextView = findViewById(R.id.tv_order_confirm_phone);
        confirmAddressTextView = findViewById(R.id.tv_order_confirm_address);
        couponLinearLayout = findViewById(R.id.ll_order_confirm_coupon);
        goodsAmountTextView = findViewById(R.id.tv_order_confirm_goods_amount);
        freightTextView = findViewById(R.id.tv_order_confirm_freight);
        couponTextView = findViewById(R.id.tv_order_confirm_coupon_count);
        goodsNumAdd = findViewById(R.id.tv_isc_num_add);
        goodsNumLess = findViewById(R.id.tv_isc_num_reduce);
        choosedImage = findViewById(R.id.iv_isc_type_choosed);


        BarUtils.setStatusBarLightMode(getWindow(), true); //状态栏图标颜色
    }

    @Override
    protected void initData() {
        super.initData();
        submitTitleTextView.setText(getString(R.string.fill_order));
        // Used for the score and coupon requests and sent as memberId.
        User_Id = UserInfoUtils.getUserInfo(MyApplication.getAppContext()).getUserId();
        // Always non-null from here on; when no address extra exists it stays empty, and the
        // empty-province check in submitShopCartOrder catches that.
        addressInfo = new AddressListBean.RowsBean();
        // Asynchronous; until its reply reaches onSuccess, the totals are the unformatted
        // goods-plus-freight values written by initValue, with no coupon or point deduction.
        mPresenter.getScoreInfo(User_Id);
        goodsInfo = (StockListSkuBean.RowsBean) getIntent().getSerializableExtra("goodsInfo");
        AddressListBean.RowsBean addressInfoBean = (AddressListBean.RowsBean) getIntent().getSerializableExtra("addressInfo");
        if (addressInfoBean != null) {
            // Copied field by field into the bean created above rather than keeping the extra
            // itself.
            addressInfo.setName(addressInfoBean.getName());
            addressInfo.setPhoneNumber(addressInfoBean.getPhoneNumber());
            addressInfo.setRegion(addressInfoBean.getRegion());
            addressInfo.setDetailAddress(addressInfoBean.getDetailAddress());
            addressInfo.setId(addressInfoBean.getId());
            addressInfo.setCity(addressInfoBean.getCity());
            addressInfo.setProvince(addressInfoBean.getProvince());
            addressInfo.setMemberId(addressInfoBean.getMemberId());

            noShippingAddressLinear.setVisibility(View.GONE);
            shippingAddressLinear.setVisibility(View.VISIBLE);
            confirmConsigneeName.setText(addressInfo.getName());
            confirmPhoneTextView.setText(addressInfo.getPhoneNumber() + "");
            // Shows region and detail only; an address picked later also shows province and city,
            // and a masked phone.
            confirmAddressTextView.setText(addressInfo.getRegion() + addressInfo.getDetailAddress());
        } else {
            noShippingAddressLinear.setVisibility(View.VISIBLE);
            shippingAddressLinear.setVisibility(View.GONE);
        }
        // Callers must supply this extra, because productId and productCategoryId are read from it
        // directly below.
        shopInfoBean = (ShopInfoBean) getIntent().getSerializableExtra("ShopInfoBean");
        spId = getIntent().getStringExtra("spId");
        spData = getIntent().getStringExtra("spData");
        stock = getIntent().getIntExtra("stock", 0);
        spPrice = getIntent().getDoubleExtra("spPrice", 0.00);
        // Defaults to 0 when absent, which would show a quantity of 0 until the minus or plus
        // button changes it.
        goodsNum = getIntent().getIntExtra("count", 0);
        productId = shopInfoBean.getId();
        productCategoryId = shopInfoBean.getProductCategoryId();
        // initValue fills the labels before initClick attaches listeners, so no handler can read
        // an unfilled quantity label.
        initValue();
        initClick();
    }

    /**
     * Source of the product name, category and freight (getExpenses).
     */
    private ShopInfoBean shopInfoBean; //商品信息
    /**
     * Coupons whose limit price was at most orderAmount when the last fetch returned; null until
     * the first fetch succeeds, which decides whether tapping the coupon row fetches first.
     */
    private List<PersonnelBean.RowsBean> couponList;
    /**
     * The applied coupon, or null when none is chosen.
     */
    private PersonnelBean.RowsBean couponInfo;

    private void initValue() {
        // For example 3 units at 12.5 give 37.5.
        double goodsAmount = goodsNum * spPrice;

        goodsInfoIscNameTextView.setText(shopInfoBean.getName());
        specificationTextView.setText(spData);
        priceTextView.setText(spPrice + "");
        goodsAmountTextView.setText(getString(R.string.rmb) + goodsAmount);
        buyNumTextView.setText(goodsNum + "");
        goodsTypeNameTextView.setText(shopInfoBean.getProductCategoryName());
        // Undiscounted and unformatted; replaced by calculationOrderAmount once the score reply
        // arrives.
        orderConfirmTotalTextView.setText((goodsAmount + shopInfoBean.getExpenses()) + "");
        confirmOrderTotalTextView.setText((goodsAmount + shopInfoBean.getExpenses()) + "");
        // Must be set before initCouponList, because the coupon filter compares each limit price
        // against it.
        orderAmount = goodsAmount;
        freightTextView.setText(getString(R.string.rmb) + shopInfoBean.getExpenses());
        /*加载商品图片*/
        HHSoftImageUtils.loadRoundImage(this, R.drawable.default_img, goodsInfo.getPic(), goodsIscImageView);

        /*初始化优惠券列表*/
        initCouponList(false);
        /*初始化商品分类更换图片*/
        UserDataManager.getProductCategoryIdInfo(shopInfoBean.getProductCategoryId(), (call, response) -> {
            if (response.code == 0) {
                ProductCategoryInfoBean bean = response.rows;
                HHSoftImageUtils.loadCircleImage(this, R.drawable.default_img, bean.getIcon(), choosedImage);
            }
        }, (call, t) -> {
        });
    }

    /**
     * The coupon row listener set here is replaced or cleared by initCouponList once coupons load.
     */
    private void initClick() {
        orderConfirmPointTextView.setOnClickListener(this);
        createAddressTextView.setOnClickListener(this);
        weChatPayLinear.setOnClickListener(this);
        orderConfirmSubmit.setOnClickListener(this);
        shippingAddressLinear.setOnClickListener(this);
        couponLinearLayout.setOnClickListener(this);
        goodsNumAdd.setOnClickListener(this);
        goodsNumLess.setOnClickListener(this);

    }

    @Override
    public void onSuccess(Object object) {
        // Replies are dispatched by their runtime type.
        if (object instanceof AddMallOrderBean) {
            bean = (AddMallOrderBean) object;
            // Nothing to pay, for example when coupon and points cover everything: the payment
            // step is skipped and the order detail screen opens directly.
            if (bean.getPayAmount() == 0) {
                Intent intent = new Intent(this, MallOrderInfoActivity.class);
                intent.putExtra("orderId", bean.getId());
                startActivity(intent);
                finish();
            } else {
                mPresenter.getMallPay(bean.getId());
            }

        } else if (object instanceof MallPayBean) {
            MallPayBean bean = (MallPayBean) object;
            // Without an appid no payment request is sent and the screen stays as it is.
            if (bean.getAppid() != null) {
                startWeChatPay(bean);  //调起微信支付
            }
        } else if (object instanceof ScoreBean) {
            ScoreBean bean = (ScoreBean) object;
            // Only the first row is used, so the response must contain at least one.
            score = bean.getRows().get(0).getScore().toString();
            deductMoney = bean.getRows().get(0).getMoney() + "";
            scoreId = bean.getRows().get(0).getId();
            deductionPerAmount = bean.getRows().get(0).getDeductionPerAmount();
            // true also refetches coupons, so their availability reflects the current subtotal.
            calculationOrderAmount(true);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_isc_num_add:
                // Quantity comes from the label, not goodsNum.
                num = buyNumTextView.getText().toString();
                int numAdd = Integer.parseInt(num);
                // With stock 5 and the label at 5, a toast shows and the quantity stays 5; the
                // recalculation still runs.
                if (numAdd >= stock) {
                    ToastManage.s(this, "库存不足,请您尽快下单以免错过!!!");
                } else {
                    numAdd++;
                    buyNumTextView.setText(numAdd + "");
                }
                calculationOrderAmount(true);
                break;
            case R.id.tv_isc_num_reduce:
                num = buyNumTextView.getText().toString();
                int numLess = Integer.parseInt(num);
                // Quantity never drops below 1.
                if (numLess > 1) {
                    numLess--;
                    buyNumTextView.setText(numLess + "");
                }
                calculationOrderAmount(true);
                break;
            case R.id.tv_order_confirm_point:  //积分使用
                // Toggles the flag and icon; the recalculation below then reapplies the icon
                // matching the flag.
                if (useIntegration == "1") {
                    orderConfirmPointTextView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.point_uncheck), null, null, null);
                    useIntegration = "0";
                } else {
                    orderConfirmPointTextView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.xuanzhong), null, null, null);
                    useIntegration = "1";
                }
                calculationOrderAmount(true);
                break;
            case R.id.createAddress:
                Intent linkManInt = new Intent(this, AddressListActivity.class);
                linkManInt.putExtra("isChooseAddress", 1);
                startActivityForResult(linkManInt, CHOOSE_ADDRESS);
                break;
            case R.id.shippingAddress:
                Intent selectAddressInt = new Intent(this, AddressListActivity.class);
                selectAddressInt.putExtra("isChooseAddress", 1);
                startActivityForResult(selectAddressInt, CHOOSE_ADDRESS);
                break;
            case R.id.ll_order_confirm_coupon:  //选择优惠券

                // A tap before the first coupon fetch has returned fetches now and opens the popup
                // when the reply arrives.
                if (couponList != null) {
                    showCouponListWindow();
                } else {
                    initCouponList(true);
                }

                break;
            case R.id.linear_weChatPay:
                if ("1".equals(isSelectPayStatus)) {
                    weChatPayTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.no_select, 0, 0, 0);
                    isSelectPayStatus = "0";
                } else {
                    weChatPayTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.select, 0, 0, 0);
                    isSelectPayStatus = "1";
                }

                break;

            case R.id.tv_order_confirm_submit:  //提交订单
                // Rapid repeated taps are dropped by ClickUtil, so one click sends one order
                // request.
                if (!ClickUtil.isNotFastClick()) {  //针对快速点击
                    return;
                }
                // Stock comes from the launch Intent and is not refreshed here.
                if (stock <= 0) {
                    HHSoftTipUtils.getInstance().showToast(this, "当前库存不足,无法下单!!!");
                } else {
                    submitShopCartOrder();
                }
                break;

        }
    }

    private void initCouponList(boolean isPopup) {
        // On each successful reply the list is rebuilt with new objects, so marks set on earlier
        // objects do not carry over; failures are ignored and leave the old list.
        UserDataManager.getUserCouponList(User_Id, "0", (call, response) -> {
            if (response.code == 0) {
                couponList = new ArrayList<>();
                List<PersonnelBean.RowsBean> couponArr = response.rows;
                for (int i = 0; i < couponArr.size(); i++) {
                    // With orderAmount 80 and limits 50 and 100, only the 50 coupon is kept.
                    if (couponArr.get(i).getLimitPrice() <= orderAmount) {
                        couponList.add(couponArr.get(i));
                    }
                }
                boolean couponIsUseable = false;
                if (couponList != null && couponList.size() > 0) {
                    couponIsUseable = true;
                }

                // 选中特定的优惠券
                for (int i = 0; i < couponList.size(); i++) {
                    // The entry matching the applied coupon gets the opposite of couponInfo's own
                    // checkbox flag; other entries keep what the response carried.
                    if (couponInfo != null && couponInfo.getId().equals(couponList.get(i).getId())) {
                        if (couponInfo.isCheckbox()) {
                            couponList.get(i).setCheckbox(false);
                        } else {
                            couponList.get(i).setCheckbox(true);
                        }
                    }
                }

                if (couponIsUseable) {
                    if (couponInfo != null) {
                        couponTextView.setText("优惠" + couponInfo.getUnitprice() + "元");
                    } else {
                        couponTextView.setText("有可使用优惠券");
                    }
                    couponTextView.setTextColor(0xffff133f);
                    // Replaces the activity listener from initClick, so later taps open the popup
                    // directly with the loaded list.
                    couponLinearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showCouponListWindow();
                        }
                    });
                } else {
                    couponTextView.setText("无可使用优惠券");
                    couponTextView.setTextColor(0xff999999);
                    // Without usable coupons the row ignores taps until a later fetch finds some.
                    couponLinearLayout.setOnClickListener(null);
                }

                // true only when the user tapped the coupon row before any list had loaded.
                if (isPopup) {
                    showCouponListWindow();
                }
            }
        }, (call, throwable) -> {
        });
    }

    private ShowChooseCouponListPopupWindow popupWindow;

    /**
     * The popup is created once and reused; its data is reset from couponList on every call.
     */
    final void showCouponListWindow() {
        if (popupWindow == null) {
            popupWindow = new ShowChooseCouponListPopupWindow(this);
            // Tapping the popup's content view dismisses it.
            popupWindow.getContentView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            popupWindow.setFocusable(true);
        }

        popupWindow.setData(this, couponList, new IAdapterViewClickListener() {
            @Override
            public void adapterClickListener(int position, View itemView) {
                if (couponInfo != null) {
                    // Tapping the coupon already applied removes it.
                    if (couponInfo.getId().equals(couponList.get(position).getId())) {
                        chooseCouponComplete(-1);  //点击同一张优惠券就取消选择
                    } else {
                        // The list was filtered at fetch time, but orderAmount may have changed
                        // since, so the limit is checked again.
                        double limitPrice = TurnsUtils.getDouble(couponList.get(position).getLimitPrice() + "", 0.0);  //优惠券限制使用金额
                        if (orderAmount >= limitPrice) {
                            chooseCouponComplete(position);
                        } else {
                            HHSoftTipUtils.getInstance().showToast(Submit_OrderActivity.this, "此优惠券不可用");
                        }
                    }

                } else {
                    double limitPrice = TurnsUtils.getDouble(couponList.get(position).getLimitPrice() + "", 0.0);  //优惠券限制使用金额
                    if (orderAmount >= limitPrice) {
                        chooseCouponComplete(position);
                    } else {
                        HHSoftTipUtils.getInstance().showToast(Submit_OrderActivity.this, "此优惠券不可用");
                    }
                }
                // Dismissed after every item tap, including rejected ones.
                popupWindow.dismiss();
            }

            @Override
            public void adapterClickListener(int position, int state, View itemView) {

            }
        });
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * A selectIndex of -1 clears the coupon without touching the label; the coupon refetch started
     * by calculationOrderAmount(true) then rewrites it to the available or unavailable text.
     */
    private void chooseCouponComplete(int selectIndex) {
        if (selectIndex > -1) {
            couponInfo = couponList.get(selectIndex);
            if (couponInfo != null) {
                personnelCouponId = couponInfo.getId();
                couponTextView.setText("优惠" + couponInfo.getUnitprice() + "元");
                couponTextView.setTextColor(0xffff133f);
            }
        } else {
            couponInfo = null;
            personnelCouponId = "";
        }
        calculationOrderAmount(true);
    }

    private void submitShopCartOrder() {
        // Reached only when an address result returned no addressInfo.
        if (addressInfo == null) {
            ToastManage.s(this, "请输入收货地址");
            return;
        }
        // The displayed, two-decimal total after coupon and points, so the amount sent matches
        // what the user saw.
        String payAmount = confirmOrderTotalTextView.getText().toString();
        int buyCount = TurnsUtils.getInt(buyNumTextView.getText().toString(), 0);
        // Goods only, without freight or discounts: 3 units at 12.5 send totalAmount 37.5.
        double totalPrice = buyCount * spPrice * 1.0;

        /*下单参数*/
        Map<String, String> map = new HashMap<>();
        map.put("sourceType", "1");     //订单来源
        map.put("payType", "0");        //支付方式
        map.put("totalAmount", totalPrice + "");  //订单总金额
        // An empty province means the empty bean created in initData is still in place, i.e. no
        // address was chosen.
        if (TextUtils.isEmpty(addressInfo.getProvince())) {
            ToastManage.s(this, "选择收货地址!!!");
            return;
        }
        map.put("receiverProvince", addressInfo.getProvince());
        map.put("receiverCity", addressInfo.getCity());
        map.put("receiverRegion", addressInfo.getRegion());
        map.put("receiverDetailAddress", addressInfo.getDetailAddress());
        map.put("productSkuId", spId);
        map.put("productQuantity", buyCount + "");
        map.put("productId", productId);
        map.put("productCategoryId", productCategoryId);
        map.put("payAmount", payAmount);    //订单支付总金额
        map.put("isUseScore", useIntegration); //是否使用积分
        map.put("memberId", User_Id);

        // Non-positive or unparsable freight is sent as "0".
        if (TurnsUtils.getDouble(shopInfoBean.getExpenses() + "", 0.00) > 0.00) {
            map.put("freightAmount", shopInfoBean.getExpenses() + "");    //运费金额
        } else {
            map.put("freightAmount", "0");    //运费金额
        }

        if (!TextUtils.isEmpty(personnelCouponId)) {
            map.put("personnelCouponId", personnelCouponId);
        }
        // Added whenever points could be used, independent of the tick; the tick travels
        // separately as isUseScore. With canUse 30 and 100 points per yuan, useIntegration is
        // "3000" and integrationAmount "30".
        if (canUse != 0) {
            map.put("useIntegration", (deductionPerAmount * canUse) + "");   //使用积分多少个
            map.put("integrationAmount", canUse + "");  //积分抵扣金额
        }
        map.put("receiverName", addressInfo.getName());
        map.put("receiverPhone", addressInfo.getPhoneNumber().toString());
        map.put("receiverAddressId", addressInfo.getId());
        // The created order comes back through onSuccess as an AddMallOrderBean.
        mPresenter.getOrderMallAddOrder(map);

    }

    /**
     * Copies the server's prepay fields unchanged into the WeChat request; the outcome comes back
     * later as an Event.ThirdPayEvent.
     */
    private void startWeChatPay(MallPayBean bean) {
        PayReq request = new PayReq();     //联动微信支付
        request.appId = bean.getAppid();
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        request.packageValue = bean.getPackageX();
        request.nonceStr = bean.getNoncestr();
        request.timeStamp = bean.getTimestamp();
        request.sign = bean.getSign();
        request.signType = bean.getSignType();
        WXUtils.api.sendReq(request);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the current address and coupon untouched.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case CHOOSE_ADDRESS:
                    if (data != null) {
                        // Replaces the whole bean; a null result shows the no-address layout and
                        // later blocks submission.
                        addressInfo = (AddressListBean.RowsBean) data.getSerializableExtra("addressInfo");
                        if (addressInfo != null) {
                            noShippingAddressLinear.setVisibility(View.GONE);
                            shippingAddressLinear.setVisibility(View.VISIBLE);
                            confirmConsigneeName.setText(addressInfo.getName());
                            // Phone is masked here, unlike the unmasked display in initData.
                            confirmPhoneTextView.setText(Constant.getStarMobile(addressInfo.getPhoneNumber() + ""));
                            confirmAddressTextView.setText(addressInfo.getProvince() + addressInfo.getCity() + addressInfo.getRegion() + addressInfo.getDetailAddress());
                        } else {
                            noShippingAddressLinear.setVisibility(View.VISIBLE);
                            shippingAddressLinear.setVisibility(View.GONE);
                        }
                    }
                    break;
                case CHOOSE_COUPON:
                    if (data != null) {
                        couponInfo = (PersonnelBean.RowsBean) data.getSerializableExtra("couponInfo");
                        if (couponInfo != null) {
                            personnelCouponId = couponInfo.getId();
                            couponTextView.setText("优惠" + couponInfo.getUnitprice() + "元");
                            couponTextView.setTextColor(0xffff133f);
                        }
                    } else {
                        // A missing Intent clears the applied coupon.
                        couponInfo = null;
                        personnelCouponId = "";
                    }
                    // false skips refetching coupons; only the amounts and labels are recomputed.
                    calculationOrderAmount(false);
                    break;
            }
        }
    }

    /**
     * Whole yuan of point deduction currently possible, recomputed on every calculation and reused
     * by the point label and the order map.
     */
    private int canUse;

    //计算订单金额
    private void calculationOrderAmount(boolean isRequest) {
        int buyCount = Integer.parseInt(buyNumTextView.getText().toString());
        // Updated first, because the coupon limit check below and the coupon refetch filter both
        // read it.
        orderAmount = spPrice * buyCount;
        goodsAmountTextView.setText(getString(R.string.rmb) + TurnsUtils.setDecimalCount(orderAmount, 2));

        if (isRequest) {
            // The refetch is asynchronous; its labels and list are written after this method
            // returns.
            initCouponList(false);
        }

        double couponMoney;
        if (couponInfo != null && !TextUtils.isEmpty(couponInfo.getId())) {
            couponMoney = couponInfo.getUnitprice();
        } else {
            couponMoney = 0.00;
        }

        if (couponInfo != null && !TextUtils.isEmpty(couponInfo.getId())) {
            double minPrice = couponInfo.getLimitPrice();
            // A coupon with limit 100 is dropped when the quantity falls and the subtotal becomes
            // 80, and its label is blanked.
            if (orderAmount < minPrice) {
                couponInfo = null;
                personnelCouponId = "";
                couponMoney = 0;
                couponTextView.setText("");
            }
        }

        // For 2 units at 49.9 with freight 10 and a 20 coupon: 99.8 + 10 − 20 = 89.8; negative
        // results are clamped to 0.
        double orderTotal = orderAmount + shopInfoBean.getExpenses() - couponMoney;
        if (orderTotal <= 0) {
            orderTotal = 0;
        }
        double moneyHave = TurnsUtils.getDouble(deductMoney, 0.0);  //持有积分抵现的价值
        canUse = 0;
        // canUse is the whole part of the smaller of orderTotal and the points' cash value: with
        // 89.8 due, a value of 30 gives 30 and a value of 100 gives 89.
        if (moneyHave >= orderTotal) {
            BigDecimal bigDecimal = new BigDecimal(orderTotal);
            canUse = bigDecimal.setScale(0, BigDecimal.ROUND_DOWN)
                    .intValue();
        } else {
            BigDecimal bigDecimal = new BigDecimal(moneyHave);
            canUse = bigDecimal.setScale(0, BigDecimal.ROUND_DOWN)
                    .intValue();
        }

        if (canUse > 0) {
            // With 100 points per yuan and canUse 30 the label offers 3000 points for 30 yuan.
            orderConfirmPointTextView.setText("可用" + (deductionPerAmount * canUse) + "积分，抵扣" + canUse + "元");
            if (useIntegration.equals("0")) {
                orderConfirmPointTextView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.point_uncheck), null, null, null);
            } else {
                orderConfirmPointTextView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.xuanzhong), null, null, null);
            }
        } else {
            orderConfirmPointTextView.setText("暂无可用积分");
            // No deduction is possible, so the checkbox icon is removed; the useIntegration flag
            // keeps its value.
            orderConfirmPointTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        double consume = 0;
        // Points are deducted only when the user ticked the option.
        if ("1".equals(useIntegration)) {   //使用了积分
            consume = canUse;
        }
        // Continuing the example, 89.8 − 30 = 59.8, shown with two decimals.
        totalAmount = orderTotal - consume;

        if (totalAmount <= 0) totalAmount = 0;
        orderConfirmTotalTextView.setText(TurnsUtils.setDecimalCount(totalAmount, 2));
        // Both total labels get the same value; submitShopCartOrder reads this one as payAmount.
        confirmOrderTotalTextView.setText(TurnsUtils.setDecimalCount(totalAmount, 2));
    }

    @Subscribe
    public void onEventBus(Event.ThirdPayEvent event) {
        if (event.getPayType() == 0) {
            Intent intent = new Intent(this, MallOrderInfoActivity.class);
            intent.putExtra("orderId", bean.getId());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onError(Object object) {

    }
}
