/*
 * Lists reserved orders in a RecyclerView and opens HomeActivity for a tapped order whose status
 * id is 3, 5 or 6. onCreateViewHolder inflates one order row. onBindViewHolder copies the row into
 * a Comment_Bean, fills the holder's views, and sets a click listener. The tap passes the bean,
 * the status id as orderType, status 2 and order_receiving 200 to HomeActivity.
 */
package com.raltarel.raltarel_car.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.hhsoftlibrarykit.utils.HHSoftImageUtils;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.Reservation_InfoBean;
import com.raltarel.raltarel_car.bean.car.Comment_Bean;
import com.raltarel.raltarel_car.view.activity.car.HomeActivity;

import java.util.List;

/**
 * 已预订
 */
public class Have_order_RecyclerView_Adapter extends RecyclerView.Adapter {
    /**
     * Rows are read by position in every bind and in the click handler, so replacing items without
     * notifying the adapter would show stale rows.
     */
    private List<Reservation_InfoBean.RowsBean> list;
    private Context context;
    /**
     * Holds only the most recently inflated row. Each holder keeps its own itemView.
     */
    private View view;
    /**
     * Shared by all binds. Only the itemBean local keeps a row's own copy.
     */
    private Comment_Bean bean;

    public Have_order_RecyclerView_Adapter(List<Reservation_InfoBean.RowsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Every row uses the same layout whatever viewType is.
        view = LayoutInflater.from(context).inflate(R.layout.now_order_from_adapter, viewGroup, false);
        return new MyViewHolder_one(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int i) {
        // Copies row i into a Comment_Bean, which is what HomeActivity receives under "bean_data".
        // The field is overwritten on each bind, so the row's listeners read itemBean.
        if (list.size() == 0) {

        } else {
//            orderId;当前订单id
//carImage;车辆照片
//orderNumber;订单编号
//carType;车辆品牌
//locationContent;定位地址
//userPhone;客户手机
//washPayment;清洗费用
//orderStatusId;订单状态id
//customerId;预约顾客id
//createTime;预约时间
//carNumber;车牌
            bean = new Comment_Bean();
            bean.setOrderId(list.get(i).getId());
            bean.setCarImage(list.get(i).getCarImage1());
            bean.setOrderNumber(list.get(i).getOrderNumber());
            bean.setCarType(list.get(i).getCarType());
            bean.setLocationContent(list.get(i).getCustomerLocationContent());
            // Concatenating with an empty string turns the phone and the fee below into Strings,
            // and a null becomes the text null.
            bean.setUserPhone(list.get(i).getCarPhone() + "");
            bean.setWashPayment(list.get(i).getWashPayment() + "");
            bean.setOrderStatusId(list.get(i).getOrderStatusId());
            bean.setCustomerId(list.get(i).getCustomerId());
            bean.setCreateTime(list.get(i).getCreateTime());
            bean.setColorId(list.get(i).getColorId());
            bean.setCarNumber(list.get(i).getCarNumber());
        }
        // keep this item's bean for its click listeners
        final Comment_Bean itemBean = bean;
        MyViewHolder_one myViewHolder_one = (MyViewHolder_one) viewHolder;
        // The empty-string prefix makes the confirmation time text even when it is not a String,
        // and shows null as null.
        myViewHolder_one.item_bottom_time.setText("" + list.get(i).getConfirmationTime());
        myViewHolder_one.item_time.setText(list.get(i).getCreateTime());
        myViewHolder_one.item_numder.setText(list.get(i).getOrderNumber());
        myViewHolder_one.item_license_plate_number.setText(list.get(i).getCarNumber());
        // Clean type 0, 1 and 2 append exterior, interior or both to brand/colour. Any other value
        // leaves the text a recycled holder already had.
        switch (list.get(i).getCleanType()) {
            case 0:
                myViewHolder_one.item_car_type.setText(list.get(i).getCarType() + "/" + list.get(i).getColorId() + "/车外清洁");
                break;
            case 1:
                myViewHolder_one.item_car_type.setText(list.get(i).getCarType() + "/" + list.get(i).getColorId() + "/车内清洁");
                break;
            case 2:
                myViewHolder_one.item_car_type.setText(list.get(i).getCarType() + "/" + list.get(i).getColorId() + "/内外清洁");
                break;
        }
        // Puts the ￥ sign before the fee.
        myViewHolder_one.text_money.setText("￥" + list.get(i).getWashPayment());
        // The first car image is loaded rounded, with the round launcher icon as placeholder.
        HHSoftImageUtils.loadRoundImage(context, R.mipmap.ic_launcher_round, list.get(i).getCarImage1(), myViewHolder_one.item_image);
        // Both this listener and i are bound at bind time, so a tap uses the position it was bound
        // with.
        myViewHolder_one.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only order status ids "3", "5" and "6" are handled: the listener they set is run
                // at once for this tap. Any other status does nothing here.
                switch (list.get(i).getOrderStatusId()) {
                    case "3":
                        // Replaces the outer listener on this itemView, so later taps go straight
                        // here without checking the status again. This lasts until the holder is
                        // bound again.
                        myViewHolder_one.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context, HomeActivity.class);
                                intent.putExtra("bean_data", itemBean);
                                intent.putExtra("orderType", "3");
                                // Status 2 is what this adapter sends. The current-order adapter
                                // sends 1 for the same order types.
                                intent.putExtra("status", 2);
                                intent.putExtra("order_receiving", 200);
                                context.startActivity(intent);
                            }
                        });
                        // Fires the listener just installed, so the first tap already starts
                        // HomeActivity.
                        myViewHolder_one.itemView.performClick();
                        break;
                    case "5":
                        myViewHolder_one.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context, HomeActivity.class);
                                intent.putExtra("bean_data", itemBean);
                                intent.putExtra("orderType", "5");
                                intent.putExtra("status", 2);
                                intent.putExtra("order_receiving", 200);
                                context.startActivity(intent);
                            }
                        });
                        myViewHolder_one.itemView.performClick();
                        break;
                    case "6":
                        myViewHolder_one.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context, HomeActivity.class);
                                intent.putExtra("bean_data", itemBean);
                                intent.putExtra("orderType", "6");
                                intent.putExtra("status", 2);
                                intent.putExtra("order_receiving", 200);
                                context.startActivity(intent);
                            }
                        });
                        myViewHolder_one.itemView.performClick();
                        break;

                }

            }
        });

    }

    /**
     * Returns the list size. When it is 0 no row is bound, so the empty branch in onBindViewHolder
     * is not reached through normal binding.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once when the holder is created.
     */
    public class MyViewHolder_one extends RecyclerView.ViewHolder {
        private RelativeLayout relative_status;
        private TextView item_time, item_numder, item_license_plate_number, item_car_type, text_money, item_bottom_time;
        private ImageView item_image;

        public MyViewHolder_one(@NonNull View itemView) {
            super(itemView);
            item_bottom_time = itemView.findViewById(R.id.item_bottom_time);
            item_time = itemView.findViewById(R.id.item_time);
            item_numder = itemView.findViewById(R.id.item_numder);
            item_license_plate_number = itemView.findViewById(R.id.item_license_plate_number);
            item_car_type = itemView.findViewById(R.id.item_car_type);
            relative_status = itemView.findViewById(R.id.relative_status);
            item_image = itemView.findViewById(R.id.item_image);
            text_money = itemView.findViewById(R.id.text_money);
        }
    }
}
