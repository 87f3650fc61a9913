package com.tordatix.hhsoftlibrarykit.manager;

public class HHSoftLoadImageViewManager {
    /**
     * Same role as HHSoftLoadViewManager.IPageLoad, so one page-load callback serves both managers.
     */
    public interface IPageLoad extends HHSoftLoadViewManager.IPageLoad {
    }
}
