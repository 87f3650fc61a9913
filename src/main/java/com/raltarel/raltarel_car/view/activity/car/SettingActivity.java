/*
 * Settings screen for the logged-in user. initData asks the presenter for the user record and for
 * the latest app release, and onSuccess fills the region, phone, name, transaction-password and
 * update rows from whichever bean arrives. Click handlers open the phone, withdrawal-method and
 * password screens behind ClickUtil's fast-click guard; where the password row leads depends on
 * whether a transaction password is set. onResume refreshes the WeChat binding label each time the
 * screen is shown. Logging out clears stored user info, starts LoginActivity in a fresh task and
 * closes the WebSocket.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.app.MyApplication;
import com.raltarel.raltarel_car.base.BaseActivity;
import com.raltarel.raltarel_car.bean.Update_Bean;
import com.raltarel.raltarel_car.bean.car.UserInfoBean;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.presenter.ActivityPresenter;
import com.raltarel.raltarel_car.utils.ClickUtil;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.utils.websocket_Utils.WebSocketManager;
import com.raltarel.raltarel_car.view.Title_Layout;

public class SettingActivity extends BaseActivity<ActivityPresenter> implements Contract.IView {

    /**
     * Shared by the click handlers; each click overwrites it before starting its activity.
     */
    private Intent intent;
    private TextView textView;
    private Button button_quit;
    private TextView text_password;
    private TextView text_location;
    private TextView text_phone;
    private TextView update_app;
    private String User_Id;
    private RelativeLayout setting_transaction_method;
    private RelativeLayout setting_transaction_password;
    private RelativeLayout setting_phone;
    private RelativeLayout setting_update_app;
    /**
     * Installed version name, set in initClickListener and compared with the server's version in
     * onSuccess.
     */
    private String versionName;
    private TextView text_name;
    private TextView text_the_way;

    @Override
    protected ActivityPresenter providePresenter() {
        return new ActivityPresenter();
    }

    @Override
    protected void initView() {
        super.initView();

        textView = ((Title_Layout) findViewById(R.id.title_layout)).findViewById(R.id.text_title);

        button_quit = findViewById(R.id.button_quit);
        text_password = findViewById(R.id.text_password);
        text_location = findViewById(R.id.text_location);
        text_phone = findViewById(R.id.text_phone);
        update_app = findViewById(R.id.update_app);
        setting_transaction_method = findViewById(R.id.setting_transaction_method);
        setting_transaction_password = findViewById(R.id.setting_transaction_password);
        setting_phone = findViewById(R.id.setting_phone);
        setting_update_app = findViewById(R.id.setting_update_app);
        text_name = findViewById(R.id.text_name);
        text_the_way = findViewById(R.id.text_the_way);



    }

    @Override
    protected void onResume() {
        super.onResume();
        String weChatInfo = UserInfoUtils.getWeChatInfo(MyApplication.getAppContext());
        // This runs on every resume rather than once in initData, so the label is current whenever
        // the screen is shown again; an empty stored string means no WeChat account is bound.
        if (weChatInfo.isEmpty()){
            text_the_way.setText(R.string.Not_set_yet);
        }else {
            text_the_way.setText(R.string.WeChat_bound);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        textView.setText(R.string.settings);
        // The locally stored user id keys the user-record request; both results come back through
        // onSuccess.
        User_Id = UserInfoUtils.getUserInfo(SettingActivity.this).getUserId();
        mPresenter.getUserInfo(User_Id);
        mPresenter.getUpdate_APP();
        initClickListener();
    }

    private void initClickListener() {
        // A failure reading the package info is only printed. The version label then keeps its
        // layout text and versionName stays null.
        try {
            versionName = getVersionName();
            update_app.setText("v"+versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setting_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isNotFastClick()){
                    intent = new Intent(SettingActivity.this,Update_phoneActivity.class);
                    startActivity(intent);
                }
            }
        });
        setting_transaction_method.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isNotFastClick()){
                    intent = new Intent(SettingActivity.this,Select_Withdraw_DepositActivity.class);
                    startActivity(intent);
                }
            }
        });
        button_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isNotFastClick()){
                    intent = new Intent(SettingActivity.this, LoginActivity.class);
                    //清除activiy栈
                    //Intent.FLAG_ACTIVITY_CLEAR_TASK   清空目标所在的任务栈
                    //Intent.FLAG_ACTIVITY_NEW_TASK   开辟新的任务栈
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // Stored user data is cleared before LoginActivity starts, and the two flags
                    // make LoginActivity the root of a new task so Back cannot return to screens
                    // of the old session. The WebSocket is then closed and this activity finished.
                    UserInfoUtils.resetUserInfo(SettingActivity.this);
                    startActivity(intent);
                    WebSocketManager.getInstance().close(true);
                    finish();
                }
            }
        });

    }

    @Override
    public void onSuccess(Object o) {
        // Both requests from initData report here; the bean's runtime type tells them apart.
        if (o instanceof UserInfoBean){
            UserInfoBean userInfoBean = (UserInfoBean) o;
            int bankPassword = userInfoBean.getBankPassword();
            String phone = userInfoBean.getPhone();
            //所在地区
            String regionName = "" + userInfoBean.getRegionName();
            text_location.setText(regionName);
            text_phone.setText(phone);
            text_name.setText("" + userInfoBean.getNames());
            // A bankPassword of 0 means no transaction password is set, and the row opens
            // New_Bank_Card_Activity with labels for creating one. Any other value makes the row
            // open Update_passwordActivity to change the password.
            if (bankPassword==0){
                text_password.setText(R.string.No_password_set_yet);
                setting_transaction_password.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtil.isNotFastClick()){
                            intent = new Intent(SettingActivity.this,New_Bank_Card_Activity.class);
                            intent.putExtra("password","设置密码");
                            intent.putExtra("confirm_password","确认密码");
                            startActivity(intent);
                        }
                    }
                });
            }else {
                if (bankPassword!=0){
                    setting_transaction_password.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtil.isNotFastClick()){
                                intent = new Intent(SettingActivity.this,Update_passwordActivity.class);
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        }else if (o instanceof Update_Bean){
            final Update_Bean bean = (Update_Bean) o;
            // Only the first row of the update response is read, and its version is compared as an
            // exact string with the installed versionName.
            final String version = bean.getRows().get(0).getVersion();
            if (version.equals(versionName)){
                update_app.setText(versionName);
            }else {
                update_app.setText(R.string.Discover_the_latest_version);
                // The click listener is attached only when the versions differ; the click opens
                // the row's URL with an ACTION_VIEW intent.
                setting_update_app.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri uri = Uri.parse(bean.getRows().get(0).getUrl());
                        intent.setData(uri);
                        startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public void onError(Object o) {

    }


    @Override
    protected int provideLayoutId() {
        return R.layout.activity_setting;
    }


    /**
     * Reads versionName from the PackageInfo of this app's own package. getPackageInfo throws
     * NameNotFoundException if the package is not found, and the caller catches it.
     */
    private String getVersionName() throws Exception
    {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        // getPackageName()是你当前类的包名
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(),0);
        String version = packInfo.versionName;
        return version;
    }
}
