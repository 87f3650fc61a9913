/*
 * Logs in with a phone number and an SMS code through ActivityPresenter, whose replies come back
 * to onSuccess and onError. The code button checks the number and asks for a code; a send reply
 * whose message equals the sms_send_ok string starts a one-minute countdown that locks the button.
 * The login button checks the number and that a code was typed, and a LoginBean with code 0 saves
 * the login info, opens HomeActivity and closes this screen.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.base.BaseActivity;
import com.raltarel.raltarel_car.bean.LoginBean;
import com.raltarel.raltarel_car.bean.Send_CodeBean;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.presenter.ActivityPresenter;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.utils.ZeBiaoDaShi;

/**
 * 登录：手机号 + 短信验证码
 */
public class LoginActivity extends BaseActivity<ActivityPresenter> implements Contract.IView {

    private EditText edit_phone;
    private EditText edit_code;
    private Button button_code;
    private Button button_login;
    private TextView text_agreement;
    /**
     * Number last read from the field; both buttons read it again on each click, so a request
     * always uses what is typed at that moment.
     */
    private String phone;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected ActivityPresenter providePresenter() {
        return new ActivityPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        edit_phone = findViewById(R.id.edit_phone);
        edit_code = findViewById(R.id.edit_code);
        button_code = findViewById(R.id.button_code);
        button_login = findViewById(R.id.button_login);
        text_agreement = findViewById(R.id.text_agreement);
    }

    @Override
    protected void initData() {
        super.initData();
        //获取验证码
        button_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed before the check, so spaces around the number do not make it fail.
                phone = edit_phone.getText().toString().trim();
                if (ZeBiaoDaShi.isMobile(phone)) {
                    mPresenter.onSend_Code(phone);
                } else {
                    Toast.makeText(LoginActivity.this, R.string.toast_phone_null, Toast.LENGTH_SHORT).show();
                }
            }
        });
        //登录
        button_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phone = edit_phone.getText().toString().trim();
                String code = edit_code.getText().toString().trim();
                if (!ZeBiaoDaShi.isMobile(phone)) {
                    Toast.makeText(LoginActivity.this, R.string.toast_phone_null, Toast.LENGTH_SHORT).show();
                } else if (code.equals("")) {
                    Toast.makeText(LoginActivity.this, R.string.edit_code, Toast.LENGTH_SHORT).show();
                } else {
                    mPresenter.onLogin(phone, code, 1);
                }
            }
        });
        //用户协议
        text_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, HelperActivity.class));
            }
        });
    }

    @Override
    public void onSuccess(Object result) {
        if (result instanceof Send_CodeBean) {
            // Success is found by comparing the reply's message with the sms_send_ok string rather
            // than by a code, so any other message text starts no countdown.
            if (getString(R.string.sms_send_ok).equals(((Send_CodeBean) result).getMsg())) {//发送短信成功
                // 60000 ms counted down in steps of 1000 ms: with 42 s left, for example, the
                // button reads 42 followed by the time_Obtain text.
                CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        button_code.setText(millisUntilFinished / 1000 + getString(R.string.time_Obtain));
                        button_code.setBackgroundColor(Color.parseColor("#DBDBDB"));
                        button_code.setBackgroundResource(R.drawable.login_verification_code_button_down);
                        // Set on every tick, so the button stays locked for the whole minute and a
                        // second request cannot start a second timer meanwhile.
                        button_code.setClickable(false);
                    }

                    @Override
                    public void onFinish() {
                        // When the minute ends the button is relabelled and unlocked so another
                        // code can be asked for.
                        button_code.setText(R.string.button_regain);
                        button_code.setBackgroundResource(R.drawable.login_verification_code_button_up);
                        button_code.setClickable(true);
                    }
                };
                countDownTimer.start();
            }
        } else if (result instanceof LoginBean) {
            LoginBean loginBean = (LoginBean) result;
            // Code 0 means the login worked; any other code shows the server's message and leaves
            // the user on this screen.
            if (loginBean.getCode() == 0) {
                UserInfoUtils.saveLoginInfo(this, loginBean);
                startActivity(new Intent(this, HomeActivity.class));
                // Closing the login screen means back from HomeActivity does not return here.
                finish();
            } else {
                Toast.makeText(this, loginBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onError(Object msg) {
        // Only a Send_CodeBean error is shown; an error of any other type shows nothing.
        if (msg instanceof Send_CodeBean) {
            Toast.makeText(this, ((Send_CodeBean) msg).getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
