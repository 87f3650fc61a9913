/*
 * Shows a sign-in web page inside an X5 WebView and takes its title from the page. onCreate builds
 * the layout, reads the stored user id and then calls setWebViewData, which needs initView to have
 * filled progressBar and webView first. The page's JavaScript can call backPrevious to close the
 * screen or jumpLogin to go to the login screen. Back steps through web history before leaving the
 * activity.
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

public class MyScoreActivity extends HHSoftUIBaseActivity {
    private ProgressBar progressBar;
    private X5WebView webView;

    private String User_Id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarLightMode(getWindow(), true);
        topViewManager().titleTextView().setText(R.string.sign_in);
        containerView().addView(initView());
        // Read before setWebViewData because the page URL is built from it.
        User_Id = UserInfoUtils.getUserInfo(MyApplication.getAppContext()).getUserId();
        setWebViewData(webView);
    }

    private void setWebViewData(X5WebView webView) {
        String url = "https://h5.shop.example/sign/index.html?userId=" + User_Id;
        HHSoftLogUtils.e("BaseNetworkUtils", url);
        String token = UserInfoUtils.getUserToken(MyApplication.getAppContext());
        Map<String, String> params = new HashMap<>();
        // loadUrl with a map sends its entries as extra HTTP headers, so the token travels as a
        // header named token while only userId is in the query string.
        params.put("token", token);
        webView.loadUrl(url, params);
        //设置JS接口类
        webView.addJavascriptInterface(getPageContext(), "android");
        //设置WebChromeClient类
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress runs from 0 to 100; only 100 hides the bar, so any later lower report
                // shows it again.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    progressBar.setProgress(newProgress);//设置进度值
                }
            }

            //获取Web页中的标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Replaces the sign_in title set in onCreate once the page reports its own title.
                topViewManager().titleTextView().setText(title);
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            // goBack()表示返回WebView的上一页面
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Called from page JavaScript; it closes this screen directly, whatever the web history holds.
     */
    @JavascriptInterface
    public void backPrevious() {
        finish();
    }

    @JavascriptInterface
    public void jumpLogin() {
        Intent intent = new Intent(getPageContext(), LoginActivity.class);
        // NEW_TASK with CLEAR_TASK empties the current task so the login screen starts as its
        // root; finish then ends this activity as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }


    /**
     * Inflates the layout and caches the progress bar and web view used by the other methods; it
     * must run before setWebViewData.
     */
    private View initView() {
        View view = View.inflate(getPageContext(), R.layout.activity_my_score, null);
        progressBar = getViewByID(view, R.id.progressBar);
        webView = getViewByID(view, R.id.wv_helper);
        return view;
    }

}
