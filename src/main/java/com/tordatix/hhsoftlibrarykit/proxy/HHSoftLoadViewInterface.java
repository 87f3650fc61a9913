/*
 * Implemented by the manager that HHSoftUIBaseLoadActivity creates; pages switch states and attach
 * per-state click listeners through it.
 */
package com.tordatix.hhsoftlibrarykit.proxy;

import android.view.View;

/**
 * 加载View管理器
 */
public interface HHSoftLoadViewInterface {
    void changeLoadState(HHSoftLoadStatus status);

    void changeLoadStateWithHint(HHSoftLoadStatus status, String hint);

    void setOnClickListener(HHSoftLoadStatus status, View.OnClickListener listener);
}
