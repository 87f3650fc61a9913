package com.raltarel.raltarel_car.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tordatix.hhsoftlibrarykit.retrofit.HHSoftRetrofitManager;
import com.raltarel.raltarel_car.constant.SharedPreferencesConstant;
import com.raltarel.raltarel_car.datamessage.ApiService;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * WeChat calls this screen back after a sign-in (SendAuth) or a share. For a sign-in with a code,
 * the WeChat account of that code is fetched from WeChat's sign-in service and kept under
 * SharedPreferencesConstant.WeChatInfo (its JSON: openid, nickname, headimgurl...).
 * The system property raltarel.wechat_url points the app at another sign-in service.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String WeChat_URL = System.getProperty("raltarel.wechat_url", "https://api.weixin.qq.com");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXUtils.api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        WXUtils.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            getWeChatInfo(((SendAuth.Resp) resp).code);
        } else {
            finish();
        }
    }

    /**
     * code → access_token and openid → the account's user info, which is saved as it comes.
     */
    private void getWeChatInfo(String code) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("appid", WXUtils.APP_ID);
        paramMap.put("secret", WXUtils.APP_SECRET);
        paramMap.put("code", code);
        paramMap.put("grant_type", "authorization_code");
        sendGetRequest("/sns/oauth2/access_token", paramMap, token -> {
            Map<String, String> userMap = new HashMap<>();
            userMap.put("access_token", token.getString("access_token"));
            userMap.put("openid", token.getString("openid"));
            sendGetRequest("/sns/userinfo", userMap, userInfo -> {
                UserInfoUtils.saveInfo(this, SharedPreferencesConstant.WeChatInfo, userInfo.toString());
                finish();
            });
        });
    }

    /**
     * Hands a reply without an error code to success; an error reply or a failed request finishes.
     */
    private void sendGetRequest(String path, Map<String, String> paramMap, Consumer<JSONObject> success) {
        HHSoftRetrofitManager.getInstance().create(WeChat_URL, ApiService.class)
                .sendGetRequest(path, paramMap, new HashMap<>())
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.optInt("errcode") == 0) {
                                success.accept(jsonObject);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        finish();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        finish();
                    }
                });
    }
}
