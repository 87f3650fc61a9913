package com.raltarel.raltarel_car.utils;

import android.content.Context;

import com.tordatix.hhsoftlibrarykit.utils.dialog.HHSoftDialog;

public class DialogUtils {

    /**
     * Confirm dialog with an OK and a cancel button; the callback gets POSITIVE for OK.
     */
    public static void showOptionDialog(Context context, String message, HHSoftDialog.SingleButtonCallback callback) {
        new HHSoftDialog(context, message, callback).show();
    }
}
