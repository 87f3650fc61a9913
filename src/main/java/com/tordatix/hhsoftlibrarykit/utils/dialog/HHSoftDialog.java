/*
 * AlertDialog with a message, an OK button and a Cancel button, each reporting its choice to one
 * callback.
 */
package com.tordatix.hhsoftlibrarykit.utils.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 确认对话框：提示内容 + 确定、取消两个按钮，点击任一按钮都回调 SingleButtonCallback
 */
public class HHSoftDialog extends AlertDialog {

    public interface SingleButtonCallback {
        void onClick(HHSoftDialog dialog, HHSoftDialogActionEnum which);
    }

    public HHSoftDialog(Context context, String message, final SingleButtonCallback callback) {
        super(context);
        setMessage(message);
        // The callback receives this HHSoftDialog rather than the DialogInterface argument.
        // AlertDialog closes itself after a button click.
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok),
                (dialog, which) -> callback.onClick(this, HHSoftDialogActionEnum.POSITIVE));
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel),
                (dialog, which) -> callback.onClick(this, HHSoftDialogActionEnum.NEGATIVE));
    }
}
