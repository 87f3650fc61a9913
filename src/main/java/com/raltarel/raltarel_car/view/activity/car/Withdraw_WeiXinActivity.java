/*
 * Screen for withdrawing money to WeChat: it takes an amount and asks for a payment password in a
 * PayFragment dialog. The activity itself implements the password callback, so onInputFinish
 * receives the entered password, shows it masked and closes the dialog. A JSON string with
 * nickname and headimgurl, when present, fills the WeChat name and avatar; otherwise a toast asks
 * the user to bind WeChat first.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tordatix.hhsoftlibrarykit.utils.HHSoftImageUtils;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.base.BaseActivity;
import com.raltarel.raltarel_car.base.BasePresenter;
import com.raltarel.raltarel_car.utils.PayFragment;
import com.raltarel.raltarel_car.utils.PayPassWordView;
import com.raltarel.raltarel_car.view.Title_Layout;

import org.json.JSONException;
import org.json.JSONObject;

public class Withdraw_WeiXinActivity extends BaseActivity implements PayPassWordView.InputCallBack {


    private TextView text_title;
    private Title_Layout title_layout;
    private Button button_status;
    private EditText edit_money;
    private PayFragment payFragment;
    private TextView WeChat_name;
    private ImageView WeChat_image;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_withdraw_weixin;
    }

    @Override
    protected BasePresenter providePresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        title_layout = findViewById(R.id.title_layout);
        text_title = title_layout.findViewById(R.id.text_title);
        WeChat_name = findViewById(R.id.WeChat_name);
        WeChat_image = findViewById(R.id.WeChat_image);
        button_status = findViewById(R.id.button_status);
        edit_money = findViewById(R.id.edit_money);
    }

    @Override
    protected void initData() {
        super.initData();
        text_title.setText(R.string.withdraw_weixin);
        String user_info = null;
        if (user_info != null && !user_info.isEmpty()) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(user_info);
                // getString throws JSONException when a key is missing, and since the name is set
                // last, a reply lacking either field leaves the name unset.
                String nickName = jsonObject.getString("nickname");//获取微信名称
                String headimgurl = jsonObject.getString("headimgurl");//获取头像地址
                HHSoftImageUtils.loadRoundImage(context(), R.mipmap.ic_launcher_round, headimgurl, WeChat_image);
                WeChat_name.setText(nickName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this,"请先绑定微信！！！",Toast.LENGTH_SHORT).show();
        }



        button_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The amount is shown as typed with a ¥ prefix, e.g. "12.5" becomes "¥12.5"; it is
                // not validated, so an empty field shows just "¥".
                bundle.putString("extra_content2", "¥" + edit_money.getText().toString());
                payFragment = new PayFragment();
                payFragment.setArguments(bundle);
                // Registers this activity as the callback, so onInputFinish below receives the
                // password.
                payFragment.setPaySuccessCallBack(Withdraw_WeiXinActivity.this);
                payFragment.show(getSupportFragmentManager(), "Pay");
            }
        });
    }

    @Override
    public void onInputFinish(String pwd) {
        // replaceAll takes a regex in which "." matches any character, so the toast shows one
        // asterisk per character, e.g. "123456" becomes "******".
        Toast.makeText(Withdraw_WeiXinActivity.this, pwd.replaceAll(".", "*"), Toast.LENGTH_SHORT).show();
        // payFragment is assigned by the click that showed the dialog, so it refers to the dialog
        // being dismissed.
        payFragment.dismiss();
    }
}
