/*
 * Process-wide singleton that shows Toasts and keeps at most one progress dialog.
 */
package com.tordatix.hhsoftlibrarykit.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

/**
 * 提示工具：Toast 与进度对话框（同一时间只保留一个进度对话框）
 */
public class HHSoftTipUtils {
    private static final HHSoftTipUtils INSTANCE = new HHSoftTipUtils();
    /**
     * Shared by every caller, so a dialog opened from one screen can be dismissed from another.
     */
    private ProgressDialog progressDialog;

    public static HHSoftTipUtils getInstance() {
        return INSTANCE;
    }

    public void showToast(Context context, String msg) {
        // The application context keeps the Toast from holding a reference to an activity.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(Context context, int msgResId) {
        showToast(context, context.getString(msgResId));
    }

    public void showProgressDialog(Context context, int msgResId, boolean cancelable) {
        // Dismisses any dialog still showing first, so a second call replaces it rather than
        // stacking dialogs.
        dismissProgressDialog();
        // Shows an indeterminate spinner with no title. Whether back or an outside tap can close
        // it depends on cancelable.
        progressDialog = ProgressDialog.show(context, null, context.getString(msgResId), true, cancelable);
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
