/*
 * Shows the details of one mall order, named by the "orderId" intent extra, and offers the actions
 * that fit its current status. onCreate builds the page and sets the LOADING state. onPageLoad
 * then fetches the order into infoBean, and initValues fills the text views and rebuilds the
 * bottom action bar from the status code. Clicks on that bar go through onClick, which opens
 * dialogs, sends network requests, starts other screens or hands a payment request to the WeChat
 * SDK. When an action succeeds, a child screen returns OK or a pay event is posted, the page
 * switches back to LOADING so the order is fetched and drawn again; onPageLoad is never called
 * directly in this class.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tordatix.hhsoftlibrarykit.proxy.HHSoftLoadStatus;
import com.tordatix.hhsoftlibrarykit.third.Event;
import com.tordatix.hhsoftlibrarykit.ui.HHSoftUIBaseLoadActivity;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftDensityUtils;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftImageUtils;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftTipUtils;
import com.tordatix.hhsoftlibrarykit.utils.dialog.HHSoftDialog;
import com.tordatix.hhsoftlibrarykit.utils.dialog.HHSoftDialogActionEnum;
import com.blankj.utilcode.util.BarUtils;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.mall.MallOrderInfoBean;
import com.raltarel.raltarel_car.bean.mall.MallPayBean;
import com.raltarel.raltarel_car.constant.Constant;
import com.raltarel.raltarel_car.model.UserDataManager;
import com.raltarel.raltarel_car.utils.DialogUtils;
import com.raltarel.raltarel_car.utils.ResponseUtils;
import com.raltarel.raltarel_car.view.activity.car.Customer_ServiceActivity;
import com.raltarel.raltarel_car.wxapi.WXUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @desc 商城订单详情
 */
public class MallOrderInfoActivity extends HHSoftUIBaseLoadActivity implements View.OnClickListener {

    /**
     * Request code for the return and refund screen. When that screen returns RESULT_OK under this
     * code, onActivityResult replaces this page with a fresh instance.
     */
    private static final int APPLY_REFUND = 20;
    /**
     * Request code for the comment screen. When that screen returns RESULT_OK under this code,
     * onActivityResult reloads the order in place.
     */
    private static final int COMMENT = 10;
    /**
     * Order loaded by onPageLoad and null until the first successful response. Each click handler
     * that reads it is attached to a bottom-bar view that initValues creates only after this field
     * is set.
     */
    private MallOrderInfoBean infoBean;
    private TextView stateNameTextView;
    private ImageView stateImgImageView;
    private TextView receiverTextView;
    private TextView phoneTextView;
    private TextView addressTextView;
    private TextView orderSnTextView;
    private TextView orderTimeTextView;
    private TextView payTypeTextView;
    private TextView payTimeTextView;
    private TextView sendTimeTextView;
    private TextView trackingNumberTextView;
    private TextView couponTextView;
    private TextView goodsAmountTextView;
    private TextView freightTextView;
    private TextView pointTextView;
    private LinearLayout bottomLinearLayout;
    private TextView orderSnCopyTextView;
    private ImageView shopIconImageView;
    private TextView goodsTypeNameTextView;
    private ImageView goodsImageView;
    private TextView goodsNameTextView;
    private TextView specificationTextView;
    private TextView goodsCountTextView;
    private TextView goodsPriceTextView;
    private TextView trackingNumberCopyTextView;
    private TextView orderinfoPriceTextView;
    private TextView orderInfoTimeTextView;
    /**
     * Shared by every screen launch in onClick and overwritten on each click.
     */
    private Intent intent;
    /**
     * Set only when receipt is confirmed. cancelOrder and cancelOrders read the extra into local
     * variables of the same name instead.
     */
    private String orderId;
    private TextView orderInfoDescribeTextView;

