/*
 * Shows the current user's coupon list as a web page in an X5 web view. The user id goes in the
 * query and the login token is sent as a request header. A progress bar tracks page loading, and
 * the page title replaces the screen title once it arrives. Page script can call backPrevious to
 * close this screen or jumpLogin to send the user to login.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import com.tordatix.hhsoftlibrarykit.ui.HHSoftUIBaseActivity;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftLogUtils;
import com.blankj.utilcode.util.BarUtils;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.app.MyApplication;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.view.activity.car.LoginActivity;
import com.raltarel.raltarel_car.view.view.X5WebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

public class DiscountCouponActivity extends HHSoftUIBaseActivity {
    private ProgressBar progressBar;
    private X5WebView webView;
    private String User_Id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarLightMode(getWindow(), true);
        topViewManager().titleTextView().setText("优惠券列表");
        // initView must run first because it assigns webView and progressBar, which setWebViewData
        // and its callbacks use.
        containerView().addView(initView());
        // Read before loading, since the id is concatenated into the page address.
        User_Id = UserInfoUtils.getUserInfo(MyApplication.getAppContext()).getUserId();
        setWebViewData(webView);
    }

    private void setWebViewData(X5WebView webView) {
        String url = "https://h5.shop.example/canUse/couponList.html?userId=" + User_Id;
        HHSoftLogUtils.e("BaseNetworkUtils", url);
        // The token is sent in the request headers rather than in the query string.
        Map<String, String> map = new HashMap<>();
        map.put("token", UserInfoUtils.getUserToken(MyApplication.getAppContext()));
        webView.loadUrl(url, map);
        // Registers the bridge under the name android, which page script uses to reach the methods
        // annotated with JavascriptInterface.
        webView.addJavascriptInterface(getPageContext(), "android");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // At 100 the bar hides. Any lower value shows the bar with that progress.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                topViewManager().titleTextView().setText(title);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first and leaves the activity only when there is no
        // history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @JavascriptInterface
    public void backPrevious() {
        finish();
    }

    @JavascriptInterface
    public void jumpLogin() {
        Intent intent = new Intent(getPageContext(), LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the task, so login becomes the only screen and
        // back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private View initView() {
        View inflate = View.inflate(getPageContext(), R.layout.activity_iscount_coupon, null);
        progressBar = getViewByID(inflate, R.id.progressBar);
        webView = getViewByID(inflate, R.id.wv_helper);
        return inflate;
    }


}
