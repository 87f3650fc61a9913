/*
 * Tests the web screen. It loads the link from the Web_View extra with JavaScript on and registers
 * itself as the page's android interface. It shares through WeChat from methods the page can call,
 * appends the worker id to links ending in userId, and hands other sites to the browser. The share
 * test swaps WXUtils.api for a proxy that records each sendReq, then restores the real api in
 * finally so later tests get it back.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.wxapi.WXUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Web_ActivityTest {

    /**
     * A base64 image given as the url of a picture share, which the share must turn into an image
     * object with a thumbnail.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==";

    @Test
    public void opensThePageAndSharesItsLinkAndPictureThroughWeChat() {
        Backend.reset();
        String link = "https://h5.shop.example/activity/1.html";
        Web_Activity activity = Robolectric.buildActivity(Web_Activity.class,
                new Intent().putExtra("Web_View", link)).setup().get();
        WebView page = activity.findViewById(R.id.web_view);
        assertEquals(link, shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        // The page's JavaScript reaches the activity under the name android.
        assertSame(activity, shadowOf(page).getJavascriptInterface("android"));

        List<BaseReq> sent = new ArrayList<>();
        IWXAPI served = WXUtils.api;
        WXUtils.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> method.getName().equals("sendReq") && sent.add((BaseReq) args[0]));
        try {
            // A url share becomes a webpage object with a title and description, and a pic share
            // becomes an image object.
            activity.shareToWXSceneSession("{\"type\":\"url\",\"title\":\"六月奖励\",\"description\":\"完成10单\",\"url\":\"" + link + "\"}");
            activity.shareToWXSceneTimeline("{\"type\":\"pic\",\"url\":\"" + PNG + "\"}");
        } finally {
            WXUtils.api = served;
        }

        // One request per share, in the order the shares were called.
        assertEquals(2, sent.size());
        SendMessageToWX.Req toFriend = (SendMessageToWX.Req) sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, toFriend.scene);
        assertEquals(link, ((WXWebpageObject) toFriend.message.mediaObject).webpageUrl);
        assertEquals("六月奖励", toFriend.message.title);
        assertEquals("完成10单", toFriend.message.description);
        SendMessageToWX.Req toMoments = (SendMessageToWX.Req) sent.get(1);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, toMoments.scene);
        assertTrue(toMoments.message.mediaObject instanceof WXImageObject);
        assertTrue(toMoments.message.thumbData.length > 0);
        // checkArgs is the SDK request's own check of the message fields.
        assertTrue(toFriend.checkArgs());
    }

    @Test
    public void fillsInTheUserIdAndOpensOtherSitesInTheBrowser() {
        Backend.reset();
        Backend.login();
        Web_Activity activity = Robolectric.buildActivity(Web_Activity.class,
                new Intent().putExtra("Web_View", "https://h5.shop.example/invite.html?userId")).setup().get();
        WebView page = activity.findViewById(R.id.web_view);
        // A link ending in userId gets =1 appended, the logged-in worker's id.
        assertEquals("https://h5.shop.example/invite.html?userId=1", shadowOf(page).getLastLoadedUrl());

        WebViewClient client = shadowOf(page).getWebViewClient();
        // A link on the same site loads in the WebView. Another site leaves the last URL unchanged
        // and starts a view intent instead.
        client.shouldOverrideUrlLoading(page, "https://h5.shop.example/rules.html");
        assertEquals("https://h5.shop.example/rules.html", shadowOf(page).getLastLoadedUrl());
        client.shouldOverrideUrlLoading(page, "https://news.example/");
        assertEquals("https://h5.shop.example/rules.html", shadowOf(page).getLastLoadedUrl());
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://news.example/", browser.getDataString());
    }
}
