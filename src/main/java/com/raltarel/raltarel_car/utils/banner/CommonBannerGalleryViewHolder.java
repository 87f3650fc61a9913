/*
 * Banner page holder for items with small and big images: createView inflates the shared banner
 * item layout and keeps its image view, then onBind loads the item's thumbnail into that view.
 */
package com.raltarel.raltarel_car.utils.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.tordatix.hhsoftlibrarykit.utils.HHSoftImageUtils;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.imp.HHSmallBigImageImp;
import com.wenlan.customviewutils.banner.holder.BannerViewHolder;

public class CommonBannerGalleryViewHolder implements BannerViewHolder<HHSmallBigImageImp> {

    private ImageView mImageView;
    @Override
    public View createView(Context context) {
        // A null parent means the layout root's own layout_ attributes are not applied at inflate
        // time.
        View view =LayoutInflater.from(context).inflate(R.layout.banner_item_normal,null);
        mImageView = view.findViewById(R.id.banner_normal_image);
        return view;
    }
    @Override
    public void onBind(Context context, int position, HHSmallBigImageImp data) {
        HHSoftImageUtils.loadImage(context,R.drawable.default_img,data.getThumbImage(),mImageView);
    }
}
