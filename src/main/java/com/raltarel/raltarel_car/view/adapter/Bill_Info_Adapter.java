/*
 * Fills ledger rows from bill_info_adapter with the entry time, a type label and a signed amount.
 * operationtype chooses both the label and the sign.
 */
package com.raltarel.raltarel_car.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.HistoryBean;

import java.util.List;

public class Bill_Info_Adapter extends RecyclerView.Adapter {

    private Context context;
    private View view;
    private List<HistoryBean.RowsBean> list;

    public Bill_Info_Adapter(List<HistoryBean.RowsBean> list, Context context) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.bill_info_adapter, parent, false);
        return new MyViewHolder_one(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder_one viewHolder = (MyViewHolder_one) holder;
        // createTime is shown in full here, unlike the ten-character cut used in the other history
        // adapter.
        viewHolder.text_time.setText(list.get(position).getCreateTime());
        int operationtype = list.get(position).getOperationtype();
        // Type 0 is car-wash income with "+", type 1 is a withdrawal with "-", and type 2 is an
        // expenditure with "-". For example, type 1 with money 50 shows "-50". Any other value
        // sets neither the label nor the amount.
        if (operationtype == 0) {
            viewHolder.text_type.setText(R.string.Car_wash_income);
            viewHolder.text_money.setText("+" + list.get(position).getMoney());
        } else if (operationtype == 1) {
            viewHolder.text_type.setText(R.string.withdraw);
            viewHolder.text_money.setText("-" + list.get(position).getMoney());
        } else if (operationtype == 2) {
            viewHolder.text_type.setText(R.string.expenditure);
            viewHolder.text_money.setText("-" + list.get(position).getMoney());
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the time, amount and type views looked up once per inflated row.
     */
    public class MyViewHolder_one extends RecyclerView.ViewHolder {
        private TextView text_time;
        private TextView text_money;
        private TextView text_type;

        public MyViewHolder_one(View itemView) {
            super(itemView);
            text_time = itemView.findViewById(R.id.text_time);
            text_money = itemView.findViewById(R.id.text_money);
            text_type = itemView.findViewById(R.id.text_type);
        }
    }
}
