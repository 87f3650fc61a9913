/*
 * Fills an address list from AddressListBean rows and reuses each row view through a ViewHolder
 * kept as the view's tag. Each bind shows the name, the region joined to the detail address, and a
 * phone string passed through Constant.getStarMobile. It also gives the delete and edit labels a
 * MyClickListener that carries the row's position. Taps on either label go to the one
 * IAdapterViewClickListener supplied at construction, which receives the position and the tapped
 * view so it can tell the two apart.
 */
package com.raltarel.raltarel_car.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordatix.hhsoftlibrarykit.adapter.HHSoftBaseAdapter;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.mall.AddressListBean;
import com.raltarel.raltarel_car.constant.Constant;
import com.raltarel.raltarel_car.imp.IAdapterViewClickListener;

import java.util.List;

public class UserAddressListAdapter extends HHSoftBaseAdapter<AddressListBean.RowsBean> {

    private Context context;
    private List<AddressListBean.RowsBean> list;
    private IAdapterViewClickListener myClickListener;

    public UserAddressListAdapter(Context context, List<AddressListBean.RowsBean> dataList,IAdapterViewClickListener clickListener) {
        super(context, dataList);
        this.context = context;
        this.list = dataList;
        myClickListener = clickListener;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // view is null only when no row view is offered for reuse; then the layout is inflated and
        // the holder is built once and stored as the tag.
        if(view == null) {
            view = View.inflate(context, R.layout.item_user_address_list, null);
            holder = new ViewHolder();
            holder.nameTextView = getViewByID(view, R.id.tv_user_address_list_name);
            holder.phoneTextView = getViewByID(view, R.id.tv_user_address_list_phone);
            holder.addressTextView = getViewByID(view, R.id.tv_user_address_list_address);
            holder.deleteTextView = getViewByID(view, R.id.tv_user_address_list_delete);
            holder.editTextView = getViewByID(view, R.id.tv_user_address_list_edit);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }
        AddressListBean.RowsBean rowsBean  = list.get(position);
        holder.nameTextView.setText(rowsBean.getName());
        // Region and detail address are joined with no separator.
        holder.addressTextView.setText(rowsBean.getRegion()+rowsBean.getDetailAddress());
        String phone = rowsBean.getPhoneNumber()+"";
        // The phone is first made a String, so a null number becomes "null" before it reaches
        // getStarMobile.
        phone = Constant.getStarMobile(phone);
        holder.phoneTextView.setText(phone);
        // New listeners are made on every bind so that a recycled row reports its current
        // position, not the one it was first built for.
        holder.deleteTextView.setOnClickListener(new MyClickListener(position));
        holder.editTextView.setOnClickListener(new MyClickListener(position));
        // setFlags replaces the paint's whole flag set with UNDERLINE_TEXT_FLAG alone, and this is
        // reapplied on every bind.
        holder.deleteTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
        holder.editTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
        return view;
    }

    private class ViewHolder {
        TextView nameTextView;
        TextView phoneTextView;
        TextView addressTextView;
        TextView deleteTextView;
        TextView editTextView;
    }

    private class MyClickListener implements View.OnClickListener {
        private int position;
        public MyClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The same callback serves both labels; v is the delete or edit TextView that was
            // tapped.
            myClickListener.adapterClickListener(position, v);
        }
    }
}
