/*
 * Shows history rows with amount, order number and creation date, using the
 * already_recorded_adapter layout. Tapping a row passes its order id to the onOrderId callback,
 * which setOnOrderId installs and which must be set before any row is clicked.
 */
package com.raltarel.raltarel_car.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.History_ListBean;

import java.util.List;

public class Already_Recorded_Adapter extends RecyclerView.Adapter {

    private List<History_ListBean.RowsBean> rows;
    private Context context;

    public Already_Recorded_Adapter(List<History_ListBean.RowsBean> rows, Context context) {
        this.rows = rows;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.already_recorded_adapter,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder viewHolder=(MyViewHolder) holder;
        // Appending "" converts the amount to text, so setText does not take it as a resource id.
        viewHolder.text_numder.setText(rows.get(position).getMoney()+"");
        viewHolder.text_order_numder.setText(rows.get(position).getOrderNumber());
        // Only the first ten characters of createTime are shown. A shorter string makes substring
        // throw.
        viewHolder.text_time.setText(rows.get(position).getCreateTime().substring(0, 10));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click reports this row's order id; the adapter itself starts no screen.
                onOrderId.onOrderId(rows.get(position).getOrderid());
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        private TextView text_time;
        private TextView text_order_numder;
        private TextView text_numder;

        public MyViewHolder(View itemView) {
            super(itemView);
            text_time=itemView.findViewById(R.id.text_time);
            text_order_numder=itemView.findViewById(R.id.text_order_numder);
            text_numder=itemView.findViewById(R.id.text_numder);
        }
    }

    /**
     * Callback receiving the order id of a tapped row.
     */
    public interface onOrderId{
        void onOrderId(String orderId);
    }
    public onOrderId onOrderId;

    public void setOnOrderId(Already_Recorded_Adapter.onOrderId onOrderId) {
        this.onOrderId=onOrderId;
    }
}
