/*
 * Opens the URL from the "linkUrl" extra in an X5WebView, showing load progress in a bar and using
 * each page's title as the screen title. Back steps through the web view's history before it
 * leaves the screen.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.tordatix.hhsoftlibrarykit.ui.HHSoftUIBaseActivity;
import com.blankj.utilcode.util.BarUtils;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.view.view.X5WebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * 活动页：在网页中打开传入的链接（extra "linkUrl"）
 */
public class MallEvent_Activity extends HHSoftUIBaseActivity {
    private ProgressBar progressBar;
    private X5WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarLightMode(getWindow(), true);
        View view = View.inflate(getPageContext(), R.layout.activity_iscount_coupon, null);
        progressBar = getViewByID(view, R.id.progressBar);
        webView = getViewByID(view, R.id.wv_helper);
        containerView().addView(view);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // The bar hides only at 100 and shows again for any lower value, so every new page
                // load brings it back.
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // The screen title follows every page the web view reports, including pages
                // reached by links, so no fixed title is set.
                topViewManager().titleTextView().setText(title);
            }
        });
        // Loading starts only after the chrome client is set, so the first progress and title
        // callbacks are caught.
        webView.loadUrl(getIntent().getStringExtra("linkUrl"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
