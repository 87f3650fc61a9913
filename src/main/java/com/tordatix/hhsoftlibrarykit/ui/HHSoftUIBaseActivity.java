/*
 * onCreate builds the whole layout in code: a vertical LinearLayout with the HHSoftTopViewManager
 * bar on top and a FrameLayout below it that takes the remaining height. Subclasses must call
 * super.onCreate before using topViewManager or containerView, which are null until then. Calls
 * stored with addRequestCallToMap are cancelled in onDestroy.
 */
package com.tordatix.hhsoftlibrarykit.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.tordatix.hhsoftlibrarykit.manager.HHSoftTopViewManager;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 页面基类：顶部标题栏 topViewManager().topView()，其下为内容容器 containerView()。
 * 通过 addRequestCallToMap 记录的请求在页面销毁时取消。
 */
public class HHSoftUIBaseActivity extends AppCompatActivity {
    private HHSoftTopViewManager topViewManager;
    private FrameLayout containerView;
    private Map<String, Call<String>> requestCallMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topViewManager = new HHSoftTopViewManager(this);
        containerView = new FrameLayout(this);
        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.addView(topViewManager.topView());
        // A height of 0 with weight 1 makes the container fill whatever height the bar leaves.
        rootLayout.addView(containerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(rootLayout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each stored call is cancelled whether or not it has already completed, and the map
        // itself is not cleared.
        for (Call<String> call : requestCallMap.values()) {
            call.cancel();
        }
    }

    protected Context getPageContext() {
        return this;
    }

    protected HHSoftTopViewManager topViewManager() {
        return topViewManager;
    }

    protected FrameLayout containerView() {
        return containerView;
    }

    protected <V extends View> V getViewByID(View parent, int id) {
        return parent.findViewById(id);
    }

    /**
     * 记录请求，页面销毁时取消；同一 key 只保留最后一个请求
     */
    protected void addRequestCallToMap(String key, Call<String> call) {
        requestCallMap.put(key, call);
    }
}
