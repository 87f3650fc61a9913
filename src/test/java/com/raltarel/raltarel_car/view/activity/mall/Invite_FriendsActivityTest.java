/*
 * Checks the invite screen's share button: while WeChatApp is not installed it toasts that the app
 * is missing, and after WeChatApp.install it starts an activity in the app's package with scene 0
 * and the invitation text as the message description.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import android.content.Intent;
import android.widget.TextView;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.WeChatApp;
import com.raltarel.raltarel_car.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Invite_FriendsActivityTest {

    @Test
    public void sendsTheInvitationToAWeChatFriend() throws Exception {
        Backend.reset();
        Invite_FriendsActivity activity = Robolectric.buildActivity(Invite_FriendsActivity.class).setup().get();
        String invitation = ((TextView) activity.findViewById(R.id.tv_invite_friends_text)).getText().toString();
        assertEquals("我在用Raltarel Car，邀请你一起来用！", invitation);
        activity.findViewById(R.id.tv_invite_friends_share).performClick();
        assertEquals("您还未安装微信", ShadowToast.getTextOfLatestToast());

        WeChatApp.install();
        activity.findViewById(R.id.tv_invite_friends_share).performClick();
        // The share request is started from the application context, so it is recorded on the
        // application, not on the activity.
        Intent toWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // The default of -1 makes a missing scene extra fail the check.
        assertEquals(0, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        assertEquals(invitation, toWeChat.getStringExtra("_wxobject_description"));
    }
}
