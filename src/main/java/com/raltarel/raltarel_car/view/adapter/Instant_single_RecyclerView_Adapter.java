/*
 * Lists current orders in a RecyclerView and opens HomeActivity for a tapped order with status id
 * 3, 5 or 6. Each bind copies row i into a Comment_Bean and shows its time, number, plate, fee,
 * car type with clean type, and photo. It also installs a click listener. That listener forwards
 * the bean, the status id as orderType, status 1 and order_receiving 200.
 */
package com.raltarel.raltarel_car.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * 当前订单 RecyclerView 布局
 */
public class Instant_single_RecyclerView_Adapter extends RecyclerView.Adapter {
    /**
     * Every bind and tap reads rows by index, so the list must match what the adapter was last
     * told about.
     */
    private List<Reservation_InfoBean.RowsBean> list;
    private Context context;
    /**
     * Overwritten with each inflated row, so it refers only to the newest one.
     */
    private View view;
    /**
     * Reassigned on every bind. A row's listeners rely on the itemBean local, not on this field.
     */
    private Comment_Bean bean;

    public Instant_single_RecyclerView_Adapter(List<Reservation_InfoBean.RowsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // All view types inflate the same order-row layout.
        view = LayoutInflater.from(context).inflate(R.layout.now_order_from_adapter, viewGroup, false);
        return new MyViewHolder_one(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int i) {
        // Fills a Comment_Bean from row i, which is then handed to HomeActivity as "bean_data".
        // Each bind replaces the field, so the row's listeners read itemBean.
        if (list.size() == 0) {

        } else {
            bean = new Comment_Bean();
            bean.setOrderId(list.get(i).getId());
            bean.setCarImage(list.get(i).getCarImage1());
            bean.setOrderNumber(list.get(i).getOrderNumber());
            bean.setCarType(list.get(i).getCarType());
            bean.setLocationContent(list.get(i).getCustomerLocationContent());
            // Concatenating with an empty string stores the phone and the fee as Strings, and a
            // null becomes the text null.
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
        // The empty-string prefix turns the confirmation time into text, and a null into null.
        myViewHolder_one.item_bottom_time.setText("" + list.get(i).getConfirmationTime());
        myViewHolder_one.item_time.setText(list.get(i).getCreateTime());
        myViewHolder_one.item_numder.setText(list.get(i).getOrderNumber());
        // Adding an empty string shows a null plate as the text null.
        myViewHolder_one.item_license_plate_number.setText(list.get(i).getCarNumber() + "");
        // The fee is shown after a ￥ sign.
        myViewHolder_one.text_money.setText("￥" + list.get(i).getWashPayment());
        // Clean type 0, 1 and 2 append exterior, interior or both cleaning. Other values keep
        // whatever text the reused holder had.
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
        // Loads the first car photo rounded, with the round launcher icon until it arrives.
        HHSoftImageUtils.loadRoundImage(context, R.mipmap.ic_launcher_round, list.get(i).getCarImage1(), myViewHolder_one.item_image);
        // The listener captures the index i it was bound with, and reads the status when tapped,
        // not when bound.
        myViewHolder_one.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only status ids "3", "5" and "6" lead to HomeActivity, through the listener
                // they set and run at once for this tap; other statuses do nothing.
                switch (list.get(i).getOrderStatusId()) {
                    case "3":
                        // Replaces the outer listener, so later taps on this row open HomeActivity
                        // directly until the next bind resets it.
                        myViewHolder_one.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context, HomeActivity.class);
                                intent.putExtra("bean_data", itemBean);
                                intent.putExtra("orderType", "3");
                                // This adapter always passes status 1. The reserved-order adapter
                                // passes 2.
                                intent.putExtra("status", 1);
                                intent.putExtra("order_receiving", 200);
                                context.startActivity(intent);
                            }
                        });
                        // Runs the listener just set, so the same tap starts HomeActivity.
                        myViewHolder_one.itemView.performClick();
                        break;
                    case "5":
                        myViewHolder_one.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context, HomeActivity.class);
                                intent.putExtra("bean_data", itemBean);
                                intent.putExtra("orderType", "5");
                                intent.putExtra("status", 1);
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
                                intent.putExtra("status", 1);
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
     * Returns the list size, so an empty list binds no rows.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds each view once per created holder. Binds only set text and images.
     */
    public class MyViewHolder_one extends RecyclerView.ViewHolder {
        private TextView item_time, item_numder, item_license_plate_number, item_car_type, text_money, item_bottom_time;
        private ImageView item_image;

        public MyViewHolder_one(@NonNull View itemView) {
            super(itemView);
            item_bottom_time = itemView.findViewById(R.id.item_bottom_time);
            item_time = itemView.findViewById(R.id.item_time);
            item_numder = itemView.findViewById(R.id.item_numder);
            item_license_plate_number = itemView.findViewById(R.id.item_license_plate_number);
            item_car_type = itemView.findViewById(R.id.item_car_type);
            item_image = itemView.findViewById(R.id.item_image);
            text_money = itemView.findViewById(R.id.text_money);
        }
    }
}
