/*
 * Changes the user's phone number in three server steps, all driven through the presenter.
 * button_code asks onSend_Code to text a code to the typed number, button_next asks
 * onVerificationPhone to check that code, and a verification reply equal to "1" triggers
 * onUpdatePersonnel_phone with the stored user id. onSuccess tells these replies apart by type.
 * The phone field keeps the number last read from the input, and the later steps reuse it. A
 * successful send starts a 60-second countdown on button_code, and a successful update closes this
 * screen and Update_phoneActivity's static instance.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.base.BaseActivity;
import com.raltarel.raltarel_car.bean.Send_CodeBean;
import com.raltarel.raltarel_car.bean.SharedPreferencesConstantBean;
import com.raltarel.raltarel_car.bean.Update_PersonnelBean;
import com.raltarel.raltarel_car.constant.SharedPreferencesConstant;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.presenter.ActivityPresenter;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.view.Title_Layout;

public class New_PhoneActivity extends BaseActivity<ActivityPresenter> implements Contract.IView {



    private Button button_code;
    private Button button_next;
    private EditText new_edit_phone;
    private EditText edit_code;
    /**
     * Number last read from new_edit_phone; both buttons read it again, so the update uses the
     * number typed when the verify button was pressed.
     */
    private String phone;
    private TextView text_title;
    private Title_Layout title_layout;
    private String User_Id;



    @Override
    protected ActivityPresenter providePresenter() {
        return new ActivityPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_new_phone;
    }



    @Override
    protected void initView() {
        super.initView();
        title_layout = findViewById(R.id.title_layout);
        text_title = title_layout.findViewById(R.id.text_title);
        button_code = findViewById(R.id.button_code);
        new_edit_phone = findViewById(R.id.new_edit_phone);
        edit_code = findViewById(R.id.edit_code);
        button_next = findViewById(R.id.button_next);
    }

    @Override
    protected void initData() {
        super.initData();
        text_title.setText(R.string.new_phone);
        SharedPreferencesConstantBean dataBean = UserInfoUtils.getUserInfo(this);
        // User id for the final update request.
        User_Id = dataBean.getUserId();
        button_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取验证码
                phone = new_edit_phone.getText().toString();
                mPresenter.onSend_Code(phone);
            }
        });

        button_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //验证新手机号的验证码,通过后更新手机号
                phone = new_edit_phone.getText().toString();
                mPresenter.onVerificationPhone(phone, edit_code.getText().toString());
            }
        });



    }



    @Override
    public void onSuccess(Object o) {
        if (o instanceof Send_CodeBean){
            // A send counts as successful only when the reply content matches the text of the
            // sms_send_ok string resource.
            if (((Send_CodeBean) o).getContent().equals(getString(R.string.sms_send_ok))){
                //发送成功
                CountDownTimer countDownTimer = new CountDownTimer(60*1000,1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        button_code.setText(millisUntilFinished/1000+getString(R.string.time_Obtain));
                        button_code.setBackgroundColor(Color.parseColor("#DBDBDB"));
                        button_code.setBackgroundResource(R.drawable.login_verification_code_button_down);
                        // The button is disabled for the whole countdown, so no second code can be
                        // requested; onFinish enables it again.
                        button_code.setClickable(false);

                        // Writes the current phone value under USER_PHONE on every tick while the
                        // countdown runs.
                        UserInfoUtils.saveInfo(New_PhoneActivity.this, SharedPreferencesConstant.USER_PHONE,phone);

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
        }else if (o.equals("1")){
            //验证码正确
            mPresenter.onUpdatePersonnel_phone(User_Id,phone);
        }else if (o instanceof Update_PersonnelBean){
            // Status "1" marks the update as done; any other status keeps this screen open.
            if (((Update_PersonnelBean) o).getStatus().equals("1")){
                finish();
                Update_phoneActivity.instance.finish();
            }
        }
    }

    @Override
    public void onError(Object o) {
    }


}
