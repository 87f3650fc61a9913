/*
 * Shows a list of car-wash orders in a RecyclerView and turns a tap on a row into navigation. Each
 * row's order type picks one of two row layouts, each with its own holder class, and both layouts
 * are filled the same way: time, order number, plate, confirmation time, price, car-type line,
 * status label and a round car image. The order status then decides the tap: statuses 2, 8 and 9
 * open the order detail screen with the order id, statuses 3, 5 and 6 copy the row into a fresh
 * Comment_Bean and open HomeActivity, and any other status clears the tap handler. The two layouts
 * differ only in the extras they send to HomeActivity.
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
import com.raltarel.raltarel_car.bean.car.Comment_Bean;
import com.raltarel.raltarel_car.view.activity.car.HomeActivity;
import com.raltarel.raltarel_car.view.activity.car.Order_Form_InfoActivity;

import java.util.List;

//所有订单的Adapter
public class Order_from_RecyclerView_Adapter extends RecyclerView.Adapter {
    /**
     * The adapter keeps the very list reference handed to the constructor. getItemCount reports
     * its size and every bind and every click reads rows from it by index, so a caller that
     * changes this list must notify the adapter before the RecyclerView shows the change.
     */
    private List<Reservation_InfoBean.RowsBean> list; //预约订单数据源
    /**
     * Used for three things: inflating row layouts, loading the round car image, and starting the
     * detail or home activity when a row is tapped.
     */
    private Context context;
    /**
     * Only holds the row that onCreateViewHolder has just inflated, until it is handed to a
     * holder; each call overwrites it, so it does not stay tied to any one row.
     */
    private View view;
    /**
     * Shared by every row. Each tap on a row with status 3, 5 or 6 replaces it with a new
     * Comment_Bean before it is put into the intent, so at any moment it holds the row tapped most
     * recently.
     */
    private Comment_Bean bean;
    /**
     * Overwritten on every bind with the status of the row being bound. The type 0 branch reads it
     * again for its click switch, which works because nothing else writes it between the two
     * switches of the same bind.
     */
    private String orderStatusId;

    /**
     * Takes the data source and the context. Rows are not copied, so this list is what later binds
     * read.
     */
    public Order_from_RecyclerView_Adapter(List<Reservation_InfoBean.RowsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Maps the row's order type to a view type: 1 selects the all_order_from_adapter_two layout
     * and 0 selects all_order_from_adapter_one. Any other order type gives 0 as well.
     */
    @Override
    public int getItemViewType(int position) {
        // For example, orderType 1 gives view type 1 and the second layout, while orderType 0 or
        // an unknown value such as 5 gives view type 0 and the first layout.
        int orderType = list.get(position).getOrderType();
        if (orderType == 1) {
            return 1;
        } else if (orderType == 0) {
            return 0;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType, which only returns 0 or 1, so one of these two
        // cases always applies and the holder class matches the layout inflated for it.
        switch (viewType) {
            case 1:
                // Inflating with the parent but attachToRoot false lets the layout's own size
                // parameters apply, while the RecyclerView still does the attaching itself.
                view = LayoutInflater.from(context).inflate(R.layout.all_order_from_adapter_two, parent, false);
                return new MyViewHolder_two(view);

            case 0:
                view = LayoutInflater.from(context).inflate(R.layout.all_order_from_adapter_one, parent, false);
                return new MyViewHolder_one(view);
        }
        // getItemViewType never returns anything other than 0 or 1, so this line is reached only
        // if a new view type is added without a matching case here.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Recomputes the view type from the row at this position. It matches the holder class
        // onCreateViewHolder built for this type, so the cast in each case holds as long as the
        // row's order type did not change between creation and binding.
        switch (getItemViewType(position)) {
            case 1:
                // Holders are recycled, so every field set below replaces what a previous row left
                // in this holder. Any view a branch leaves unset keeps its old content.
                MyViewHolder_two holder_two = (MyViewHolder_two) holder;
                // Concatenating with an empty string builds a String whatever type the getter
                // returns, so the String overload of setText is used. A null value would show as
                // the text null.
                holder_two.item_time.setText("" + list.get(position).getCreateTime());
                holder_two.item_numder.setText(list.get(position).getOrderNumber());
                holder_two.item_license_plate_number.setText(list.get(position).getCarNumber());
                holder_two.item_bottom_time.setText("" + list.get(position).getConfirmationTime());
                // The price is shown after a yuan sign, so a wash payment of 25 shows as ￥25.
                holder_two.text_money.setText("￥" + list.get(position).getWashPayment());
                // Builds car type, color id and cleaning kind joined by slashes. With car type A,
                // color id 3 and clean type 2 the line reads A/3/内外清洁. A clean type other than 0,
                // 1 or 2 sets nothing, and the holder keeps the text it had before.
                switch (list.get(position).getCleanType()) {
                    case 0:
                        holder_two.item_car_type.setText(list.get(position).getCarType() + "/" + list.get(position).getColorId() + "/" + "车外清洁");
                        break;
                    case 1:
                        holder_two.item_car_type.setText(list.get(position).getCarType() + "/" + list.get(position).getColorId() + "/" + "车内清洁");
                        break;
                    case 2:
                        holder_two.item_car_type.setText(list.get(position).getCarType() + "/" + list.get(position).getColorId() + "/" + "内外清洁");
                        break;
                }

                // Statuses are compared as strings. "3" matches the case "3", while a value such
                // as " 3" or "03" matches no case.
                orderStatusId = list.get(position).getOrderStatusId();
                //0：已洗车 1：已支付  2：待支付  3： 已接单  4: 待接单  5: 已出发 6：已到达  7：违约8：已取消  9：完工  10: 用户好评
                switch (orderStatusId) {
                    // Each status code maps to a string resource by id. A code not listed here
                    // leaves the label unchanged from the holder's last use.
                    case "0":
                        holder_two.item_status.setText(R.string.car_wash_ok);
                        break;
                    case "1":
                        holder_two.item_status.setText(R.string.Paid);
                        break;
                    case "2":
                        holder_two.item_status.setText(R.string.To_be_paid);
                        break;
                    case "3":
                        holder_two.item_status.setText(R.string.Order_received);
                        break;
                    case "4":
                        holder_two.item_status.setText(R.string.Pending_orders);
                        break;
                    case "5":
                        holder_two.item_status.setText(R.string.Set_off);
                        break;
                    case "6":
                        holder_two.item_status.setText(R.string.Arrived);
                        break;
                    case "7":
                        holder_two.item_status.setText(R.string.Breach_of_contract);
                        break;
                    case "8":
                        holder_two.item_status.setText(R.string.Cancelled);
                        break;
                    case "9":
                        holder_two.item_status.setText(R.string.completed);
                        break;
                    case "10":
                        holder_two.item_status.setText(R.string.User_reviews);
                        break;
                }

                // Loads the row's first car image into the round image view, with the launcher
                // round icon given as the fallback drawable.
                HHSoftImageUtils.loadRoundImage(context, R.mipmap.ic_launcher_round, list.get(position).getCarImage1(), holder_two.item_image);
                //0：已洗车 1：已支付  2：待支付  3： 已接单  4: 待接单  5: 已出发 6：已到达  7：违约8：已取消  9：完工  10: 用户好评
                switch (list.get(position).getOrderStatusId()) {
                    // Reads the status from the row again rather than from the field. Both hold
                    // the same value during this bind. Pending-payment rows open the order detail
                    // screen and pass only the order id.
                    case "2"://待支付
                        holder_two.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, Order_Form_InfoActivity.class);
                                // The listener reads the row at the position captured at bind
                                // time, so the id sent is whatever the list holds at that index
                                // when the tap happens.
                                intent.putExtra("orderId", list.get(position).getId());
                                context.startActivity(intent);
                            }
                        });
                        break;
                    case "3"://已接单 待出发
                        holder_two.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                 // A new bean is built on each tap from the row's current fields.
                                 // The phone and payment values are turned into Strings by
                                 // concatenating them with an empty string.
                                 bean=new Comment_Bean();
                                bean.setOrderId( list.get(position).getId());
                                bean.setCarImage(list.get(position).getCarImage1());
                                bean.setOrderNumber( list.get(position).getOrderNumber());
                                bean.setCarType(list.get(position).getCarType());
                                bean.setLocationContent(list.get(position).getCustomerLocationContent());
                                bean.setUserPhone(""+list.get(position).getCarPhone());
                                bean.setWashPayment(""+list.get(position).getWashPayment());
                                bean.setOrderStatusId(list.get(position).getOrderStatusId());
                                bean.setCustomerId(list.get(position).getCustomerId());
                                bean.setCreateTime(list.get(position).getCreateTime());
                                bean.setColorId(list.get(position).getColorId());
                                bean.setCarNumber(list.get(position).getCarNumber());
                                // Of the three HomeActivity branches in this layout, only this one
                                // copies the clean type into the bean. The status 5 and 6 branches
                                // below and all three type 0 branches leave it unset.
                                bean.setCleanType(list.get(position).getCleanType());

                               // This layout sends status 2 plus the make_an_appointment flag with
                               // value 200. The type 0 layout sends status 1 plus order_receiving
                               // instead, so HomeActivity can tell which list the tap came from.
                               Intent intent=new Intent(context, HomeActivity.class);
                               // Putting the bean into the intent requires Comment_Bean to be
                               // Parcelable or Serializable, and the receiving screen reads it
                               // back under the key bean_data.
                               intent.putExtra("bean_data", bean);
                               intent.putExtra("status",2);
                               intent.putExtra("make_an_appointment",200);
                               context. startActivity(intent);
                            }
                        });
                        break;
                    // Departed rows build the same bean as status 3, minus the clean type, and
                    // send the same extras to HomeActivity.
                    case "5"://已出发 点击出发到达
                        holder_two.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each tap replaces the shared bean field, so an earlier tap's
                                // bean is no longer referenced here once it has been sent.
                                bean=new Comment_Bean();
                                bean.setOrderId( list.get(position).getId());
                                bean.setCarImage(list.get(position).getCarImage1());
                                bean.setOrderNumber( list.get(position).getOrderNumber());
                                bean.setCarType(list.get(position).getCarType());
                                bean.setLocationContent(list.get(position).getCustomerLocationContent());
                                bean.setUserPhone(""+list.get(position).getCarPhone());
                                bean.setWashPayment(""+list.get(position).getWashPayment());
                                bean.setOrderStatusId(list.get(position).getOrderStatusId());
                                bean.setCustomerId(list.get(position).getCustomerId());
                                bean.setCreateTime(list.get(position).getCreateTime());
                                bean.setColorId(list.get(position).getColorId());
                                bean.setCarNumber(list.get(position).getCarNumber());

                                Intent intent=new Intent(context, HomeActivity.class);
                                intent.putExtra("bean_data", bean);
                                intent.putExtra("status",2);
                                intent.putExtra("make_an_appointment",200);
                                context.  startActivity(intent);
                            }
                        });
                        break;
                    // Arrived rows follow the same path as departed rows in this layout. Both send
                    // identical extras, so the status copied into the bean is the only thing that
                    // tells them apart.
                    case "6"://已到达 点击进入洗车界面
                        holder_two.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bean=new Comment_Bean();
                                bean.setOrderId( list.get(position).getId());
                                bean.setCarImage(list.get(position).getCarImage1());
                                bean.setOrderNumber( list.get(position).getOrderNumber());
                                bean.setCarType(list.get(position).getCarType());
                                bean.setLocationContent(list.get(position).getCustomerLocationContent());
                                bean.setUserPhone(""+list.get(position).getCarPhone());
                                bean.setWashPayment(""+list.get(position).getWashPayment());
                                bean.setOrderStatusId(list.get(position).getOrderStatusId());
                                bean.setCustomerId(list.get(position).getCustomerId());
                                bean.setCreateTime(list.get(position).getCreateTime());
                                bean.setColorId(list.get(position).getColorId());
                                bean.setCarNumber(list.get(position).getCarNumber());

                                Intent intent=new Intent(context, HomeActivity.class);
                                intent.putExtra("bean_data", bean);
                                intent.putExtra("status",2);
                                intent.putExtra("make_an_appointment",200);
                                context.startActivity(intent);
                            }
                        });
                        break;
                    // Completed and cancelled rows open the same detail screen as pending-payment
                    // rows, with the order id as the only extra.
                    case "9"://已完工 点击进入详情
                        holder_two.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, Order_Form_InfoActivity.class);
                                intent.putExtra("orderId", list.get(position).getId());
                                context.startActivity(intent);
                            }
                        });
                        break;
                    case "8"://已取消 点击进入详情
                        holder_two.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, Order_Form_InfoActivity.class);
                                intent.putExtra("orderId", list.get(position).getId());
                                context.startActivity(intent);
                            }
                        });
                        break;
                    default:
                        // Clearing the listener matters because holders are recycled. Without it,
                        // a row with status 0, 1, 4, 7 or 10 could keep a tap handler left behind
                        // by an earlier row and open another order.
                        holder_two.itemView.setOnClickListener(null);
                        break;
                }
                // Ends the type 1 branch. Without this break, control would fall into case 0 and
                // cast a MyViewHolder_two to MyViewHolder_one, which would fail with a
                // ClassCastException.
                break;
            case 0:
                // The type 0 branch repeats the type 1 binding step for step. It differs only in
                // the extras it sends to HomeActivity, so a change to the shared display logic has
                // to be made in both branches.
                MyViewHolder_one holder_one = (MyViewHolder_one) holder;
                holder_one.item_time.setText("" + list.get(position).getCreateTime());
                holder_one.item_numder.setText(list.get(position).getOrderNumber());
                holder_one.item_license_plate_number.setText(list.get(position).getCarNumber());
                holder_one.item_bottom_time.setText("" + list.get(position).getConfirmationTime());
                holder_one.text_money.setText("￥" + list.get(position).getWashPayment());

                switch (list.get(position).getCleanType()) {
                    case 0:
                        holder_one.item_car_type.setText(list.get(position).getCarType() + "/" + list.get(position).getColorId() + "/" + "车外清洁");
                        break;
                    case 1:
                        holder_one.item_car_type.setText(list.get(position).getCarType() + "/" + list.get(position).getColorId() + "/" + "车内清洁");
                        break;
                    case 2:
                        holder_one.item_car_type.setText(list.get(position).getCarType() + "/" + list.get(position).getColorId() + "/" + "内外清洁");
                        break;
                }

                // The status is stored in the shared field and then used by both switches below,
                // unlike the type 1 branch, which reads the row a second time.
                orderStatusId = list.get(position).getOrderStatusId();
                //0：已洗车 1：已支付  2：待支付  3： 已接单  4: 待接单 5: 已出发 6：已到达  7：违约8：已取消  9：完工  10: 用户好评
                switch (orderStatusId) {
                    case "0":
                        holder_one.item_status.setText(R.string.car_wash_ok);
                        break;
                    case "1":
                        holder_one.item_status.setText(R.string.Paid);
                        break;
                    case "2":
                        holder_one.item_status.setText(R.string.To_be_paid);
                        break;
                    case "3":
                        holder_one.item_status.setText(R.string.Order_received);
                        break;
                    case "4":
                        holder_one.item_status.setText(R.string.Pending_orders);
                        break;
                    case "5":
                        holder_one.item_status.setText(R.string.Set_off);
                        break;
                    case "6":
                        holder_one.item_status.setText(R.string.Arrived);
                        break;
                    case "7":
                        holder_one.item_status.setText(R.string.Breach_of_contract);
                        break;
                    case "8":
                        holder_one.item_status.setText(R.string.Cancelled);
                        break;
                    case "9":
                        holder_one.item_status.setText(R.string.completed);
                        break;
                    case "10":
                        holder_one.item_status.setText(R.string.User_reviews);
                        break;
                }

                // Same image loading as the other layout: the first car image with the launcher
                // round icon as fallback.
                HHSoftImageUtils.loadRoundImage(context, R.mipmap.ic_launcher_round, list.get(position).getCarImage1(), holder_one.item_image);
                //0：已洗车 1：已支付  2：待支付  3： 已接单  4: 待接单  5: 已出发 6：已到达  7：违约8：已取消  9：完工  10: 用户好评
                switch (orderStatusId) {
                    // Switches on the field set above, which still holds this row's status because
                    // both switches run in the same bind call.
                    case "2"://待支付
                        holder_one.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, Order_Form_InfoActivity.class);
                                intent.putExtra("orderId", list.get(position).getId());
                                context.startActivity(intent);
                            }
                        });
                        break;
                    case "3"://已接单 待出发
                        holder_one.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                bean=new Comment_Bean();
                                bean.setOrderId( list.get(position).getId());
                                bean.setCarImage(list.get(position).getCarImage1());
                                bean.setOrderNumber( list.get(position).getOrderNumber());
                                bean.setCarType(list.get(position).getCarType());
                                bean.setLocationContent(list.get(position).getCustomerLocationContent());
                                bean.setUserPhone(""+list.get(position).getCarPhone());
                                bean.setWashPayment(""+list.get(position).getWashPayment());
                                bean.setOrderStatusId(list.get(position).getOrderStatusId());
                                bean.setCustomerId(list.get(position).getCustomerId());
                                bean.setCreateTime(list.get(position).getCreateTime());
                                bean.setColorId(list.get(position).getColorId());
                                bean.setCarNumber(list.get(position).getCarNumber());

                                // The bean gets the same fields as in the other layout's status 3
                                // branch, except the clean type.
                                Intent intent=new Intent(context, HomeActivity.class);
                                intent.putExtra("bean_data", bean);
                                // This layout sends status 1 with the order_receiving flag set to
                                // 200, and no orderType extra for status 3. Only the status 5 and
                                // 6 branches below add one.
                                intent.putExtra("status",1);
                                intent.putExtra("order_receiving",200);
                                context. startActivity(intent);

                            }
                        });
                        break;
                    case "5"://已出发 点击出发到达
                        holder_one.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                bean=new Comment_Bean();
                                bean.setOrderId( list.get(position).getId());
                                bean.setCarImage(list.get(position).getCarImage1());
                                bean.setOrderNumber( list.get(position).getOrderNumber());
                                bean.setCarType(list.get(position).getCarType());
                                bean.setLocationContent(list.get(position).getCustomerLocationContent());
                                bean.setUserPhone(""+list.get(position).getCarPhone());
                                bean.setWashPayment(""+list.get(position).getWashPayment());
                                bean.setOrderStatusId(list.get(position).getOrderStatusId());
                                bean.setCustomerId(list.get(position).getCustomerId());
                                bean.setCreateTime(list.get(position).getCreateTime());
                                bean.setColorId(list.get(position).getColorId());
                                bean.setCarNumber(list.get(position).getCarNumber());

                                Intent intent=new Intent(context, HomeActivity.class);
                                intent.putExtra("bean_data", bean);
                                // orderType is added here as the String "5", not an int, so the
                                // receiver has to read it as a String extra to get the value.
                                intent.putExtra("orderType","5");
                                intent.putExtra("status",1);
                                intent.putExtra("order_receiving",200);
                                context. startActivity(intent);
                            }
                        });
                        break;
                    case "6"://已到达 点击进入洗车界面

                            holder_one.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    bean=new Comment_Bean();
                                    bean.setOrderId( list.get(position).getId());
                                    bean.setCarImage(list.get(position).getCarImage1());
                                    bean.setOrderNumber( list.get(position).getOrderNumber());
                                    bean.setCarType(list.get(position).getCarType());
                                    bean.setLocationContent(list.get(position).getCustomerLocationContent());
                                    bean.setUserPhone(""+list.get(position).getCarPhone());
                                    bean.setWashPayment(""+list.get(position).getWashPayment());
                                    bean.setOrderStatusId(list.get(position).getOrderStatusId());
                                    bean.setCustomerId(list.get(position).getCustomerId());
                                    bean.setCreateTime(list.get(position).getCreateTime());
                                    bean.setColorId(list.get(position).getColorId());
                                    bean.setCarNumber(list.get(position).getCarNumber());

                                    Intent intent=new Intent(context, HomeActivity.class);
                                    intent.putExtra("bean_data", bean);
                                    // Same as the departed branch, except orderType is the String
                                    // "6", which is the only extra that separates the two statuses
                                    // for HomeActivity.
                                    intent.putExtra("orderType","6");
                                    intent.putExtra("status",1);
                                    intent.putExtra("order_receiving",200);
                                    context. startActivity(intent);
                                }
                            });
                        break;
                    // Completed and cancelled rows in this layout open the detail screen with only
                    // the order id, the same as in the other layout.
                    case "9"://已完工 点击进入详情
                        holder_one.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, Order_Form_InfoActivity.class);
                                intent.putExtra("orderId", list.get(position).getId());
                                context.startActivity(intent);
                            }
                        });
                        break;
                    case "8"://已取消 点击进入详情
                        holder_one.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, Order_Form_InfoActivity.class);
                                intent.putExtra("orderId", list.get(position).getId());
                                context.startActivity(intent);
                            }
                        });
                        break;
                    default:
                        // Clears any listener a recycled holder carried from an earlier row, so
                        // rows with statuses that have no tap action stay inert.
                        holder_one.itemView.setOnClickListener(null);
                        break;
                }
                break;

        }

    }

    @Override
    public int getItemCount() {
        // The item count follows the shared list directly, so an empty list shows no rows and a
        // null list would throw here.
        return list.size();
    }

    /**
     * Holds the views of the all_order_from_adapter_one layout so that each bind avoids repeated
     * view lookups.
     */
    public class MyViewHolder_one extends RecyclerView.ViewHolder {
        private TextView item_bottom_time;
        private TextView text_money;
        private TextView item_time;
        private TextView item_numder;
        private TextView item_license_plate_number;
        private TextView item_car_type;
        private ImageView item_image;
        private TextView item_status;

        public MyViewHolder_one(View view) {
            super(view);
            // Each lookup expects the id to exist in the inflated layout. A missing id yields
            // null, and the first setText on that field during binding would then throw.
            item_bottom_time = view.findViewById(R.id.item_bottom_time);
            item_time = view.findViewById(R.id.item_time);
            item_numder = view.findViewById(R.id.item_numder);
            item_license_plate_number = view.findViewById(R.id.item_license_plate_number);
            item_car_type = view.findViewById(R.id.item_car_type);
            item_image = view.findViewById(R.id.item_image);
            item_status = view.findViewById(R.id.item_status);
            text_money = view.findViewById(R.id.text_money);

        }


    }

    /**
     * Same eight views as MyViewHolder_one, looked up in the all_order_from_adapter_two layout.
     * Both layouts must therefore declare the same ids.
     */
    public class MyViewHolder_two extends RecyclerView.ViewHolder {
        private TextView item_bottom_time;
        private TextView text_money;
        private TextView item_time;
        private TextView item_numder;
        private TextView item_license_plate_number;
        private TextView item_car_type;
        private ImageView item_image;
        private TextView item_status;

        public MyViewHolder_two(View view) {
            super(view);
            // The ids match the ones MyViewHolder_one looks up, which is what lets the two bind
            // branches set the same fields in the same order.
            item_bottom_time = view.findViewById(R.id.item_bottom_time);
            item_time = view.findViewById(R.id.item_time);
            item_numder = view.findViewById(R.id.item_numder);
            item_license_plate_number = view.findViewById(R.id.item_license_plate_number);
            item_car_type = view.findViewById(R.id.item_car_type);
            item_image = view.findViewById(R.id.item_image);
            item_status = view.findViewById(R.id.item_status);
            text_money = view.findViewById(R.id.text_money);
        }


    }
}
