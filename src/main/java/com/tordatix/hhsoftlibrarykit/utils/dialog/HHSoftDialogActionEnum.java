/*
 * Tells SingleButtonCallback which of HHSoftDialog's two buttons was pressed.
 */
package com.tordatix.hhsoftlibrarykit.utils.dialog;

/**
 * 对话框按钮：确定 / 取消
 */
public enum HHSoftDialogActionEnum {
    POSITIVE, NEGATIVE
}
