/*
 * Shows an image clipped to a rounded rectangle with 12-pixel corners. onLayout caches the view's
 * size in the width and height fields, and onDraw builds the clip path from them before the image
 * is drawn. Until the first layout both fields are 0, so nothing is clipped.
 */
package com.raltarel.raltarel_car.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class RCRelativeLayout extends AppCompatImageView {

    float width, height;

    /**
     * Each constructor calls the next one and then calls init itself, so the one-argument form
     * runs init three times; init only sets the same layer type again.
     */
    public RCRelativeLayout(Context context) {
        this(context, null);
        init(context, null);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    /**
     * Before API 18, clipPath is not supported on a hardware-accelerated canvas, so older devices
     * switch this view to software rendering.
     */
    private void init(Context context, AttributeSet attrs) {
        // 判断手机版本
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // 软件渲染
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.width = getWidth();
        this.height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip needs room for two 12-pixel corners on each side; smaller views draw unclipped.
        if (width >= 20 && height > 20) {
            Path path = new Path();
            // Each quadTo uses the view's corner as its control point, which rounds that corner.
            // For a 100x50 view the top edge runs from (12,0) to (88,0), then curves to (100,12).
            path.moveTo(12, 0);
            path.lineTo(this.width - 12, 0);
            path.quadTo(this.width, 0, this.width, 12);
            path.lineTo(this.width, this.height - 12);
            path.quadTo(this.width, this.height, this.width - 12, this.height);
            path.lineTo(12, this.height);
            path.quadTo(0, this.height, 0, this.height - 12);
            path.lineTo(0, 12);
            path.quadTo(0, 0, 12, 0);
            // The clip must be set before super.onDraw so that the image is drawn only inside the
            // rounded path.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
