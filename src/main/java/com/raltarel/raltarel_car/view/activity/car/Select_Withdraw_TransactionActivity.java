/*
 * Shows the withdrawal-method screen. It sets the title and, when WeChat account JSON is present,
 * fills the WeChat row with the nickname and a round avatar; otherwise it shows a toast asking the
 * user to bind WeChat. The WeChat row then opens Withdraw_WeiXinActivity. BaseActivity runs
 * initView before initData, so the views are looked up before they are filled.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tordatix.hhsoftlibrarykit.utils.HHSoftImageUtils;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.base.BaseActivity;
import com.raltarel.raltarel_car.base.BasePresenter;
import com.raltarel.raltarel_car.view.Title_Layout;

import org.json.JSONException;
import org.json.JSONObject;

public class Select_Withdraw_TransactionActivity extends BaseActivity {

    private Title_Layout title_layout;
    private TextView text_title;
    private RelativeLayout WeChat;
    private TextView WeChat_name;
    private ImageView WeChat_image;

    @Override
    protected BasePresenter providePresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        title_layout = findViewById(R.id.title_layout);
        // The title text view is looked up inside the included title layout, not from the activity
        // root.
        text_title = title_layout.findViewById(R.id.text_title);
        WeChat = findViewById(R.id.WeChat);
        WeChat_name = findViewById(R.id.WeChat_name);
        WeChat_image = findViewById(R.id.WeChat_image);

    }

    @Override
    protected void initData() {
        super.initData();
        text_title.setText(R.string.transaction);

        String wechatInfo = null;
        if (wechatInfo != null && !wechatInfo.isEmpty()) {
            try {
                // Both getString calls run before any view is touched. If either key is missing,
                // the JSONException is printed and both the name and the image stay as the layout
                // left them.
                JSONObject WeChatInfo_data = new JSONObject(wechatInfo);
                String nickname = WeChatInfo_data.getString("nickname");//微信呢称
                String headimgurl = WeChatInfo_data.getString("headimgurl");//微信头像
                HHSoftImageUtils.loadRoundImage(Select_Withdraw_TransactionActivity.this.context(), R.mipmap.ic_launcher_round,headimgurl, WeChat_image);//加载圆形图片
                WeChat_name.setText(nickname);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(Select_Withdraw_TransactionActivity.this, "请先绑定微信！！！", Toast.LENGTH_SHORT).show();
        }
        // The listener is attached whichever branch ran above, so the WeChat row opens
        // Withdraw_WeiXinActivity even when no account info was shown.
        WeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Select_Withdraw_TransactionActivity.this,Withdraw_WeiXinActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_select_withdraw_transaction;
    }
}
