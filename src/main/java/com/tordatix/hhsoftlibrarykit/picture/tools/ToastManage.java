/*
 * A short alias that shows a toast with the given text through the HHSoftTipUtils singleton.
 */
package com.tordatix.hhsoftlibrarykit.picture.tools;

import android.content.Context;

import com.tordatix.hhsoftlibrarykit.utils.HHSoftTipUtils;

public class ToastManage {
    public static void s(Context context, String text) {
        HHSoftTipUtils.getInstance().showToast(context, text);
    }
}
