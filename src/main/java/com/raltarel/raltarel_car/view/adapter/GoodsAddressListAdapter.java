/*
 * Builds address list rows from item_goods_address_list, reusing views through the row tag. Each
 * row shows a chosen or unchosen icon picked by isDel, followed by the region and detail address.
 */
package com.raltarel.raltarel_car.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordatix.hhsoftlibrarykit.adapter.HHSoftBaseAdapter;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.mall.AddressListBean;

import java.util.List;

public class GoodsAddressListAdapter extends HHSoftBaseAdapter<AddressListBean.RowsBean> {

    private Context context;
    private List<AddressListBean.RowsBean> list;

    public GoodsAddressListAdapter(Context context, List<AddressListBean.RowsBean> data) {
        super(context, data);
        this.context = context;
        this.list = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflation and view lookup happen only for a new row; a recycled row gets its holder back
        // from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_goods_address_list, null);
            viewHolder = new ViewHolder();
            viewHolder.addressImageView = getViewByID(convertView, R.id.iv_goods_address_info);
            viewHolder.addressTextView = getViewByID(convertView, R.id.tv_goods_address_info);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Both branches set the icon, so a recycled row never keeps a previous address's icon:
        // isDel true gives the "yes" drawable and false gives the "no" one.
        if(list.get(position).getIsDel()){
            viewHolder.addressImageView.setImageResource(R.drawable.goods_address_choose_yes);
        } else {
            viewHolder.addressImageView.setImageResource(R.drawable.goods_address_choose_no);
        }
        // Region and detail address are joined with no separator: region "A" with detail "B" shows
        // "AB".
        viewHolder.addressTextView.setText(list.get(position).getRegion()+list.get(position).getDetailAddress().toString());

        return convertView;
    }

    private class ViewHolder {
        ImageView addressImageView;
        TextView addressTextView;
    }

}
