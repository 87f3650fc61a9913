/*
 * Creates the load-view manager only after super.onCreate has built containerView, handing it
 * this::onPageLoad; loadViewManager() returns null before that point.
 */
package com.tordatix.hhsoftlibrarykit.ui;

import android.os.Bundle;

import com.tordatix.hhsoftlibrarykit.manager.HHSoftProgressLoadViewManager;
import com.tordatix.hhsoftlibrarykit.proxy.HHSoftLoadViewInterface;

/**
 * 带加载状态的页面：加载View覆盖在 containerView() 之上，切换到 LOADING 时调用 onPageLoad()
 */
public abstract class HHSoftUIBaseLoadActivity extends HHSoftUIBaseActivity {
    private HHSoftLoadViewInterface loadViewManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadViewManager = new HHSoftProgressLoadViewManager(this, containerView(), this::onPageLoad);
    }

    protected HHSoftLoadViewInterface loadViewManager() {
        return loadViewManager;
    }

    protected abstract void onPageLoad();
}
