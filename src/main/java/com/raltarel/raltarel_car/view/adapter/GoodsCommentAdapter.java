/*
 * Builds ListView rows for product comments from item_goods_comment_list, showing a circular head
 * image, the nickname and the comment text. Looked-up views are kept in the row tag, so a recycled
 * row is rebound without inflating again.
 */
package com.raltarel.raltarel_car.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordatix.hhsoftlibrarykit.adapter.HHSoftBaseAdapter;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftImageUtils;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.mall.CommentListBean;

import java.util.List;

public class GoodsCommentAdapter extends HHSoftBaseAdapter {

    private Context context;
    private List<CommentListBean.RowsBean> list;
    private int type = 0;

    public GoodsCommentAdapter(Context context, List<CommentListBean.RowsBean> data) {
        super(context, data);
        this.context = context;
        this.list = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // A new row is inflated and its three views cached in a holder; a reused row gets the
        // holder from its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_goods_comment_list, null);
            viewHolder.headImgImageView = (ImageView) getViewByID(convertView, R.id.iv_goods_comment_list_head_img);
            viewHolder.nicknameTextView = (TextView) getViewByID(convertView, R.id.tv_goods_comment_list_nickname);
            viewHolder.contentTextView = (TextView) getViewByID(convertView, R.id.tv_goods_comment_list_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The circular head image is loaded from the pics string, with R.drawable.photo as the
        // placeholder.
        HHSoftImageUtils.loadCircleImage(context, R.drawable.photo, list.get(position).getPics(), viewHolder.headImgImageView);
        // A null nickname shows as 匿名用户 ("anonymous user"). Otherwise the nickname is shown.
        if (list.get(position).getMemberNickName() != null) {
            viewHolder.nicknameTextView.setText(list.get(position).getMemberNickName());
        } else {
            viewHolder.nicknameTextView.setText("匿名用户");
        }
        // The comment text is set on every bind, so a recycled row always shows the current
        // comment.
        viewHolder.contentTextView.setText(list.get(position).getContent());
        return convertView;
    }

    /**
     * Views found once per inflated row and reused on each later bind.
     */
    private class ViewHolder {
        private ImageView headImgImageView;
        private TextView nicknameTextView;
        private TextView contentTextView;

    }
}
