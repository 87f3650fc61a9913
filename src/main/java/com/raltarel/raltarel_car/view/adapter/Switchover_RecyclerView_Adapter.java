/*
 * Shows in-progress wash orders in two layouts: the row whose order number equals the one passed
 * in gets the checkbox layout, and every other row gets the plain one. Both branches of
 * onBindViewHolder fill the same fields, masking the customer phone, mapping cleanType to a label
 * and loading the car image. On a tap, each branch builds a Comment_Bean from the row and starts
 * HomeActivity with it. The shared bean field is overwritten on every bind and every tap, so it
 * holds only the last row touched.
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
import com.raltarel.raltarel_car.bean.OrderIngBean;
import com.raltarel.raltarel_car.bean.car.Comment_Bean;
import com.raltarel.raltarel_car.view.activity.car.HomeActivity;

import java.util.List;

public class Switchover_RecyclerView_Adapter extends RecyclerView.Adapter {
    private List<OrderIngBean.RowsBean> list;
    private Context context;
    /**
     * Holds only the latest inflated view; each holder keeps its own reference to its view.
     */
    private View view;
    /**
     * Order number that gets the checkbox layout; getItemViewType calls equals on it, so it must
     * not be null.
     */
    private String orderNumder;
    /**
     * Shared bean rebuilt on each bind and on each tap, so after a tap it describes the tapped
     * row.
     */
    private Comment_Bean bean;

    public Switchover_RecyclerView_Adapter(List<OrderIngBean.RowsBean> list, Context context, String orderNumder) {
        this.list=list;
        this.context=context;
        this.orderNumder=orderNumder;
    }



    @Override
    public int getItemViewType(int position){
        String orderNumber = list.get(position).getOrderNumber();

        // Equal strings give type 0; any other row, including one whose order number is null, ends
        // with type 1.
        if (orderNumder.equals(orderNumber)){
            return 0;
        }

        if (orderNumder!=orderNumber){
            return 1;
        }

        return 1;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 0 inflates switchover_adapter_checkbox and type 1 inflates switchover_adapter; both
        // holders look up the same ids.
        switch (viewType){
            case 0:
                view = LayoutInflater.from(context).inflate(R.layout.switchover_adapter_checkbox, parent, false);
                return new MyViewHolder_one(view);

            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.switchover_adapter, parent, false);
                return new MyViewHolder_two(view);

            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        // Fills the shared bean from the row being bound, so while scrolling it reflects the last
        // bound row until a tap replaces it.
        if (list.size()!=0){
            bean = new Comment_Bean();
            bean.setOrderId(list.get(position).getId());
            bean.setCarImage(list.get(position).getCarImage1());
            bean.setOrderNumber(list.get(position).getOrderNumber());
            bean.setCarType(list.get(position).getCarType());
            bean.setLocationContent(list.get(position).getCustomerLocationContent());
            // Appending an empty string turns the phone and payment values into text whatever
            // their type; a null reference becomes the text null.
            bean.setUserPhone(list.get(position).getCarPhone()+"");
            bean.setWashPayment(list.get(position).getWashPayment()+"");
            bean.setOrderStatusId(list.get(position).getOrderStatusId());
            bean.setCustomerId(list.get(position).getCustomerId());
            bean.setCreateTime(list.get(position).getCreateTime());
            bean.setColorId(list.get(position).getColorId());
            bean.setCarNumber(list.get(position).getCarNumber());

        }


        // Recomputes the type from the row; it equals the holder's type as long as orderNumder and
        // the row's number are unchanged since creation, and the casts rely on that.
        switch (getItemViewType(position)){
            case 0:
                MyViewHolder_one holderOne=(MyViewHolder_one)holder;
                String customerPhone = list.get(position).getCustomerPhone();
                // Masks the middle of the phone by keeping characters 0 to 2 and 7 to 10, so
                // 13812345678 becomes 138****5678. The number needs at least 11 characters or
                // substring throws, and anything past index 10 is dropped.
                String substring_before = customerPhone.substring(0, 3);
                String substring_after = customerPhone.substring(7, 11);
                holderOne.item_phone.setText(substring_before+"****"+substring_after);
                // 选择的 时间
                holderOne.item_time.setText(list.get(position).getAppointmentTime()+"");

                // 位置
                holderOne.item_numder.setText(list.get(position).getCustomerLocationContent()+"");

                // 车牌 号
                holderOne.item_license_plate_number.setText(list.get(position).getCarNumber());
                // 颜色 车型
                holderOne.item_car_type.setText(list.get(position).getCarType()+"/"+list.get(position).getColorId());

                // 价格

                holderOne.text_money.setText(list.get(position).getWashPayment()+"元");
                // 洗车类型
                // 0 is exterior cleaning, 1 interior, 2 both; any other value leaves text_type
                // empty.
                switch (list.get(position).getCleanType()){
                    case 0:
                        holderOne.text_type.setText("车外清洁");
                        break;
                    case 1:
                        holderOne.text_type.setText("车内清洁");
                        break;
                    case 2:
                        holderOne.text_type.setText("内外清洁");
                        break;
                }

                // 加载 图片
                HHSoftImageUtils.loadRoundImage(context,R.mipmap.ic_launcher_round,list.get(position).getCarImage1(),holderOne.item_image);

                // ============ 点击事件 ===============
                holderOne.itemView.setOnClickListener(new View.OnClickListener() {
                    // Runs at tap time but uses the position captured at bind time, so the row
                    // read is the bound one unless the list changed without a notify call.
                    @Override
                    public void onClick(View v) {

                        // Builds a fresh bean from the row and stores it in the shared field
                        // before sending it, so the field points at the last tapped row
                        // afterwards.
                        bean = new Comment_Bean();
                        bean.setOrderId(list.get(position).getId());
                        bean.setCarImage(list.get(position).getCarImage1());
                        bean.setOrderNumber(list.get(position).getOrderNumber());
                        bean.setCarType(list.get(position).getCarType());
                        bean.setLocationContent(list.get(position).getCustomerLocationContent());
                        bean.setUserPhone(list.get(position).getCarPhone()+"");
                        bean.setWashPayment(list.get(position).getWashPayment()+"");
                        bean.setOrderStatusId(list.get(position).getOrderStatusId());
                        bean.setCustomerId(list.get(position).getCustomerId());
                        bean.setCreateTime(list.get(position).getCreateTime());
                        bean.setColorId(list.get(position).getColorId());
                        bean.setCarNumber(list.get(position).getCarNumber());

                        Intent intent = new Intent(context, HomeActivity.class);
                        // These two extras and bean_data travel to HomeActivity; the values 2 and
                        // 200 are the same for every row in both layouts.
                        intent.putExtra("status",2);
                        intent.putExtra("make_an_appointment",200);
                        // putExtra accepts an object only as Serializable or Parcelable, so
                        // Comment_Bean must be one of these for this call to compile.
                        intent.putExtra("bean_data",bean);
                        context.startActivity(intent);


                    }
                });



                break;
            case 1:
                MyViewHolder_two holderTwo=(MyViewHolder_two)holder;
                String customerPhone_two = list.get(position).getCustomerPhone();
                // Same masking as in layout 0: the phone needs at least 11 characters, and only
                // the first three and the characters at indices 7 to 10 are shown.
                String substring_before_two = customerPhone_two.substring(0, 3);
                String substring_after_two = customerPhone_two.substring(7, 11);
                holderTwo.item_phone.setText(substring_before_two+"****"+substring_after_two);
                // 选择的 时间
                holderTwo.item_time.setText(list.get(position).getAppointmentTime()+"");


                // 位置
                holderTwo.item_numder.setText(list.get(position).getCustomerLocationContent()+"");

                // 车牌 号
                holderTwo.item_license_plate_number.setText(list.get(position).getCarNumber());
                // 颜色 车型
                holderTwo.item_car_type.setText(list.get(position).getCarType()+"/"+list.get(position).getColorId());


                // 洗车类型
                // Same cleanType labels as layout 0, shown in text_type for values 0 to 2.
                switch (list.get(position).getCleanType()){
                    case 0:
                        holderTwo.text_type.setText("车外清洁");
                        break;
                    case 1:
                        holderTwo.text_type.setText("车内清洁");
                        break;
                    case 2:
                        holderTwo.text_type.setText("内外清洁");
                        break;
                }
                // 价格

                holderTwo.text_money.setText(list.get(position).getWashPayment()+"元");

                // 加载 图片
                HHSoftImageUtils.loadRoundImage(context,R.mipmap.ic_launcher_round,list.get(position).getCarImage1(),holderTwo.item_image);

                // ============ 点击事件 ===============

                holderTwo.itemView.setOnClickListener(new View.OnClickListener() {
                    // Does the same as the layout 0 handler: a new bean from the row, stored in
                    // the shared field, then HomeActivity with the same extras. A change to one
                    // handler needs the same change in the other.
                    @Override
                    public void onClick(View v) {
                        bean = new Comment_Bean();
                        bean.setOrderId(list.get(position).getId());
                        bean.setCarImage(list.get(position).getCarImage1());
                        bean.setOrderNumber(list.get(position).getOrderNumber());
                        bean.setCarType(list.get(position).getCarType());
                        bean.setLocationContent(list.get(position).getCustomerLocationContent());
                        bean.setUserPhone(list.get(position).getCarPhone()+"");
                        bean.setWashPayment(list.get(position).getWashPayment()+"");
                        bean.setOrderStatusId(list.get(position).getOrderStatusId());
                        bean.setCustomerId(list.get(position).getCustomerId());
                        bean.setCreateTime(list.get(position).getCreateTime());
                        bean.setColorId(list.get(position).getColorId());
                        bean.setCarNumber(list.get(position).getCarNumber());

                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.putExtra("status",2);
                        intent.putExtra("make_an_appointment",200);
                        intent.putExtra("bean_data",bean);
                        context.startActivity(intent);
                    }
                });


                break;
            default:
                break;

        }

    }

    @Override
    public int getItemCount() {
        // The count comes from the live list, which both the bind code and the tap handlers index
        // by position.
        return list.size();
    }
    /**
     * Both layouts must define every id looked up here, because findViewById returns null for a
     * missing id and the later setText or image load on that view then fails.
     */
    public class MyViewHolder_one extends RecyclerView.ViewHolder{
        private TextView item_phone,item_time,item_numder,item_license_plate_number,item_car_type,text_money,text_type;
        private ImageView item_image;
        public MyViewHolder_one(@NonNull View itemView) {
            super(itemView);

            item_phone=itemView.findViewById(R.id.item_phone);
            item_time=itemView.findViewById(R.id.item_time);
            item_numder=itemView.findViewById(R.id.item_numder);
            item_license_plate_number=itemView.findViewById(R.id.item_license_plate_number);
            item_car_type=itemView.findViewById(R.id.item_car_type);
            item_image=itemView.findViewById(R.id.item_image);
            text_money=itemView.findViewById(R.id.text_money);
            text_type=itemView.findViewById(R.id.text_type);
        }
    }
    public class MyViewHolder_two extends RecyclerView.ViewHolder{
        private TextView item_phone,item_time,item_numder,item_license_plate_number,item_car_type,text_money,text_type;
        private ImageView item_image;
        public MyViewHolder_two(@NonNull View itemView) {
            super(itemView);

            item_phone=itemView.findViewById(R.id.item_phone);
            item_time=itemView.findViewById(R.id.item_time);
            item_numder=itemView.findViewById(R.id.item_numder);
            item_license_plate_number=itemView.findViewById(R.id.item_license_plate_number);
            item_car_type=itemView.findViewById(R.id.item_car_type);
            item_image=itemView.findViewById(R.id.item_image);
            text_money=itemView.findViewById(R.id.text_money);
            text_type=itemView.findViewById(R.id.text_type);
        }
    }

}
