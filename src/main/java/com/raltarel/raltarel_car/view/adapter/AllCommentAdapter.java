/*
 * Builds ListView rows for product comments from item_goods_allcomment_list, caching looked-up
 * views in the row's tag so a recycled row skips inflation. Each bind loads the head image, fills
 * a picture grid from the comma-separated pics string, and adds one star view per star. It also
 * writes a date/spec/quantity summary, the nickname (or a placeholder when it is null) and the
 * comment text.
 */
package com.raltarel.raltarel_car.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordatix.hhsoftlibrarykit.adapter.HHSoftBaseAdapter;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftImageUtils;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.mall.CommentListBean;
import com.raltarel.raltarel_car.view.view.HHAtMostGridView;

import java.util.ArrayList;
import java.util.List;

public class AllCommentAdapter extends HHSoftBaseAdapter {

    private Context context;
    private List<CommentListBean.RowsBean> list;
    private int type = 0;

    public AllCommentAdapter(Context context, List<CommentListBean.RowsBean> data) {
        super(context, data);
        this.context = context;
        this.list = data;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // views stored in a new holder. Otherwise the holder is read back from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_goods_allcomment_list, null);
            viewHolder.headImgImageView = (ImageView) getViewByID(convertView, R.id.iv_goods_comment_list_head_img);
            viewHolder.nicknameTextView = (TextView) getViewByID(convertView, R.id.tv_goods_comment_list_nickname);
            viewHolder.contentTextView = (TextView) getViewByID(convertView, R.id.tv_goods_comment_list_content);
            viewHolder.commentListType = (TextView) getViewByID(convertView, R.id.commentListType);
            viewHolder.commentListGridView = (HHAtMostGridView) getViewByID(convertView, R.id.gv_comment_list_gallery);
            viewHolder.grid_pic=(LinearLayout)getViewByID(convertView, R.id.grid_pic);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The head image is loaded from the same pics string as the grid, with R.drawable.photo as
        // the placeholder.
        HHSoftImageUtils.loadCircleImage(context, R.drawable.photo, list.get(position).getPics(), viewHolder.headImgImageView);
        //普通情况加载图片资源
        if(!TextUtils.isEmpty(list.get(position).getPics())){
            // The pics string is split on commas: "a.jpg,b.jpg" gives two entries, and a new
            // ImageViewAdapter is built for the grid on every bind.
            String[] pics=list.get(position).getPics().split(",");
            List<String> strings = new ArrayList<>();
            for (int i=0;i<pics.length;i++){
                strings.add(pics[i]);
            }
            viewHolder.commentListGridView.setVisibility(View.VISIBLE);
            ImageViewAdapter adapter = new ImageViewAdapter(context, strings);
            viewHolder.commentListGridView.setAdapter(adapter);
        } else {
            // Hiding the grid here keeps a recycled row from still showing an earlier comment's
            // pictures.
            viewHolder.commentListGridView.setVisibility(View.GONE);
        }
        // With a star count of n, old children are cleared and n item_love_image views are added,
        // so 3 stars gives three views. A count of 0 clears grid_pic.
        if (list.get(position).getStar() != 0){
            if (viewHolder.grid_pic.getChildCount()!=0){
                viewHolder.grid_pic.removeAllViews();
            }
            for (int i = 0; i <list.get(position).getStar(); i++) {
                View starView = View.inflate(context, R.layout.item_love_image, null);
                ImageView starImage = new ImageView(context);
                starImage.setImageResource(R.drawable.xingjipingjia);
                starImage.setPadding(5, 0, 5, 0);
                viewHolder.grid_pic.addView(starView);
            }
        } else {
            viewHolder.grid_pic.removeAllViews();
        }
        // Takes the first ten characters of createTime. A string shorter than ten characters makes
        // substring throw StringIndexOutOfBoundsException.
        String date = list.get(position).getCreateTime().substring(0,10);
        // Produces "date,spec,quantity件": a quantity of 2 ends the text with "2件".
        viewHolder.commentListType.setText(date+","+list.get(position).getSpData()+","+
                    list.get(position).getProductQuantity()+"件");
        // A null nickname shows the fixed text 匿名用户, "anonymous user", in its place.
        if (list.get(position).getMemberNickName() != null) {
            viewHolder.nicknameTextView.setText(list.get(position).getMemberNickName());
        } else {
            viewHolder.nicknameTextView.setText("匿名用户");
        }
        viewHolder.contentTextView.setText(list.get(position).getContent());

        return convertView;
    }

    /**
     * Views looked up once per inflated row and kept in its tag for reuse.
     */
    private class ViewHolder {
        private ImageView headImgImageView;
        private TextView nicknameTextView;
        private TextView contentTextView;
        private HHAtMostGridView commentListGridView;
        private TextView commentListType;
        private LinearLayout grid_pic;

    }
}
