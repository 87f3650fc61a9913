/*
 * The list page shows NODATA when its data stays empty and FAILED on a null result.
 */
package com.tordatix.hhsoftlibrarykit.proxy;

/**
 * 页面加载状态
 */
public enum HHSoftLoadStatus {
    LOADING, SUCCESS, FAILED, NODATA
}
