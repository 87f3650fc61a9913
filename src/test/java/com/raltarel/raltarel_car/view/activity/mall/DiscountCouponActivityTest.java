/*
 * Loads the coupon screen and checks, through ShadowWebView, that its X5WebView opened the coupon
 * page with the user id in the query, sent the access token in a "token" header, and registered
 * the activity itself as the page's "android" JavaScript interface. backPrevious then finishes the
 * activity.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import android.webkit.WebView;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.SharedPreferencesConstantBean;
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
public class DiscountCouponActivityTest {

    @Test
    public void loadsTheCouponPageWithTheTokenAndAnswersThePage() {
        Backend.reset();
        SharedPreferencesConstantBean user = Backend.login();
        DiscountCouponActivity activity = Robolectric.buildActivity(DiscountCouponActivity.class).setup().get();
        X5WebView x5 = activity.findViewById(R.id.wv_helper);
        // X5WebView hands out the platform WebView through getView, which is the view Robolectric
        // shadows.
        ShadowWebView page = shadowOf((WebView) x5.getView());
        assertEquals("https://h5.shop.example/canUse/couponList.html?userId=" + user.getUserId(), page.getLastLoadedUrl());
        assertEquals(user.getAccessToken(), page.getLastAdditionalHttpHeaders().get("token"));
        assertSame(activity, page.getJavascriptInterface("android"));

        activity.backPrevious();
        assertTrue(activity.isFinishing());
    }
}
