/*
 * Draws a red filled circle centred in the view, as large as its shorter side allows; it is meant
 * to be placed from layout XML through the two-argument constructor.
 */
package com.raltarel.raltarel_car.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 未读红点
 */
public class Cicle extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Cicle(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is half the shorter side, so a 20×30 view gets a circle of radius 10 centred
        // at (10, 15).
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
