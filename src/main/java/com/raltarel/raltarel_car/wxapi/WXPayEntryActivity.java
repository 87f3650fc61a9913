/*
 * Receives WeChat callbacks through the shared WXUtils.api. A payment response is posted on the
 * default EventBus as a ThirdPayEvent carrying the raw error code. The screen finishes after every
 * request and every response.
 */
package com.raltarel.raltarel_car.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tordatix.hhsoftlibrarykit.third.Event;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat calls this screen back with the result of a payment; the result (0 paid) is posted as an
 * Event.ThirdPayEvent to the order screens.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXUtils.api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest delivery when WeChat reaches this
        // screen while it is already open.
        setIntent(intent);
        WXUtils.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof PayResp) {
            // Responses that are not payments are not posted.
            EventBus.getDefault().post(new Event.ThirdPayEvent(resp.errCode));
        }
        finish();
    }
}
