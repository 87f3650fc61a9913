/*
 * Binds each order row of a RecyclerView from a list of SelectAPP_InfoBean.RowsBean.
 * onCreateViewHolder inflates underway_order_from_adapter into a MyViewHolder_one, and
 * onBindViewHolder copies the row's order and car fields into that holder's views and maps the
 * string status id to a label resource. The same bind also builds a Comment_Bean snapshot of the
 * row. For order types 0 and 1 with certain statuses it sets a click listener that starts either
 * Order_Form_InfoActivity with the order id or HomeActivity with the snapshot. The list is held by
 * reference and read again on every bind and every tap, so row count and contents follow whatever
 * the caller puts in it.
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
import com.raltarel.raltarel_car.bean.SelectAPP_InfoBean;
import com.raltarel.raltarel_car.bean.car.Comment_Bean;
import com.raltarel.raltarel_car.view.activity.car.HomeActivity;
import com.raltarel.raltarel_car.view.activity.car.Order_Form_InfoActivity;

import java.util.List;

/**
 * Uses the raw RecyclerView.Adapter type, so every holder is cast to MyViewHolder_one; the casts
 * hold because onCreateViewHolder only ever returns that class.
 */
public class Underway_Order_RecyclerView_Adapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Held by reference, not copied: the caller's later edits show up on the next bind once the
     * adapter is notified.
     */
    private List<SelectAPP_InfoBean.RowsBean> list;
    /**
     * Holds only the most recently inflated row view; each holder keeps its own view through
     * itemView.
     */
    private View view;

    /**
     * Rebuilt on every bind, so after a bind it holds the last bound row's snapshot; the listeners
     * use their own captured copy instead of this field.
     */
    private Comment_Bean bean;
    public Underway_Order_RecyclerView_Adapter(List<SelectAPP_InfoBean.RowsBean> list, Context context) {
        this.list = list;
        // context inflates rows, loads car images and starts activities when a row is tapped.
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent supplies layout params, but RecyclerView attaches the
        // view itself.
        view = LayoutInflater.from(context).inflate(R.layout.underway_order_from_adapter, parent, false);
        return new Underway_Order_RecyclerView_Adapter.MyViewHolder_one(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // getItemCount returns list.size(), so with an empty list no bind happens; the guard only
        // skips building the snapshot.
        if (list.size()!=0){
            // A new Comment_Bean per bind keeps each row's listener pointed at its own snapshot
            // instead of one shared object that later binds would overwrite.
            bean= new Comment_Bean();
            bean.setOrderId(list.get(position).getId());
            // getComCar() is called for every car field here and below; a row without a car object
            // throws NullPointerException during bind.
            bean.setCarImage(list.get(position).getComCar().getCarImage());
            bean.setOrderNumber(list.get(position).getOrderNumber());
            bean.setCarType(list.get(position).getComCar().getCarType());
            bean.setLocationContent(list.get(position).getLocationContent());
            // Concatenating with "" turns the value into a String; a null value becomes the text
            // "null".
            bean.setUserPhone(list.get(position).getComCar().getUserPhone()+"");
            bean.setWashPayment(list.get(position).getWashPayment()+"");
            bean.setOrderStatusId(list.get(position).getOrderStatusId());
            bean.setCustomerId(list.get(position).getCustomerId());
            bean.setCreateTime(list.get(position).getCreateTime());
            bean.setColorId(list.get(position).getComCar().getColorId());
            bean.setCarNumber(list.get(position).getComCar().getCarNumber());
        }
        // keep this item's bean for its click listeners
        final Comment_Bean itemBean = bean;
        ((MyViewHolder_one)holder).item_bottom_time.setText(list.get(position).getConfirmationTime()+"");
        ((MyViewHolder_one)holder).item_time.setText(list.get(position).getCreateTime()+"");
        ((MyViewHolder_one)holder).item_numder.setText(list.get(position).getOrderNumber());
        ((MyViewHolder_one)holder).item_license_plate_number.setText(list.get(position).getComCar().getCarNumber()+"");

        ((MyViewHolder_one)holder).item_car_type.setText(list.get(position).getComCar().getCarType()
                +"/"+list.get(position).getComCar().getColorId()+"/"+list.get(position).getComCar().getCleanType());
        ((MyViewHolder_one)holder).text_money.setText("￥"+list.get(position).getWashPayment());
        //进行图片加载
        HHSoftImageUtils.loadRoundImage(context, R.mipmap.ic_launcher_round, list.get(position).getComCar().getCarImage(), ((MyViewHolder_one) holder).item_image);
        //显示订单状态
        switch (list.get(position).getOrderStatusId()) {
            // Status ids are compared as strings. An id outside "0" to "10" matches no case, so
            // item_status keeps the text it already had, and a null id throws NullPointerException
            // at the switch.
            case "0":
                ((MyViewHolder_one) holder).item_status.setText(R.string.car_wash_ok);
                break;
            case "1":
                ((MyViewHolder_one) holder).item_status.setText(R.string.Paid);
                break;
            case "2":
                ((MyViewHolder_one) holder).item_status.setText(R.string.To_be_paid);
                break;
            case "3":
                ((MyViewHolder_one) holder).item_status.setText(R.string.Order_received);
                break;
            case "4":
                ((MyViewHolder_one) holder).item_status.setText(R.string.Pending_orders);
                break;
            case "5":
                ((MyViewHolder_one) holder).item_status.setText(R.string.Set_off);
                break;
            case "6":
                ((MyViewHolder_one) holder).item_status.setText(R.string.Arrived);
                break;
            case "7":
                ((MyViewHolder_one) holder).item_status.setText(R.string.Breach_of_contract);
                break;
            case "8":
                ((MyViewHolder_one) holder).item_status.setText(R.string.Cancelled);
                break;
            case "9":
                ((MyViewHolder_one) holder).item_status.setText(R.string.completed);

                break;
            case "10":
                ((MyViewHolder_one) holder).item_status.setText(R.string.User_reviews);
                break;

        }


        // Only order types 0 and 1 set a click listener, for the statuses below; any other row is
        // left with none rather than a recycled row's. Both types open the same screens for the
        // same statuses. They differ only in the "status" extra (1 vs 2) and the flag key
        // ("order_receiving" vs "make_an_appointment", both 200).
        ((MyViewHolder_one) holder).itemView.setOnClickListener(null);
        // The order type is switched as an int, while the status stays a String, so the inner
        // switches compare text such as "2", not numbers.
        switch (list.get(position).getOrderType()){
            case 0:
                switch (list.get(position).getOrderStatusId()){
                    // Statuses "2", "9" and "8" all lead to the order detail screen keyed only by
                    // the order id; the snapshot is not passed.
                    case "2"://待付款
                        ((MyViewHolder_one) holder).itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the "orderId" extra is set, so the detail screen gets
                                // nothing else from this row.
                                Intent intent=new Intent(context, Order_Form_InfoActivity.class);
                                // The list is read at click time using the position
                                // captured at bind, so the list must still hold that index when
                                // the row is tapped.
                                intent.putExtra("orderId", list.get(position).getId());
                                context.startActivity(intent);
                            }
                        });
                        break;
                    case "9"://已完成
                        ((MyViewHolder_one) holder).itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(context, Order_Form_InfoActivity.class);
                                intent.putExtra("orderId", list.get(position).getId());
                                context.startActivity(intent);
                            }
                        });
                        break;
                    case "8"://已取消
                        ((MyViewHolder_one) holder).itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(context, Order_Form_InfoActivity.class);
                                intent.putExtra("orderId", list.get(position).getId());
                                context.startActivity(intent);
                            }
                        });
                        break;
                    // Statuses "6", "5" and "3" open HomeActivity with the snapshot. The orderType
                    // extra repeats the status id as a string: a status "5" row sends orderType
                    // "5".
                    case "6"://已到达
                        ((MyViewHolder_one) holder).itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // putExtra accepts itemBean only because Comment_Bean is
                                // Serializable or Parcelable, so the activity gets its own copy of
                                // the snapshot, not the adapter's object.
                                context.startActivity(new Intent(context, HomeActivity.class)
                                        .putExtra("bean_data", itemBean).putExtra("orderType","6")
                                        .putExtra("status",1).putExtra("order_receiving",200));
                            }
                        });
                        break;
                    case "5"://已出发
                        ((MyViewHolder_one) holder).itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, HomeActivity.class)
                                        .putExtra("bean_data", itemBean).putExtra("orderType","5")
                                        .putExtra("status",1).putExtra("order_receiving",200));
                            }
                        });
                        break;
                    case "3"://正在接单
                        ((MyViewHolder_one) holder).itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, HomeActivity.class)
                                        .putExtra("bean_data", itemBean).putExtra("orderType","3")
                                        .putExtra("status",1).putExtra("order_receiving",200));

                            }
                        });
                        break;
                }
                break;
            // Type 1 covers the same six statuses as type 0 with its own copies of the listeners,
            // so a status added to one branch must be added to the other by hand.
            case 1:
                switch (list.get(position).getOrderStatusId()){
                    case "2"://待付款
                        ((MyViewHolder_one) holder).itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(context, Order_Form_InfoActivity.class);
                                // As in type 0, the order id comes from list.get(position) at tap
                                // time, not from the snapshot.
                                intent.putExtra("orderId", list.get(position).getId());
                                context.startActivity(intent);
                            }
                        });
                        break;
                    case "9"://已完成
                        ((MyViewHolder_one) holder).itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(context, Order_Form_InfoActivity.class);
                                intent.putExtra("orderId", list.get(position).getId());
                                context.startActivity(intent);
                            }
                        });
                        break;
                    case "8"://已取消
                        ((MyViewHolder_one) holder).itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(context, Order_Form_InfoActivity.class);
                                intent.putExtra("orderId", list.get(position).getId());
                                context.startActivity(intent);
                            }
                        });
                        break;
                    case "6"://已到达
                        ((MyViewHolder_one) holder).itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Apart from the status and flag extras, this listener matches the
                                // type 0 status "6" listener, including the same snapshot and
                                // orderType value.
                                context.startActivity(new Intent(context, HomeActivity.class)
                                        .putExtra("bean_data", itemBean).putExtra("orderType","6")
                                        .putExtra("status",2).putExtra("make_an_appointment",200));
                            }
                        });
                        break;
                    case "5"://已出发
                        ((MyViewHolder_one) holder).itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, HomeActivity.class)
                                        .putExtra("bean_data", itemBean).putExtra("orderType","5")
                                        .putExtra("status",2).putExtra("make_an_appointment",200));
                            }
                        });
                        break;
                    case "3"://正在接单
                        ((MyViewHolder_one) holder).itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, HomeActivity.class)
                                        .putExtra("bean_data", itemBean).putExtra("orderType","3")
                                        .putExtra("status",2).putExtra("make_an_appointment",200));
                            }
                        });
                        break;
                }
                break;
        }



    }

    @Override
    public int getItemCount() {
        // Read live from the shared list; after the caller changes it, a notify call is needed for
        // RecyclerView to rebind.
        return list.size();
    }

    /**
     * Looks up the eight row views once per inflated layout so that binds reuse them. As a
     * non-static inner class, each holder keeps a reference to the adapter.
     */
    public class MyViewHolder_one extends RecyclerView.ViewHolder {
        private TextView item_bottom_time;//确认时间
        private TextView  item_time;//创建时间
        private TextView item_numder;//订单编号
        private TextView item_license_plate_number;//车牌号
        private TextView item_car_type;// 车类型
        private ImageView item_image;//车辆图片
        private TextView item_status;//订单状态
        private TextView text_money;//订单支付金钱
        public MyViewHolder_one(@NonNull View view) {
            super(view);
            item_bottom_time=view.findViewById(R.id.item_bottom_time);
            item_time=view.findViewById(R.id.item_time);
            item_numder=view.findViewById(R.id.item_numder);

            item_license_plate_number=view.findViewById(R.id.item_license_plate_number);
            item_car_type=view.findViewById(R.id.item_car_type);
            item_image=view.findViewById(R.id.item_image);
            item_status=view.findViewById(R.id.item_status);
            text_money=view.findViewById(R.id.text_money);
        }


    }
}
