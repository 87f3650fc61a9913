/*
 * Lets the user bind or unbind a WeChat account shown in one row. When the row's name equals the
 * stored nickname, a tap opens an unbind confirmation. Otherwise, a tap checks that WeChat is
 * installed and, if no WeChat info is stored, sends an authorization request through WXUtils.api.
 * Each time the screen resumes, onResume rereads the stored WeChat info JSON, shows its nickname
 * and avatar, and sends its openid for the current user to the presenter.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tordatix.hhsoftlibrarykit.utils.HHSoftImageUtils;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.app.MyApplication;
import com.raltarel.raltarel_car.base.BaseActivity;
import com.raltarel.raltarel_car.bean.Update_PersonnelBean;
import com.raltarel.raltarel_car.constant.SharedPreferencesConstant;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.presenter.ActivityPresenter;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.view.Title_Layout;
import com.raltarel.raltarel_car.wxapi.WXUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONException;
import org.json.JSONObject;

public class Select_Withdraw_DepositActivity extends BaseActivity<ActivityPresenter> implements Contract.IView {


    private Title_Layout title_layout;
    private TextView text_title;
    private RelativeLayout WeChat;
    private ImageView WeChat_image;
    private TextView WeChat_name;
    private TextView text_binding;
    /**
     * Raw JSON string of the stored WeChat info, read again on each resume.
     */
    private String weChatInfo;
    private String User_Id;
    /**
     * Nickname parsed in onResume. It stays null until a parse succeeds, and the row click
     * compares the shown name with it.
     */
    private String weChet_Name;
    private String weChatAvatar;
    /**
     * Rebuilt each time the unbind dialog is opened.
     */
    private AlertDialog.Builder builder;

    @Override
    protected ActivityPresenter providePresenter() {
        return new ActivityPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_select_withdraw_deposit;
    }

    @Override
    protected void initView() {
        super.initView();
        title_layout = findViewById(R.id.title_layout);
        text_title = title_layout.findViewById(R.id.text_title);
        WeChat = findViewById(R.id.WeChat);
        WeChat_name = findViewById(R.id.WeChat_name);
        WeChat_image = findViewById(R.id.WeChat_image);
        text_binding = findViewById(R.id.text_binding);
    }

    @Override
    protected void initData() {
        super.initData();
        text_title.setText(R.string.select_withdraw);
        User_Id = UserInfoUtils.getUserInfo(this).getUserId();

        WeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //解绑
                if (WeChat_name.getText().toString().equals(weChet_Name)){
                    showUntieDialog();
                    //显示解绑dialog
                }else {

                    // Without the WeChat app, only a toast appears, and no request is sent.
                    if(!WXUtils.api.isWXAppInstalled()){
                        Toast.makeText(Select_Withdraw_DepositActivity.this, getString(R.string.Not_Installed_weChat), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The authorization request is sent while no WeChat account is stored.
                    if (!UserInfoUtils.hasWeChatInfo(Select_Withdraw_DepositActivity.this)){
                        final  SendAuth.Req req = new SendAuth.Req();
                        // The "snsapi_userinfo" scope asks WeChat for the user's profile, and
                        // WeChat returns the state string unchanged in its reply.
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        WXUtils.api.sendReq(req);
                    }


                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reading on every resume lets info stored while the user was away, for example during
        // authorization, show up as soon as the screen comes back.
        boolean hasWeChatInfo = UserInfoUtils.hasWeChatInfo(this);
        User_Id = UserInfoUtils.getUserInfo(MyApplication.getAppContext()).getUserId();
        weChatInfo = UserInfoUtils.getWeChatInfo(MyApplication.getAppContext());
        if (hasWeChatInfo){

            //获取微信OpenId
            JSONObject jsonObject = null;
            try {
                // The stored JSON must contain the keys "nickname", "headimgurl" and "openid";
                // getString throws JSONException for a missing one. If "openid" is missing, the
                // name and avatar fields are set, but nothing is sent and the row is not updated.
                jsonObject = new JSONObject(weChatInfo);
                weChet_Name = jsonObject.getString("nickname");
                weChatAvatar = jsonObject.getString("headimgurl");
                String openid = jsonObject.getString("openid");
                // While info is stored, the openid is sent again on every resume.
                mPresenter.getUpdate_OpenId(User_Id,openid);
                HHSoftImageUtils.loadRoundImage(context(), R.mipmap.ic_launcher_round, weChatAvatar, WeChat_image);
                WeChat_name.setText(weChet_Name);
                // Once an account is shown, the action label switches to the unbind text.
                text_binding.setText(getString(R.string.Untie));


            } catch (JSONException e) {
                e.printStackTrace();
            }



        }

    }



    @Override
    public void onSuccess(Object o) {
        if (o instanceof Update_PersonnelBean) {
            ((Update_PersonnelBean) o).getStatus();
        }

    }

    /**
     * Errors from the openid update are ignored, and the row keeps whatever it shows.
     */
    @Override
    public void onError(Object o) {

    }


    /**
     * Asks before unbinding. Confirming resets the row to the not-set label and icon, empties the
     * stored WeChat account and sends an empty openid for the user.
     */
    private void showUntieDialog() {
        // builder: 建造者 此处就是 Alert窗口
        builder = new AlertDialog.Builder(this)
                .setIcon(R.mipmap.ic_launcher)  // 窗口 图标
                .setMessage(getString(R.string.WeChat_Untie))  // 窗口 内容
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Showing the not-set label makes the next row tap take the authorization
                        // path, unless the old nickname happens to equal this text.
                        WeChat_name.setText(getString(R.string.Not_set_yet));
                        text_binding.setText(R.string.Untie);
                        WeChat_image.setImageResource(R.drawable.jiaoyi_wechat);

                        // An empty openid is sent for the user, and the stored WeChat info is
                        // replaced with an empty string.
                        mPresenter.getUpdate_OpenId(User_Id,"");
                        UserInfoUtils.saveInfo(Select_Withdraw_DepositActivity.this, SharedPreferencesConstant.WeChatInfo, "");

                        dialog.dismiss();
                    }
                });


        // Declining only closes the dialog; nothing stored or sent changes.
        builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // builder创建对象 .show：显示窗口
        builder.create().show();
    }


}
