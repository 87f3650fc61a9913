/*
 * Builds each page's view as a vertical stack of the top bar and a container FrameLayout that
 * fills the rest, then hands that container to HHSoftProgressLoadViewManager with onPageLoad as
 * its callback. Only after the top bar, container and load view manager all exist does it call the
 * subclass's onCreate(), so the accessors already return live objects there. Before onCreateView
 * they return null. Retrofit calls that subclasses record are kept in one map and cancelled
 * together in onDestroy.
 */
package com.tordatix.hhsoftlibrarykit.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.tordatix.hhsoftlibrarykit.manager.HHSoftProgressLoadViewManager;
import com.tordatix.hhsoftlibrarykit.manager.HHSoftTopViewManager;
import com.tordatix.hhsoftlibrarykit.proxy.HHSoftLoadViewInterface;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Fragment 基类：顶部标题栏、内容容器和覆盖在容器上的加载View；视图建好后调用 onCreate()，
 * 切换到 LOADING 时调用 onPageLoad()。通过 addRequestCallToMap 记录的请求在销毁时取消。
 */
public abstract class HHSoftUIBaseLoadBarFragment extends Fragment {
    private HHSoftTopViewManager topViewManager;
    private FrameLayout containerView;
    private HHSoftLoadViewInterface loadViewManager;
    /**
     * Keyed by a caller-chosen string, so recording a second call under the same key replaces the
     * first, and only the latest call for that key gets cancelled.
     */
    private Map<String, Call<String>> requestCallMap = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        topViewManager = new HHSoftTopViewManager(getActivity());
        containerView = new FrameLayout(getPageContext());
        LinearLayout rootLayout = new LinearLayout(getPageContext());
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.addView(topViewManager.topView());
        // A height of 0 with weight 1 makes the container take whatever vertical space the top bar
        // leaves.
        rootLayout.addView(containerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // The load view needs the container as its parent, so it is created after containerView
        // and before onCreate(), where subclasses usually start driving it.
        loadViewManager = new HHSoftProgressLoadViewManager(getPageContext(), containerView, this::onPageLoad);
        // Runs before rootLayout is returned to the fragment manager, so subclasses fill
        // containerView() here before the view is attached.
        onCreate();
        return rootLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every recorded call is cancelled, including ones that already finished, and the map is
        // never cleared.
        for (Call<String> call : requestCallMap.values()) {
            call.cancel();
        }
    }

    /**
     * 沉浸式状态栏，默认不做处理
     */
    public void initImmersionBar() {
    }

    protected abstract void onCreate();

    protected abstract void onPageLoad();

    /**
     * Returns the host activity, which is null while the fragment is not attached.
     */
    protected Context getPageContext() {
        return getActivity();
    }

    protected HHSoftTopViewManager topViewManager() {
        return topViewManager;
    }

    protected FrameLayout containerView() {
        return containerView;
    }

    protected HHSoftLoadViewInterface loadViewManager() {
        return loadViewManager;
    }

    /**
     * Lets onDestroy cancel the call, for example one returned by
     * HHSoftNetworkUtils.postRequestMultipartURL.
     */
    protected void addRequestCallToMap(String key, Call<String> call) {
        requestCallMap.put(key, call);
    }
}
