/*
 * Shows a product category grid cell: an icon loaded by Glide and the category name. It reads rows
 * and the context from the base adapter and reuses a recycled cell through the holder kept in its
 * tag.
 */
package com.raltarel.raltarel_car.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordatix.hhsoftlibrarykit.adapter.HHSoftBaseAdapter;
import com.bumptech.glide.Glide;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.mall.ProductCategoryListBean;

import java.util.List;

/**
 * 首页的分类适配器
 */
public class IndexClassAdapter extends HHSoftBaseAdapter<ProductCategoryListBean.RowsBean> {
    public IndexClassAdapter(Context ctx, List<ProductCategoryListBean.RowsBean> dataSource) {
        super(ctx, dataSource);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Lookups happen only for a new cell; a recycled one takes its holder from the tag.
            view = View.inflate(getContext(), R.layout.item_index_class_list, null);
            holder.imageView = getViewByID(view, R.id.iv_index_class_img);
            holder.nameTextView = getViewByID(view, R.id.tv_index_class_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        // The row comes from the list held by the base adapter, so this class keeps no copy of its
        // own.
        ProductCategoryListBean.RowsBean rowsBean = getList().get(position);
        // Glide takes the icon URL straight from the row, with no placeholder given.
        Glide.with(getContext()).load(rowsBean.getIcon()).into(holder.imageView);

        holder.nameTextView.setText(rowsBean.getName());

        return view;
    }

    private class ViewHolder {
        ImageView imageView;  // 图标
        TextView nameTextView; // 名称
    }
}
