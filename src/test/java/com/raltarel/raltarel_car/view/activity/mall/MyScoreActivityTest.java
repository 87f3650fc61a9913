/*
 * Checks that the points screen loads its sign-in page in the embedded X5WebView and exposes
 * itself to the page as the "android" JavaScript object. The URL must carry the user's id, and the
 * access token must go as a "token" header. The test then calls jumpLogin as the page would. It
 * checks that login starts as the root of a fresh task and that this screen finishes.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import android.content.Intent;
import android.webkit.WebView;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.SharedPreferencesConstantBean;
import com.raltarel.raltarel_car.view.activity.car.LoginActivity;
import com.raltarel.raltarel_car.view.view.X5WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyScoreActivityTest {

    @Test
    public void loadsTheSignInPageWithTheTokenAndAnswersThePage() {
        Backend.reset();
        SharedPreferencesConstantBean user = Backend.login();
        MyScoreActivity activity = Robolectric.buildActivity(MyScoreActivity.class).setup().get();
        X5WebView x5 = activity.findViewById(R.id.wv_helper);
        // The platform WebView inside the X5WebView comes from getView, and that is what
        // Robolectric can shadow.
        ShadowWebView page = shadowOf((WebView) x5.getView());
        assertEquals("https://h5.shop.example/sign/index.html?userId=" + user.getUserId(), page.getLastLoadedUrl());
        assertEquals(user.getAccessToken(), page.getLastAdditionalHttpHeaders().get("token"));
        assertSame(activity, page.getJavascriptInterface("android"));

        // Called directly, as the page would call it through the "android" object.
        activity.jumpLogin();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Both flags together make login replace the whole back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertTrue(activity.isFinishing());
    }
}
