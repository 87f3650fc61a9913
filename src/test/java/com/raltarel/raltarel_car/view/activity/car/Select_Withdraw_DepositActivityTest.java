package com.raltarel.raltarel_car.view.activity.car;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.WeChatApp;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Select_Withdraw_DepositActivityTest {

    @Test
    public void bindsTheWeChatAccountSignedInAndUnbindsIt() throws Exception {
        Backend.reset();
        Backend.login();
        ActivityController<Select_Withdraw_DepositActivity> controller = Robolectric.buildActivity(Select_Withdraw_DepositActivity.class).setup();
        Select_Withdraw_DepositActivity activity = controller.get();
        TextView name = activity.findViewById(R.id.WeChat_name);
        assertEquals("未设置", name.getText().toString());
        activity.findViewById(R.id.WeChat).performClick();
        assertEquals("您还未安装微信", ShadowToast.getTextOfLatestToast());

        WeChatApp.install();
        activity.findViewById(R.id.WeChat).performClick();
        Application app = RuntimeEnvironment.getApplication();
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", toWeChat.getStringExtra("_wxapi_sendauth_req_scope"));

        // WeChat answers the sign-in with a code, as it calls the app back
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "code" + System.nanoTime();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app, args);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Backend.await(entry::isFinishing);
        JSONObject account = new JSONObject(UserInfoUtils.getWeChatInfo(app));

        controller.pause().resume();
        assertEquals(account.getString("nickname"), name.getText().toString());
        Backend.await(() -> account.optString("openid").equals(openid()));

        activity.findViewById(R.id.WeChat).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> openid().isEmpty());
        assertEquals("未设置", name.getText().toString());
    }

    private static String openid() {
        return JsonParser.parseString(Backend.request("GET", "/customer/statistics/getPersonnel/1", null))
                .getAsJsonObject().get("openid").getAsString();
    }
}
