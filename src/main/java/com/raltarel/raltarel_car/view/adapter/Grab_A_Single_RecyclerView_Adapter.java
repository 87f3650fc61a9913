/*
 * Shows order rows in a list: each tap on a row's button passes that order's data out through the
 * onItemInfoId callback. getView reuses a recycled row through the holder stored in its tag, then
 * fills it from the order's inner data: time, location, plate, car type/colour, masked phone, fee,
 * clean type and photo. The callback must be set through setOnItemInfoId before any button is
 * tapped.
 */
package com.raltarel.raltarel_car.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordatix.hhsoftlibrarykit.adapter.HHSoftBaseAdapter;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftImageUtils;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.car.CarOrderBean;

import java.util.List;

/**
 * 抢单
 */
public class Grab_A_Single_RecyclerView_Adapter extends HHSoftBaseAdapter<CarOrderBean> {

    /**
     * Same list given to the base class; getView reads rows from this reference by position.
     */
    private List<CarOrderBean> list;
    private Context context;

    public Grab_A_Single_RecyclerView_Adapter(Context context, List<CarOrderBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated and its views looked up once; a recycled convertView brings its
        // holder back from the tag, so the lookups are skipped.
        MyViewHolder_one holder = null;
        View view = null;
        if (convertView == null) {
            holder = new MyViewHolder_one();
            // Passing parent with attachToRoot false lets the layout's root params apply without
            // adding the row to the list yet.
            view = LayoutInflater.from(context).inflate(R.layout.grab_a_single_adapter, parent, false);
            holder.text_phone = getViewByID(view, R.id.text_phone);
            holder.item_time = getViewByID(view, R.id.item_time);
            holder.item_numder = getViewByID(view, R.id.item_numder);
            holder.item_license_plate_number = getViewByID(view, R.id.item_license_plate_number);
            holder.item_car_type = getViewByID(view, R.id.item_car_type);
            holder.item_image = getViewByID(view, R.id.item_image);
            holder.button_status = getViewByID(view, R.id.button_status);
            holder.text_money = getViewByID(view, R.id.text_money);
            holder.text_type = getViewByID(view, R.id.text_type);
            view.setTag(holder);
        } else {
            holder = (MyViewHolder_one) convertView.getTag();
            view = convertView;
        }
        holder.item_time.setText(list.get(position).getNameValuePairs().getCreateTime());
        holder.item_numder.setText(list.get(position).getNameValuePairs().getCustomerLocationContent());
        holder.item_license_plate_number.setText(list.get(position).getNameValuePairs().getCarNumber());
        holder.item_car_type.setText(list.get(position).getNameValuePairs().getCarType() + "/" + list.get(position).getNameValuePairs().getColorId());
        // The phone must be at least 11 characters, or substring(7, 11) throws. For example,
        // 12345678901 shows as 123****8901, keeping the first three and last four characters.
        String phone=list.get(position).getNameValuePairs().getCustomerPhone();
        String prefix = phone.substring(0,3);
        String substring = phone.substring(7, 11);
        holder.text_phone.setText(prefix+"****"+substring);
                // The fee is followed by the 元 unit.
                holder.text_money.setText(list.get(position).getNameValuePairs().getWashPayment()+"元");
        // Clean type 0, 1 and 2 map to exterior, interior and both. Any other value leaves the
        // text as it was, which on a recycled row is the previous order's.
        switch (list.get(position).getNameValuePairs().getCleanType()) {
            case 0:
                holder.text_type.setText("车外清洁");
                break;
            case 1:
                holder.text_type.setText("车内清洁");
                break;
            case 2:
                holder.text_type.setText("内外清洁");
                break;
        }
        // Loads the first car photo rounded, with the round launcher icon as the placeholder.
        HHSoftImageUtils.loadRoundImage(context, R.mipmap.ic_launcher_round,list.get(position).getNameValuePairs().getCarImage1(),holder.item_image);
        // Each getView sets a fresh listener, so a recycled button always reports the row now
        // shown at this position.
        holder.button_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The customer id is turned into a String by concatenation. onInfoId runs before
                // onData.
                onItemInfoId.onInfoId(list.get(position).getNameValuePairs().getId(),list.get(position).getNameValuePairs().getCustomerId()+"");
                onItemInfoId.onData(list.get(position).getNameValuePairs());
            }
        });
        return view;
    }

    //       签单回调
    public onItemInfoId onItemInfoId;

    /**
     * Replaces any earlier callback. Until this is called the field is null.
     */
    public void setOnItemInfoId(Grab_A_Single_RecyclerView_Adapter.onItemInfoId onItemInfoId) {
        this.onItemInfoId = onItemInfoId;
    }

    /**
     * Receives the tapped order's id and customer id as strings, then the whole inner data object.
     */
    public interface onItemInfoId {
        void onInfoId(String id, String customer_id);

        void onData(CarOrderBean.NameValuePairsBeanX data);
    }

    private class MyViewHolder_one {

        private TextView text_phone;
        private TextView item_time;
        private TextView item_numder;
        private TextView item_license_plate_number;
        private TextView item_car_type;
        private ImageView item_image;
        private Button button_status;
        private TextView text_money;
        private TextView text_type;
    }

}
