package com.raltarel.raltarel_car;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.raltarel.raltarel_car.wxapi.WXPayEntryActivity;
import com.raltarel.raltarel_car.wxapi.WXUtils;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/**
 * The WeChat app on the test phone, in the tests only: the app's WeChat SDK hands it payment requests,
 * and a test answers them as WeChat does, by starting WXPayEntryActivity with a PayResp. Nothing here
 * reaches the backend: its orders stay unpaid.
 */
public final class WeChatApp {
    private static final String WECHAT = "com.tencent.mm";

    private WeChatApp() {
    }

    /** Installs WeChat (signed as the SDK checks, naming its pay entry) and points the app's WeChat API at this test's application. */
    public static void install() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = WECHAT;
        info.signatures = new Signature[]{new Signature((String) ReflectionHelpers.getStaticField(
                Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE"))};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = WECHAT;
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", WECHAT + ".PayEntry");
        shadowOf(app.getPackageManager()).installPackage(info);
        ReflectionHelpers.setField(WXUtils.api, "context", app);
    }

    /** The payment request the app handed to WeChat since the last call, or null. */
    public static PayReq takePayReq() {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (started.getComponent() != null && WECHAT.equals(started.getComponent().getPackageName())) {
                PayReq req = new PayReq();
                req.fromBundle(started.getExtras());
                return req;
            }
        }
        return null;
    }

    /** WeChat's answer to a payment: errCode 0 paid, -2 cancelled by the user. */
    public static Activity answer(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app, args);
        return Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }
}
