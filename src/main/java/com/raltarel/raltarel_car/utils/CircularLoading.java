/*
 * Builds a plain loading dialog in code, with no layout resource, and shows it at once. Callers
 * keep the returned Dialog and later hand it back to closeDialog to dismiss it.
 */
package com.raltarel.raltarel_car.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class CircularLoading {

    /**
     * Shows a spinner with msg below it and returns the dialog for closeDialog.
     */
    public static Dialog showLoadDialog(Context context, String msg, boolean cancelable) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Converts 24 dp to pixels, so a density of 2.0 gives 48 px of padding on each side.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView textView = new TextView(context);
        textView.setText(msg);
        layout.addView(textView);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // With cancelable false, the back key cannot close the dialog and only closeDialog removes
        // it.
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    public static void closeDialog(Dialog dialog) {
        // A null or already dismissed dialog is ignored, so calling this more than once is
        // harmless.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }
}
