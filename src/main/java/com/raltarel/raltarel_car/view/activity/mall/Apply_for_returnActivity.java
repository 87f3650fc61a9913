/*
 * Shows a summary of the order item passed in under "infoBean" and lets the user choose one of
 * three after-sales options. Each option opens OnlyRefundActivity with the same bean and a
 * different "applyType" extra. initView must run before initData and initClickListener, because
 * both use the views it stores in fields. When the started screen returns RESULT_OK for request
 * code 111, this screen also returns RESULT_OK and closes, passing the outcome back to its own
 * caller.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordatix.hhsoftlibrarykit.picture.tools.ToastManage;
import com.tordatix.hhsoftlibrarykit.ui.HHSoftUIBaseActivity;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftDensityUtils;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftImageUtils;
import com.blankj.utilcode.util.BarUtils;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.mall.MallOrderInfoBean;

/**
 * 申请售后
 */
public class Apply_for_returnActivity extends HHSoftUIBaseActivity implements View.OnClickListener {


    /**
     * Request code used by all three launches; onActivityResult only reacts to results carrying
     * it.
     */
    private static final int ReturnCode = 111;
    //   仅退款
    private RelativeLayout only_refund;
    //    退货退款
    private RelativeLayout refund;
    //    换货
    private RelativeLayout exchange;
    //传递过来的订单信息
    private MallOrderInfoBean infoBean;

    private ImageView applyReturnIcon;
    private TextView applyReturnTitle;
    private TextView returnTextInfo;
    private TextView returnTextCount;
    private TextView returnTextMoney;
    /**
     * Shared by the three click branches; each branch builds a new Intent here before launching.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark status bar icons; the title is then left-aligned by replacing its layout params
        // with wrap-content width, full height, a 31.5dp left margin and alignment to the parent's
        // left edge.
        BarUtils.setStatusBarLightMode(getWindow(), true);
        topViewManager().titleTextView().setText(getString(R.string.apply_refund));
        //字体居左
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.leftMargin = HHSoftDensityUtils.dip2px(getPageContext(), 31.5f);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        topViewManager().titleTextView().setLayoutParams(layoutParams);
        // The views must be inflated and stored before initData fills them and initClickListener
        // attaches handlers.
        containerView().addView(initView());
        initData();
        initClickListener();

    }

    private void initClickListener() {
        only_refund.setOnClickListener(this);
        refund.setOnClickListener(this);
        exchange.setOnClickListener(this);
    }

    private void initData() {
        // The launching Intent has to carry a MallOrderInfoBean under "infoBean"; every later use
        // of infoBean, including the click branches, reads this field.
        infoBean = (MallOrderInfoBean) getIntent().getSerializableExtra("infoBean");
        applyReturnTitle.setText(infoBean.getProductName());
        // Concatenating the value into a String means the number itself is displayed.
        returnTextMoney.setText(infoBean.getProductPrice() + "");
        returnTextInfo.setText(infoBean.getProductAttr());
        // Appends the piece-count unit to the quantity, e.g. 3 shows as "3件".
        returnTextCount.setText(infoBean.getProductQuantity() + "件");
        HHSoftImageUtils.loadRoundImage(getPageContext(), R.drawable.ic_launcher_round, infoBean.getProductPic(), applyReturnIcon);
    }

    private View initView() {
        View view = View.inflate(getPageContext(), R.layout.activity_apply_for_return, null);
        only_refund = getViewByID(view, R.id.only_refund);
        refund = getViewByID(view, R.id.refund);
        exchange = getViewByID(view, R.id.exchange);
        applyReturnIcon = getViewByID(view, R.id.apply_return_icon);
        applyReturnTitle = getViewByID(view, R.id.apply_return_title);
        returnTextInfo = getViewByID(view, R.id.return_text_info);
        returnTextCount = getViewByID(view, R.id.return_text_count);
        returnTextMoney = getViewByID(view, R.id.return_text_money);
        return view;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Both checks must match; a cancelled result or another request code leaves this screen
        // open.
        if (resultCode == Activity.RESULT_OK && requestCode == ReturnCode) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.only_refund:
                //订单金额为0时不能退款
                if (infoBean.getPayAmount() <= 0) {
                    ToastManage.s(getPageContext(), " 订单金额为0，不能进行退款操作");
                } else {
                    intent = new Intent(getPageContext(), OnlyRefundActivity.class);
                    intent.putExtra("infoBean", infoBean);
                    // Refund-only sends applyType "2"; the other two options send "0" and "1".
                    intent.putExtra("applyType", "2");
                    startActivityForResult(intent, ReturnCode);
                }

                break;
            case R.id.refund:
                intent = new Intent(getPageContext(), OnlyRefundActivity.class);
                intent.putExtra("infoBean", infoBean);
                // Return-and-refund sends applyType "0".
                intent.putExtra("applyType", "0");
                startActivityForResult(intent, ReturnCode);
                break;
            case R.id.exchange:
                intent = new Intent(getPageContext(), OnlyRefundActivity.class);
                intent.putExtra("infoBean", infoBean);
                // Exchange sends applyType "1".
                intent.putExtra("applyType", "1");
                startActivityForResult(intent, ReturnCode);
                break;
        }

    }
}
