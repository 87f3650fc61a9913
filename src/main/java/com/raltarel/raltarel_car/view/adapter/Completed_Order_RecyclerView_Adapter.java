/*
 * Lists completed wash orders from completed_order_from_adapter_one. Each row shows departure and
 * creation times, order number, plate number, a car type/color/clean-type line, the payment with a
 * ￥ prefix, and the first car image. Tapping a row opens Order_Form_InfoActivity, with the row id
 * passed as the "orderId" extra.
 */
package com.raltarel.raltarel_car.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.hhsoftlibrarykit.utils.HHSoftImageUtils;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.Reservation_InfoBean;
import com.raltarel.raltarel_car.view.activity.car.Order_Form_InfoActivity;

import java.util.List;

public class Completed_Order_RecyclerView_Adapter extends RecyclerView.Adapter {

    private List<Reservation_InfoBean.RowsBean> list;
    private Context context;

    public Completed_Order_RecyclerView_Adapter(List<Reservation_InfoBean.RowsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.completed_order_from_adapter_one,parent,false);
        return new MyViewHolder_one(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder_one viewHolder=(MyViewHolder_one) holder;
        // Appending "" converts the times to text whatever type the getters return.
        viewHolder.item_bottom_time.setText(list.get(position).getDepartureTime()+"");
        viewHolder.item_time.setText(list.get(position).getCreateTime()+"");
        viewHolder.item_numder.setText(list.get(position).getOrderNumber());
        viewHolder.item_license_plate_number.setText(list.get(position).getCarNumber());
        // cleanType picks the last part of the line: 0 is 车外清洁 (exterior), 1 is 车内清洁 (interior)
        // and 2 is 内外清洁 (both). Type X, color 3 and cleanType 1 give "X/3/车内清洁". Other values
        // leave item_car_type untouched.
        switch (list.get(position).getCleanType()){
            case 0:
                viewHolder.item_car_type.setText(list.get(position).getCarType()+"/"+
                        list.get(position).getColorId()+"/"+"车外清洁");
                break;
            case 1:
                viewHolder.item_car_type.setText(list.get(position).getCarType()+"/"+
                        list.get(position).getColorId()+"/"+"车内清洁");
                break;
            case 2:
                viewHolder.item_car_type.setText(list.get(position).getCarType()+"/"+
                        list.get(position).getColorId()+"/"+"内外清洁");
                break;
        }
        viewHolder.item_money.setText("￥"+list.get(position).getWashPayment());
        // Loads getCarImage1 as a rounded image, with the round launcher icon as the placeholder.
        HHSoftImageUtils.loadRoundImage(context,R.mipmap.ic_launcher_round,list.get(position).getCarImage1(),viewHolder.item_image);
        // The click reads the list at the position captured at bind time.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, Order_Form_InfoActivity.class);
                intent.putExtra("orderId",list.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's views, looked up once when the holder is created.
     */
    public class MyViewHolder_one extends RecyclerView.ViewHolder{
        private TextView item_bottom_time;
        private TextView item_time;
        private TextView item_numder;
        private TextView item_license_plate_number;
        private TextView item_car_type;
        private ImageView item_image;
        private TextView item_status;
        private TextView item_money;

        public MyViewHolder_one(View itemView) {
            super(itemView);
            item_bottom_time=itemView.findViewById(R.id.item_bottom_time);
            item_time=itemView.findViewById(R.id.item_time);
            item_numder=itemView.findViewById(R.id.item_numder);
            item_license_plate_number=itemView.findViewById(R.id.item_license_plate_number);
            item_car_type=itemView.findViewById(R.id.item_car_type);
            item_image=itemView.findViewById(R.id.item_image);
            item_status=itemView.findViewById(R.id.item_status);
            item_money=itemView.findViewById(R.id.item_money);
        }
    }
}
