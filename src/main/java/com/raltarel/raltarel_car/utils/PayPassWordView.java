/*
 * Builds, in code, a vertical layout with one large text line and a numeric password field. The
 * finished password is reported through InputCallBack.
 */
package com.raltarel.raltarel_car.utils;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The content line above a six-digit password field; the callback gets the password as soon as
 * the sixth digit is typed.
 */
public class PayPassWordView extends LinearLayout {

    private static final int PASSWORD_LENGTH = 6;

    public PayPassWordView(Context context, String content, final InputCallBack inputCallBack) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // 16 dp in pixels, for example 48 px at density 3.0.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        TextView contentView = new TextView(context);
        contentView.setText(content);
        // The size is in sp, the unit setTextSize uses when none is given.
        contentView.setTextSize(24);
        addView(contentView);

        EditText passwordView = new EditText(context);
        // Brings up the number keypad and masks the typed digits.
        passwordView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter stops input at six characters, so the text can never grow past the
        // length checked below.
        passwordView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        passwordView.setGravity(Gravity.CENTER);
        passwordView.setHint("请输入支付密码");
        passwordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This fires on every change that leaves exactly six digits, so deleting and
                // retyping the last digit calls the callback again; the callback must not be null.
                if (s.length() == PASSWORD_LENGTH)
                    inputCallBack.onInputFinish(s.toString());
            }
        });
        addView(passwordView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The caller implements this to receive the six typed digits as one string.
     */
    public interface InputCallBack {
        void onInputFinish(String result);
    }
}
