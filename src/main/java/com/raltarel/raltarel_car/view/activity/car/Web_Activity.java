/*
 * Hosts a WebView for a URL passed in the "Web_View" extra and lets the page share content to
 * WeChat. initData loads the URL, appending the user id when asked, keeps links on the same host
 * inside the view and hands other links to an outside app, turns on JavaScript and DOM storage,
 * and exposes this activity to page scripts as "android". Pages call the two @JavascriptInterface
 * methods with a JSON string; each parses it into a WebViewBean and sends a WeChat request to the
 * timeline or to a chat, either as a web link or as a base64 image with a square thumbnail. The
 * WebView is resumed, paused and destroyed along with the activity.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.gson.Gson;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.base.BaseActivity;
import com.raltarel.raltarel_car.base.BasePresenter;
import com.raltarel.raltarel_car.bean.WebViewBean;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.view.Title_Layout;
import com.raltarel.raltarel_car.wxapi.WXUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;

public class Web_Activity extends BaseActivity {

    private WebView web_view;
    private Title_Layout title_layout;
    private TextView text_title;
    /**
     * Edge length of the square thumbnail; images are scaled to 200 by 200 whatever their aspect
     * ratio.
     */
    private static final int THUMB_SIZE = 200;


    @Override
    protected int provideLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected BasePresenter providePresenter() {
        return null;
    }


    @Override
    protected void initView() {
        super.initView();
        web_view = findViewById(R.id.web_view);
        title_layout = findViewById(R.id.title_layout);
        text_title = title_layout.findViewById(R.id.text_title);
    }

    @Override
    protected void initData() {
        super.initData();
        text_title.setText(R.string.info);
        Intent intent = getIntent();
        // Must be present: a missing extra makes the contains call below throw.
        String urlIntent = intent.getStringExtra("Web_View");//获取intent传过来的参数
        //实现mWebView加载网页的显示
        web_view.loadData("", "text/html", "UTF-8");
        // Any URL containing "userId" gets "=" and the id appended, so it should end with that
        // name; e.g. "...?userId" becomes "...?userId=42" for user 42.
        boolean hasUserId = urlIntent.contains("userId");
        if (hasUserId) {
            web_view.loadUrl(urlIntent + "=" + UserInfoUtils.getUserInfo(this).getUserId());
        } else {
            web_view.loadUrl(urlIntent);
        }
        // 设置浏览器展示,由于安全设置导致每次开启页面不会直接启动浏览器
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //消息处理完成返回true,这个消息不会继续传递了
                //本站的链接在此打开(页面可调用分享),其他网站的链接交给浏览器
                if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(urlIntent).getHost())) {
                    view.loadUrl(url);
                } else {
                    try {
                        // If no app can open the link the exception is only printed; true is
                        // returned either way, so the WebView never loads outside links itself.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        });
        //对webview进行设置
        WebSettings webSettings = web_view.getSettings();
        webSettings.setJavaScriptEnabled(true);//JS启动
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Exposes this activity's @JavascriptInterface methods to page scripts as the object
        // "android", e.g. android.shareToWXSceneSession(json).
        web_view.addJavascriptInterface(this, "android");
    }

    /**
     * 发送到微信朋友圈
     */
    @JavascriptInterface
    public void shareToWXSceneTimeline(String str) {
        // Expects JSON with type, title, description and url; "url" shares url as a web page,
        // "pic" treats url as base64 image data, any other type sends nothing, and a missing type
        // makes the equals call throw.
        Gson gson = new Gson();
        WebViewBean webViewBean = gson.fromJson(str, WebViewBean.class);
        String type = webViewBean.getType();
        String description = webViewBean.getDescription();
        String title = webViewBean.getTitle();
        String url = webViewBean.getUrl();
        if (type.equals("url")) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = description;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction id is the kind label followed by the current millisecond clock.
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            WXUtils.api.sendReq(req);
        } else if (type.equals("pic")) {
            //本地图片
            Bitmap bitmap = base64ToBitmap(url);
            WXImageObject imgObj = new WXImageObject(bitmap);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            // The scaled copy is taken before recycle, since a recycled bitmap can no longer be
            // drawn from.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            bitmap.recycle();
            // Passing true recycles the thumbnail once its PNG bytes have been taken.
            msg.thumbData = bmpToByteArray(thumbBmp, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("img");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            WXUtils.api.sendReq(req);

        }
    }

    /**
     * 发送给微信好友
     */
    @JavascriptInterface
    public void shareToWXSceneSession(String str) {
        Gson gson = new Gson();
        WebViewBean bean = gson.fromJson(str, WebViewBean.class);
        String type = bean.getType();
        String description = bean.getDescription();
        String title = bean.getTitle();
        String url = bean.getUrl();
        // These placeholders are replaced inside each case; an unknown type matches no case and
        // nothing is sent, and a null type makes the switch throw.
        WXMediaMessage msg = new WXMediaMessage();
        SendMessageToWX.Req req = new SendMessageToWX.Req();


        switch (type) {
            case "url":
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = url;
                msg = new WXMediaMessage(webpage);
                msg.title = title;
                msg.description = description;
                req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("webpage");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;
                WXUtils.api.sendReq(req);
                break;
            case "pic":
                //本地图片
                Bitmap bitmap = base64ToBitmap(url);
                WXImageObject imgObj = new WXImageObject(bitmap);
                msg = new WXMediaMessage();
                msg.mediaObject = imgObj;
                // Scaled to 200 by 200 before the full bitmap is recycled on the next line.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                bitmap.recycle();
                msg.thumbData = bmpToByteArray(thumbBmp, true);
                req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;
                WXUtils.api.sendReq(req);

                break;
        }

    }

    /**
     * base64转为bitmap
     */

    public static Bitmap base64ToBitmap(String base64Data) {

        // DEFAULT accepts standard base64 including line breaks; malformed input throws
        // IllegalArgumentException, and bytes that are not an image make decodeByteArray return
        // null.
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);

        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

    }

    public static byte[] bmpToByteArray(final Bitmap bmp,
                                        final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 does not change the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Safe to recycle here because the compressed bytes are already in output.
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String buildTransaction(final String type) {
        // A null type yields only the millisecond clock; otherwise the type prefixes it, e.g.
        // "img" followed by the time.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarding the lifecycle keeps the page's own processing paused while the activity is in
        // the background.
        web_view.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        web_view.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After destroy the WebView must not be used again.
        web_view.destroy();
    }
}
