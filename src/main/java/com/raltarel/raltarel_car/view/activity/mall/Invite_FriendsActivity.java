/*
 * Shows an invitation text made from invite_friends_text with the app name filled in, and sends
 * that same text to a single WeChat chat when the share view is tapped.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tordatix.hhsoftlibrarykit.ui.HHSoftUIBaseActivity;
import com.blankj.utilcode.util.BarUtils;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.view.activity.car.Web_Activity;
import com.raltarel.raltarel_car.wxapi.WXUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;

/**
 * 邀请好友：把邀请发送给微信好友
 */
public class Invite_FriendsActivity extends HHSoftUIBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarLightMode(getWindow(), true);
        topViewManager().titleTextView().setText(R.string.invite_friends);
        View view = View.inflate(getPageContext(), R.layout.activity_invite_friends, null);
        // Built once and used both for display and for the share, so the message sent matches what
        // the user read.
        String text = getString(R.string.invite_friends_text, getString(R.string.app_name));
        TextView textView = getViewByID(view, R.id.tv_invite_friends_text);
        textView.setText(text);
        getViewByID(view, R.id.tv_invite_friends_share).setOnClickListener(v -> shareToWXSceneSession(text));
        containerView().addView(view);
    }

    /**
     * 发送给微信好友
     */
    private void shareToWXSceneSession(String text) {
        // When WeChat is not installed a toast is shown and the method returns before any request
        // is built.
        if (!WXUtils.api.isWXAppInstalled()) {
            Toast.makeText(this, getString(R.string.Not_Installed_weChat), Toast.LENGTH_SHORT).show();
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXTextObject(text));
        msg.description = text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Web_Activity.buildTransaction gives the request its transaction string, with "text"
        // passed as the type.
        req.transaction = Web_Activity.buildTransaction("text");
        req.message = msg;
        // WXSceneSession sends to one chat chosen by the user, not to Moments or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        WXUtils.api.sendReq(req);
    }
}
