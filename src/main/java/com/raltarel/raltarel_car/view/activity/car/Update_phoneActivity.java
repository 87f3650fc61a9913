/*
 * Lets the user confirm their current phone number by SMS code before moving on to
 * New_PhoneActivity. initData reads the saved user id, asks the presenter for user info to prefill
 * the number, and wires two buttons: one requests a code for a valid number, the other submits
 * number and code for checking. Every presenter reply arrives in onSuccess, which tells replies
 * apart by type or value: a Send_CodeBean starts a 60-second resend countdown, the string "1"
 * opens the next screen, and a UserInfoBean fills the phone field.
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
import com.raltarel.raltarel_car.app.MyApplication;
import com.raltarel.raltarel_car.base.BaseActivity;
import com.raltarel.raltarel_car.bean.Send_CodeBean;
import com.raltarel.raltarel_car.bean.car.UserInfoBean;
import com.raltarel.raltarel_car.constant.SharedPreferencesConstant;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.presenter.ActivityPresenter;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.utils.ZeBiaoDaShi;
import com.raltarel.raltarel_car.view.Title_Layout;

/**
 * 更换手机号1
 */

public class Update_phoneActivity extends BaseActivity<ActivityPresenter> implements Contract.IView {

    /**
     * Assigned this activity in initData, giving static access to the running screen.
     */
    public static Update_phoneActivity instance = null;
    private EditText edit_phone;
    private EditText edit_code;
    private TextView textView;
    private Button button_code;
    private Button button_next;
    /**
     * Last number read from edit_phone, refreshed on each button click; the countdown saves this
     * value as USER_PHONE.
     */
    private String phone;
    private String User_Id;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected ActivityPresenter providePresenter() {
        return new ActivityPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        Title_Layout title_layout = findViewById(R.id.title_layout);
        textView = title_layout.findViewById(R.id.text_title);
        button_code = findViewById(R.id.button_code);
        button_next = findViewById(R.id.button_next);
        edit_phone = findViewById(R.id.edit_phone);
        edit_code = findViewById(R.id.edit_code);
    }

    @Override
    protected void initData() {
        super.initData();
        instance = this;
        textView.setText(R.string.update_phone);
        // The stored user id drives the info request whose UserInfoBean reply prefills the phone
        // field in onSuccess.
        User_Id = UserInfoUtils.getUserInfo(this).getUserId();
        mPresenter.getUserInfo(User_Id);

        //获取验证码
        button_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed so spaces around the number do not make the isMobile check fail.
                phone = edit_phone.getText().toString().trim();
                if (ZeBiaoDaShi.isMobile(phone)) {
                    mPresenter.onSend_Code(phone);
                } else {
                    Toast.makeText(Update_phoneActivity.this, R.string.toast_phone_null, Toast.LENGTH_SHORT).show();
                }
            }
        });
        //下一步
        button_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = edit_code.getText().toString();
                // Only an empty code is rejected here, and the text is not trimmed, so a code of
                // only spaces passes on to the presenter's verification.
                if (code.equals("")) {
                    Toast.makeText(Update_phoneActivity.this, R.string.edit_code, Toast.LENGTH_SHORT).show();
                } else {
                    // Re-read so that a number edited after the code was sent is the one that gets
                    // verified.
                    phone = edit_phone.getText().toString().trim();
                    //判断验证码是否一致
                    mPresenter.onVerificationPhone(phone, code);
                }
            }
        });
    }


    @Override
    public void onSuccess(Object result) {
        // The presenter reports every call through this one method, so each branch checks the
        // runtime type or value of the result.
        if (result instanceof Send_CodeBean) {
            String msg = ((Send_CodeBean) result).getMsg();
            // The countdown starts only when the server message equals the localized success text;
            // any other message leaves the button as it was.
            if (msg.equals(getString(R.string.sms_send_ok))) {//发送短信成功
                // 60000 ms total with a 1000 ms tick gives about 60 ticks, each showing whole
                // seconds left, e.g. 59999 / 1000 = 59.
                CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        button_code.setText(millisUntilFinished / 1000 + getString(R.string.time_Obtain));
                        //将颜色停止
                        button_code.setBackgroundColor(Color.parseColor("#DBDBDB"));
                        button_code.setBackgroundResource(R.drawable.login_verification_code_button_down);
                        // Blocks repeat requests while the timer runs; onFinish makes the button
                        // clickable again.
                        button_code.setClickable(false);
                        // Runs on every tick, so the number is written about once a second rather
                        // than once per send.
                        UserInfoUtils.saveInfo(MyApplication.getAppContext(), SharedPreferencesConstant.USER_PHONE, phone);
                    }

                    @Override
                    public void onFinish() {
                        button_code.setText(R.string.button_regain);
                        button_code.setBackgroundResource(R.drawable.login_verification_code_button_up);
                        button_code.setClickable(true);
                    }
                };
                countDownTimer.start();
            }
        }
        // Runs after the Send_CodeBean branch rather than instead of it; a result equal to "1"
        // opens New_PhoneActivity.
        if (result.equals("1")) {
            startActivity(new Intent(Update_phoneActivity.this, New_PhoneActivity.class));
        } else if (result instanceof UserInfoBean){
            UserInfoBean infoBean = (UserInfoBean) result;
            if (infoBean.getPhone()!=null){
                edit_phone.setText(infoBean.getPhone());
            }else {
                // With no stored phone the field only shows a masked sample number as a hint,
                // leaving the text empty.
                edit_phone.setHint("130****0000");
            }

        }
    }

    /**
     * Errors are ignored, so a failed send or verification leaves the screen unchanged.
     */
    @Override
    public void onError(Object msg) {

    }
}
