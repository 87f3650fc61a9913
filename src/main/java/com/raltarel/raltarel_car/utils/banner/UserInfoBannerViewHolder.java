/*
 * Banner page holder for user-info images: createView inflates the shared banner item layout and
 * keeps its image view, and onBind loads the page's image string into it, passing the bannerdefalt
 * drawable as the default image.
 */
package com.raltarel.raltarel_car.utils.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.tordatix.hhsoftlibrarykit.utils.HHSoftImageUtils;
import com.raltarel.raltarel_car.R;
import com.wenlan.customviewutils.banner.holder.BannerViewHolder;

public class UserInfoBannerViewHolder implements BannerViewHolder<String> {

    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        View view = View.inflate(context, R.layout.banner_item_normal, null);
        mImageView = view.findViewById(R.id.banner_normal_image);
        return view;
    }

    @Override
    public void onBind(Context context, int position, String data) {
        HHSoftImageUtils.loadImage(context, R.drawable.bannerdefalt, data, mImageView);
    }
}