    /**
     * Status badge. The after-sale codes 4 and 6–13 make it visible, and codes 0–3 hide it.
     */
    private ImageView statusImgImageView;
    /**
     * Bottom action bar inflated for the current status and replaced on every initValues pass. The
     * bottom* fields below point into whichever bar was inflated last, so a field for a button the
     * current status lacks can still hold a view from an earlier pass.
     */
    private View bottomView;
    private TextView bottomCancelTextView;
    private TextView bottomPriceTextView;
    private TextView bottomPayTextView;
    private TextView bottomReceiveTextView;
    private TextView bottomCommentTextView;
    private TextView bottomServiceTextView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super runs first because the top bar, container and load manager used below come from
        // the base activity.
        super.onCreate(savedInstanceState);
        topViewManager().titleTextView().setText(R.string.order_form_info);
        // Moves the title to the left edge with a 31.5dp left margin. dip2px converts the margin
        // to pixels, for example about 63px on a screen with density 2.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.leftMargin = HHSoftDensityUtils.dip2px(getPageContext(), 31.5f);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        topViewManager().titleTextView().setLayoutParams(params);
        // initView must run before initData, because initData attaches listeners to fields that
        // initView assigns.
        containerView().addView(initView());
        // Registration happens before the first load, so a pay event posted at any point while the
        // page is alive can trigger a reload. onDestroy removes it.
        EventBus.getDefault().register(this);
        // Setting LOADING starts the first fetch through onPageLoad; initData itself sends no
        // request.
        loadViewManager().changeLoadState(HHSoftLoadStatus.LOADING);
        BarUtils.setStatusBarLightMode(getWindow(), true);
        initData();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops onEventBus from being called on a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the two copy buttons are wired here because they live in the main layout. The
     * bottom-bar buttons are wired in initValues after each inflate.
     */
    private void initData() {
        trackingNumberCopyTextView.setOnClickListener(this);
        orderSnCopyTextView.setOnClickListener(this);

    }


    /**
     * Inflates the page layout once and stores its child views in fields. onCreate adds the
     * returned root to the container.
     */
    private View initView() {
        View view = View.inflate(getPageContext(), R.layout.activity_mall_order_info, null);
        stateNameTextView = getViewByID(view, R.id.tv_order_info_state_name);
        stateImgImageView = getViewByID(view, R.id.iv_order_info_state_icon);
        statusImgImageView = getViewByID(view, R.id.iv_order_info_status_icon);
        receiverTextView = getViewByID(view, R.id.tv_order_info_consignee);
        phoneTextView = getViewByID(view, R.id.tv_order_info_phone);
        addressTextView = getViewByID(view, R.id.tv_order_info_address);
        orderSnTextView = getViewByID(view, R.id.tv_order_info_order_sn);
        orderTimeTextView = getViewByID(view, R.id.tv_order_info_order_time);
        payTypeTextView = getViewByID(view, R.id.tv_order_info_pay_type);
        payTimeTextView = getViewByID(view, R.id.tv_order_info_pay_time);
        sendTimeTextView = getViewByID(view, R.id.tv_order_info_send_goods_time);
        trackingNumberTextView = getViewByID(view, R.id.tv_order_info_tracking_number);
        couponTextView = getViewByID(view, R.id.tv_order_info_coupon);
        goodsAmountTextView = getViewByID(view, R.id.tv_order_info_goods_amount);
        freightTextView = getViewByID(view, R.id.tv_order_info_freight);
        pointTextView = getViewByID(view, R.id.tv_order_info_point);
        bottomLinearLayout = getViewByID(view, R.id.ll_order_info_bottom);
        orderSnCopyTextView = getViewByID(view, R.id.tv_order_info_order_sn_copy);
        shopIconImageView = getViewByID(view, R.id.iv_isc_shop_icon);
        orderinfoPriceTextView = getViewByID(view, R.id.tv_order_info_price);
        trackingNumberCopyTextView = getViewByID(view, R.id.tv_order_info_order_numder_copy);
        orderInfoTimeTextView = getViewByID(view, R.id.tv_order_info_time);
        orderInfoDescribeTextView = getViewByID(view, R.id.tv_order_info_description);
        goodsTypeNameTextView = getViewByID(view, R.id.tv_isc_goods_type_name_gong);
        goodsImageView = getViewByID(view, R.id.img_isc_goods);
        goodsNameTextView = getViewByID(view, R.id.tv_isc_name);
        specificationTextView = getViewByID(view, R.id.tv_isc_specification);
        goodsCountTextView = getViewByID(view, R.id.tv_isc_count);
        goodsPriceTextView = getViewByID(view, R.id.tv_isc_price);
        return view;
    }

    @Override
    protected void onPageLoad() {
        // The order id is read from the launching intent on every load, so each reload fetches the
        // same order. The call is kept in the base request map under "getOrderInfo".
        addRequestCallToMap("getOrderInfo", UserDataManager.getOrderInfo(getIntent().getStringExtra("orderId"), (call, response) -> {
            // This endpoint reports success with code 0, while the confirm and cancel requests
            // below test for code 1.
            if (response.code == 0) {
                infoBean = response.rows;
                // initValues runs before SUCCESS so the views are filled before the content
                // becomes visible.
                initValues();
                loadViewManager().changeLoadState(HHSoftLoadStatus.SUCCESS);
            } else {
                // A non-zero code shows the empty state. A network failure goes to the error
                // lambda, which shows FAILED instead.
                loadViewManager().changeLoadState(HHSoftLoadStatus.NODATA);
            }
        }, (call, e) -> loadViewManager().changeLoadState(HHSoftLoadStatus.FAILED)));
    }

