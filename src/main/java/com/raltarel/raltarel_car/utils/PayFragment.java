/*
 * Shows PayPassWordView in a title-less dialog. The caller sets an arguments bundle with the
 * content text and sets the input callback before the dialog is shown.
 */
package com.raltarel.raltarel_car.utils;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Asks for the six-digit pay password under the text passed as "extra_content2".
 */
public class PayFragment extends DialogFragment {

    private static final String EXTRA_CONTENT = "extra_content2";

    private PayPassWordView.InputCallBack inputCallBack;

    /**
     * Must be called before the dialog is created, because onCreateDialog hands the current value
     * to the view; the field is not kept when the system recreates the fragment.
     */
    public void setPaySuccessCallBack(PayPassWordView.InputCallBack inputCallBack) {
        this.inputCallBack = inputCallBack;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requireArguments throws if no arguments bundle was set; a missing key gives null
        // content.
        dialog.setContentView(new PayPassWordView(requireContext(), requireArguments().getString(EXTRA_CONTENT), inputCallBack));
        return dialog;
    }
}
