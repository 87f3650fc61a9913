package com.raltarel.raltarel_car.wxapi;

import com.raltarel.raltarel_car.app.MyApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The WeChat API object of the app, registered with its WeChat app id on first use.
 */
public class WXUtils {

    // The code names no WeChat app id; this one stands for the id the app is registered under.
    static final String APP_ID = "wx0000000000000000";

    // Nor a secret: this one stands for the secret WXEntryActivity signs in with.
    static final String APP_SECRET = "00000000000000000000000000000000";

    public static IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getAppContext(), APP_ID, true);

    static {
        api.registerApp(APP_ID);
    }
}
