/*
 * Loads a URL into an ImageView with Glide, either plain, with fixed 5 dp corners, as a circle, or
 * with separate corner radii. Each public method builds a fresh RequestOptions and passes it to
 * load(), which adds the placeholder and error image. Because each call gets its own options,
 * adding them never affects another call.
 */
package com.tordatix.hhsoftlibrarykit.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载；placeholderRes 同时作为加载中和加载失败时显示的图
 */
public class HHSoftImageUtils {
    /**
     * Given in dp and converted per call, so the pixel radius follows the device density, for
     * example 5 dp at density 3 becomes 15 px.
     */
    private static final int ROUND_RADIUS_DP = 5;

    public static void loadImage(Context context, int placeholderRes, String url, ImageView imageView) {
        load(context, placeholderRes, url, imageView, new RequestOptions());
    }

    public static void loadRoundImage(Context context, int placeholderRes, String url, ImageView imageView) {
        // Glide applies the transforms in order, so the bitmap is first cropped to the view's
        // shape and its corners are rounded afterwards.
        load(context, placeholderRes, url, imageView, new RequestOptions().transform(new CenterCrop(),
                new RoundedCorners(HHSoftDensityUtils.dip2px(context, ROUND_RADIUS_DP))));
    }

    public static void loadCircleImage(Context context, int placeholderRes, String url, ImageView imageView) {
        load(context, placeholderRes, url, imageView, RequestOptions.bitmapTransform(new CircleCrop()));
    }

    /**
     * @param radii 圆角（dp），依次为左上、右上、右下、左下
     */
    public static void loadCustomRoundImage(Context context, int placeholderRes, String url, ImageView imageView, int[] radii) {
        // radii must hold at least four entries, or indexing throws. Each radius is converted from
        // dp separately.
        load(context, placeholderRes, url, imageView, new RequestOptions().transform(new CenterCrop(),
                new GranularRoundedCorners(HHSoftDensityUtils.dip2px(context, radii[0]), HHSoftDensityUtils.dip2px(context, radii[1]),
                        HHSoftDensityUtils.dip2px(context, radii[2]), HHSoftDensityUtils.dip2px(context, radii[3]))));
    }

    private static void load(Context context, int placeholderRes, String url, ImageView imageView, RequestOptions options) {
        // Mutates the options passed in by adding the placeholder and error image, then starts the
        // asynchronous load into the view.
        Glide.with(context).load(url).apply(options.placeholder(placeholderRes).error(placeholderRes)).into(imageView);
    }
}