    @SuppressLint("SetTextI18n")
    private void initValues() {
        // Handled codes are 0–4 and 6–13. Any other value, 5 included, skips the switch and leaves
        // the header and bottom bar as the layout or the previous pass left them.
        switch (infoBean.getStatus()) {
            case 0:
                //待付款
                stateNameTextView.setText("订单等待买家支付！");
                stateImgImageView.setImageResource(R.drawable.order_wait_pay);
                bottomLinearLayout.setVisibility(View.VISIBLE);
                statusImgImageView.setVisibility(View.GONE);
                // Each branch clears the container before it inflates a bar, so repeated loads
                // never stack two bars.
                bottomLinearLayout.removeAllViews();
                bottomView = View.inflate(getPageContext(), R.layout.include_order_wait_pay, null);
                bottomCancelTextView = getViewByID(bottomView, R.id.tv_order_info_wait_pay_cancel_order);
                bottomPayTextView = getViewByID(bottomView, R.id.tv_order_info_wait_pay_go_to_pay);
                bottomPriceTextView = getViewByID(bottomView, R.id.tv_order_info_wait_pay_total_amount);
                bottomCancelTextView.setOnClickListener(this);
                bottomPayTextView.setOnClickListener(this);
                bottomLinearLayout.addView(bottomView);
                // payAmount is a number joined to an empty string, so 0 shows as "0.0". The pay
                // click later parses this exact text.
                bottomPriceTextView.setText(infoBean.getPayAmount() + "");

                break;
            case 1:
                stateNameTextView.setText("订单等待商家发货！");
                stateImgImageView.setImageResource(R.drawable.order_wait_send);
                statusImgImageView.setVisibility(View.GONE);
                bottomLinearLayout.setVisibility(View.VISIBLE);
                bottomLinearLayout.removeAllViews();
                bottomView = View.inflate(getPageContext(), R.layout.include_order_wait_send_goods, null);
                bottomCancelTextView = getViewByID(bottomView, R.id.tv_order_info_wait_send_goods_cancel_order);
                bottomPriceTextView = getViewByID(bottomView, R.id.tv_order_info_wait_send_goods_total_amount);
                bottomCancelTextView.setOnClickListener(this);
                bottomLinearLayout.addView(bottomView);
                bottomPriceTextView.setText(infoBean.getPayAmount() + "");
                break;
            case 2:
                //待收货
                stateNameTextView.setText("订单已发货！");
                stateImgImageView.setImageResource(R.drawable.order_already_send);
                statusImgImageView.setVisibility(View.GONE);
                bottomLinearLayout.setVisibility(View.VISIBLE);
                bottomLinearLayout.removeAllViews();
                bottomView = View.inflate(getPageContext(), R.layout.include_order_already_send_goods, null);
                bottomPriceTextView = getViewByID(bottomView, R.id.tv_order_info_already_send_goods_total_amount);
                bottomReceiveTextView = getViewByID(bottomView, R.id.tv_order_info_already_send_goods_sure_receive);
                bottomReceiveTextView.setOnClickListener(this);
                bottomLinearLayout.addView(bottomView);
                bottomPriceTextView.setText(infoBean.getPayAmount() + "");
                break;
            case 3:
                stateNameTextView.setText("订单已完成！");
                stateImgImageView.setImageResource(R.drawable.order_already_send);
                statusImgImageView.setVisibility(View.GONE);
                bottomLinearLayout.setVisibility(View.VISIBLE);
                bottomLinearLayout.removeAllViews();
                bottomView = View.inflate(getPageContext(), R.layout.include_order_completed, null);
                bottomCommentTextView = getViewByID(bottomView, R.id.tv_order_info_completed_comment);
                TextView applyRefundTextView = getViewByID(bottomView, R.id.tv_order_info_completed_apply_refund);
                bottomPriceTextView = getViewByID(bottomView, R.id.tv_order_info_completed_total_amount);
                bottomCommentTextView.setOnClickListener(this);
                applyRefundTextView.setOnClickListener(this);
                bottomLinearLayout.addView(bottomView);
                bottomPriceTextView.setText(infoBean.getPayAmount() + "");

                // The comment button stays visible only while commentTime is null. After the
                // comment screen returns OK and the order reloads, a set commentTime hides it.
                if (infoBean.getCommentTime() != null) {
                    bottomCommentTextView.setVisibility(View.GONE);
                } else {
                    bottomCommentTextView.setVisibility(View.VISIBLE);
                }
                break;

            // A closed order gets the badge and the time line, but its bottom bar is emptied and
            // gets no buttons.
            case 4:
                orderInfoTimeTextView.setText("订单已关闭！");
                orderInfoTimeTextView.setVisibility(View.VISIBLE);
                statusImgImageView.setVisibility(View.VISIBLE);
                statusImgImageView.setImageResource(R.drawable.shangjiayijujue);
                bottomLinearLayout.setVisibility(View.VISIBLE);
                stateNameTextView.setVisibility(View.GONE);
                stateImgImageView.setVisibility(View.GONE);
                bottomLinearLayout.removeAllViews();

                break;
            case 6:
                // Status 6 branches on the applyType string. Each of "0", "1" and "2" inflates the
                // customer-service bar, and "2" also shows the description line. Any other
                // applyType leaves the header and bottom bar unchanged.
                switch (infoBean.getApplyType()) {
                    case "0":
                        //等待商家受理
                        orderInfoTimeTextView.setText("等待商家受理！");
                        statusImgImageView.setVisibility(View.VISIBLE);
                        orderInfoTimeTextView.setVisibility(View.VISIBLE);
                        statusImgImageView.setImageResource(R.drawable.shangjiayishouli);
                        bottomLinearLayout.setVisibility(View.VISIBLE);
                        stateNameTextView.setVisibility(View.GONE);
                        stateImgImageView.setVisibility(View.GONE);
                        bottomLinearLayout.removeAllViews();
                        bottomView = View.inflate(getPageContext(), R.layout.include_order_exchange_goods, null);
                        bottomServiceTextView = getViewByID(bottomView, R.id.tv_order_info_contact_customer_service);
                        bottomServiceTextView.setOnClickListener(this);
                        bottomLinearLayout.addView(bottomView);
                        break;
                    case "1":
                        orderInfoTimeTextView.setText("等待商家受理！");
                        statusImgImageView.setVisibility(View.VISIBLE);
                        orderInfoTimeTextView.setVisibility(View.VISIBLE);
                        statusImgImageView.setImageResource(R.drawable.shangjiayishouli);
                        bottomLinearLayout.setVisibility(View.VISIBLE);
                        stateNameTextView.setVisibility(View.GONE);
                        stateImgImageView.setVisibility(View.GONE);
                        bottomLinearLayout.removeAllViews();
                        bottomView = View.inflate(getPageContext(), R.layout.include_order_exchange_goods, null);
                        bottomServiceTextView = getViewByID(bottomView, R.id.tv_order_info_contact_customer_service);
                        bottomServiceTextView.setOnClickListener(this);
                        bottomLinearLayout.addView(bottomView);
                        break;
                    case "2":
                        orderInfoTimeTextView.setText("等待商家受理！");
                        orderInfoDescribeTextView.setText("若申请发出15天后，商家未进行受理，退款将自动退还到您的帐户！");
                        orderInfoDescribeTextView.setVisibility(View.VISIBLE);
                        statusImgImageView.setVisibility(View.VISIBLE);
                        orderInfoTimeTextView.setVisibility(View.VISIBLE);
                        statusImgImageView.setImageResource(R.drawable.shangjiayishouli);
                        bottomLinearLayout.setVisibility(View.VISIBLE);
                        stateNameTextView.setVisibility(View.GONE);
                        stateImgImageView.setVisibility(View.GONE);
                        bottomLinearLayout.removeAllViews();
                        bottomView = View.inflate(getPageContext(), R.layout.include_order_exchange_goods, null);
                        bottomServiceTextView = getViewByID(bottomView, R.id.tv_order_info_contact_customer_service);
                        bottomServiceTextView.setOnClickListener(this);
                        bottomLinearLayout.addView(bottomView);
                        break;
                }
                break;
            case 7:
                orderInfoTimeTextView.setText("商家已拒绝！");
                // The reason is joined to a text prefix, so a null reason would be shown as the
                // word "null".
                orderInfoDescribeTextView.setText("拒绝原因：" + infoBean.getReason());
                statusImgImageView.setVisibility(View.VISIBLE);
                orderInfoDescribeTextView.setVisibility(View.VISIBLE);
                orderInfoTimeTextView.setVisibility(View.VISIBLE);
                statusImgImageView.setImageResource(R.drawable.shangjiayishouli);
                bottomLinearLayout.setVisibility(View.VISIBLE);
                stateNameTextView.setVisibility(View.GONE);
                stateImgImageView.setVisibility(View.GONE);
                bottomLinearLayout.removeAllViews();
                bottomView = View.inflate(getPageContext(), R.layout.include_order_exchange_goods, null);
                bottomServiceTextView = getViewByID(bottomView, R.id.tv_order_info_contact_customer_service);
                bottomServiceTextView.setOnClickListener(this);
                bottomLinearLayout.addView(bottomView);
                break;
            // Statuses 7 to 13 all inflate the same customer-service bar. They differ only in the
            // header text, the badge image and whether the description line is shown.
            case 8:
                orderInfoTimeTextView.setText("商家已受理！");
                orderInfoDescribeTextView.setText("请您及时返还货物！");
                orderInfoTimeTextView.setVisibility(View.VISIBLE);
                statusImgImageView.setVisibility(View.VISIBLE);
                statusImgImageView.setImageResource(R.drawable.shangjiayishouli);
                bottomLinearLayout.setVisibility(View.VISIBLE);
                stateNameTextView.setVisibility(View.GONE);
                stateImgImageView.setVisibility(View.GONE);
                bottomLinearLayout.removeAllViews();
                bottomView = View.inflate(getPageContext(), R.layout.include_order_exchange_goods, null);
                bottomServiceTextView = getViewByID(bottomView, R.id.tv_order_info_contact_customer_service);
                bottomServiceTextView.setOnClickListener(this);
                bottomLinearLayout.addView(bottomView);
                break;
            case 9:
                orderInfoTimeTextView.setText("商家已受理！");
                orderInfoDescribeTextView.setText("请您及时返还货物！");
                orderInfoDescribeTextView.setVisibility(View.VISIBLE);
                orderInfoTimeTextView.setVisibility(View.VISIBLE);
                statusImgImageView.setVisibility(View.VISIBLE);
                statusImgImageView.setImageResource(R.drawable.shangjiayishouli);
                bottomLinearLayout.setVisibility(View.VISIBLE);
                stateNameTextView.setVisibility(View.GONE);
                stateImgImageView.setVisibility(View.GONE);
                bottomLinearLayout.removeAllViews();
                bottomView = View.inflate(getPageContext(), R.layout.include_order_exchange_goods, null);
                bottomServiceTextView = getViewByID(bottomView, R.id.tv_order_info_contact_customer_service);
                bottomServiceTextView.setOnClickListener(this);
                bottomLinearLayout.addView(bottomView);
                break;
            case 10:
                orderInfoTimeTextView.setText("商家已受理！");
                orderInfoDescribeTextView.setText("1~3个工作日，退款将自动退还到您的帐户");
                orderInfoDescribeTextView.setVisibility(View.VISIBLE);
                orderInfoTimeTextView.setVisibility(View.VISIBLE);
                statusImgImageView.setVisibility(View.VISIBLE);
                statusImgImageView.setImageResource(R.drawable.shangjiayishouli);
                bottomLinearLayout.setVisibility(View.VISIBLE);
                stateNameTextView.setVisibility(View.GONE);
                stateImgImageView.setVisibility(View.GONE);
                bottomLinearLayout.removeAllViews();
                bottomView = View.inflate(getPageContext(), R.layout.include_order_exchange_goods, null);
                bottomServiceTextView = getViewByID(bottomView, R.id.tv_order_info_contact_customer_service);
                bottomServiceTextView.setOnClickListener(this);
                bottomLinearLayout.addView(bottomView);
                break;
            case 11:
                orderInfoTimeTextView.setText("商家已进行退款！");
                orderInfoDescribeTextView.setText("1~3个工作日，退款将自动退还到您的帐户");
                orderInfoTimeTextView.setVisibility(View.VISIBLE);
                statusImgImageView.setVisibility(View.VISIBLE);
                // Status 11 is the only status that uses this refund badge image.
                statusImgImageView.setImageResource(R.drawable.shangjiayijinxingtuikuan);
                bottomLinearLayout.setVisibility(View.VISIBLE);
                orderInfoDescribeTextView.setVisibility(View.VISIBLE);
                stateNameTextView.setVisibility(View.GONE);
                stateImgImageView.setVisibility(View.GONE);
                bottomLinearLayout.removeAllViews();
                bottomView = View.inflate(getPageContext(), R.layout.include_order_exchange_goods, null);
                bottomServiceTextView = getViewByID(bottomView, R.id.tv_order_info_contact_customer_service);
                bottomServiceTextView.setOnClickListener(this);
                bottomLinearLayout.addView(bottomView);
                break;
            case 12:
                orderInfoTimeTextView.setText("商家已进行退货！");
                orderInfoTimeTextView.setVisibility(View.VISIBLE);
                statusImgImageView.setVisibility(View.VISIBLE);
                statusImgImageView.setImageResource(R.drawable.shangjiayishouli);
                bottomLinearLayout.setVisibility(View.VISIBLE);
                stateNameTextView.setVisibility(View.GONE);
                stateImgImageView.setVisibility(View.GONE);
                bottomLinearLayout.removeAllViews();
                bottomView = View.inflate(getPageContext(), R.layout.include_order_exchange_goods, null);
                bottomServiceTextView = getViewByID(bottomView, R.id.tv_order_info_contact_customer_service);
                bottomServiceTextView.setOnClickListener(this);
                bottomLinearLayout.addView(bottomView);
                break;
            case 13:
                orderInfoTimeTextView.setText("商家已进行换货！");
                orderInfoTimeTextView.setVisibility(View.VISIBLE);
                statusImgImageView.setVisibility(View.VISIBLE);
                statusImgImageView.setImageResource(R.drawable.shangjiayishouli);
                bottomLinearLayout.setVisibility(View.VISIBLE);
                stateNameTextView.setVisibility(View.GONE);
                stateImgImageView.setVisibility(View.GONE);
                bottomLinearLayout.removeAllViews();
                bottomView = View.inflate(getPageContext(), R.layout.include_order_exchange_goods, null);
                bottomServiceTextView = getViewByID(bottomView, R.id.tv_order_info_contact_customer_service);
                bottomServiceTextView.setOnClickListener(this);
                bottomLinearLayout.addView(bottomView);
                break;

        }
        // From here on, the fields are filled the same way for every status, including codes the
        // switch does not handle. The default drawable is used when no shop icon loads.
        HHSoftImageUtils.loadCircleImage(
                getPageContext(),
                R.drawable.ic_launcher_round,
                infoBean.getIcon(),
                shopIconImageView
        );
        goodsTypeNameTextView.setText(infoBean.getProductCategoryName());
        HHSoftImageUtils.loadRoundImage(
                getPageContext(),
                R.drawable.default_img,
                infoBean.getProductPic(),
                goodsImageView);
        goodsNameTextView.setText(infoBean.getProductName());
        specificationTextView.setText(infoBean.getProductAttr());
        // The quantity is joined to a unit suffix, for example 2 is shown as "2件".
        goodsCountTextView.setText(infoBean.getProductQuantity() + "件");
        goodsPriceTextView.setText(infoBean.getProductPrice() + "");
        receiverTextView.setText(infoBean.getReceiverName());
        // The receiver's phone number goes through Constant.getStarMobile before it is shown.
        phoneTextView.setText(Constant.getStarMobile(infoBean.getReceiverPhone()));
        // Region and detail address are joined with no separator between them.
        addressTextView.setText(infoBean.getReceiverRegion() + infoBean.getReceiverDetailAddress());
        orderSnTextView.setText(infoBean.getOrderSn());
        orderTimeTextView.setText(infoBean.getCreateTime());
        // The pay-type line is fixed text that does not depend on the order data.
        payTypeTextView.setText("微信支付");
        // Example of the three cases: payAmount 25.0 with a paymentTime set shows that time; 25.0
        // with an empty paymentTime shows the dash placeholder; 0.0 shows the order's creation
        // time.
        if (infoBean.getPayAmount() != 0.0) {
            if (!TextUtils.isEmpty(infoBean.getPaymentTime())) {
                payTimeTextView.setText("" + infoBean.getPaymentTime());
            } else {
                payTimeTextView.setText("— —");
            }
        } else {
            payTimeTextView.setText(infoBean.getCreateTime() + "");
        }
        // A null couponAmount means no coupon was used. Otherwise the amount is placed inside the
        // discount text, for example 5 is shown between the prefix and the currency unit.
        if (infoBean.getCouponAmount() == null) {
            couponTextView.setText("未使用优惠卷");
        } else {
            couponTextView.setText("优惠" + infoBean.getCouponAmount() + "元");
        }
        goodsAmountTextView.setText(getString(R.string.rmb) + infoBean.getProductPrice());
        freightTextView.setText(getString(R.string.rmb) + infoBean.getFreightAmount());
        // isUseScore 0 means no points were used. Any other value shows the points spent and the
        // amount they offset.
        if (infoBean.getIsUseScore() == 0) {
            pointTextView.setText("未使用积分");
        } else {
            pointTextView.setText(infoBean.getUseIntegration() + "积分,抵扣" + infoBean.getIntegrationAmount() + "元");

        }
        // The tracking copy button is made visible only when a delivery number exists. Without
        // one, the number line shows a dash placeholder and the button keeps its layout
        // visibility.
        if (!TextUtils.isEmpty(infoBean.getDeliverySn())) {
            trackingNumberTextView.setText(infoBean.getDeliverySn());
            trackingNumberCopyTextView.setVisibility(View.VISIBLE);
            trackingNumberCopyTextView.setOnClickListener(this);
        } else {
            trackingNumberTextView.setText("——");
        }
        if (!TextUtils.isEmpty(infoBean.getDeliveryTime())) {
            sendTimeTextView.setText(infoBean.getDeliveryTime());
        } else {
            sendTimeTextView.setText("——");
        }
        // The same payAmount is also shown in the header price line.
        orderinfoPriceTextView.setText(infoBean.getPayAmount() + "");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        // Dispatches on view id. The ids come from the main layout and from whichever bottom bar
        // is inflated at the moment.
        switch (view.getId()) {
            // 订单取消
            case R.id.tv_order_info_wait_pay_cancel_order:
//              1.取消订单成功后，需要返回上次列表并重新刷新状态
                DialogUtils.showOptionDialog(getPageContext(), getString(R.string.is_cancel_order), new HHSoftDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(HHSoftDialog dialog, HHSoftDialogActionEnum which) {
                        dialog.dismiss();
                        if (HHSoftDialogActionEnum.POSITIVE == which) {
                            cancelOrder();
                        }
                    }
                });
                break;
            // 去支付
            case R.id.tv_order_info_wait_pay_go_to_pay:
                // The branch is chosen from the displayed total, not from infoBean. "0.0" parses
                // to 0.0 and takes the zero branch; "25.5" goes on to payment.
                if (Double.parseDouble(bottomPriceTextView.getText().toString()) == 0) {
                    // 请求修改0元订单状态
                    addRequestCallToMap("WeChatCancelOrder", UserDataManager.paymentAppMall(infoBean.getId(), (call, bean) -> {
                        HHSoftTipUtils.getInstance().dismissProgressDialog();
                        loadViewManager().changeLoadState(HHSoftLoadStatus.LOADING);
                    }, (call, e) -> ResponseUtils.defaultFailureCallBack(getPageContext(), call)));
                } else {
                    //         2.生成支付凭证，调起支付
                    addRequestCallToMap("WeChatCancelOrder", UserDataManager.paymentAppMall(infoBean.getId(), (call, bean) -> {
                            HHSoftTipUtils.getInstance().dismissProgressDialog();
                        // The SDK is launched only when the response carries a non-empty appid;
                        // otherwise the click ends after the progress dialog is dismissed.
                        if (!bean.getAppid().isEmpty()) {
                            startWeChatPay(bean);
                        }

                    }, (call, e) -> ResponseUtils.defaultFailureCallBack(getPageContext(), call)));


                }

                break;
            // 订单取消
            case R.id.tv_order_info_wait_send_goods_cancel_order:
                // Cancels an order that is waiting for shipment. A zero-amount order goes through
                // cancelOrders and any other through WeChatCancelOrder. Both paths reload the page
                // on success instead of closing it.
                DialogUtils.showOptionDialog(getPageContext(), "订单取消将在1-3个工作日返回到账", new HHSoftDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(HHSoftDialog dialog, HHSoftDialogActionEnum which) {
                        dialog.dismiss();
                        if (HHSoftDialogActionEnum.POSITIVE == which) {
                            // 0元订单直接取消，否则走微信退款
                            if (infoBean.getPayAmount() == 0) {
                                cancelOrders();
                            }else {
                                addRequestCallToMap("WeChatCancelOrder", UserDataManager.WeChatCancelOrder(infoBean.getId(), (call, response) -> {
                                    HHSoftTipUtils.getInstance().dismissProgressDialog();
                                    // This request counts as successful when msg equals "OK", not
                                    // by a code. Any other msg leaves the page as it is.
                                    if (response.msg.equals("OK")) {
                                        loadViewManager().changeLoadState(HHSoftLoadStatus.LOADING);
                                    }

                                }, (call, e) -> ResponseUtils.defaultFailureCallBack(getPageContext(), call)));
                            }

                        }
                    }
                });
                break;
            // 确认收货
            case R.id.tv_order_info_already_send_goods_sure_receive:
                // The current status is sent as a string, for example 2 becomes "2". A response
                // code of 1 reloads the page so the new status is drawn.
                orderId = getIntent().getStringExtra("orderId");
                int status = infoBean.getStatus();
                HHSoftTipUtils.getInstance().showProgressDialog(getPageContext(), R.string.waiting, false);
                addRequestCallToMap("cancelOrder", UserDataManager.confirmOrder(orderId, status + "", (call, response) -> {
                    HHSoftTipUtils.getInstance().dismissProgressDialog();
                    if (1 == response.code) {
                        loadViewManager().changeLoadState(HHSoftLoadStatus.LOADING);
                    }
                }, (call, e) -> ResponseUtils.defaultFailureCallBack(getPageContext(), call)));
                break;
            // 订单完成状态 的评论
            case R.id.tv_order_info_completed_comment:
                // The comment screen receives both the order id and the whole order bean. Its
                // RESULT_OK triggers a reload through COMMENT.
                intent = new Intent(getPageContext(), OrderCommentActivity.class);
                intent.putExtra("orderId", getIntent().getStringExtra("orderId"));
                intent.putExtra("infoBean", infoBean);
                startActivityForResult(intent, COMMENT);
                break;
            // 订单完成 状态 的申请退货
            case R.id.tv_order_info_completed_apply_refund:
                // The return and refund screen receives only the order bean. onActivityResult
                // handles its success under APPLY_REFUND.
                intent = new Intent(getPageContext(), Apply_for_returnActivity.class);
                intent.putExtra("infoBean", infoBean);
                startActivityForResult(intent, APPLY_REFUND);
                break;
            // 联系客服
            case R.id.tv_order_info_contact_customer_service:
                intent = new Intent(getPageContext(), Customer_ServiceActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_order_info_order_numder_copy: {
                String orderNumber = trackingNumberTextView.getText().toString();
                //判断是否大于Android 6.0以上
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //复制物流单号到剪切板
                    ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    cmb.setText(orderNumber);
                    Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case R.id.tv_order_info_order_sn_copy: {
                // Copies the order number exactly as the view shows it, under the same API-level
                // check as the tracking copy.
                String num = orderSnTextView.getText().toString();
                //判断是否大于Android 6.0以上
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //复制订单编号到剪切板
                    ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    cmb.setText(num);
                    Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are acted on. A child screen that closes with any other result
        // changes nothing here.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case COMMENT:
                    // 评论完成
                    loadViewManager().changeLoadState(HHSoftLoadStatus.LOADING);
                    break;
                case APPLY_REFUND:
                    // 申请退款完成
                    Intent intent = new Intent(MallOrderInfoActivity.this, MallOrderInfoActivity.class).putExtra("orderId", getIntent().getStringExtra("orderId"));
                    startActivity(intent);
                    finish();
                    break;

            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 监听手机物理键退的操作
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Copies the prepay fields from MallPayBean into the SDK's PayReq without change and sends it
     * through WXUtils.api. No result comes back to this method; the page refreshes only when
     * onEventBus receives a pay event.
     */
    private void startWeChatPay(MallPayBean bean) {
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageX();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        req.signType = bean.getSignType();
        //唤起微信
        WXUtils.api.sendReq(req);
    }
    /**
     * Cancels an unpaid order. On code 1 it sets RESULT_OK and closes the page instead of
     * reloading, so the caller sees OK. Other codes only dismiss the progress dialog.
     */
    private void cancelOrder() {
        String orderId = getIntent().getStringExtra("orderId");
        int status = infoBean.getStatus();
        HHSoftTipUtils.getInstance().showProgressDialog(getPageContext(), R.string.waiting, false);
        addRequestCallToMap("cancelOrder", UserDataManager.cancelOrder(orderId, status + "", (call, response) -> {
            HHSoftTipUtils.getInstance().dismissProgressDialog();
            if (1 == response.code) {
                setResult(RESULT_OK);
                finish();
            }
        }, (call, e) -> ResponseUtils.defaultFailureCallBack(getPageContext(), call)));
    }
    /**
     * Cancels a zero-amount order that is waiting for shipment. Unlike cancelOrder, it keeps the
     * page open and reloads on code 1; other codes only dismiss the progress dialog.
     */
    private void cancelOrders() {
        String orderId = getIntent().getStringExtra("orderId");
        int status = infoBean.getStatus();
        HHSoftTipUtils.getInstance().showProgressDialog(getPageContext(), R.string.waiting, false);
        addRequestCallToMap("cancelOrder", UserDataManager.cancelOrders(orderId, status + "", (call, response) -> {
            HHSoftTipUtils.getInstance().dismissProgressDialog();
            if (1 == response.code) {
                loadViewManager().changeLoadState(HHSoftLoadStatus.LOADING);
            }
        }, (call, e) -> ResponseUtils.defaultFailureCallBack(getPageContext(), call)));
    }
    @Subscribe
    public void onEventBus(Event.ThirdPayEvent event) {
        if (event.getPayType() == 0) {
            loadViewManager().changeLoadState(HHSoftLoadStatus.LOADING);
        }
    }
}
