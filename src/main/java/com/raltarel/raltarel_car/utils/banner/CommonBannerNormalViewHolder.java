/*
 * Banner page holder for plain image URL strings whose look is picked by an ImageShape: createView
 * inflates the banner item and keeps its image view, and onBind loads the URL into it with rounded
 * or plain loading.
 */
package com.raltarel.raltarel_car.utils.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.tordatix.hhsoftlibrarykit.utils.HHSoftImageUtils;
import com.raltarel.raltarel_car.R;
import com.wenlan.customviewutils.banner.holder.BannerViewHolder;

public class CommonBannerNormalViewHolder implements BannerViewHolder<String> {

    private ImageView mImageView;

    /**
     * Stays 0 when the one-argument constructor is used, and is passed to the image loader as the
     * default image.
     */
    private int defaultImg;

    private ImageShape shape;

    public CommonBannerNormalViewHolder(ImageShape shape) {
        this.shape = shape;
    }
    public CommonBannerNormalViewHolder(ImageShape shape, int defaultImg) {
        this.shape = shape;
        this.defaultImg = defaultImg;
    }


    @Override
    public View createView(Context context) {
        View view =View.inflate(context,R.layout.banner_item_normal,null);
        mImageView = view.findViewById(R.id.banner_normal_image);
        return view;
    }

    @Override
    public void onBind(Context context, int position, String data) {
        // Only ROUND takes the rounded loader; RECTANGLE and CIRCLE both use plain loading.
        if (shape == ImageShape.ROUND) {
            HHSoftImageUtils.loadRoundImage(context, defaultImg, data, mImageView);
        } else {
            HHSoftImageUtils.loadImage(context, defaultImg, data, mImageView);
        }
    }

    /**
     * 图片效果
     */
    public enum ImageShape {
        RECTANGLE, ROUND, CIRCLE
    }
}
