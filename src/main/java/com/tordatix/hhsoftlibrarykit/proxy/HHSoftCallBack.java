/*
 * A single-method callback; HHSoftUIBaseListActivity's implementation treats a null list as
 * failure.
 */
package com.tordatix.hhsoftlibrarykit.proxy;

import java.util.List;

/**
 * 列表数据回调：null 表示加载失败
 */
public interface HHSoftCallBack {
    void callBack(List result);
}
