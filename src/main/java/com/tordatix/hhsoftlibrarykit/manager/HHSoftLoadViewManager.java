/*
 * Declares only the page-load callback, which HHSoftLoadImageViewManager's IPageLoad extends.
 */
package com.tordatix.hhsoftlibrarykit.manager;

public class HHSoftLoadViewManager {
    /**
     * 切换到加载中状态时调用，开始加载页面数据
     */
    public interface IPageLoad {
        void onPageLoad();
    }
}
