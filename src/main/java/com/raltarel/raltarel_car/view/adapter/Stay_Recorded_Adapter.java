/*
 * Lists recorded orders, each row showing the amount, order number and creation date, and opens
 * the order detail screen when a row is tapped. One layout and one holder serve every row, and the
 * tap passes the row's order id to Order_Form_InfoActivity under the key orderId.
 */
package com.raltarel.raltarel_car.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.HistoryBean;
import com.raltarel.raltarel_car.view.activity.car.Order_Form_InfoActivity;

import java.util.List;

public class Stay_Recorded_Adapter extends RecyclerView.Adapter {
    private Context context;
    private List<HistoryBean.RowsBean> rows;
    public Stay_Recorded_Adapter(List<HistoryBean.RowsBean> rows, Context context) {
        this.rows=rows;
        this.context=context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.stay_recorded_adapter,parent,false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder my_holder = (MyViewHolder)holder;

        // Appending an empty string turns the money value into text, so setText always gets a
        // CharSequence whatever type getMoney returns.
        my_holder.text_numder.setText(rows.get(position).getMoney()+"");
        my_holder.text_order_numder.setText(rows.get(position).getOrderNumber());
        // Cuts createTime to its first ten characters; a value shorter than ten characters or null
        // throws here.
        my_holder.text_time.setText(rows.get(position).getCreateTime().substring(0, 10));



        // The handler captures position at bind time, so the order opened is the one bound here;
        // inserts or removals need a notify call to keep taps aligned with rows.
        my_holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Order_Form_InfoActivity.class);
                intent.putExtra("orderId",rows.get(position).getOrderid());
                context.startActivity(intent);


            }
        });

    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView text_time,text_order_numder,text_numder;
        public MyViewHolder(@NonNull View view) {
            super(view);
            text_time=view.findViewById(R.id.text_time);
            text_order_numder=view.findViewById(R.id.text_order_numder);
            text_numder=view.findViewById(R.id.text_numder);
        }
    }
}
