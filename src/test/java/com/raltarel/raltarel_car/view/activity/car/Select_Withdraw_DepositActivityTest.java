/*
 * Drives the withdrawal-method screen through a WeChat bind, an unbind and a second bind under
 * Robolectric. After each step it checks three things: the name label on the screen, the openid
 * that the backend stores for worker 1, and the label that a fresh settings screen shows. signIn
 * fakes WeChat's round trip. The tap starts an intent aimed at the WeChat package, the helper
 * builds the auth response WeChat would send back, and WXEntryActivity runs until it finishes. The
 * stored WeChat info is read only after that. openid and settingsSays read the server and a new
 * settings screen on each call, so each check sees the current state.
 */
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
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Select_Withdraw_DepositActivityTest {

    @Test
    public void bindsTheWeChatAccountSignedInUnbindsItAndBindsAnother() throws Exception {
        // Backend.reset and then Backend.login give a known server state with a signed-in worker
        // before any screen is built.
        Backend.reset();
        Backend.login();
        ActivityController<Select_Withdraw_DepositActivity> controller = Robolectric.buildActivity(Select_Withdraw_DepositActivity.class).setup();
        Select_Withdraw_DepositActivity activity = controller.get();
        TextView name = activity.findViewById(R.id.WeChat_name);
        assertEquals("未设置", name.getText().toString());
        // WeChatApp.install has not been called yet, so this tap only raises a toast saying WeChat
        // is missing.
        activity.findViewById(R.id.WeChat).performClick();
        assertEquals("您还未安装微信", ShadowToast.getTextOfLatestToast());

        WeChatApp.install();
        JSONObject first = signIn(activity);
        // Pausing and resuming lets the screen re-read its state on resume, which is when the
        // nickname is expected in the label.
        controller.pause().resume();
        assertEquals(first.getString("nickname"), name.getText().toString());
        // The openid reaches the server asynchronously, so the test waits for it rather than
        // asserting at once.
        Backend.await(() -> first.optString("openid").equals(openid()));
        assertEquals("已绑定微信", settingsSays());

        activity.findViewById(R.id.WeChat).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The positive button of the confirmation dialog unbinds, and the openid is then awaited
        // until it is empty.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> openid().isEmpty());
        assertEquals("未设置", name.getText().toString());
        controller.pause().resume();
        // After another resume the openid must still be empty, so resuming does not bring the old
        // binding back.
        assertEquals("", openid());
        assertEquals("未设置", settingsSays());

        // another account can be bound after the unbinding
        JSONObject second = signIn(activity);
        controller.pause().resume();
        Backend.await(() -> second.optString("openid").equals(openid()));
        // Each signIn call builds its code from System.nanoTime, which is why the second account
        // differs from the first.
        assertNotEquals(first.getString("openid"), second.getString("openid"));
        assertEquals("已绑定微信", settingsSays());
    }

    /** Taps the row, which sends the sign-in to WeChat; WeChat answers with a new code, as it calls the app back. */
    private static JSONObject signIn(Select_Withdraw_DepositActivity activity) throws Exception {
        activity.findViewById(R.id.WeChat).performClick();
        Application app = RuntimeEnvironment.getApplication();
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", toWeChat.getStringExtra("_wxapi_sendauth_req_scope"));
        SendAuth.Resp resp = new SendAuth.Resp();
        // The code only has to differ between calls, and nanoTime gives two sign-ins in one test
        // distinct codes.
        resp.code = "code" + System.nanoTime();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // These fields form the callback message that MMessageActV2.send delivers to the app's own
        // package, as WeChat would.
        MMessageActV2.send(app, args);
        // The send starts WXEntryActivity. Its intent is taken from the started-activity queue and
        // run until the activity finishes, before the stored info is read.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Backend.await(entry::isFinishing);
        return new JSONObject(UserInfoUtils.getWeChatInfo(app));
    }

    private static String settingsSays() {
        // A new SettingActivity is built on every call, so the label reflects what the server
        // holds at that moment.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        return ((TextView) settings.findViewById(R.id.text_the_way)).getText().toString();
    }

    private static String openid() {
        // Reads worker 1's record from the fake backend and returns its openid field. An empty
        // string means no account is bound.
        return JsonParser.parseString(Backend.request("GET", "/customer/statistics/getPersonnel/1", null))
                .getAsJsonObject().get("openid").getAsString();
    }
}
