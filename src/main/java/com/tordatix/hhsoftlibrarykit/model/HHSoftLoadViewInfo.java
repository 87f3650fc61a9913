/*
 * Holds the hint text for a load state, read through getMsgInfo.
 */
package com.tordatix.hhsoftlibrarykit.model;

/**
 * 加载状态对应的提示信息
 */
public class HHSoftLoadViewInfo {
    private String msgInfo;

    public String getMsgInfo() {
        return msgInfo;
    }
}
