/*
 * Checks the user's current withdrawal password before it can be changed. onViewClicked validates
 * the typed text, then asks the presenter for the user record. onSuccess compares the text with
 * the stored password and, on a match, opens New_Bank_Card_Activity with the new-password labels
 * and the old password as the "pwd" extra.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.base.BaseActivity;
import com.raltarel.raltarel_car.bean.car.UserInfoBean;
import com.raltarel.raltarel_car.constant.Constant;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.presenter.ActivityPresenter;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.view.Title_Layout;

public class Update_passwordActivity extends BaseActivity<ActivityPresenter> implements Contract.IView {

    @BindView(R.id.title_layout)
    Title_Layout titleLayout;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.button_next)
    Button buttonNext;
    private TextView text_title;
    private String User_Id;
    private String pwd;
    /**
     * Holds the most recently created instance, assigned in initView.
     */
    public static Update_passwordActivity instance;//当前实例

    @Override
    protected ActivityPresenter providePresenter() {
        return new ActivityPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        instance = this;
        // bind must run before the next line because it fills the @BindView fields, titleLayout
        // among them.
        ButterKnife.bind(this);
        text_title = titleLayout.findViewById(R.id.text_title);


    }


    @Override
    protected void initData() {
        super.initData();
        text_title.setText(R.string.update_password);
        User_Id = UserInfoUtils.getUserInfo(Update_passwordActivity.this).getUserId();
        Constant.setEditTextHintWithSize(editPassword,getString(R.string.edit_password),15);
    }

    @Override
    public void onSuccess(Object o) {
        if (o instanceof UserInfoBean){
            UserInfoBean userInfoBean = (UserInfoBean) o;
            // The password is six digits; the number it is stored as drops its leading zeros.
            String bankPassword = String.format("%06d", userInfoBean.getBankPassword());
            // pwd was set in onViewClicked, the only place here that requests the user record. For
            // example, a stored 1234 becomes "001234", so only that exact six-character text
            // matches.
            if (pwd.equals(bankPassword+"")){
                Intent intent = new Intent(Update_passwordActivity.this,New_Bank_Card_Activity.class);
                intent.putExtra("password","新密码");
                intent.putExtra("confirm_password","确认新密码");
                intent.putExtra("pwd", bankPassword+"");
                startActivity(intent);
            }else {
                Toast.makeText(Update_passwordActivity.this,"密码输入错误",Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onError(Object o) {

    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_update_password;
    }


    @OnClick(R.id.button_next)
    public void onViewClicked() {
        pwd = editPassword.getText().toString();
        // Only emptiness and a length of six characters are checked; the text is not checked for
        // digits before the request.
        if (pwd.equals("")){
            Toast.makeText(Update_passwordActivity.this,"请输入原提现密码",Toast.LENGTH_SHORT).show();
        }else if (pwd.length()!=6){
            Toast.makeText(Update_passwordActivity.this,"输入六位密码",Toast.LENGTH_SHORT).show();
        }else {
            mPresenter.getUserInfo(User_Id);
        }

    }
}
