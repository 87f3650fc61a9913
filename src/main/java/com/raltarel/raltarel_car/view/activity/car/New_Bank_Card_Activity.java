/*
 * Lets the user type and confirm a new password, then submits it through the presenter. initData
 * fills two labels, and the old password pwd, from Intent extras, and reads the user id from
 * stored user info. onViewClicked checks the two entries against each other and against pwd before
 * it calls getUpdate_password with that user id. When onSuccess gets an Update_PersonnelBean with
 * status "1", it closes this screen and Update_passwordActivity's static instance, if that
 * instance is set.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.base.BaseActivity;
import com.raltarel.raltarel_car.bean.SharedPreferencesConstantBean;
import com.raltarel.raltarel_car.bean.Update_PersonnelBean;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.presenter.ActivityPresenter;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.view.Title_Layout;

public class New_Bank_Card_Activity extends BaseActivity<ActivityPresenter> implements Contract.IView {



    @BindView(R.id.text_password)
    TextView textPassword;
    @BindView(R.id.new_edit_password)
    EditText newEditPassword;
    @BindView(R.id.text_confirm_password)
    TextView textConfirmPassword;
    @BindView(R.id.edit_confirm_password)
    EditText editConfirmPassword;
    private TextView text_title;
    private Title_Layout title_layout;
    private String User_Id;
    /**
     * Old password from the "pwd" extra; onViewClicked rejects a new entry equal to it before
     * comparing the two entries.
     */
    private String pwd;

    @Override
    protected ActivityPresenter providePresenter() {
        return new ActivityPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_new_bank_card;
    }

    @Override
    public void onError(Object o) {

    }

    protected void initView(){
        super.initView();
        ButterKnife.bind(this);
        title_layout = findViewById(R.id.title_layout);
        text_title = title_layout.findViewById(R.id.text_title);
    }

    protected void initData(){
        super.initData();
        text_title.setText(R.string.new_bank_card);
        SharedPreferencesConstantBean dataBean = UserInfoUtils.getUserInfo(this);
        // User id sent along with the new password in onViewClicked.
        User_Id = dataBean.getUserId();

        Intent intent = getIntent();
        String password = intent.getStringExtra("password");
        String confirm_password = intent.getStringExtra("confirm_password");
       pwd= intent.getStringExtra("pwd");
        textPassword.setText(password);
        textConfirmPassword.setText(confirm_password);

    }

    @Override
    public void onSuccess(Object o) {
        if (o instanceof Update_PersonnelBean){
            // Only status "1" counts as success; any other status, or any other result type,
            // leaves the screen open and shows nothing.
            if (((Update_PersonnelBean) o).getStatus().equals("1")){
                Toast.makeText(New_Bank_Card_Activity.this,R.string.update_password_ok,Toast.LENGTH_SHORT).show();
                finish();
                // Finishing the earlier password screen as well takes the user back past both
                // screens; the null check covers that screen no longer being alive.
                if (Update_passwordActivity.instance != null){
                    Update_passwordActivity.instance.finish();
                }

            }
        }
    }





    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({ R.id.button_next})
    public void onViewClicked() {
        String password = newEditPassword.getText().toString();
        String confirm_password = editConfirmPassword.getText().toString();

      if (password !=null && confirm_password !=null){
          // The length message shows only when neither entry has six characters; for example,
          // lengths 5 and 6 pass this check and go on to the comparisons below.
          if (password.length() != 6 && confirm_password.length() != 6){
              Toast.makeText(New_Bank_Card_Activity.this,"设置六位密码",Toast.LENGTH_SHORT).show();
          }else if(password.equals(pwd)){
              Toast.makeText(New_Bank_Card_Activity.this,"与之前密码相同",Toast.LENGTH_SHORT).show();

          }else if (password.equals(confirm_password)){
              // The confirmed value equals password here; the server reply comes back through
              // onSuccess.
              mPresenter.getUpdate_password(User_Id,confirm_password);
          }else {
              Toast.makeText(New_Bank_Card_Activity.this,"两次密码输入不正确",Toast.LENGTH_SHORT).show();
          }
      }else {
          Toast.makeText(New_Bank_Card_Activity.this,"密码不可为空",Toast.LENGTH_SHORT).show();
      }

    }
}
