/*
 * Shows the customer service screen. initView looks up the back, dial and copy controls and turns
 * on the light status bar. initData uses those fields, so it must run after initView, and attaches
 * their click handlers. Back finishes the activity, dial passes a tel: URI to the inherited call
 * method, and copy puts the service_wx string on the clipboard and shows a confirmation toast.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.content.ClipboardManager;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.blankj.utilcode.util.BarUtils;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.base.BaseActivity;
import com.raltarel.raltarel_car.base.BasePresenter;

public class Customer_ServiceActivity extends BaseActivity {

    private ImageView image_back;
    private Button button_dial;
    private Button button_copy;

    @Override
    protected void initView() {
        super.initView();

        image_back = findViewById(R.id.image_back);
        button_dial = findViewById(R.id.button_dial);
        button_copy = findViewById(R.id.button_copy);
        BarUtils.setStatusBarLightMode(getWindow(), true);
    }

    @Override
    protected void initData() {
        super.initData();
        //点击返回按钮
        image_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //点击拨打电话
        button_dial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call("tel:000-00000000");
            }
        });
        //点击复制微信
        button_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The copy happens only on API level M and above; on older devices the tap does
                // nothing and shows no toast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    clipboardManager.setText(getString(R.string.service_wx));
                    Toast.makeText(Customer_ServiceActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Returns no presenter; this screen's work is done entirely in the listeners set in initData.
     */
    @Override
    protected BasePresenter providePresenter() {
        return null;
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_customer_service;
    }



}
