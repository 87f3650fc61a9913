/*
 * Shows image URLs from a list as square rounded thumbnails, four to a row. getView reuses a
 * recycled view through the holder in its tag, sizes the image from the screen width, then loads
 * the URL at that position.
 */
package com.raltarel.raltarel_car.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tordatix.hhsoftlibrarykit.adapter.HHSoftBaseAdapter;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftDensityUtils;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftImageUtils;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftScreenUtils;
import com.raltarel.raltarel_car.R;

import java.util.List;

/**
 * 车辆照片适配器
 */
public class ImageViewAdapter extends HHSoftBaseAdapter<String> {
    private List<String> list;
    private Context context;

    public ImageViewAdapter(Context context, List<String> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with no parent, so the holder is found through the tag on later reuse.
            view = View.inflate(context, R.layout.item_comment_image, null);
            holder.headImgImageView = getViewByID(view, R.id.iv_group_list_goods_img);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        // Screen width minus 70dp, split into four equal integer widths. For example, a 1080px
        // screen at density 3 gives 1080 − 210 = 870 and 870 / 4 = 217px.
        int screenWidth = HHSoftScreenUtils.screenWidth(context) - HHSoftDensityUtils.dip2px(context, 70) ;
        int imgWidth = screenWidth / (4); // 每行显示4张图
        // Width and height are equal, so each thumbnail is square.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imgWidth, imgWidth);
        holder.headImgImageView.setLayoutParams(layoutParams);
        // default_img shows until the URL loads.
        HHSoftImageUtils.loadCustomRoundImage(context, R.drawable.default_img, list.get(position),
                holder.headImgImageView,new int[]{5,5,5,5});
        return view;
    }

    public class ViewHolder {
        private ImageView headImgImageView; // 头像
    }
}
